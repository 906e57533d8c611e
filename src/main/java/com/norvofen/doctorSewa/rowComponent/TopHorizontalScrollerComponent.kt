/*
 * Shows a row holding a horizontal list of HorizontalItem tiles and starts an activity when a tile
 * is tapped. bindViewHolder turns each item into an ItemRowComponent through getComponent, which
 * wires that tile's click to onItemClick. It then hands all the tiles to a fresh
 * EasyMultiRowAdaptor on the row's inner RecyclerView. Set items before the row is bound: while it
 * is null, the bind returns early and leaves the inner list as it was.
 */
package com.norvofen.doctorSewa.rowComponent

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.activity.ConsultationActivity
import com.norvofen.doctorSewa.activity.DoctorHealthActivity
import com.norvofen.doctorSewa.activity.DoctorListActivity
import com.norvofen.doctorSewa.activity.DoctorOrderActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TopHorizontalScrollerComponent(val activity: FragmentActivity) : RowComponent() {
    /**
     * These are the tiles' source data. isContentSame compares them with ==, so two rows with
     * equal lists count as unchanged.
     */
    var items: List<HorizontalItem>? = null

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            val data = items ?: return
            // A new adaptor and layout manager are built on every bind, so the inner list is
            // rebuilt from items each time the row is bound.
            val parentMultiRowAdaptor = EasyMultiRowAdaptor(activity)
            val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            holder.recyclerView.layoutManager = layoutManager
            holder.recyclerView.adapter = parentMultiRowAdaptor

            val components: MutableList<RowComponent> = ArrayList()
            for (item in data) {
                val component = getComponent(item, activity)
                components.add(component)
            }
            parentMultiRowAdaptor.setItems(components)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_top_horizontal_scroll
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is TopHorizontalScrollerComponent) {
            // List equality checks the size and then each element in order; two null lists also
            // match.
            return items == item.items
        }
        return false
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    }

    private fun getComponent(item: HorizontalItem, activity: FragmentActivity): RowComponent {
        val component = ItemRowComponent()
        component.item = item
        // The identifier joins the class's simple name with the title, e.g. title "Doctor" gives
        // "ItemRowComponentDoctor".
        component.identifier = ItemRowComponent::class.java.simpleName + item.title
        component.addOnClickListener { view, rowComponent -> onItemClick(item, activity, view, rowComponent) }
        return component
    }

    inner class ItemRowComponent : RowComponent() {
        var item: HorizontalItem? = null
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // Here ViewHolder means ItemRowComponent's own holder, not the outer row's, because
            // the inner class declaration shadows it.
            if (holder is ViewHolder) {
                val item = item ?: return
                // An icon of zero or below skips setImageResource and leaves the image view
                // showing whatever it already had.
                if (item.icon > 0) {
                    holder.image.setImageResource(item.icon)
                }
                holder.name.text = item.title
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.parewa_doctor_top_horizontal_scroll_item
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun isContentSame(item: ListDiffable?): Boolean {
            if (item is ItemRowComponent) {
                return this.item == item.item
            }
            return false
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.logo)
            val name: TextView = view.findViewById(R.id.title)
        }
    }

    companion object {

        private fun onItemClick(
                horizontalItem: HorizontalItem,
                activity: FragmentActivity,
                view: View,
                rowComponent: RowComponent,
        ) {
            // Only MY_VISIT, TICKET and DOCTOR open a screen; any other type does nothing.
            // MY_VISIT uses startActivity, while the other two use startActivityForResult, so
            // their results come back to the hosting activity under the given request codes.
            when (horizontalItem.type) {
                HorizontalItemType.MY_VISIT -> activity.startActivity(Intent(activity, ConsultationActivity::class.java))

                HorizontalItemType.TICKET -> activity.startActivityForResult(Intent(activity, DoctorOrderActivity::class.java), 896)

                HorizontalItemType.DOCTOR -> activity.startActivityForResult(Intent(activity, DoctorListActivity::class.java), DoctorHealthActivity.DOCTOR_LIST)

                else -> {}
            }
        }

    }
}
