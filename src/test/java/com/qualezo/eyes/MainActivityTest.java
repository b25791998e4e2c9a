/*
 * Checks the start screen in four ways: each button opens its screen and logs its analytics event,
 * the update check's answer is toasted, and the self-promotion banner depends on online-config
 * keys and on whether its package is installed. It also checks AppInstalledChecker on its own.
 * Config values are written to the "onlineconfig" preferences that OnlineConfigAgent reads, and
 * each test starts with an empty store.
 */
package com.qualezo.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.qualezo.apps.AppInstalledChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Takes alternating keys and values; an odd count throws on the missing value.
	 */
	private void setOnlineConfig(String... pairs) {
		android.content.SharedPreferences.Editor editor =
				app.getSharedPreferences("onlineconfig", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < pairs.length; i += 2) {
			editor.putString(pairs[i], pairs[i + 1]);
		}
		// commit writes at once, so the activity built next reads the values.
		editor.commit();
	}

	@Test
	public void buttonsOpenTheirScreensAndRecordEvents() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] ids = { R.id.start, R.id.setting, R.id.help };
		Class[] screens = { DrawActivity.class, SettingActivity.class, HelpActivity.class };
		String[] events = { "start_btnclick", "setting_btnclick", "help_btnclick" };
		for (int i = 0; i < ids.length; i++) {
			activity.findViewById(ids[i]).performClick();
			// Each click's intent is taken off the queue, so the next pass sees only its own.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
			// MobclickAgent logs each event name under its own tag; the newest entry must be this
			// button's.
			assertEquals(events[i], logs.get(logs.size() - 1).msg);
		}
	}

	@Test
	public void startTellsTheUpdateCheckResult() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// UmengUpdateAgent.forceUpdate always answers status 1, which MainUpdateListener shows as
		// this toast.
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsWhenEnabledAndItsAppIsMissing() {
		// The flag is "1" and the named package is not installed, so the banner must show the
		// given title and description.
		setOnlineConfig("bDispalyselfBanner", "1", "selfPackagename", "com.example.other",
				"selfbannertitle", "Title", "selfbannerdesc", "Desc",
				"selfbannerurl", "https://example.com/");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View banner = activity.findViewById(R.id.bner_layout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("Title", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("Desc", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());

		banner.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
		// Clicking the banner opens the web screen on the configured URL, passed as the "url"
		// extra.
		assertEquals("https://example.com/", started.getStringExtra("url"));
	}

	@Test
	public void bannerStaysGoneWhenItsAppIsInstalledOrTheFlagIsUnset() {
		// With no config the flag reads as "", so there is no banner.
		assertGone();
		setOnlineConfig("bDispalyselfBanner", "1", "selfPackagename", "com.example.other");
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.other";
		// With the flag on and the package now installed, the banner must still be hidden.
		shadowOf(app.getPackageManager()).installPackage(info);
		assertGone();
	}

	private void assertGone() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.bner_layout).getVisibility());
	}

	@Test
	public void appInstalledCheckerAnswersOnlyForInstalledPackages() {
		// Null, empty and unknown names must all be reported as not installed.
		assertFalse(AppInstalledChecker.isInstalled(app, null));
		assertFalse(AppInstalledChecker.isInstalled(app, ""));
		assertFalse(AppInstalledChecker.isInstalled(app, "com.example.other"));
		// The app's own package is always installed.
		assertTrue(AppInstalledChecker.isInstalled(app, app.getPackageName()));
	}
}
