/*
 * Shows a web page under a title bar: the caller passes a title and an address as intent extras,
 * and the screen shows the title, loads the address with JavaScript on and lets the page's scripts
 * call a Java object.
 */
package com.cloud.realsense.ui.WebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.databinding.ActivityWebBinding;

/**
 * 网页：协议、说明等页面，页面脚本通过 JsNotify 回调
 */
public class WebActivity extends BaseActivity {
    private ActivityWebBinding binding;

    /**
     * The extra keys "title" and "url" must match the ones onCreate reads back.
     */
    public static void startWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.back.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.addJavascriptInterface(new JsNotify(this, this), "JsNotify");
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        setInit();
    }
}
