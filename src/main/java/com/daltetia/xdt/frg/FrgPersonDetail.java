/*
 * Shows one classmate's profile, loaded from the ids passed in the launching intent, and lets the
 * viewer dial the number and add or remove the person as a friend. When the rules below allow it,
 * the viewer can also make the person a class manager or remove them from the class. Each server
 * request names the method of this fragment that handles its response. UserInfo fills the views
 * and rebinds the friend button; AddFriend and DeleteFriend reload the profile on success so the
 * button switches. The manager menu is a popup built anew on each tap, and its two results notify
 * handlers registered as FrgGroupDetail and then hide the menu icon.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MMyClassmate;

public class FrgPersonDetail extends BaseFrg {

    public RelativeLayout top;
    public MImageView iv_bj;
    public ImageView iv_more;
    public MImageView iv_headimg;
    public TextView tv_name;
    public TextView tv_sex;
    public TextView tv_phone;
    public Button btn_add_or_delete;
    public ImageView iv_bj_mh;
    public ImageView iv_finish;//返回箭头
    /**
     * Read from the "from" extra; 0 if the key is absent. A value of 2 is one of the conditions
     * for showing the manager menu, and the value is also sent with the add-friend request.
     */
    private int from;
    /**
     * Id of the person shown; sent together with clsid in the profile, manager and removal
     * requests.
     */
    private String mid;
    private String clsid;//班级id
    /**
     * Replaced by a new window on every tap of iv_more; the item listeners dismiss whichever
     * window is current.
     */
    private PopupWindow popAdd;//popwindow

    @Override
    protected void create(Bundle savedInstanceState) {
        // 初始化View
        setContentView(R.layout.frg_person_detail);
        // 初始化数据
        mid = getActivity().getIntent().getStringExtra("mid");
        clsid = getActivity().getIntent().getStringExtra("clsid");
        from = getActivity().getIntent().getExtras().getInt("from");
        LoadingShow = true;

        initView();
        // Must run after initView, because loaddata touches iv_bj_mh, which is only assigned in
        // findVMethod.
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /*
     * findID
     */
    private void findVMethod() {
        iv_bj = (MImageView) findViewById(R.id.iv_bj);
        top = (RelativeLayout) findViewById(R.id.top);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        btn_add_or_delete = (Button) findViewById(R.id.btn_add_or_delete);
        iv_bj_mh = (ImageView) findViewById(R.id.iv_bj_mh);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        // This listener reaches onClick, whose branch for this button is empty, so the button does
        // nothing until UserInfo gives it a friend-specific listener.
        btn_add_or_delete.setOnClickListener(Helper.delayClickLitener(this));
        iv_finish.setOnClickListener(Helper.delayClickLitener(this));
        iv_more.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // 25 out of 255 leaves the overlay's background at roughly 10% opacity.
        iv_bj_mh.getBackground().setAlpha(25);  //0~255透明度值
        // The response is handled by the UserInfo method below, named by the "UserInfo" string.
        ApisFactory.getApiMUserInfo().load(getContext(), this, "UserInfo", mid, clsid);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_add_or_delete == v.getId()) {
            // 按钮的监听在 UserInfo 中重新设置
        } else if (R.id.iv_finish == v.getId()) {
            getActivity().finish();
        } else if (R.id.iv_more == v.getId()) {
            PopAdd(getContext(), top);
        }
    }

    /**
     * Runs on every profile load, including the reloads after adding or deleting a friend, so all
     * views and listeners are rebound from the latest data.
     */
    public void UserInfo(final MMyClassmate data, Son son) {
        if (data == null) {
            return;
        }
        // A nonzero error leaves the screen as it was, with no message.
        if (son.getError() == 0) {
            iv_bj.setObj(data.headImg);
            // The same head image fills the background, drawn blurred, while iv_headimg shows it
            // as a circle.
            iv_bj.setBlur(15);
            iv_headimg.setObj(data.headImg);
            iv_headimg.setCircle(true);
            tv_name.setText(data.nickName);
            tv_phone.setText(data.phone);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent it = new Intent();
                    it.setAction(Intent.ACTION_DIAL);
                    it.setData(Uri.parse("tel:" + data.phone));
                    getContext().startActivity(it);
                }
            });
            // Any value other than 0 or 1 leaves tv_sex with its previous text.
            switch (data.sex) {
                case 0:
                    tv_sex.setText("女");
                    break;
                case 1:
                    tv_sex.setText("男");
                    break;
                default:
                    break;
            }
            // On the viewer's own profile, both the friend button and the manager menu are hidden.
            if (F.UserId.equals(data.id)) {
                btn_add_or_delete.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
            } else {
                // The menu is shown only when from is 2, the shown person's role is 0 and the
                // viewer's role is 1. It is never hidden here, so otherwise it keeps the
                // visibility set by the layout or an earlier call.
                if (from == 2 && data.role == 0 && F.role == 1) {
                    iv_more.setVisibility(View.VISIBLE);
                }
                btn_add_or_delete.setVisibility(View.VISIBLE);
                // For an isFriend value other than 0 or 1, the button stays visible with its
                // previous text and listener.
                switch (data.isFriend) {
                    case 0:
                        btn_add_or_delete.setText("添加好友");
                        btn_add_or_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ApisFactory.getApiMAddFriend().load(getContext(), FrgPersonDetail.this, "AddFriend", data.id, (double) from);
                                LoadingShow = false;
                            }
                        });
                        break;
                    case 1:
                        btn_add_or_delete.setText("删除好友");
                        btn_add_or_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ApisFactory.getApiMDelFriend().load(getContext(), FrgPersonDetail.this, "DeleteFriend", data.id);
                                LoadingShow = false;
                            }
                        });
                        break;
                }
            }

        }
    }

    public void AddFriend(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("申请添加好友成功", getContext());
            // Reloading the profile brings back the new isFriend value, so the button label and
            // action switch.
            ApisFactory.getApiMUserInfo().load(getContext(), this, "UserInfo", mid, clsid);
        }
    }

    public void DeleteFriend(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("删除好友成功", getContext());
            ApisFactory.getApiMUserInfo().load(getContext(), this, "UserInfo", mid, clsid);
        }
    }

    //弹出PopWindow
    public void PopAdd(Context context, View view) {
        View outerView = LayoutInflater.from(context).inflate(R.layout.pop_person, null);
        popAdd = new PopupWindow(outerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // Giving the focusable popup a background lets it be dismissed by a touch outside it or by
        // the back key.
        popAdd.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popAdd.showAsDropDown(view);
        TextView tv_swgly = (TextView) outerView.findViewById(R.id.tv_swgly);
        TextView tv_tc = (TextView) outerView.findViewById(R.id.tv_tc);
        // When managerCnt is 3, the item reads "transfer manager" instead of "set as manager", but
        // the same EditClsManager request is sent in both cases.
        if (F.managerCnt == 3) {
            tv_swgly.setText("转交管理员");
        } else {
            tv_swgly.setText("设为管理员");
        }
        tv_swgly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMEditClsManager().load(getContext(), FrgPersonDetail.this, "EditClsManager", clsid, mid);
                popAdd.dismiss();
            }
        });
        tv_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMClassDelMemeber().load(getContext(), FrgPersonDetail.this, "ClassDelMemeber", clsid, mid);
                popAdd.dismiss();
            }
        });

    }

    //设为管理员返回
    public void EditClsManager(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("设置管理员成功", getContext());
            // Notifies handlers registered as FrgGroupDetail; the code here (10008) differs from
            // the one sent after a removal (10009), so the receiver can tell the two apart.
            Frame.HANDLES.sentAll("FrgGroupDetail", 10008, null);
            iv_more.setVisibility(View.GONE);
        }
    }

    //踢出班级返回
    public void ClassDelMemeber(MRet data, Son son) {
        if (data == null) {
            return;
        }
        if (son.getError() == 0) {
            Helper.toast("该成员已被踢出班级", getContext());
            Frame.HANDLES.sentAll("FrgGroupDetail", 10009, null);
            iv_more.setVisibility(View.GONE);
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The framework bar is hidden; the layout's own iv_finish arrow serves as the back button.
        actionBar.setVisibility(View.GONE);
    }
}
