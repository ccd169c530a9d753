/*
 * Static facade between the game activity and the otherClass SDK and UMeng_SDK. init stores the
 * context and activity in static fields, and it must run before InsertAD, which reads mContext.
 * Ad, payment and exit calls pass through to otherClass, and their callbacks are reduced to single
 * booleans on the caller's Middle* callback. Lifecycle methods forward to the SDKs and then report
 * the event name to MiddleOnCallBack.FiveOnSet.
 */
package a.b.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.gugame.othersdk.GuGameOtherCallback;
import com.gugame.othersdk.TelephoneUtils;
import com.gugame.othersdk.VideoADCallBack;
import com.gugame.othersdk.otherClass;

import org.json.JSONException;
import org.json.JSONObject;

public class middleClass {
    private static middleClass instance;
    /**
     * Static, so every instance shares this and mContext; both are set only by the four-argument
     * init.
     */
    private static Activity mActivity;

    private static Context mContext;

    // 根据 JSON 中的 d1 值设置实名控制
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Expects a JSON string in message.obj. A d1 of 1 gives (true, true), 2 gives (false,
            // true) and any other value gives (false, false). A missing or non-integer d1 throws
            // JSONException, which is printed, and then no call is made.
            try {
                String json = (String) message.obj;
                JSONObject object = new JSONObject(json);
                int d1 = object.getInt("d1");
                Log.d("@#@", "json:" + object);
                if (d1 == 1) {
                    otherClass.ShiMingForKongzhi(true, true);
                } else if (d1 == 2) {
                    otherClass.ShiMingForKongzhi(false, true);
                } else {
                    otherClass.ShiMingForKongzhi(false, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public static middleClass getInstance(){
        // Creates the instance on the first call; later calls return that same object.
        if (instance == null){
            synchronized (middleClass.class){
                instance = new middleClass();
            }
        }
        return instance;
    }

    public void init(Context context,Activity activity,boolean isDebug,boolean landScape){
        mActivity = activity;
        mContext = context;
        UMeng_SDK.init(mActivity);
        otherClass.getInstance().init(context,activity,isDebug,landScape);
    }

    public void init(Application application, MiddleApplcaitonCallBack callBack){
    }

    public  void InsertAD(boolean isVideo ){
        if (isVideo){
            // Video inserts pass the id stored under "InsertVideo", which needs mContext from
            // init.
            String InsertVideo = TelephoneUtils.getStrValue(mContext, "InsertVideo");
            otherClass.getInstance().InsertVideo(InsertVideo);
        }else{
            otherClass.getInstance().showChaAd();
        }
    }

    public void Video(boolean show, final MiddleADCallBack middleADCallBack){  //广告回调
        // show is passed straight to otherClass; ADerror maps to false and ADreward to true.
        otherClass.getInstance().VideoAD(show, new VideoADCallBack() {
            @Override
            public void ADerror() {
                middleADCallBack.ADreward(false);
            }

            @Override
            public void ADreward() {
                middleADCallBack.ADreward(true);
            }
        });
    }

    public void Pay(String productId,String orderId, final MiddlePayCallBack middlePayCallBack){   //支付回调
        // Success reports true; failure and cancel both report false, and the failure message is
        // dropped.
        otherClass.getInstance().pay(productId,orderId, new GuGameOtherCallback() {
            @Override
            public void paySusses() {
                middlePayCallBack.PayResult(true);
            }

            @Override
            public void payFaild(String msgStr) {
                middlePayCallBack.PayResult(false);
            }

            @Override
            public void payCancal() {
                middlePayCallBack.PayResult(false);
            }
        });
    }

    public void otherExit( MiddleOnCallBack middleOnCallBack){   //账号主动退出
        // ExitGame(true) is reported as soon as otherExit returns, without any result from the
        // SDK.
        otherClass.getInstance().otherExit();
        middleOnCallBack.ExitGame(true);
    }

    public void onResume(Activity activity, MiddleOnCallBack middleOnCallBack){  //生命周期
        // otherClass is resumed before UMeng_SDK, and FiveOnSet follows with the event name;
        // onPause keeps the same order.
        otherClass.getInstance().onResume(activity);
        UMeng_SDK.OnResume(activity);
        middleOnCallBack.FiveOnSet("onResume",true);
    }
    public void onPause(Activity activity, MiddleOnCallBack middleOnCallBack){
        otherClass.getInstance().onPuase(activity);
        UMeng_SDK.OnPause(activity);
        middleOnCallBack.FiveOnSet("onPause",true);
    }

    public void onDestroy(MiddleOnCallBack middleOnCallBack){
        otherClass.getInstance().onDestroy();
        middleOnCallBack.FiveOnSet("onDestroy",true);
    }

    /**
     * onStop and onStart touch neither SDK; they only report the event.
     */
    public void onStop(MiddleOnCallBack middleOnCallBack){
        middleOnCallBack.FiveOnSet("onStop",true);
    }

    public void onStart(MiddleOnCallBack middleOnCallBack){
        middleOnCallBack.FiveOnSet("onStart",true);
    }

}
