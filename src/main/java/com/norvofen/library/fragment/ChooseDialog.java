/*
 * Shows a single-choice list in a dialog, reports the tapped row's position to an optional
 * listener, then closes. Callers set it up before it is shown: applyOptions supplies the items and
 * the row to highlight, and setters pick the title, the alternative layout, the font and an
 * optional action view with its own click callback. onCreateDialog reads all of this once to build
 * the view, so later changes show only when the dialog is rebuilt. The inner adapter reads the
 * dialog's font flag and selectedPosition directly to style and highlight rows. onStart closes the
 * dialog when the list is empty.
 */
package com.norvofen.library.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norvofen.library.R;
import com.norvofen.library.ui.StyledArrayAdapter;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class ChooseDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Callback for a tap on the optional action view; the dialog dismisses itself right after
     * calling it.
     */
    public interface DialogActionClickListener {
        void onAction();
    }

    private DialogActionClickListener actionClickListener;
    private List<String> items = new ArrayList<String>();

    private boolean applyNepaliFont = false;

    private boolean useNewLayout = false;

    /**
     * Row marked selected by the adapter and scrolled to in the list; applyOptions overwrites it.
     */
    private int selectedPosition = 60;
    private String title;
    /**
     * Integer.MIN_VALUE means no action layout was set. onCreateDialog inflates one into the
     * action frame only when this differs and the frame exists in the layout.
     */
    private int actionLayoutRes = Integer.MIN_VALUE;

    /**
     * Must be called before the dialog is created. It switches to dialog_new and choice_item_new
     * and drops the Cancel button.
     */
    public void enableNewLayout() {
        this.useNewLayout = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing to choose from, close the dialog
        if (items.size() == 0) {
            dismiss();
        }
    }

    /**
     * Pairs the items with the index to highlight, and passes them together through applyOptions.
     */
    public static class ChoiceOptions {
        public int selection;
        public List<String> items;

        public ChoiceOptions(int selection, List<String> items) {
            super();
            this.selection = selection;
            this.items = items;
        }
    }

    public void setApplyNepaliFont(boolean applyNepaliFont) {
        this.applyNepaliFont = applyNepaliFont;
    }

    public interface onItemSelectedListener {
        void onItemSelected(int position);
    }

    private onItemSelectedListener itemSelectedListener;

    public void setOnItemSelectedListener(onItemSelectedListener list) {
        itemSelectedListener = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 and theme 0 keep the normal dialog style and the default theme. Being cancelable
        // lets back or an outside tap close the dialog.
        setCancelable(true);
        setStyle(0, 0);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        LayoutInflater inflater = (LayoutInflater) getActivity().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogLayout;
        if (!useNewLayout) {
            dialogLayout = inflater.inflate(R.layout.dialog, null);
        } else {
            dialogLayout = inflater.inflate(R.layout.dialog_new, null);
        }
        // Both layouts must contain R.id.title, because titleText is used below without a null
        // check.
        TextView titleText = (TextView) dialogLayout.findViewById(R.id.title);
        FrameLayout dialogAction = (FrameLayout) dialogLayout.findViewById(R.id.dialogAction);
        // The action frame is optional in a layout. If it is absent, any action set through
        // setDialogAction is ignored.
        if (dialogAction != null && actionLayoutRes != Integer.MIN_VALUE) {
            View view = LayoutInflater.from(getContext()).inflate(actionLayoutRes, null);
            dialogAction.addView(view);
            // Tapping the frame runs the action callback if one is set, and always closes the
            // dialog.
            dialogAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionClickListener != null) {
                        actionClickListener.onAction();
                    }
                    dismiss();
                }
            });
        }
        titleText.setText(title);

        builder.setView(dialogLayout);
        ListView listView = (ListView) dialogLayout.findViewById(R.id.ListView01);
        // The items are copied into an array for the adapter, so changes made to the list after
        // this point are not shown.
        ListAdaptorWithNepaliFont adaptor = new ListAdaptorWithNepaliFont(
                getActivity(), !useNewLayout ? R.layout.choice_item : R.layout.choice_item_new, items.toArray(new String[0]));
        listView.setAdapter(adaptor);
        listView.setSelection(selectedPosition);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int which, long id) {


                if (itemSelectedListener != null) {
                    // The position is the row index in items; for example, tapping the third row
                    // reports 2.
                    itemSelectedListener.onItemSelected(which);
                }

                dismiss();

            }

        });

        // The returned dialog comes from this builder. Its visible title comes only from the
        // layout's title view.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        if (!useNewLayout) {
            // Only the classic layout gets a Cancel button. onClick does nothing, and AlertDialog
            // closes itself when one of its buttons is pressed.
            dialog.setNegativeButton("Cancel", this);
        }
        dialog.setView(dialogLayout);

        return dialog.create();
    }

    /**
     * Binds each row's text through toString and marks the row at the dialog's selectedPosition as
     * selected. It is an inner, non-static class so that it can read the dialog's font flag and
     * selection.
     */
    public class ListAdaptorWithNepaliFont<T> extends StyledArrayAdapter<T> {
        private Context context;


        private int itemLayout;
        private T[] items = null;

        public ListAdaptorWithNepaliFont(Context context, int itemLayout,
                                         T[] objects) {
            super(context, itemLayout, objects);
            this.itemLayout = itemLayout;
            this.context = context;
            this.items = objects;
        }

        /**
         * The holder is kept as the row's tag, so recycled rows skip findViewById.
         */
        class Holder {
            TextView textView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            Holder holder;
            if (convertView == null) {
                LayoutInflater layoutInflater = ((Activity) context)
                        .getLayoutInflater();
                view = layoutInflater
                        .inflate(itemLayout, parent, false);
                holder = new Holder();
                holder.textView = (TextView) view.findViewById(R.id.text);
                // The font is applied only when a row is first inflated; recycled rows keep it.
                if (applyNepaliFont) {
                    Utility.applyDefaultFont(context, holder.textView);
                }
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (Holder) view.getTag();
            }
            // The selected state is set on every bind, because a recycled view may still carry the
            // state of a previous row.
            if (position == selectedPosition) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            // The entry at this position must be non-null, because toString is called on it.
            Object currentTextView = items[position];
            holder.textView.setText(currentTextView.toString());
            return view;
        }
    }

    /**
     * Stores the caller's list reference without copying it. It must run before onCreateDialog to
     * change the shown list, and before onStart, which dismisses when the list is empty.
     */
    public void applyOptions(ChoiceOptions options) {
        this.selectedPosition = options.selection;
        this.items = options.items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * Both values take effect only if they are set before the dialog is built.
     */
    public void setDialogAction(int actionLayoutRes, DialogActionClickListener actionClickListener) {
        this.actionLayoutRes = actionLayoutRes;
        this.actionClickListener = actionClickListener;
    }
}
