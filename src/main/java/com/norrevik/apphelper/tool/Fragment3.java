/*
 * Shows an auto-advancing page like the first step's, but it waits five seconds. It hides the
 * activity's next and previous buttons, and when the countdown ends it shows them and clicks next
 * to move on. The timer is kept in a field so onDestroyView can stop it.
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
import android.widget.TextView;

public class Fragment3 extends android.support.v4.app.Fragment {
    private View myFragmentView;

    public TextView frg3_txt1, frg3_txt2;
    private CountDownTimer cTimer;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created unattached; the fragment manager adds it to the container.
        myFragmentView = inflater.inflate(R.layout.fragment3, container, false);

        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(), "mobily.ttf");

        frg3_txt1 = myFragmentView.findViewById(R.id.frg3_txt1);
        frg3_txt2= myFragmentView.findViewById(R.id.frg3_txt2);

        frg3_txt1.setTypeface(font_start);
        frg3_txt2.setTypeface(font_start);

        // Both ids are looked up in the activity layout, not this fragment's view, so they must
        // exist there or the calls below throw.
        final LinearLayout lnext = getActivity().findViewById(R.id.next);
        final LinearLayout lprev = getActivity().findViewById(R.id.previous);

        lnext.setVisibility(View.INVISIBLE);
        lprev.setVisibility(View.INVISIBLE);

        // Runs for 5000 ms with 1000 ms ticks; onTick is empty, so the only effect comes when it
        // finishes.
        cTimer = new CountDownTimer(5000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Buttons are shown before clicking next, so the following page gets them visible
                // unless it hides them.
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
