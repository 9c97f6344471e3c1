/*
 * Presents four share targets and a cancel button. Each target builds a ShareAction carrying the
 * dialog's text, title, target URL and the launcher icon, starts the share and dismisses the
 * dialog at once. Results arrive later on the UMShareListener: errors and cancellations toast
 * through the stored context. Success on the SHARE_MEDIA.QQ and SHARE_MEDIA.WEIXIN targets calls
 * getShareSuccess, which loads the MShareCallback API. The SHARE_MEDIA.QZONE branch calls
 * getShareSuccess right after share() returns rather than from its listener.
 */
package com.daltetia.xdt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public String url;
    public String content;
    public String title;

    /**
     * Leaves url, content and title null. Only the five-argument constructor sets them, and
     * onClick passes them straight into ShareAction.
     */
    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null or empty content or title becomes a single space before it is stored. url is kept as
     * given.
     */
    public ShareDialog(Context context, int theme, String url,
                       String content, String title) {
        super(context, theme);
        this.context = context;
        this.url = url;
        this.content = TextUtils.isEmpty(content) ? " " : content;
        this.title = TextUtils.isEmpty(title) ? " " : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        initview();
    }

    private LinearLayout lin_qq, lin_qqkongjian, lin_pengyouquan, lin_weixin;

    private void initview() {

        lin_qq = (LinearLayout) findViewById(R.id.lin_qq);
        lin_qqkongjian = (LinearLayout) findViewById(R.id.lin_qqkongjian);
        lin_pengyouquan = (LinearLayout) findViewById(R.id.lin_pengyouquan);
        lin_weixin = (LinearLayout) findViewById(R.id.lin_weixin);
        lin_qq.setOnClickListener(this);
        lin_qqkongjian.setOnClickListener(this);
        lin_pengyouquan.setOnClickListener(this);
        lin_weixin.setOnClickListener(this);
        findViewById(R.id.tv_quxiao).setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id. The constructor's context has to be an Activity,
     * because every share branch casts it to build the ShareAction.
     */
    @Override
    public void onClick(View arg0) {
        if (arg0.getId() == R.id.lin_qq) {
            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA arg0) {
                    getShareSuccess();

                }

                @Override
                public void onError(SHARE_MEDIA arg0, Throwable arg1) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA arg0) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                }
            }).withText(content).withTitle(title).withTargetUrl(url).withMedia(new UMImage(context, R.mipmap.ic_launcher)).share();
            // The dialog is dismissed right after share() returns, while the listener may still
            // fire later. Its toasts use the stored context, not the dialog.
            dismiss();
        } else if (arg0.getId() == R.id.lin_weixin) {
            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA arg0) {
                    getShareSuccess();
                }

                @Override
                public void onError(SHARE_MEDIA arg0, Throwable arg1) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA arg0) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                }
            }).withText(content).withTitle(title).withTargetUrl(url).withMedia(new UMImage(context, R.mipmap.ic_launcher)).share();
            dismiss();
        } else if (arg0.getId() == R.id.lin_pengyouquan) {
            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA arg0) {

                }

                @Override
                public void onError(SHARE_MEDIA arg0, Throwable arg1) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA arg0) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                }
            }).withText(content).withTitle(title).withTargetUrl(url).withMedia(new UMImage(context, R.mipmap.ic_launcher)).share();
            dismiss();
        } else if (arg0.getId() == R.id.lin_qqkongjian) {
            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE).setCallback(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA arg0) {

                }

                @Override
                public void onError(SHARE_MEDIA arg0, Throwable arg1) {
                    Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel(SHARE_MEDIA arg0) {
                    Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                }
            }).withText(content).withTitle(title).withTargetUrl(url).withMedia(new UMImage(context, R.mipmap.ic_launcher)).share();
            getShareSuccess();
            dismiss();
        } else if (arg0.getId() == R.id.tv_quxiao) {
            dismiss();
        }
    }

    private void getShareSuccess() {
        // The string "ShareSuccess" matches the name of the ShareSuccess(MRet, Son) method below,
        // so keep the two names in step if either changes.
        ApisFactory.getApiMShareCallback()
                .load(context, this, "ShareSuccess");

    }

    public void ShareSuccess(MRet data, Son son) {
        if (data != null && son.getError() == 0) {

        }

    }
}
