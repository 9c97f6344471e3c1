/*
 * Shows a server page in a WebView. create reads the title and address from the activity's intent
 * before the view is bound and the page is loaded, and setActionBar puts the stored title in the
 * header.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;

/**
 * A web page: loads the "url" extra (pages and notices served by the server), titled by the
 * "title" extra.
 */
public class FrgPtDetail extends BaseFrg {
    public WebView mWebView;
    private String title, url;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pt_detail);
        title = getActivity().getIntent().getStringExtra("title");
        url = getActivity().getIntent().getStringExtra("url");
        initView();
        loaddata();
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.mWebView);
        // Script is enabled so the loaded pages can run their JavaScript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    public void loaddata() {
        // The page is loaded once here, and nothing in this class reloads it later.
        mWebView.loadUrl(url);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }
}
