/*
 * Starts the app as its launcher would and checks that the home screen and the AppCore application
 * come up with every home control shown and clickable; launch() is shared with the other screen
 * tests.
 */
package com.example.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import manit.dev.sound.CarEngineStart.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the activity that the manifest launches, as the launcher would. */
    public static Activity launch() throws ClassNotFoundException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launch intent from the manifest, so the test follows
        // whatever activity it names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so startup work in onCreate has happened by the
        // time it returns.
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    @Test
    public void launcherStartsHomeWithItsControls() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof ActivityHome);
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppCore);
        assertEquals("Start", ((TextView) home.findViewById(R.id.textstartapp)).getText().toString());
        for (int id : new int[] {R.id.estartapp, R.id.privacy, R.id.disclaimer, R.id.exit}) {
            View control = home.findViewById(id);
            assertTrue(control.isShown() && control.hasOnClickListeners());
        }
    }
}
