/*
 * Shows a splash screen with two texts in the letter-faces font after setting FlatUI defaults to
 * the DEEP theme. A background thread waits about two seconds, then opens MainActivity and
 * finishes this activity, so Back from MainActivity does not return to the splash.
 */
package com.norrevik.apphelper.tool;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.cengalabs.flatui.FlatUI;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        FlatUI.initDefaultValues(this);
        FlatUI.setDefaultTheme(FlatUI.DEEP);

        Typeface font_start = Typeface.createFromAsset(getAssets(), "mobily.ttf");
        final Typeface font_fb = Typeface.createFromAsset(getAssets(), "letter-faces.ttf");

        TextView txt1 = findViewById(R.id.textView1);
        TextView txt2 = findViewById(R.id.textView2);
        txt1.setTypeface(font_fb);
        txt2.setTypeface(font_fb);

        // Thread to enter main activity
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeps in 100 ms steps until 2000 ms have passed, which takes 20 sleeps.
                    int waited = 0;
                    // Splash view appears for 2 seconds
                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // interrupted: go on to the next activity right away
                } finally {
                    // go to next activity, unless Back has already closed the splash
                    if (isFinishing()) return;
                    // The application context is used to build the intent because this code runs
                    // on the background thread, not inside an activity callback.
                    Intent i = new Intent(getApplicationContext(),
                            MainActivity.class);
                    startActivity(i);
                    // Finishing after startActivity drops the splash from the back stack.
                    finish();
                }
            }
        };
        splashThread.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
