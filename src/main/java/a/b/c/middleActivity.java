/*
 * Acts as a launch trampoline. When it is the root of its task and its intent has an action, it
 * reads an activity class name stored under "pakeActicityName", starts that activity and closes
 * itself.
 */
package a.b.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gugame.othersdk.TelephoneUtils;

public class middleActivity extends Activity {
    boolean isFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the task root closes at once without launching anything.
        if (!isTaskRoot()) {
            this.finish();
            return;
        }
        if(getIntent().getAction()!=null) {
            if (isFirstTime) {
                toNextActivity();
                isFirstTime = false;
            }
        }
    }
    protected void toNextActivity() {
        Class<?> obj = null;
        try {
            String  str = TelephoneUtils.getStrValue(this,"pakeActicityName");
            Log.d("@#@","pakeActicityName  - " +str);
            obj = Class.forName(str);
            startActivity(new Intent(this, obj));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
