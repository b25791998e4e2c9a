/*
 * Loads every followed link in the same WebView instead of handing it to another app.
 */
package com.qualezo.eyes;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps followed links inside the web screen.
 */
class InnerWebViewClient extends WebViewClient {
	final WebViewActivity activity;

	InnerWebViewClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True tells the WebView that the load is already handled.
		return true;
	}
}
