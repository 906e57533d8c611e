/*
 * Feeds a day's panchanga into a RecyclerView as one or two pages, built from the panchanga text
 * and the bela items it is given. Position 0 shows the text. Position 1 fills four newline-joined
 * columns from the items. Each bind sets every view, so a recycled holder keeps nothing from the
 * other page.
 */
package com.norvofen.now.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.databinding.CardStoryPanchangaDetailItemBinding;
import com.norvofen.panchanga.BarBela;
import com.norvofen.panchanga.NepaliNumber;

import java.util.List;

/**
 * Two pages side by side: the panchanga text, then the table of the day's belas (name, start,
 * end, note).
 */
public class PanchangaItemAdapter extends RecyclerView.Adapter<PanchangaItemAdapter.PageHolder> {
    private final List<BarBela.Item> items;
    private final String panchangaInfo;

    public PanchangaItemAdapter(List<BarBela.Item> items, String panchangaInfo) {
        this.items = items;
        this.panchangaInfo = panchangaInfo;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final CardStoryPanchangaDetailItemBinding binding;

        PageHolder(CardStoryPanchangaDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(CardStoryPanchangaDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        CardStoryPanchangaDetailItemBinding binding = holder.binding;
        // Position 1 exists only when getItemCount returns 2, that is, when items is non-null and
        // non-empty, so the loop below never meets a null list.
        boolean table = position == 1;
        binding.header.setText(table ? "बारबेला" : "पञ्चाङ्ग");
        binding.panchanga.setVisibility(table ? View.GONE : View.VISIBLE);
        // The text is set on both pages but is hidden on the table page by the line above.
        binding.panchanga.setText(panchangaInfo);
        StringBuilder names = new StringBuilder();
        StringBuilder starts = new StringBuilder();
        StringBuilder ends = new StringBuilder();
        StringBuilder notes = new StringBuilder();
        if (table) {
            for (BarBela.Item item : items) {
                names.append(item.name).append('\n');
                // start and end are minutes after midnight as doubles. The cast truncates, so
                // 375.9 becomes 375 and is written as ६:१५.
                starts.append(NepaliNumber.convert((int) item.start, true, false)).append('\n');
                ends.append(NepaliNumber.convert((int) item.end, true, false)).append('\n');
                notes.append(item.note).append('\n');
            }
        }
        // On page 0 the builders stay empty, so each column gets "" and loses any rows left by an
        // earlier table bind.
        binding.column1.setText(withoutLastBreak(names));
        binding.column2.setText(withoutLastBreak(starts));
        binding.column3.setText(withoutLastBreak(ends));
        binding.column4.setText(withoutLastBreak(notes));
    }

    private static String withoutLastBreak(StringBuilder lines) {
        // Strips the '\n' added after the last row. An empty builder gives "" instead of calling
        // substring(0, -1), which would throw.
        return lines.length() == 0 ? "" : lines.substring(0, lines.length() - 1);
    }

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 1 : 2;
    }
}
