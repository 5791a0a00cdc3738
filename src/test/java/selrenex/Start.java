package selrenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher does; run by the README's start command only (its
 * name keeps it out of the test suite). The runtime stand-in prints each forwarded call.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity; this is null if there is none, and the next line then
        // fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launching " + launch.getComponent().getClassName());
        // Runs the full lifecycle once, so every forwarded call gets printed.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .create().start().resume().pause().stop().destroy();
    }
}
