/*
 * Sets the spacing around each card in a two-column grid feed and paints a surface-coloured band
 * behind the top of the list. getItemOffsets looks up the item and its neighbours by adapter
 * position. Single-span cards get column-aware gaps from the span lookup, and full-width cards get
 * insets chosen by card class. onDraw clips to the padding when clipToPadding is set, then fills
 * from the canvas top to the bottom of the child whose position comes from counting painted and
 * pinned-notice cards. Both paths read the adaptor directly.
 */
package com.norvofen.now

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.ActiveTheme
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.newsStory.ui.NewsStoryHomeCard
import kotlin.math.roundToInt

class TwoColumnGridItemDecoration(
    private val adaptor: EasyMultiRowAdaptor,
    private val itemSpacing: Int,
    private val extraPadding: Int,
    private val spanLookup: GridLayoutManager.SpanSizeLookup,
) : RecyclerView.ItemDecoration() {
    /**
     * Reused scratch rect that getDecoratedBoundsWithMargins fills in drawVertical, so no Rect is
     * allocated per draw.
     */
    private val mBounds = Rect()
    /**
     * The colour is read once at construction, so a later theme change takes effect only in a new
     * decoration instance.
     */
    private val mPaint = Paint().apply {
        color = ActiveTheme.getInstance().surface
    }
    /**
     * Card classes that count toward the painted band, matched in drawVertical by exact class
     * equality, so subclasses do not match.
     */
    private val paintedComponents = listOf(DateTimeEventCard::class, UpcomingEventCarouselCard::class)
    /**
     * Returns null for rows that are not InfoCardRowComponent; null never equals 1, so those rows
     * take the full-width branch.
     */
    private fun getCardSpanCount(item: Any?): Int? {
        return (item as? InfoCardRowComponent)?.card?.spanCount
    }

    private fun asInfoCard(item: Any?): InfoCard? {
        return (item as? InfoCardRowComponent)?.card
    }

    private fun asBackEndCard(item: Any?): BackEndCard? {
        return asInfoCard(item) as? BackEndCard
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Skips views with no valid position, such as rows being removed, which leaves the insets
        // RecyclerView passed in untouched.
        if (adapterPosition < 0 || adapterPosition >= adaptor.itemCount) {
            return
        }
        val itemCount = adaptor.itemCount
        val item = adaptor.getItemAt(adapterPosition)
        val previousItem = if (adapterPosition > 0) {
            adaptor.getItemAt(adapterPosition - 1)
        } else null
        val nextItem: Any? = if (adapterPosition < itemCount - 1) {
            adaptor.getItemAt(adapterPosition + 1)
        } else null
        outRect.bottom = 0
        if (getCardSpanCount(item) == 1) {
            // With a spacing of 16, the left column gets 16 left and 8 right and the right column
            // gets 8 left and 16 right, so the gap between the pair is 8+8=16, matching the outer
            // edges.
            val spanIndex = spanLookup.getSpanIndex(adapterPosition, 2)
            if (spanIndex == 0) {
                // Left span
                outRect.top = itemSpacing
                outRect.right = itemSpacing / 2
                outRect.left = itemSpacing
            } else {
                outRect.top = itemSpacing
                outRect.right = itemSpacing
                outRect.left = itemSpacing / 2
            }
            // Only the final grid row gets bottom spacing: the last item always does, and the
            // second-to-last does only when the last item is also single-span and so shares its
            // row.
            if (adapterPosition == itemCount - 1) {
                outRect.bottom = itemSpacing
            } else if (adapterPosition == itemCount - 2) {
                val nextItem = adaptor.getItemAt(adapterPosition + 1)
                val nextItemSpan = getCardSpanCount(nextItem)
                if (nextItemSpan == 1) {
                    outRect.bottom = itemSpacing
                }
            }
        } else {
            val backEndCard = asBackEndCard(item)
            val previousBackEndCard = asBackEndCard(previousItem)
            val backendCard = backEndCard?.card
            val previousBackendCard = previousBackEndCard?.card
            // Full-width cards take their gap below instead of above, so consecutive full-width
            // cards are separated by exactly one itemSpacing.
            outRect.top = 0
            outRect.bottom = itemSpacing

            // Removes the gap under a card that is followed by a HamroMessageCard, so the message
            // sits flush beneath it.
            if (nextItem != null && NowUtils.isCard(nextItem, HamroMessageCard::class)) {
                outRect.bottom = 0
            }

            // The first matching class wins; only MoreOptionsCard uses extraPadding, the listed
            // types run edge to edge, and any other card falls back to itemSpacing on both sides.
            if (NowUtils.isCard(item, MoreOptionsCard::class)) {
                outRect.right = extraPadding
                outRect.left = extraPadding
            } else if (NowUtils.isCard(item, BackEndCard::class)) {
                outRect.right = 0
                outRect.left = 0
            } else if (NowUtils.isCard(item, DateTimeEventCard::class) ||
                NowUtils.isCard(item, UpcomingEventCarouselCard::class)
            ) {
                outRect.right = 0
                outRect.left = 0
            } else if (NowUtils.isCard(item, HamroMessageCard::class)) {
                outRect.right = 0
                outRect.left = 0
                // Unlike the other types, this card also drops its vertical insets, overriding the
                // bottom gap set above.
                outRect.bottom = 0
                outRect.top = 0
            } else if (NowUtils.isCard(item, LiveStreamListCard::class)) {
                outRect.right = 0
                outRect.left = 0
            } else if (NowUtils.isCard(item, NewsStoryHomeCard::class)) {
                outRect.right = 0
                outRect.left = 0
            } else {
                outRect.left = itemSpacing
                outRect.right = itemSpacing
            }
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        if (parent.layoutManager == null) return
        // draw list background to make cards inside background color look different.
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val right: Int
        canvas.save()
        val left: Int
        // With clipToPadding the band is clipped to the padded area; otherwise it may extend under
        // the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            right = parent.width
            left = 0
        }

        val itemCount = adaptor.itemCount

        // Scans every adaptor item on each draw, not only the attached children.
        val atItem = (0 until itemCount).map { adaptor.getItemAt(it) }
        // one less than the number of painted or pinned notice cards
        val topItem = atItem.map { asInfoCard(it) to asBackEndCard(it) }
            .count { it.first?.let { infoCard -> paintedComponents.contains(infoCard::class) } == true || it.second?.card?.let(NowUtils::isPinnedNoticeCard) == true } - 1

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapter_Position = parent.getChildAdapterPosition(child)
            // Only attached children are checked, so no band is drawn while the target position is
            // scrolled off screen; the loop stops at the first match.
            if (adapter_Position == topItem) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY keeps the band attached to the child during animations; for
                // example, a bottom of 300 and a translation of 12.4 give 312.
                val bottom = (mBounds.bottom + child.translationY.roundToInt()).toFloat()
                canvas.drawRect(
                    0F, 0F, parent.width.toFloat(),
                    bottom, mPaint
                )
                break
            }
        }
        // Undoes the clip so that later decorations draw unclipped.
        canvas.restore()
    }
}
