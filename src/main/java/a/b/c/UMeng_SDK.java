/*
 * Static wrappers over Umeng analytics: init registers the app as a phone device, and OnResume and
 * OnPause mark the start and end of an activity's session.
 */
package a.b.c;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng analytics: its start, and the session's resume and pause.
 */
public class UMeng_SDK {
    public static void init(Activity activity) {
        UMConfigure.init(activity, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void OnResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void OnPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
