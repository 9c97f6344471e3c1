/*
 * Lists tasks for a chosen school and lets the user narrow the choice through three cascading
 * pickers: province, city and school. Every level's options come from the same city-select API.
 * Replies are routed to CitySelect, City or School by the name given to load and stored in sheng,
 * shi and xuexiao. Picking a school sets area and rebinds the list to the task API for that code.
 * For a signed-in user, loaddata prefills all three levels from F so the list loads at once, and
 * the header's publish button chooses between the task card screen and its explanation using a
 * per-user flag.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.ada.AdaCityData;
import com.daltetia.xdt.dataformat.DfRenwu;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.yyps.proto.MCity;
import com.daltetia.yyps.proto.MCityList;

public class FrgRenwu extends BaseFrg {
    public MPageListView mMPageListView;
    public TextView clktv_sheng, clktv_shi, clktv_xuexiao;
    public ImageView iv_top;
    private PopupWindow popSheng, popShi, popXueXiao;
    /**
     * area holds the selected school code that the task list is queried with; provinceCode and
     * cityCode decide whether the city and school pickers may open.
     */
    private String area;
    private String provinceCode;
    private String cityCode;
    private MCityList sheng;
    private MCityList shi;
    private MCityList xuexiao;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renwu);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clktv_sheng = (TextView) findViewById(R.id.clktv_sheng);
        clktv_shi = (TextView) findViewById(R.id.clktv_shi);
        clktv_xuexiao = (TextView) findViewById(R.id.clktv_xuexiao);
        iv_top = (ImageView) findViewById(R.id.iv_top);
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 10017:
                mMPageListView.reload();
                break;
        }
    }

    public void loaddata() {
        // Without a signed-in user nothing is prefilled and area stays null, so the list is not
        // bound until a school is picked.
        if (!TextUtil.isEmpty(F.UserId)) {
            clktv_sheng.setText(F.province);
            clktv_shi.setText(F.city);
            clktv_xuexiao.setText(F.mUser.schoolName);
            area = F.mUser.school;

            // The province code is the first three characters of F.areaCode, and the full code
            // serves as city code. For example, ABCDEF gives ABC and ABCDEF. Math.min keeps
            // substring in range, so a code shorter than three characters is used whole.
            provinceCode = F.areaCode.substring(0, Math.min(3, F.areaCode.length()));
            cityCode = F.areaCode;
            getCityData(provinceCode);
            getSchoolData(cityCode);
        }
        // The province list is requested whether or not a user is signed in.
        getProvinceData();
        if (!TextUtil.isEmpty(area)) {
            mMPageListView.setApiUpdate(ApisFactory.getApiMTaskList().set(area));
            mMPageListView.setDataFormat(new DfRenwu());
            mMPageListView.reload();
        }

        clktv_sheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSheng(getContext(), iv_top);
            }
        });
        clktv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the code and the loaded list are needed, and either one missing gives the
                // same prompt.
                if (TextUtil.isEmpty(provinceCode)) {
                    Helper.toast("请选择省", getContext());
                } else {
                    if (shi == null) {
                        Helper.toast("请选择省", getContext());
                    } else {
                        PopShi(getContext(), iv_top);
                    }
                }
            }
        });
        clktv_xuexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.isEmpty(cityCode)) {
                    Helper.toast("请选择市", getContext());
                } else {
                    if (xuexiao == null) {
                        Helper.toast("请选择市", getContext());
                    } else {
                        PopXueXiao(getContext(), iv_top);
                    }
                }
            }
        });
    }

    private void getProvinceData() {
        ApisFactory.getApiMCitySelect().load(getContext(), this, "CitySelect", "");
    }

    public void CitySelect(MCityList data, Son s) {
        // The list is stored only on success; a failed reply leaves sheng null, so the next
        // PopSheng call requests it again.
        if (data != null && s.getError() == 0) {
            sheng = data;
        }
    }

    private void getCityData(String code) {
        ApisFactory.getApiMCitySelect().load(getContext(), this, "City", code);
    }

    public void City(MCityList data, Son s) {
        if (data != null && s.getError() == 0) {
            shi = data;
        }
    }

    private void getSchoolData(String code) {
        ApisFactory.getApiMCitySelect().load(getContext(), this, "School", code);
    }

    public void School(MCityList data, Son s) {
        if (data != null && s.getError() == 0) {
            xuexiao = data;
        }
    }

    public void PopSheng(Context context, View v) {
        // If the province reply has not arrived or has failed, this call only requests it again
        // and shows nothing, so the user must tap once more after CitySelect stores the list.
        if (sheng == null) {
            getProvinceData();
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sheng, null);
        popSheng = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set, the usual requirement for a PopupWindow to be dismissed by
        // outside touches or the back key; tapping lin_sheng_bj also dismisses it.
        popSheng.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popSheng.showAsDropDown(v);

        LinearLayout lin_sheng_bj = (LinearLayout) view.findViewById(R.id.lin_sheng_bj);
        final ListView lv_sheng_data = (ListView) view.findViewById(R.id.lv_sheng_data);

        lin_sheng_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popSheng.dismiss();
            }
        });
        AdaCityData adaCityData = new AdaCityData(getContext(), sheng.list);
        lv_sheng_data.setAdapter(adaCityData);
        lv_sheng_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MCity mCity = (MCity) lv_sheng_data.getAdapter().getItem(i);
                // A new province clears cityCode and xuexiao, so the school picker refuses to open
                // until a city is chosen again, and both labels go back to their placeholders. shi
                // is replaced once City returns the cities of the new province.
                provinceCode = mCity.code;
                cityCode = null;
                xuexiao = null;
                clktv_sheng.setText(mCity.name);
                clktv_shi.setText("市");
                clktv_xuexiao.setText("学校");
                getCityData(mCity.code);
                popSheng.dismiss();
            }
        });
    }

    public void PopShi(Context context, View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_shi, null);
        popShi = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popShi.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popShi.showAsDropDown(v);

        LinearLayout lin_shi_bj = (LinearLayout) view.findViewById(R.id.lin_shi_bj);
        final ListView lv_shi_data = (ListView) view.findViewById(R.id.lv_shi_data);

        lin_shi_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popShi.dismiss();
            }
        });
        // shi is non-null here because the click handler checks it before calling.
        AdaCityData adaCityData = new AdaCityData(getContext(), shi.list);
        lv_shi_data.setAdapter(adaCityData);
        lv_shi_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MCity mCity = (MCity) lv_shi_data.getAdapter().getItem(i);
                // Choosing a city resets the school label and requests that city's schools, which
                // School then stores.
                cityCode = mCity.code;
                clktv_shi.setText(mCity.name);
                clktv_xuexiao.setText("学校");
                getSchoolData(mCity.code);
                popShi.dismiss();
            }
        });
    }

    public void PopXueXiao(Context context, View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_xuexiao, null);
        popXueXiao = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popXueXiao.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popXueXiao.showAsDropDown(v);

        LinearLayout lin_xuexiao_bj = (LinearLayout) view.findViewById(R.id.lin_xuexiao_bj);
        final ListView lv_xuexiao_data = (ListView) view.findViewById(R.id.lv_xuexiao_data);

        lin_xuexiao_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popXueXiao.dismiss();
            }
        });
        AdaCityData adaCityData = new AdaCityData(getContext(), xuexiao.list);
        lv_xuexiao_data.setAdapter(adaCityData);
        lv_xuexiao_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MCity mCity = (MCity) lv_xuexiao_data.getAdapter().getItem(i);
                // The school's code becomes area. The list gets a fresh API and data format before
                // reload so that it shows this school's tasks.
                area = mCity.code;
                clktv_xuexiao.setText(mCity.name);

                mMPageListView.setApiUpdate(ApisFactory.getApiMTaskList().set(area));
                mMPageListView.setDataFormat(new DfRenwu());
                mMPageListView.reload();

                popXueXiao.dismiss();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("任务大厅");
        mHeadlayout.setRText("发布");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved "user" state is read again on each tap. Its map holds one flag per
                // user id: a stored false opens FrgRenwuka directly, while true or no entry shows
                // FrgRenwukaExplain first, and accepting there stores false.
                F.userState = Helper.readBuilder("user", F.userState);
                if (F.userState.getData().containsKey(F.UserId)) {
                    if (!F.userState.getData().get(F.UserId)) {
                        Helper.startActivity(getContext(), FrgRenwuka.class, TitleAct.class);
                    } else {
                        Helper.startActivity(getContext(), FrgRenwukaExplain.class, TitleAct.class);
                    }
                } else {
                    Helper.startActivity(getContext(), FrgRenwukaExplain.class, TitleAct.class);
                }
            }
        });
    }
}
