/*
 * Shows a list of consultants as one row of a multi-row list: a titled card holding a horizontal,
 * scrolling strip of consultant cards. The row component keeps the list and hands it to
 * RemoteJyotishCardViewHolder.bind, which forwards it to a nested JyotishCardListAdapter owned by
 * that holder. Tapping the card's root opens another screen through a view intent, while taps on
 * single cards are handled by the nested adapter.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norvofen.R
import com.norvofen.context
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import kotlinx.coroutines.Job

class JyotishListRowComponent constructor(val jyotishList: List<Consultant>) : RowComponent() {
    var job: Job? = null
    val layoutId = R.layout.card_jyotish_list

    override fun isContentSame(other: ListDiffable?): Boolean {
        // Lists are compared element by element with equals, so a new list holding equal
        // consultants counts as unchanged.
        return if (other is JyotishListRowComponent) {
            (other as? JyotishListRowComponent)?.jyotishList == jyotishList
        } else false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is RemoteJyotishCardViewHolder -> {
                viewHolder.bind(jyotishList)
            }
        }
    }

    /**
     * Each holder creates its own nested adapter and wires it up once in init, so a rebind only
     * swaps the data.
     */
    class RemoteJyotishCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_jyotish)
        val adaptor = JyotishCardListAdapter()
        val root = view.findViewById<ConstraintLayout>(R.id.root)
        val title = view.findViewById<TextView>(R.id.tvTitle)
        fun bind(jyotishList: List<Consultant>) {
            adaptor.setItems(jyotishList)
        }

        /**
         * Builds a view intent for a fixed app URI and starts whichever activity handles it.
         */
        private fun openJyotishSewa(holder: RemoteJyotishCardViewHolder, view: View) = holder.run {
            val uri = Uri.parse("norvofen://app/jyotish_sewa")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            holder.context.startActivity(intent)
        }

        init {
            root.setOnClickListener {
                openJyotishSewa(this, it)
            }


            recyclerView.adapter = adaptor
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL,
                    context.resources.getDimensionPixelSize(R.dimen.home_card_content_padding)
                )
            )

            // The title is set once here, in its localized form, and not again on each bind.
            title.text = LanguageUtility.getLocalizedString(context,R.string.other_jyotishes)

        }
    }

    override fun getLayoutResId() = layoutId

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        RemoteJyotishCardViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )

    /**
     * Without an identifier the instance itself is the identity, so two components are the same
     * item only if they are the same object.
     */
    override fun diffIdentifier(): Any = identifier ?: this;

}
