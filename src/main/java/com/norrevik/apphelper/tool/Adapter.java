/*
 * Backs a list view with a list of Datamodel rows, turning each into a text view that holds its
 * app name. The count, items and views all read the one list handed to the constructor.
 */
package com.norrevik.apphelper.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Datamodel's app name in an app_row.
 */
public class Adapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Datamodel> items;

    public Adapter(Context context, ArrayList<Datamodel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, or else inflates app_row without
        // attaching it to parent. The cast needs app_row's root to be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.app_row, parent, false));
        row.setText(items.get(position).getAppname());
        return row;
    }
}
