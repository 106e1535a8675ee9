/*
 * Loads the URL from the intent into a WebView that has JavaScript on and exposes a Java object to
 * the page under the name imagelistener. After each page finishes loading, IMAGE_SCRIPT runs in
 * it, so the page's pictures and the taps on them reach that object.
 */
package com.cyralio.news.ui.activity;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sport.hy.R;
import com.cyralio.news.base.BaseActivity;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.jsbridge.ImageJsBridge;

/**
 * Shows an item's page ("url" extra). Once loaded, the page's pictures are reported to
 * ImageJsBridge, and tapping one opens it in ImageViewPagerActivity.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Collects every img src and makes each image call openImg with its own src when tapped. It
     * then passes all the srcs to getImgArray joined by ';', so a.png and b.png arrive as
     * "a.png;b.png". The name imagelistener must match the one given to addJavascriptInterface.
     */
    private static final String IMAGE_SCRIPT = "javascript:(function(){var imgs=document.getElementsByTagName('img'),urls=[];"
            + "for(var i=0;i<imgs.length;i++){urls.push(imgs[i].src);imgs[i].onclick=function(){imagelistener.openImg(this.src);};}"
            + "imagelistener.getImgArray(urls.join(';'));})()";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void loadData() {

    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // JavaScript must be on before loading, or neither the script nor the bridge calls would
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ImageJsBridge(this), "imagelistener");
        // Setting a WebViewClient also keeps link taps inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load, since each new page has its own images and needs
                // its own handlers.
                view.loadUrl(IMAGE_SCRIPT);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
