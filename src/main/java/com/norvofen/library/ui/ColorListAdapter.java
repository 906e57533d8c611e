/*
 * Shows one swatch per colour in a RecyclerView, each inflated from a view binding. Binding a
 * position paints the swatch and sets a click on its container that passes that colour to the
 * listener given at construction.
 */
package com.norvofen.library.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.databinding.LayoutCalendarColorPickerSingleColorBinding;

import java.util.List;

/**
 * One swatch a colour; a tap hands the colour to the listener.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    public interface Listener {
        void onColorSelected(int color);
    }

    private final List<Integer> colors;
    private final Listener listener;

    public ColorListAdapter(List<Integer> colors, Listener listener) {
        this.colors = colors;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutCalendarColorPickerSingleColorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Captured by value in the click lambda; rebinding the holder replaces the listener with
        // one for the new colour.
        int color = colors.get(position);
        holder.binding.color.setBackgroundColor(color);
        holder.binding.container.setOnClickListener(v -> listener.onColorSelected(color));
    }

    @Override
    public int getItemCount() {
        // The count follows the list as given to the constructor.
        return colors.size();
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held so binding reaches the swatch and container without looking views up.
         */
        final LayoutCalendarColorPickerSingleColorBinding binding;

        ColorViewHolder(LayoutCalendarColorPickerSingleColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
