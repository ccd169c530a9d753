/*
 * Robolectric tests of the game screen UnityPlayerActivity. Each test starts from a fully set up
 * activity. It checks results through the views and dialogs shown and through the lines logged
 * under the Unity and othersdk tags. The tests cover the layout and immersive flags and the
 * support dialog. They also cover ad display, messages sent to the game and quitting. The rest
 * check how lifecycle calls, input events, new intents, memory warnings and configuration changes
 * are forwarded to the player view.
 */
package com.Daldetra.CakeMaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * JUnit makes a fresh instance for each test method, so each test gets its own controller;
     * setup runs create, start and resume.
     */
    private final ActivityController<UnityPlayerActivity> controller =
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity activity = controller.get();

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Keeps only messages addressed to the UICommunicator game object, so the player's lifecycle
     * lines are left out.
     */
    private static List<String> gameMessages() {
        return logs("Unity").stream().filter(m -> m.startsWith("UICommunicator")).collect(Collectors.toList());
    }

    @Test
    public void screenShowsThePlayerAndTheSupportButtonAndHidesTheNavigationBar() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player view must be the first child of the content view and the support button the
        // second.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(1) instanceof Button);
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with the three flags checks that each one is set, while ignoring other flags the
        // window adds.
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
        // The SDK's first logged line is its init, which must receive this activity with debug and
        // landscape both false.
        assertEquals("init " + UnityPlayerActivity.class.getName() + " isDebug=false landScape=false",
                logs("othersdk").get(0));
    }

    @Test
    public void supportButtonOpensTheContactDialog() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Clicking the second child, the support button, opens the contact dialog.
        content.getChildAt(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        // The message must contain both the phone line and the office hours.
        assertTrue(message.contains("客服电话：4000000000") && message.contains("办公时间：08:00-19:00"));
    }

    @Test
    public void rewardedVideoSendsTheAwardToTheGame() {
        // Ad id 4 plays the rewarded video, and the reward reaches the game as ADAward with that
        // same id.
        activity.DisplayAD("4");
        assertEquals(Arrays.asList("UICommunicator ADAward 4"), gameMessages());
    }

    @Test
    public void otherAdIdShowsAnInsertAdAndSendsNothing() {
        // Id 2 shows an insert ad instead and sends nothing to the game.
        activity.DisplayAD("2");
        assertTrue(logs("othersdk").contains("showChaAd"));
        assertEquals(Arrays.asList(), gameMessages());
    }

    @Test
    public void messagesAndFocusChangesReachTheGame() {
        activity.ADAward("7");
        activity.GamePause();
        activity.GameContinue();
        activity.onWindowFocusChanged(false);
        activity.onWindowFocusChanged(true);
        // Losing and regaining focus send the same GamePause and GameContinue messages as the
        // explicit calls.
        assertEquals(Arrays.asList("UICommunicator ADAward 7", "UICommunicator GamePause ",
                "UICommunicator GameContinue ", "UICommunicator GamePause ", "UICommunicator GameContinue "),
                gameMessages());
        // The focus changes also reach the player view itself.
        assertTrue(logs("Unity").containsAll(Arrays.asList("windowFocusChanged false", "windowFocusChanged true")));
    }

    @Test
    public void quitGameExitsThroughTheSdk() {
        // Quitting goes through the SDK's exit, which finishes the activity.
        activity.QuitGame();
        assertTrue(logs("othersdk").contains("otherExit"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesThePlayerAndTheSdks() {
        // Pausing and stopping after setup must give the player's start, resume, pause, stop
        // sequence in order.
        controller.pause().stop();
        assertEquals(Arrays.asList("start", "resume", "pause", "stop"), logs("Unity"));
        String name = UnityPlayerActivity.class.getName();
        assertTrue(logs("othersdk").containsAll(Arrays.asList("onResume " + name, "onPuase " + name)));
        // Umeng is initialised once with the application, then sees only this activity's resume
        // and pause.
        assertEquals(Arrays.asList("init " + MyApplication.class.getName() + " deviceType=1", "onResume " + name,
                "onPause " + name), logs("Umeng"));
    }

    @Test
    public void eventsAndChangesAreForwardedToThePlayer() {
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent motion = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        // The mouse source makes the hover a generic motion event rather than a touch.
        motion.setSource(InputDevice.SOURCE_MOUSE);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(motion));
        controller.newIntent(new Intent("next"));
        activity.onLowMemory();
        activity.onConfigurationChanged(new Configuration());
        // Keeps only the first word of each Unity line, the called method, because events, intents
        // and configurations log variable text.
        List<String> calls = logs("Unity").stream().map(m -> m.split(" ")[0]).collect(Collectors.toList());
        // Compares from the first injected event onward, which skips the lifecycle lines from
        // setup; all four events must reach the player.
        assertEquals(Arrays.asList("injectEvent", "injectEvent", "injectEvent", "injectEvent", "newIntent",
                "lowMemory", "configurationChanged"), calls.subList(calls.indexOf("injectEvent"), calls.size()));
    }

    @Test
    public void onlyCriticalTrimMemoryReachesThePlayer() {
        // Running low must not call lowMemory, while running critical must.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(!logs("Unity").contains("lowMemory"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertTrue(logs("Unity").contains("lowMemory"));
    }

    @Test
    public void keyEventWithActionMultipleGoesToThePlayer() {
        // An ACTION_MULTIPLE event with repeat count 3; dispatchKeyEvent must hand it to the
        // player and report it handled.
        KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3);
        assertTrue(activity.dispatchKeyEvent(multiple));
        // Matching the event's full text checks that this same event reached injectEvent.
        assertTrue(logs("Unity").contains("injectEvent " + multiple));
    }
}
