/*
 * Sets insets for a two-column staggered grid. Every item gets itemSpacing above it. Full-span
 * BackEndCard rows get no side insets, even spans take edgeMargin on the left and half the spacing
 * on the right, and odd spans mirror this. DateAndTimeCard afterwards drops its top and left
 * insets.
 */
package com.norvofen.now

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import kotlin.reflect.KClass

class TwoColumnStaggeredGridItemDecoration(
    private val adaptor: EasyMultiRowAdaptor,
    private val edgeMargin: Int,
    private val itemSpacing: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Compares the exact class, so subclasses of clazz return false.
     */
    private fun <T : InfoCard> isCard(item: Any?, clazz: KClass<T>): Boolean {
        return item is InfoCardRowComponent && item.card::class == clazz
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition < 0 || adapterPosition >= adaptor.itemCount) {
            return
        }
        val item = adaptor.getItemAt(adapterPosition)
        outRect.top = itemSpacing
        outRect.bottom = 0
        // The cast throws ClassCastException if the list is not laid out by
        // StaggeredGridLayoutManager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        render@ run {
            when {
                params.isFullSpan && NowUtils.isCard(item, BackEndCard::class) -> {
                    outRect.right = 0
                    outRect.left = 0
                }
                // Half spacing on each inner side adds up to one itemSpacing between the columns.
                params.spanIndex % 2 == 0 -> {
                    outRect.right = itemSpacing / 2
                    outRect.left = edgeMargin
                }
                else -> {
                    outRect.right = edgeMargin
                    outRect.left = itemSpacing / 2
                }
            }
        }

        // Runs after the span rules and overrides them, leaving this card's right inset in place.
        if (isCard(item, DateAndTimeCard::class)) {
            outRect.top = 0
            outRect.left = 0
        }
    }
}
