/*
 * Shows the page whose address arrives in the "url" intent extra. The WebView has JavaScript and
 * DOM storage enabled, and downloads go to WebDownloadListener.
 */
package com.qualezo.eyes;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewActivity extends BaseActivity {
	private String url;
	WebView webView;

	/**
	 * Ends the activity; the View argument is unused and gives the signature that layout onClick
	 * attributes require.
	 */
	public void onBack(View view) {
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_layout);
		url = getIntent().getStringExtra("url");
		webView = ((WebView) findViewById(R.id.webview));
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setDownloadListener(new WebDownloadListener(this));
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		webView.loadUrl(this.url);
		webView.setWebViewClient(new InnerWebViewClient(this));
	}
}
