package com.qualezo.eyes;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Tells the user the result of the update check; a found update is shown by the agent's popup.
 */
class MainUpdateListener implements UmengUpdateListener {
	final MainActivity activity;

	MainUpdateListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		// 1 is no update.
		case 1:
			// MainActivityTest checks for this exact text after a start.
			Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
			break;
		// 3 is a timed-out check.
		case 3:
			Toast.makeText(activity, "检查更新超时", Toast.LENGTH_SHORT).show();
			break;
		// Any other status shows no toast. A found update is left to the popup.
		default:
			break;
		}
	}
}
