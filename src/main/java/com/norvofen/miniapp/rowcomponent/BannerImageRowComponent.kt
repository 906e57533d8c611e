/*
 * Shows featured mini app banners as a swiping image pager with a dot indicator that advances on
 * its own. On each bind, the featured contents' image URLs feed a new BannerAdapter. The TabLayout
 * is then linked to the pager, which gives one tab per page, and each tab gets a small circle
 * icon. A Timer is then started whose SlideTimer posts page changes to the UI thread. The timer is
 * stored on the ViewHolder so that a later bind can cancel the earlier one.
 */
package com.norvofen.miniapp.rowcomponent

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso
import java.util.Timer
import java.util.TimerTask

class BannerImageRowComponent(val activity: FragmentActivity, val listener: MiniAppListener) : RowComponent() {
    var item: FeaturedMiniAppsList? = null

    /**
     * Renders circle_light into a square bitmap 10 dp on a side, so each tab icon has a fixed size
     * whatever the drawable's own size. A new bitmap is made on every call.
     */
    private fun getDrawable(context: Context): Drawable {
        val sizeInPx = Utils.dpToPixel(context, 10).toInt()
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(sizeInPx, sizeInPx)
        imageView.setImageResource(R.drawable.circle_light)
        val bitmap = imageView.drawable.toBitmap(sizeInPx, sizeInPx)
        return BitmapDrawable(context.resources, bitmap)
    }

    override fun getLayoutResId(): Int = R.layout.layout_mini_app_banner_list

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) {
            return
        }

        // A null item or a null contents list leaves this list empty, which gives an adapter with
        // zero pages.
        val imageLinkList = mutableListOf<String>()
        item?.featuredContentsList?.mapTo(imageLinkList) { it.image }
        val context = holder.itemView.context
        val adapter = BannerAdapter(context, imageLinkList)
        holder.page.adapter = adapter
        // With autoRefresh set to true, the tabs are rebuilt from the adapter, one per page. That
        // is why the icons are set only after this call.
        holder.tabLayout.setupWithViewPager(holder.page, true)
        item?.apply {
            featuredContentsList.forEachIndexed { index, _ ->
                //for tab icon
                holder.tabLayout?.getTabAt(index)?.apply {
                    icon = this@BannerImageRowComponent.getDrawable(holder.tabLayout.context)
                }
            }
        }
        // Holders are reused, so the timer from a previous bind is cancelled first. Otherwise
        // several timers would each advance the same pager.
        holder.timer?.cancel()
        holder.timer = Timer().also {
            // The first slide comes after 2000 ms, then one follows every 3000 ms.
            it.scheduleAtFixedRate(SlideTimer(activity, holder.page, imageLinkList.size), 2000, 3000)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    inner class BannerAdapter
        (
            private val mContext: Context,
            private val items: MutableList<String>
    ) :
            PagerAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        // instantiateItem returns the page View itself, so identity is the match test.
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // Inflated without a parent and added to the container by hand below; destroyItem
            // removes the same view.
            val view: View = inflater.inflate(R.layout.layout_banner_miniapp_item, null)
            val imageView = view.findViewById(R.id.banner_image) as ImageView
            // An empty URL leaves the image view without a picture instead of calling Picasso.
            if (items[position].isNotEmpty()) {
                Picasso.get().load(items[position]).into(imageView)
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    inner class SlideTimer
        (
            val activity: FragmentActivity,
            val page: ViewPager,
            val totalItems: Int
    ) :
            TimerTask() {
        var lToR = true

        // Called on the Timer's background thread, so the page change is posted to the UI thread.
        // With 3 pages it goes 0, 1, 2, then back to 0. With no pages the test 0 < -1 fails, and
        // it keeps setting page 0.
        override fun run() {
            // Advances to the next page, wrapping back to the first one
            activity.runOnUiThread {
                if (page.currentItem < totalItems - 1) {
                    page.currentItem = page.currentItem + 1
                } else {
                    page.currentItem = 0
                }
            }
        }

        @Suppress("unused")
        private fun slideLeftToRight() {
            if (page.currentItem < item?.featuredContentsList?.size ?: 0) {
                page.currentItem = page.currentItem + 1
            } else {
                lToR = false
            }
        }

        @Suppress("unused")
        private fun slideRightToLeft() {
            if (page.currentItem > 0) {
                page.currentItem = page.currentItem - 1
            } else {
                lToR = true
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val page = view.findViewById<ViewPager>(R.id.my_pager)
        val tabLayout = view.findViewById<TabLayout>(R.id.my_tablayout)
        /**
         * Timer driving this holder's auto slide; it stays null until the first bind.
         */
        var timer: Timer? = null
    }

    /**
     * Equal only when the other row is also a banner component whose item is equal by equals. Any
     * other row type counts as changed.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item !is BannerImageRowComponent) {
            return false
        }
        return this.item == item.item
    }
}
