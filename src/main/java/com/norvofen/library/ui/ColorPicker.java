/*
 * A bottom sheet that lists a ColorGenerator's palette in a five-column grid. Builder creates the
 * fragment up front and writes its fields before show; onCreateView reads them to build the list,
 * forwards each tap to the listener when one is set, and dismisses the sheet if dismissOnSelect is
 * on.
 */
package com.norvofen.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norvofen.library.textdrawable.ColorGenerator;

/**
 * Bottom sheet with a grid of the generator's colours; built and shown through {@link Builder}.
 */
public class ColorPicker extends BottomSheetDialogFragment {
    private static final int COLUMNS = 5;

    private ColorListAdapter.Listener listener;
    private boolean dismissOnSelect;
    /**
     * The Material palette, unless the Builder sets another.
     */
    private ColorGenerator colorGenerator = ColorGenerator.MATERIAL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is built in code, matching the parent's width and wrapping its height.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        // getColors gives a copy, so the adapter never holds the generator's own list.
        list.setAdapter(new ColorListAdapter(colorGenerator.getColors(), color -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
            if (dismissOnSelect) {
                dismiss();
            }
        }));
        return list;
    }

    public static class Builder {
        /**
         * Created with the Builder, so every setter writes to this one instance.
         */
        private final ColorPicker picker = new ColorPicker();

        public Builder setListener(ColorListAdapter.Listener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setDismissOnSelect(boolean dismissOnSelect) {
            picker.dismissOnSelect = dismissOnSelect;
            return this;
        }

        public Builder setColorGenerator(ColorGenerator colorGenerator) {
            picker.colorGenerator = colorGenerator;
            return this;
        }

        public ColorPicker show(FragmentManager fragmentManager, String tag) {
            // Shown through the given FragmentManager under the tag, and returned so the caller
            // keeps a reference.
            picker.show(fragmentManager, tag);
            return picker;
        }
    }
}
