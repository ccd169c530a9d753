// Stand-in for Umeng's analytics SDK, whose served AAR fails the JVM's bytecode verifier here:
// it only logs each call under the tag "Umeng".
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("Umeng", "init " + context.getApplicationContext().getClass().getName() + " deviceType=" + deviceType);
    }
}
