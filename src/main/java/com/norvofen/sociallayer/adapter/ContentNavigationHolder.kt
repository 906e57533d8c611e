/*
 * Holder for the list's trailing navigation row, exposing an optional progress bar that
 * ContentListAdapter shows or hides.
 */
package com.norvofen.sociallayer.adapter

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.ui.ContentDataHolder

internal class ContentNavigationHolder(itemView: View) : ContentDataHolder(itemView) {
    val loadingBar: ContentLoadingProgressBar? = itemView.findViewById(R.id.view_content_reaction_loading)

}
