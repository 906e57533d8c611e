package com.norvofen.library.multirow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that wants to know when its view holder comes onto and leaves the screen.
 */
public interface AttachAwareRow {

    void onAttach(RecyclerView.ViewHolder holder);

    void onDetach(RecyclerView.ViewHolder holder);
}
