/*
 * Shows a waiting page with a spinner and first text, then after three seconds hides both and
 * reveals the second text. Unlike the earlier pages, it hides only the activity's previous button
 * and never clicks next, so the auto-advance stops here. The countdown is started once per view
 * creation and is held in a local variable.
 */
package com.norrevik.apphelper.tool;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;

public class Fragment4 extends android.support.v4.app.Fragment {
    private View myFragmentView;

    public TextView frg4_txt1, frg4_txt2;
    public ProgressBar prgbar;

    private Timer timer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myFragmentView = inflater.inflate(R.layout.fragment4, container, false);

        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(), "mobily.ttf");
        Typeface font_fb = Typeface.createFromAsset(getActivity().getAssets(), "letter-faces.ttf");


        frg4_txt1 = myFragmentView.findViewById(R.id.frg4_txt1);
        frg4_txt2 = myFragmentView.findViewById(R.id.frg4_txt2);
        prgbar = myFragmentView.findViewById(R.id.progressBar);

        frg4_txt1.setTypeface(font_start);
        frg4_txt2.setTypeface(font_start);

        // The second text starts hidden so only the spinner and first text show during the wait.
        frg4_txt2.setVisibility(View.INVISIBLE);
        LinearLayout lnext = getActivity().findViewById(R.id.next);
        LinearLayout lprev = getActivity().findViewById(R.id.previous);
        LinearLayout lfinish = getActivity().findViewById(R.id.finish);

        // Only previous is hidden; next and finish keep whatever visibility they already have.
        lprev.setVisibility(View.INVISIBLE);


        // Runs for 3000 ms in 1000 ms ticks; onTick is empty, so the page changes only in
        // onFinish.
        CountDownTimer cTimer = new CountDownTimer(3000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Swaps the view state: the spinner and first text disappear and the second text
                // takes their place.
                prgbar.setVisibility(View.INVISIBLE);
                frg4_txt1.setVisibility(View.INVISIBLE);

                frg4_txt2.setVisibility(View.VISIBLE);
            }
        };
        cTimer.start();

        return myFragmentView;
    }


}
