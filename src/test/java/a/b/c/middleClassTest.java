/*
 * Robolectric tests of the middleClass singleton. Each test drives its calls with callbacks that
 * append what comes back to a list, then compares that list in order with the expected results.
 * Some tests also compare the lines logged under the othersdk and Umeng tags.
 */
package a.b.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.Daldetra.CakeMaster.UnityPlayerActivity;
import com.gugame.othersdk.otherClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class middleClassTest {
    private final middleClass middle = middleClass.getInstance();
    private final List<String> reported = new ArrayList<>();

    /**
     * Message texts logged under the tag, in order, so whole sequences can be compared.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void lifecycleAndExitReachTheSdksAndReportBack() {
        // The activity is only created, not set up, because these calls just pass it on.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        MiddleOnCallBack callBack = new MiddleOnCallBack() {
            @Override
            public void ExitGame(boolean ExitGame) {
                reported.add("ExitGame " + ExitGame);
            }

            @Override
            public void FiveOnSet(String OnCome, boolean isReturn) {
                reported.add(OnCome + " " + isReturn);
            }
        };
        middle.onResume(activity, callBack);
        middle.onPause(activity, callBack);
        middle.onStart(callBack);
        middle.onStop(callBack);
        middle.onDestroy(callBack);
        middle.otherExit(callBack);
        // Lifecycle steps come back through FiveOnSet with the step's name and true, and the exit
        // comes back through ExitGame.
        assertEquals(Arrays.asList("onResume true", "onPause true", "onStart true", "onStop true",
                "onDestroy true", "ExitGame true"), reported);
        // onPuase is the SDK's own spelling; onStart and onStop reach neither SDK.
        assertEquals(Arrays.asList("onResume android.app.Activity", "onPuase android.app.Activity", "onDestroy",
                "otherExit"), logs("othersdk"));
        assertEquals(Arrays.asList("onResume android.app.Activity", "onPause android.app.Activity"), logs("Umeng"));
    }

    @Test
    public void insertVideoHandsTheManifestIdToTheSdk() {
        // The game screen is set up first, then InsertAD(true) must hand the id 100 to
        // InsertVideo.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        middle.InsertAD(true);
        assertTrue(logs("othersdk").contains("InsertVideo 100"));
    }

    @Test
    public void videoErrorReportsNoReward() {
        // Video(false) makes the SDK report an error, which must arrive as a false reward.
        middle.Video(false, ADreward -> reported.add("ADreward " + ADreward));
        assertEquals(Arrays.asList("ADreward false"), reported);
    }

    @Test
    public void payReportsTrueOnlyWhenPaid() {
        middle.Pay("gold", "order1", PayResult -> reported.add("unpaid " + PayResult));
        // Makes the SDK pay for this call only; finally resets it so later tests see unpaid again.
        otherClass.setPaying(true);
        try {
            middle.Pay("gold", "order2", PayResult -> reported.add("paid " + PayResult));
        } finally {
            otherClass.setPaying(false);
        }
        // The unpaid order reports false and the paid order reports true, in that order.
        assertEquals(Arrays.asList("unpaid false", "paid true"), reported);
    }
}
