/*
 * Builds the home page banner row. Constructing the holder finds the CirleCurr carousel and at
 * once starts a focus-list request. FocusList then fills the carousel with an AdaShouYeImg adapter
 * over the returned list when the response has data and no error.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.MFocusList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaShouYeImg;
import com.daltetia.xdt.proto.ApisFactory;

public class ShouyeBanner extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_shouye_banner, null);
        contentView.setTag(new ShouyeBanner(contentView));
        return contentView;
    }

    public ShouyeBanner(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public CirleCurr mCirleCurr;

    private void findVMethod() {
        mCirleCurr = (CirleCurr) contentview.findViewById(R.id.mCirleCurr);
        // The request starts during construction, so each new holder triggers its own load.
        // "FocusList" matches the handler method below, and the last argument is the double 1.
        ApisFactory.getApiMFocusList().load(context, this, "FocusList",
                (double) 1);
    }

    public void set(String item) {

    }

    /**
     * On a null result or a nonzero error code the adapter is not set, and the carousel keeps
     * whatever it had.
     */
    public void FocusList(MFocusList data, Son son) {
        if (data != null && son.getError() == 0) {
            mCirleCurr.setAdapter(new AdaShouYeImg(context, data.list));
        }
    }
}
