/*
 * Shows a welcome page by inflating its layout and setting the mobily.ttf typeface on both welcome
 * text views. It has no timer and does not touch the activity's navigation buttons.
 */
package com.norrevik.apphelper.tool;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Main_Fragment extends android.support.v4.app.Fragment {
    private View myFragmentView;

    public TextView welcome1, welcome2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myFragmentView = inflater.inflate(R.layout.main_fragment, container, false);

        // The font file is read from the app assets each time the view is created.
        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(), "mobily.ttf");
        Typeface font_fb = Typeface.createFromAsset(getActivity().getAssets(), "letter-faces.ttf");

        // Both ids must exist in the main_fragment layout, or setTypeface below throws on null.
        welcome1 = myFragmentView.findViewById(R.id.welcome1);
        welcome2 = myFragmentView.findViewById(R.id.welcome2);

        welcome1.setTypeface(font_start);
        welcome2.setTypeface(font_start);

        return myFragmentView;
    }


}
