/*
 * Draws a mini app service message button as a list row and handles its tap. The button text comes
 * from the held Item's ServiceMessageButton title. The hasAvatar flag picks the card background at
 * bind time and decides, when the view is created, whether the row keeps its layout margins. A tap
 * runs the supplied actionListener if there is one, and otherwise opens the button's url through
 * MiniAppUtils.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppServiceCardView
import com.norvofen.miniapp.MiniAppUtils
import com.norvofen.miniapp.models.ServiceMessageButton

class ActionServiceRowComponent(
    val activity: FragmentActivity,
    private val hasAvatar: Boolean = true,
    private val actionListener: (() -> Unit)? = null
) : RowComponent() {
    var item: Item? = null
    /**
     * Layout to inflate, returned by getLayoutResId. It may be set to another button layout, but
     * that layout must still contain the action and card views the ViewHolder looks up.
     */
    var layoutId: Int = R.layout.layout_mini_app_service_primary_button

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Holders of any other type are ignored. With no item set, the row's views are left untouched.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) {
            return
        }
        item?.also { item ->
            holder.action.text = item.item.title
            // Rows with an avatar show the message body drawable behind the card; rows without one
            // show a transparent card.
            if (hasAvatar) {
                holder.card.background =
                    ContextCompat.getDrawable(holder.card.context, R.drawable.mini_app_message_type_body)
            } else {
                holder.card.setBackgroundColor(Color.TRANSPARENT)
            }
            holder.action.setOnClickListener {
                // Without a listener the button falls back to opening its deeplink
                actionListener?.also {
                    it.invoke()
                } ?: also {
                    MiniAppUtils.openDeeplink(item.item.url, activity)
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        // Rows without an avatar have all four margins zeroed. The cast relies on the parent
        // supplying margin-capable layout params.
        if (!hasAvatar) {
            val layoutParams = viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            viewHolder.itemView.layoutParams = layoutParams
        }
        return viewHolder
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val action = view.findViewById<Button>(R.id.action)
        /**
         * The card view is required: the !! fails at creation time if the layout lacks it.
         */
        val card = view.findViewById<MiniAppServiceCardView>(R.id.card)!!
    }

    @Keep
    data class Item(
        var item: ServiceMessageButton,
        var miniAppId: String
    )
}
