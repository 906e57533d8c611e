/*
 * Shows a horizontally scrolling gallery of GalleryItem entries as one list row, with optional
 * title and action text. The component holds the settings and items, createViewHolder inflates
 * layoutId and widens its start and end padding by padding, and bindViewHolder passes everything,
 * including the click listener, to HorizontalScrollViewHolder.bindView. A self-typed Builder
 * gathers the same settings through chained setters, and build() turns them into a component;
 * items and key are then set on the instance directly.
 */
package com.norvofen.library.multirow.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.ui.UiUitils

open class RowComponentHorizontalGallery(
    var layoutId: Int = R.layout.row_component_horizontal_scroll_container,
    var galleryLayout: Int = R.layout.layout_gallery_item_circular,
    var thumbSize: Int? = null,
    var title: String? = null,
    var titleColor: Int? = null,
    var action: String? = null,
    var actionColor: Int? = null,
    var padding: Int = 0
) : RowComponent() {
    /**
     * Items come from neither the constructor nor the builder, so they must be assigned before
     * binding; bindViewHolder passes this list on unchanged.
     */
    var items: List<GalleryItem> = emptyList()
    var listener: RowComponentClickListener? = null
    /**
     * Used only by diffIdentifier to tell galleries apart.
     */
    var key: String? = null

    /**
     * The builder's padding is not passed, so a built component starts with zero padding; a title
     * or action left unset arrives as an empty string, not null.
     */
    constructor(builder: Builder<*>) : this(
        layoutId = builder.layoutId,
        galleryLayout = builder.galleryLayout,
        thumbSize = builder.thumbSize.takeIf { it != -1 },
        title = builder.title,
        titleColor = builder.titleColor,
        action = builder.action,
        actionColor = builder.actionColor
    ) {
        // The primary constructor has no listener parameter, so the builder's listener is copied
        // here.
        listener = builder.listener
    }

    /**
     * Always false, so whenever the differ matches this row by identifier it still rebinds it,
     * which picks up changed items or text.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return false
    }

    /**
     * Galleries with a key are identified by it; instances without a key share one identifier and
     * are treated as the same row by the differ.
     */
    override fun diffIdentifier(): Any = key ?: "HORIZONTAL-SCROLL-CONTAINER"

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Any other holder type is left unbound without error.
        if (viewHolder is HorizontalScrollViewHolder) {
            viewHolder.bindView(this, galleryLayout, items, thumbSize, title, titleColor, action, actionColor, listener)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Add the horizontal padding on top of the layout's own start/end padding
        val paddings = arrayOf(itemView.paddingStart, itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom)
        // Relative padding follows layout direction; for example, 16px start and end in the layout
        // with padding 8 gives 24px on both sides, while top and bottom stay as inflated.
        ViewCompat.setPaddingRelative(itemView, paddings[0] + padding, paddings[1], paddings[2] + padding, paddings[3])
        return HorizontalScrollViewHolder(itemView)
    }

    /**
     * The self type T lets subclass builders keep their own type through the chain, and each
     * unchecked cast holds only when T is that builder's own class. A thumbSize of -1 means unset
     * and becomes null in the component.
     */
    open class Builder<T : Builder<T>>(
        var layoutId: Int = R.layout.row_component_horizontal_scroll_container,
        var galleryLayout: Int = R.layout.layout_gallery_item_circular,
        var thumbSize: Int = -1,
        var title: String = "",
        var titleColor: Int? = null,
        var action: String = "",
        var actionColor: Int? = null,
        var listener: RowComponentClickListener? = null
    ) {

        @Suppress("UNCHECKED_CAST")
        fun layout(layoutId: Int): T {
            this.layoutId = layoutId
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun gallery(galleryLayout: Int): T {
            this.galleryLayout = galleryLayout
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun listener(listener: RowComponentClickListener): T {
            this.listener = listener
            return this as T
        }


        @Suppress("UNCHECKED_CAST")
        fun thumbSize(size: Int): T {
            this.thumbSize = size
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun thumbSizeDp(
            context: Context,
            sizeDp: Int
        ): T {
            // The pixel value from UiUitils is truncated toward zero by toInt before it is stored
            // through thumbSize.
            this.thumbSize(UiUitils.dpToPixel(context, sizeDp.toFloat()).toInt())
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun title(title: String): T {
            this.title = title
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun titleColor(@ColorInt color: Int): T {
            this.titleColor = color
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun action(action: String): T {
            this.action = action
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        fun actionColor(@ColorInt color: Int): T {
            this.actionColor = color
            return this as T
        }

        /**
         * Open so that subclass builders can return their own component type.
         */
        open fun build(): RowComponentHorizontalGallery {
            return RowComponentHorizontalGallery(this)
        }

    }
}
