/*
 * Robolectric tests of the launcher activity middleActivity. The package's launch intent starts
 * UnityPlayerActivity and finishes the launcher. An intent with no action starts nothing. A class
 * name in the app's meta-data that does not exist leaves the launcher open and prints the lookup
 * error. Each test builds the activity through full setup and reads from its shadow what it asked
 * to start.
 */
package a.b.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.Daldetra.CakeMaster.MyApplication;
import com.Daldetra.CakeMaster.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class middleActivityTest {
    /**
     * The application Robolectric built for the run; the first test checks that it is
     * MyApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's start: the launcher entry, followed into the game screen. */
    @Test
    public void launcherIntentStartsTheGameScreenAndFinishes() {
        assertTrue(app instanceof MyApplication);
        // Uses the package's own launch intent, so the test follows the real entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        middleActivity launcher = Robolectric.buildActivity(middleActivity.class, launch).setup().get();

        // The shadow records the activity the launcher asked to start instead of launching it.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Building the started screen from that intent checks that it comes up without finishing
        // itself.
        assertFalse(Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void intentWithoutActionStartsNothing() {
        middleActivity launcher =
                Robolectric.buildActivity(middleActivity.class, new Intent(app, middleActivity.class)).setup().get();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void unknownClassNameLeavesTheLauncherOpenAndPrintsTheError() {
        // Overwrites the pakeActicityName meta-data for this run, so the launcher is given a class
        // that cannot be found.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("pakeActicityName", "a.b.c.NoSuchActivity");
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard error is captured into a buffer for the build and restored in finally, so later
        // output prints normally even if setup throws.
        System.setErr(new PrintStream(printed, true));
        middleActivity launcher;
        try {
            launcher = Robolectric.buildActivity(middleActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        } finally {
            System.setErr(err);
        }
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        // The printed trace must name the missing class, which shows the error was printed, not
        // thrown out of setup.
        assertTrue(printed.toString().contains("ClassNotFoundException: a.b.c.NoSuchActivity"));
    }
}
