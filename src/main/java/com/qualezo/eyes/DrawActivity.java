/*
 * Hosts the drawing screen. onCreate starts a countdown overlay whose CountdownListener hides it
 * and starts DrawView's animation sequence. The PauseCallback passed into that sequence shows the
 * pause overlay, whose buttons restart the sequence, share a text or just hide the overlay. The
 * package-visible fields exist for those listener classes, which read and change them.
 */
package com.qualezo.eyes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

public class DrawActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Decremented by CountdownListener on each animation repeat; starting at 5, the four repeats
	 * bring it down to 1.
	 */
	int countdown = 5;
	TextView timeText;
	DrawView drawView;
	private Button shareButton;
	private Button againButton;
	private Button cancelButton;
	RelativeLayout timeoutLayout;
	RelativeLayout pauseLayout;

	private void shareText() {
		Intent shareIntent = new Intent();
		// The share text is read from the online config parameter share_content each time the
		// button is clicked.
		String shareMsg = OnlineConfigAgent.getInstance().getConfigParams(
				this, "share_content");
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, "分享给好友"));
		MobclickAgent.onEvent(this, "share_btnclick");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.again_btn:
			pauseLayout.setVisibility(View.GONE);
			// Restarts at state 0 with a fresh PauseCallback, skipping the countdown.
			drawView.startDrawing(new PauseCallback(this));
			MobclickAgent.onEvent(this, "again_btnclick");
			break;
		case R.id.share_btn:
			shareText();
			break;
		case R.id.cannel_btn:
			// Cancel only hides the overlay; DrawView keeps whatever it last drew.
			pauseLayout.setVisibility(View.GONE);
			MobclickAgent.onEvent(this, "cannel_btnclick");
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawactivity_layout);
		drawView = ((DrawView) findViewById(R.id.drawView));
		pauseLayout = ((RelativeLayout) findViewById(R.id.pauselayout));
		timeoutLayout = ((RelativeLayout) findViewById(R.id.timeout));
		timeoutLayout.setVisibility(View.VISIBLE);
		timeText = ((TextView) findViewById(R.id.timenum));
		// Scales the number from 1 to 2 about its centre each second. repeatCount 4 gives five
		// runs (5 s); the four repeats step the shown count from 5 to 1, and the end starts
		// drawing.
		Animation anim = new ScaleAnimation(1.0F,
                2.0F, 1.0F,
                2.0F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		anim.setDuration(1000L);
		anim.setRepeatCount(4);
		anim.setAnimationListener(new CountdownListener(this));
		timeText.startAnimation(anim);
		againButton = ((Button) findViewById(R.id.again_btn));
		againButton.setOnClickListener(this);
		cancelButton = ((Button) findViewById(R.id.cannel_btn));
		cancelButton.setOnClickListener(this);
		shareButton = ((Button) findViewById(R.id.share_btn));
		shareButton.setOnClickListener(this);
	}
}
