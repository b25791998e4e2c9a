/*
 * Opens the web screen on an intent URL and checks the settings it applies to the WebView. It then
 * drives the WebView's installed client and download listener directly through the shadow. Last,
 * it checks that the control beside the WebView closes the screen.
 */
package com.qualezo.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	@Test
	public void loadsFollowsLinksHandsOnDownloadsAndGoesBack() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
				.putExtra("url", "https://example.com/");
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent)
				.setup().get();
		WebView webView = activity.webView;
		ShadowWebView shadow = shadowOf(webView);
		// The "url" extra is loaded at start, with JavaScript and DOM storage on.
		assertEquals("https://example.com/", shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());

		// Followed links are claimed and loaded in the same view.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView,
				"https://example.com/next"));
		assertEquals("https://example.com/next", shadow.getLastLoadedUrl());

		shadow.getDownloadListener().onDownloadStart("https://example.com/a.apk", "", "",
				"application/octet-stream", 1);
		Intent download = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		// A download becomes an ACTION_VIEW intent for the same URL.
		assertEquals("https://example.com/a.apk", download.getDataString());

		((ViewGroup) webView.getParent()).getChildAt(0).performClick();
		// Clicking the first child of the WebView's parent must finish the activity.
		assertTrue(activity.isFinishing());
	}
}
