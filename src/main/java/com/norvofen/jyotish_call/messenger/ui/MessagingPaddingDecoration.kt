/*
 * An item decoration that pads chat rows sideways by read state. Rows whose chat identifier is
 * read get right padding, unread ones get left padding.
 */
package com.norvofen.jyotish_call.messenger.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class MessagingPaddingDecoration(
    private val adaptor: EasyMultiRowAdaptor,
    private val padding: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val row = adaptor.getItemAt(itemPosition)
        val component = row as? ChatRowComponent<*>
        val isRead = component?.chatIdentifier?.isRead
        // Rows that are not ChatRowComponent, or have no identifier or read flag, get no offset.
        if (isRead == true) {
            outRect.right = padding
        } else if (isRead == false) {
            outRect.left = padding
        }

    }
}
