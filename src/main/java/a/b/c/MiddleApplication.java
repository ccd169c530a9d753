package a.b.c;

import android.app.Application;

/**
 * The application-level setup: hands the application to middleClass, as its own callback.
 */
public class MiddleApplication extends Application implements MiddleApplcaitonCallBack {
    @Override
    public void onCreate() {
        super.onCreate();
        middleClass.getInstance().init(this, this);
    }
}
