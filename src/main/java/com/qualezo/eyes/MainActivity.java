/*
 * Home screen with start, setting and help buttons, which open DrawActivity, SettingActivity and
 * HelpActivity; each click is also logged as an analytics event. On creation it may show a banner
 * whose content comes entirely from online config parameters. It also asks the update agent to
 * check for a new version straight away. A banner click opens WebViewActivity on the configured
 * URL.
 */
package com.qualezo.eyes;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualezo.anim.ImageLoaderHolder;
import com.qualezo.apps.AppInstalledChecker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends BaseActivity implements
		View.OnClickListener {
    protected String tag = MainActivity.class.toString();

    /**
     * When true, rotating to portrait finishes the activity; it defaults to false.
     */
    boolean exitOnPortrait;

	private Button startButton;
	private Button settingButton;
	private Button helpButton;
    private RelativeLayout bannerLayout;
    private ImageView bannerIcon;
    private String bannerUrl;

    /**
     * The banner is shown only when the config flag bDispalyselfBanner equals "1" and the package
     * named by selfPackagename is not installed. Title, description, icon URL and link URL are all
     * read from config, and the icon is loaded asynchronously through the shared ImageLoader.
     */
    private void showSelfBanner() {
        String displaySelfBanner = OnlineConfigAgent.getInstance()
                .getConfigParams(this, "bDispalyselfBanner");
        String selfPackageName = OnlineConfigAgent.getInstance().getConfigParams(
                this, "selfPackagename");

        if (displaySelfBanner.compareTo("1") == 0) {
            if (!AppInstalledChecker.isInstalled(this, selfPackageName)) {
                bannerLayout = (RelativeLayout) findViewById(R.id.bner_layout);
                // The click listener is set only in this branch, so the banner case in onClick
                // runs only after bannerUrl has been read.
                bannerLayout.setOnClickListener(this);
                bannerUrl = OnlineConfigAgent.getInstance().getConfigParams(
                        this, "selfbannerurl");
                String bannerTitle = OnlineConfigAgent.getInstance()
                        .getConfigParams(this, "selfbannertitle");
                TextView bannerTitleTv = (TextView) findViewById(R.id.tv_name);
                bannerTitleTv.setText(bannerTitle);
                String bannerDesc = OnlineConfigAgent.getInstance()
                        .getConfigParams(this, "selfbannerdesc");
                TextView bannerDescTv = (TextView) findViewById(R.id.tv_desc);
                bannerDescTv.setText(bannerDesc);
                String bannerIconUrl = OnlineConfigAgent.getInstance()
                        .getConfigParams(this, "selfbannericon");
                bannerIcon = (ImageView) findViewById(R.id.icon_left);
                ImageLoaderHolder.getLoader(this)
                        .displayImage(bannerIconUrl, bannerIcon);
                bannerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity_layout);
		startButton = ((Button) findViewById(R.id.start));
		startButton.setOnClickListener(this);
		settingButton = ((Button) findViewById(R.id.setting));
		settingButton.setOnClickListener(this);
		helpButton = ((Button) findViewById(R.id.help));
		helpButton.setOnClickListener(this);
        showSelfBanner();

        checkUpdate();
	}

	/**
	 * Sets the app key from resources, lets the agent show its own dialog, allows checks on any
	 * network and attaches MainUpdateListener before starting the check.
	 */
	private void checkUpdate() {
		UmengUpdateAgent.setAppkey(getString(R.string.umeng_key));
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateListener(new MainUpdateListener(this));
		UmengUpdateAgent.forceUpdate(this);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start:
			startActivity(new Intent(this, DrawActivity.class));
			MobclickAgent.onEvent(this, "start_btnclick");
			break;
		case R.id.setting:
			startActivity(new Intent(this, SettingActivity.class));
			MobclickAgent.onEvent(this, "setting_btnclick");
			break;
		case R.id.help:
			startActivity(new Intent(this, HelpActivity.class));
			MobclickAgent.onEvent(this, "help_btnclick");
			break;
        // Passes the configured link to WebViewActivity under the "url" extra that it reads.
        case R.id.bner_layout:
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", bannerUrl);
            startActivity(intent);
            MobclickAgent.onEvent(this, "banner_btnclick");
            break;
		default:
			break;
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		// Only the portrait case with exitOnPortrait set ends the activity; every change still
		// reaches super.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && exitOnPortrait) {
			finish();
		}
		super.onConfigurationChanged(newConfig);
	}
}
