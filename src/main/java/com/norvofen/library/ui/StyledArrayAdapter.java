package com.norvofen.library.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvofen.library.ActiveTheme;

import java.util.List;

/**
 * An ArrayAdapter whose rows take the text color of the active (light or dark) theme, so that
 * spinners and lists built from plain platform layouts stay readable in both.
 */
public class StyledArrayAdapter<T> extends ArrayAdapter<T> {

    public StyledArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    public StyledArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return style(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return style(super.getDropDownView(position, convertView, parent));
    }

    private View style(View view) {
        int color = ActiveTheme.getInstance().getPrimaryTextColor();
        if (view instanceof TextView && color != 0) {
            ((TextView) view).setTextColor(color);
        }
        return view;
    }
}
