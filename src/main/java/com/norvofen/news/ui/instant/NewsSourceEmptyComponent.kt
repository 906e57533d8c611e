/*
 * Defines one list row for the multirow list library that shows a title, a description and a
 * button. The component holds the three texts and the click handler. Its ComponentDefinition
 * supplies a ComponentViewLayout, which inflates the row, and a ComponentBinder, which copies the
 * component's values into the ComponentViewHolder. Diffing compares only the three texts, so a
 * changed listener alone does not mark the row as changed.
 */
package com.norvofen.news.ui.instant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.norvofen.R
import com.norvofen.library.multirow.Binder
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.SinglePartDefinition
import com.norvofen.library.multirow.ViewLayout

class NewsSourceEmptyComponent(
    val title: String,
    val description: String,
    val btnText: String,
    val onClickListener: (View) -> Unit
) : NewsComponent<PartDefinition<NewsComponent<*>>>, ListDiffable {
    override fun getPartDefinition(): PartDefinition<*> = ComponentDefinition()

    /**
     * Every instance returns the same identifier, so the differ pairs any old instance with any
     * new one and then relies on isContentSame to decide whether to rebind.
     */
    override fun diffIdentifier(): Any = "NewsSourceEmptyComponent"

    /**
     * Returns false for null or for any other component type.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is NewsSourceEmptyComponent &&
                item.title == title &&
                item.description == description &&
                item.btnText == btnText
    }

    class ComponentViewLayout : ViewLayout<ComponentViewHolder> {
        override fun getLayoutResId(): Int = R.layout.layout_empty_news_source

        override fun getLayoutIdentifier(): Int = layoutResId

        override fun createViewHolder(context: Context?, parent: ViewGroup?): ComponentViewHolder {
            // attachToRoot is false because the RecyclerView attaches the view itself; parent only
            // supplies layout params.
            val view =
                LayoutInflater.from(context).inflate(layoutResId, parent, false)
            return ComponentViewHolder(view)
        }
    }

    class ComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context = itemView.context
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)
        private val btnSelect = itemView.findViewById<MaterialButton>(R.id.btnSelect)
        private val cvRoot = itemView.findViewById<MaterialCardView>(R.id.cvRoot)

        fun setTitle(title: String) {
            tvTitle.text = title
        }

        fun setDescription(description: String) {
            tvDescription.text = description
        }

        fun setBtnText(btnText: String) {
            btnSelect.text = btnText
        }

        fun setOnClickListener(listener: (View) -> Unit) {
            // Wraps the lambda so the button passes the clicked view to the component's handler;
            // each bind replaces the listener set by the previous bind.
            btnSelect.setOnClickListener { listener(it) }
        }
    }

    class ComponentBinder(
        val component: NewsSourceEmptyComponent
    ) : Binder<ComponentViewHolder> {
        override fun bindContext(binderContext: BinderContext) {}

        override fun bindViewHolder(view: ComponentViewHolder) {
            view.setTitle(component.title)
            view.setDescription(component.description)
            view.setBtnText(component.btnText)
            // A recycled holder gets all three texts and the listener overwritten here, so no
            // value from a previously bound component stays on screen.
            view.setOnClickListener(component.onClickListener)
        }

        override fun unbind() {}
    }

    class ComponentDefinition : SinglePartDefinition<NewsComponent<*>, ComponentViewHolder> {
        override fun getViewLayout(): ViewLayout<ComponentViewHolder> {
            return ComponentViewLayout()
        }

        override fun isNeeded(type: NewsComponent<*>?): Boolean {
            return true
        }

        /**
         * Precondition: type must be a NewsSourceEmptyComponent; null or any other component makes
         * this cast throw ClassCastException.
         */
        override fun createBinder(type: NewsComponent<*>?): Binder<ComponentViewHolder> {
            val component = type as NewsSourceEmptyComponent
            return ComponentBinder(component)
        }
    }
}
