/*
 * Lists the display name of each package installed on the device. onCreateView asks the
 * PackageManager for the installed packages, wraps each label in a Datamodel, and hands the filled
 * list to Adapter, which the ListView draws from. The list is built each time the view is created,
 * so it reflects the packages present at that moment.
 */
package com.norrevik.apphelper.tool;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Fragment2 extends android.support.v4.app.Fragment {
    private View myFragmentView;

    public TextView frg2_txt1;
    private ListView list;
    ArrayList<Datamodel> res;
    Adapter _adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myFragmentView = inflater.inflate(R.layout.fragment2, container, false);

        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(), "mobily.ttf");

        frg2_txt1 = myFragmentView.findViewById(R.id.frg2_txt1);
        frg2_txt1.setTypeface(font_start);

        list = myFragmentView.findViewById(R.id.list);

        final PackageManager pm = getActivity().getPackageManager();
        //get a list of installed apps.
        List<PackageInfo> _myapps = pm.getInstalledPackages(0);
        res = new ArrayList<>();

        for (int i = 0; i < _myapps.size(); i++) {
            PackageInfo p = _myapps.get(i);
            Datamodel _model = new Datamodel();
            // loadLabel gives the name shown to users, which is what each row displays.
            _model.setAppname(p.applicationInfo.loadLabel(getActivity().getPackageManager()).toString());
            res.add(_model);

            // Index i matches the model just added, because exactly one model is added per pass.
            System.out.println("ajajajja" + res.size() + res.get(i).getAppname());
        }
        _adapter = new Adapter(getActivity().getApplicationContext(), res);
        _adapter.notifyDataSetChanged();
        list.setAdapter(_adapter);

        return myFragmentView;
    }


}
