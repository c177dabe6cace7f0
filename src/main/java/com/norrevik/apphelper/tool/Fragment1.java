/*
 * Shows an intro page whose countdown hides the host activity's next and previous buttons, then
 * after three seconds shows them again and clicks next itself to move on. The buttons belong to
 * the activity layout rather than this fragment's view, so they are reached through getActivity.
 * The countdown is kept in a field so that onDestroyView can cancel it.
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

public class Fragment1 extends android.support.v4.app.Fragment {
    private View myFragmentView;

    public TextView frg1_txt1, frg1_txt2;
    public ProgressBar prgbar;
    private Timer timer;
    private CountDownTimer cTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        myFragmentView = inflater.inflate(R.layout.fragment1, container, false);


        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(), "mobily.ttf");
        Typeface font_fb = Typeface.createFromAsset(getActivity().getAssets(), "letter-faces.ttf");

        frg1_txt1 = myFragmentView.findViewById(R.id.frg1_txt1);
        frg1_txt2 = myFragmentView.findViewById(R.id.frg1_txt2);
        prgbar = myFragmentView.findViewById(R.id.progressBar);

        frg1_txt1.setTypeface(font_start);
        frg1_txt2.setTypeface(font_start);

        // These lookups search the activity's view tree, so the activity layout must contain both
        // ids or the next lines throw on null.
        final LinearLayout lnext = getActivity().findViewById(R.id.next);
        final LinearLayout lprev = getActivity().findViewById(R.id.previous);

        lnext.setVisibility(View.INVISIBLE);
        lprev.setVisibility(View.INVISIBLE);

        // Runs for 3000 ms in 1000 ms ticks; onTick does nothing, so only onFinish matters, about
        // three seconds after start.
        cTimer = new CountDownTimer(3000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Both buttons are made visible again before the click, so the page that next
                // brings in starts with them shown unless it hides them itself.
                lnext.setVisibility(View.VISIBLE);
                lprev.setVisibility(View.VISIBLE);

                //starting the next fragment with click on next fragment
                lnext.performClick();
            }
        };
        cTimer.start();


        return myFragmentView;
    }

    // Stops the countdown when the view goes, so it never clicks next for a page no longer shown.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cTimer.cancel();
    }

}
