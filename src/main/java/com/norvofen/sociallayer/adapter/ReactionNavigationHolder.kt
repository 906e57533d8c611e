/*
 * Holds the trailing loading row: it reuses the user row lookups and adds the progress bar that
 * the adapter shows or hides.
 */
package com.norvofen.sociallayer.adapter

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.norvofen.everestdb.R

class ReactionNavigationHolder(itemView: View) : ReactionUserHolder(itemView) {
    var loading: ContentLoadingProgressBar? =
        itemView.findViewById(R.id.view_content_reaction_loading)
}
