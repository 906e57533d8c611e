package com.norvofen.library.nativeads;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list item that supplies its own view for displaying an ad.
 */
public interface AdPlacement {
    /**
     * Get view of a given ad placement
     *
     * @param convertView convertView
     * @param parent      parent
     * @return view
     */
    View getView(View convertView, ViewGroup parent);
}
