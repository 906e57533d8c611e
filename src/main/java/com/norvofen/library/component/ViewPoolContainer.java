package com.norvofen.library.component;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen whose nested lists share one pool of view holders.
 */
public interface ViewPoolContainer {
    RecyclerView.RecycledViewPool getViewpool();
}
