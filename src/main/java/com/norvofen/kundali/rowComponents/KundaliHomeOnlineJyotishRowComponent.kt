/*
 * Renders a card that hosts a horizontal nested RecyclerView of online consultants, where tapping
 * any entry opens the jyotish_sewa deep link. The row component keeps the list and passes it to
 * its ViewHolder on each bind. The holder creates and attaches one adapter in init and then
 * refills it through setItems whenever the row is bound. isContentSame lets the outer diff skip
 * rebinding when the lists are equal.
 */
package com.norvofen.kundali.rowComponents

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.databinding.LayoutKundaliOnlineJyotishCardBinding
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.kundali.KundaliHomeOnlieJyotishRowAdapter
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class KundaliHomeOnlineJyotishRowComponent(val jyotishList: List<ConsultantStatusResponse>) : RowComponent() {


    override fun getLayoutResId(): Int = R.layout.layout_kundali_online_jyotish_card

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutKundaliOnlineJyotishCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ViewHolder)?.bind(jyotishList)
    }

    override fun isContentSame(item: ListDiffable): Boolean {
        return item is KundaliHomeOnlineJyotishRowComponent && item.jyotishList == this.jyotishList
    }

    inner class ViewHolder(binding: LayoutKundaliOnlineJyotishCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val recyclerView: RecyclerView = binding.rvOnlineJyotish
        /**
         * The click lambda ignores its second argument and starts the activity from the tapped
         * view's context, so every entry leads to the same screen.
         */
        private val adapter: KundaliHomeOnlieJyotishRowAdapter =
            KundaliHomeOnlieJyotishRowAdapter { view, _ ->
                view.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("norvofen://app/jyotish_sewa?breakout=y")
                    )
                )
            }

        init {
            // Passing true to swapAdapter recycles any views held from a previous adapter. After
            // that, this adapter stays attached for the holder's lifetime.
            recyclerView.swapAdapter(adapter, true)
            // With a null item animator, list updates appear without change animations.
            recyclerView.itemAnimator = null
            val linearLayoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
        }

        fun bind(
            jyotishList: List<ConsultantStatusResponse>
        ) {
            adapter.setItems(jyotishList)
        }

    }

}
