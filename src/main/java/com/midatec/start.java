/*
 * Shows a centered splash image, then after a fixed delay starts the Unity player activity and
 * closes itself, bypassing the default key handling meanwhile.
 */
package com.midatec;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sandbaygames.survive.pj.R;
import com.unity3d.player.UnityPlayerActivity;

public class start extends Activity {

	// 启动屏延迟{SPLASH_DELAY_MSEC}毫秒后进入游戏
	private static final int SPLASH_DELAY_MSEC = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout parent = new LinearLayout(this);

		// 垂直排列 ,CENTER_HORIZONTAL表示居中
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		parent.setGravity(Gravity.CENTER_HORIZONTAL);

		// 启动屏图片
		ImageView splashView = new ImageView(this);
		// 当前手机方向为竖置
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			splashView.setBackgroundResource(R.drawable.pj1);
			// 当前手机方向为横置
		} else {
			splashView.setBackgroundResource(R.drawable.pj1);
		}
		parent.addView(splashView);

		FrameLayout.LayoutParams myLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);

		// 居中gravity
		myLayoutParams.gravity = Gravity.CENTER;

		// 将界面加入到窗口中
		addContentView(parent, myLayoutParams);
		// The Handler binds to the main thread's looper, so the runnable runs on the UI thread
		// once SPLASH_DELAY_MSEC (3000 ms) has passed.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				start.this.startActivity(new Intent(start.this,
						UnityPlayerActivity.class));
				// Zero for both animations turns off the switch transition, so the game appears
				// without a slide.
				start.this.overridePendingTransition(0, 0);
				// Finishing removes the splash from the back stack, so Back in the game does not
				// return here.
				start.this.finish();
			}
		}, SPLASH_DELAY_MSEC);
	}

	/**
	 * Returns false for every key without calling super, so Activity's default onKeyDown handling
	 * is skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 启动屏界面内按下按键不退出启动屏界面
		return false;
	}
}
