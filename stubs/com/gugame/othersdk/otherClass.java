// Stand-in for the ad and pay SDK: no ad network or billing behind it. Each call logs what it was
// given under the tag "othersdk"; payments answer unpaid unless a test's own call sets it to pay.
package com.gugame.othersdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class otherClass {
    private static final String TAG = "othersdk";
    private static otherClass instance;
    private static boolean paying;
    private Activity activity;

    public static otherClass getInstance() {
        if (instance == null) {
            instance = new otherClass();
        }
        return instance;
    }

    /** For tests only: whether pay answers paySusses. */
    public static void setPaying(boolean pays) {
        paying = pays;
    }

    public void init(Context context, Activity activity, boolean isDebug, boolean landScape) {
        this.activity = activity;
        Log.i(TAG, "init " + activity.getClass().getName() + " isDebug=" + isDebug + " landScape=" + landScape);
    }

    public void showChaAd() {
        Log.i(TAG, "showChaAd");
    }

    public void InsertVideo(String id) {
        Log.i(TAG, "InsertVideo " + id);
    }

    public void VideoAD(boolean show, VideoADCallBack callBack) {
        Log.i(TAG, "VideoAD " + show);
        if (show) {
            callBack.ADreward();
        } else {
            callBack.ADerror();
        }
    }

    public void pay(String productId, String orderId, GuGameOtherCallback callback) {
        Log.i(TAG, "pay " + productId + " " + orderId);
        if (paying) {
            callback.paySusses();
        } else {
            callback.payFaild("unpaid");
        }
    }

    public void otherExit() {
        Log.i(TAG, "otherExit");
        if (activity != null) {
            activity.finish();
        }
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getName());
    }

    public void onPuase(Activity activity) {
        Log.i(TAG, "onPuase " + activity.getClass().getName());
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public static void ShiMingForKongzhi(boolean a, boolean b) {
        Log.i(TAG, "ShiMingForKongzhi " + a + " " + b);
    }
}
