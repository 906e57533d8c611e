/*
 * Pages through a list of health tips, inflating one view per page that shows the tip's title and
 * description. Each inflated view is added to the pager and also returned as that page's key
 * object.
 */
package com.norvofen.jyotish_call.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.norvofen.jyotish_call.R

class TipsAdapter(@JvmField val context: Context, @JvmField val items: List<HealthTips?>) : PagerAdapter() {
    override fun isViewFromObject(view: View, o: Any): Boolean {
        // An identity check is enough because instantiateItem returns the inflated view itself as
        // the page key.
        return view === o
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageWidth(position: Int): Float {
        // Each page fills the whole pager width.
        return 1.0f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView: View = inflater.inflate(R.layout.parewa_layout_waiting_health_tips, null)
        val titleTextView: TextView = itemView.findViewById<TextView>(R.id.title)
        val descriptionTextView: TextView = itemView.findViewById<TextView>(R.id.description)

        // Set the data for the current pager item
        val healthTips: HealthTips? = items[position]
        // A null entry still gets a page, showing whatever text the layout defines.
        if (healthTips != null) {
            titleTextView.setText(healthTips.title)
            descriptionTextView.setText(healthTips.description)
        }

        // Add the item view to the container
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same view added in instantiateItem, which is the obj passed back here.
        container.removeView(obj as View)
    }
}
