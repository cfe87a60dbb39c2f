/*
 * Robolectric tests for the splash activity start, each launched through one helper from the app's
 * launcher intent. They check the centred splash image in both orientations, the timed hand-off to
 * the Unity player activity, and that back is ignored.
 */
package com.midatec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class startTest {

	/**
	 * Asserting the component first fails early if the launcher entry no longer targets start;
	 * setup() then drives create, start and resume.
	 */
	private start launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.sandbaygames.survive.pj");
		assertEquals("com.midatec.start", intent.getComponent().getClassName());
		return Robolectric.buildActivity(start.class, intent).setup().get();
	}

	@Test
	public void showsSplashCentred() {
		for (String orientation : new String[] {"port", "land"}) {
			// Qualifiers are set before each launch so that launch inflates that orientation's
			// resources.
			RuntimeEnvironment.setQualifiers(orientation);
			ViewGroup parent = (ViewGroup) ((ViewGroup) launch().findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) parent.getLayoutParams()).gravity);
			assertEquals(com.sandbaygames.survive.pj.R.drawable.pj1, shadowOf(parent.getChildAt(0).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void opensUnityAfterDelay() {
		start splash = launch();
		// Idling 2900 then 100 ms brackets a 3000 ms delay: nothing starts before it, Unity starts
		// once it passes.
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("com.unity3d.player.UnityPlayerActivity",
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Zero means no enter animation resource was requested for the switch.
		assertEquals(0, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backKeyDoesNotLeaveSplash() {
		start splash = launch();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
			splash.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		assertFalse(splash.isFinishing());
	}
}
