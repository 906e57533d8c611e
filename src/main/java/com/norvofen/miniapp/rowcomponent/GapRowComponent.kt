/*
 * Draws an empty spacer row inside a service message card. It binds no data: binding only sets the
 * card background, a body drawable when hasAvatar is true and transparency otherwise. The same
 * flag decides at creation whether the row's margins are zeroed. isContentSame reports true
 * unconditionally, so any two gap rows count as having equal content.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppServiceCardView

class GapRowComponent(
    private val hasAvatar: Boolean = true
) : RowComponent() {

    private var gap: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.layout_service_message_gap
    }

    /**
     * There is no item to read, so the background is the only work done per bind. A holder of any
     * other type is left untouched.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) {
            return
        }

        if (hasAvatar) {
            holder.card.background = ContextCompat.getDrawable(
                holder.card.context, R.drawable.mini_app_message_type_body
            )
        } else {
            holder.card.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
        if (!hasAvatar) {
            // The cast assumes the parent's layout params support margins; any other type throws
            // ClassCastException.
            val layoutParams: ViewGroup.MarginLayoutParams =
                viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            viewHolder.itemView.layoutParams = layoutParams
        }
        return viewHolder
    }

    /**
     * Any argument, null included, gives true, because no bound field exists whose change would
     * call for a rebind.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    fun getGap(): Int {
        return gap
    }

    /**
     * Unlike the other holders, view is declared as a property here, so the inflated view can also
     * be reached as holder.view next to itemView.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }
}
