/*
 * Hosts the Unity player full screen and bridges it to middleClass for ads, exit and lifecycle
 * reporting. onCreate builds the UnityPlayer, sets it as content, initialises middleClass and
 * overlays a floating button that opens a contact dialog. Unity calls the public methods such as
 * DisplayAD and QuitGame, and results travel back through UnityPlayer.UnitySendMessage to the
 * "UICommunicator" object. Lifecycle, memory, focus and input events go to mUnityPlayer; pause,
 * resume and destroy also go to middleClass.
 */
package com.Daldetra.CakeMaster;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
    private Activity mActivity;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        // A window feature must be requested before any content is set, so this comes before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The "unity" extra is passed through updateUnityCommandLineArguments, which returns it
        // unchanged here, and is written back onto the intent before the player is created.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mUnityPlayer = new UnityPlayer(this);
        // From Android P on, content extends into the short-edge display cutout; both branches set
        // the same content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
            setContentView(mUnityPlayer);
        }
        else {
            setContentView(mUnityPlayer);
        }

        mUnityPlayer.requestFocus();


        // Runs after the player view is set, with isDebug from the build type and landScape false.
        middleClass.getInstance().init(this, this, BuildConfig.DEBUG, false);
        // addBtn uses addContentView, so it must follow setContentView to sit on top of the
        // player.
        addBtn();

    }

    public void DisplayAD(String str) {
        Log.i("ysj", "apple-DisplayAD-str=" + str);
        // Ad id "4" plays a video and sends that id to ADAward only when a reward arrives. Every
        // other id shows a non-video insert ad.
        if(str.equals("4")){
            middleClass.getInstance().Video(true, new MiddleADCallBack() {
                @Override
                public void ADreward(boolean ADreward) {
                    if (ADreward){
                        UnityPlayer.UnitySendMessage("UICommunicator", "ADAward", str);
                    }
                }
            });
        }else{
            middleClass.getInstance().InsertAD(false);
        }
    }

    //UICommunicator监听
    public void ADAward(String str) {
        Log.i("ysj", "apple-ADAward-str=" + str);
        // Sends the given id back to Unity as ADAward without showing any ad.
        UnityPlayer.UnitySendMessage("UICommunicator", "ADAward", str);
    }

    //UICommunicator监听
    public void QuitGame() {
        Log.i("ysj", "apple-QuitGame");
        // Exit is handed to middleClass; the shared middleOnCallBack ignores the ExitGame report
        // it gets back.
        middleClass.getInstance().otherExit(middleOnCallBack);
    }

    //UICommunicator监听,暂停游戏
    public void GamePause(){
        Log.i("ysj", "apple-GamePause");
        // Sent on every focus loss from onWindowFocusChanged; GameContinue is its counterpart on
        // focus gain.
        UnityPlayer.UnitySendMessage("UICommunicator", "GamePause", "");
    }

    //UICommunicator监听,恢复游戏
    public void GameContinue(){
        Log.i("ysj", "apple-GameContinue");
        UnityPlayer.UnitySendMessage("UICommunicator", "GameContinue", "");
    }


    @Override protected void onNewIntent(Intent intent)
    {
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        // Unity is destroyed first, then middleClass, and System.exit(0) ends the whole process so
        // nothing further runs.
        mUnityPlayer.destroy();
        super.onDestroy();
        middleClass.getInstance().onDestroy(middleOnCallBack);
        System.exit(0);

    }



    @Override protected void onPause()
    {
        super.onPause();

        // Unity pauses before middleClass forwards the pause to the SDKs.
        mUnityPlayer.pause();
        middleClass.getInstance().onPause(this, middleOnCallBack);
    }

    @Override protected void onResume()
    {
        super.onResume();

        mUnityPlayer.resume();
        middleClass.getInstance().onResume(this, middleOnCallBack);
        // The system bars can reappear while the activity is away, so they are hidden again on
        // every resume and focus change.
        hideNavigationBar();
    }

    @Override protected void onStart()
    {
        super.onStart();

        mUnityPlayer.start();
    }

    @Override protected void onStop()
    {
        super.onStop();

        mUnityPlayer.stop();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical level is passed on as low memory; other trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
        hideNavigationBar();
        if(hasFocus){
            GameContinue();
        }else{
            GamePause();
        }
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(final int keyCode, final KeyEvent event) { return mUnityPlayer.injectEvent(event);}
    @Override public boolean onKeyDown(final int keyCode, final KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(final MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(final MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    protected String updateUnityCommandLineArguments(String currentCmdLine)
    {
        return currentCmdLine;
    }

    public void hideNavigationBar() {
        // Lays content out behind the bars and hides both the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // From KitKat on, sticky immersive mode lets a swipe show the bars briefly before they
        // hide again; older versions only dim them with low profile.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }else{
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE 事件直接交给 UnityPlayer
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }



    /**
     * Receives exit and lifecycle reports from middleClass; both handlers are empty, so every
     * report is ignored.
     */
    MiddleOnCallBack middleOnCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean ExitGame) {

        }

        @Override
        public void FiveOnSet(String OnCome, boolean isReturn) {

        }
    };


    //按钮显示
    public void addBtn() {
        Button btn = new Button(this);
        // An 80 by 80 pixel button showing the kefu drawable, placed at the left centre with
        // margins of 20 left and 100 top.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        btn.setBackgroundResource(R.drawable.kefu);
        layoutParams.gravity = Gravity.LEFT|Gravity.CENTER;
        layoutParams.leftMargin = 20;
        layoutParams.topMargin = 100;
        layoutParams.height = 80;
        layoutParams.width = 80;
        addContentView(btn,layoutParams);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
    }

    void setDialog() {
        // The dialog has a title and message but no buttons, so it closes only when cancelled,
        // such as with back.
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayerActivity.this);
        builder.setTitle("客服联系");
        builder.setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n" +
                " 客服电话：4000000000 (收市话费)\n 办公时间：08:00-19:00 (全年)");
        builder.show();
    }
}
