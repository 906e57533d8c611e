/*
 * Shows a dialog whose title and body come from the "title" and "info" arguments. Both are
 * rendered as HTML in the info_dialog layout, under one "Ok" button. onCreate reads the arguments
 * and onCreateDialog builds the dialog from them, so both keys must be set before the fragment is
 * shown.
 */
package com.norvofen.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norvofen.R;

public class InfoDialog extends DialogFragment implements DialogInterface.OnClickListener {
    private String title, info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        info = getArguments().getString("info");
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setNegativeButton("Cancel", this);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.info_dialog, null);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView infoText = (TextView) view.findViewById(R.id.info);
        // Html.fromHtml turns markup in the text, such as bold or line breaks, into styled text.
        titleText.setText(Html.fromHtml(title));
        infoText.setText(Html.fromHtml(info));
        builder.setView(view);

        AlertDialog.Builder ad;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ad = new AlertDialog.Builder(getActivity());
        } else {
            ad = new AlertDialog.Builder(getActivity());
        }
        ad.setNegativeButton("Ok", this);
        ad.setView(view);
        return ad.create();
    }

    /**
     * Nothing else happens on a click; an AlertDialog button dismisses the dialog by itself.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
