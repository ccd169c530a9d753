// Stand-in for the ad and pay SDK's settings reader: the app's own <meta-data> in the manifest.
package com.gugame.othersdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class TelephoneUtils {
    /** The application's meta-data under key as text (aapt may store it as a number), or null. */
    public static String getStrValue(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
