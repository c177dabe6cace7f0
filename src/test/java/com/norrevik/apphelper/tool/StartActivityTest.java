/*
 * Launches StartActivity and waits in real time for it to finish itself. It then takes the intent
 * the splash started and uses it to build MainActivity, checking that the welcome page shows the
 * welcome title.
 */
package com.norrevik.apphelper.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity and follows it into MainActivity's welcome page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void splashOpensMainActivityWelcomePageAndFinishes() throws Exception {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, splash.findViewById(R.id.textView1).getVisibility());

        // Sleeps in real time instead of idling the looper, checking every 100 ms for at most 50 ×
        // 100 ms = 5 seconds. The loop stops early once the splash is finishing.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Builds MainActivity from the captured intent, so it starts with whatever the splash
        // passed to it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView welcome = main.findViewById(R.id.welcome1);
        assertEquals(main.getString(R.string.welcome_title), welcome.getText().toString());
    }
}
