/*
 * Compound view that shows one image from a URL in an MImageView, with a second ImageView that is
 * made visible and clickable on creation and again on each long press. Tapping that ImageView
 * takes the first handler registered under "FrgTijiaozhengju" in Frame.HANDLES and sends it code 0
 * with this view as the payload. The receiver can then read the file string and ByteString stored
 * here through getFile and getBs, which only this class's setters change.
 */
package com.daltetia.xdt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;

import okio.ByteString;

public class ModelFaDan extends LinearLayout implements
        View.OnClickListener, View.OnLongClickListener {
    private MImageView mMImageView;
    private ImageView mImageView;
    private String file = "";
    private ByteString bs;

    public ModelFaDan(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelFaDan(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public ByteString getBs() {
        return bs;
    }

    public void setBs(ByteString bs) {
        this.bs = bs;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setData(String url) {
        // The URL goes to the MImageView as its object, and reload follows.
        mMImageView.setObj(url);
        mMImageView.reload();

    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_image_jiedan,
                this);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mImageView = (ImageView) findViewById(R.id.mImageView);
        setShow();
    }

    private void setonclick() {
        // Only the long press is wired to the whole view; taps are handled by the inner ImageView
        // registered in setShow.
        setOnLongClickListener(this);

    }

    private void setShow() {
        // Called from init and from every long press, so the ImageView is visible and points at
        // this onClick after either one.
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImageView:
                ((MHandler) Frame.HANDLES.get("FrgTijiaozhengju").get(0))
                        .sent(0, this);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        setShow();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
