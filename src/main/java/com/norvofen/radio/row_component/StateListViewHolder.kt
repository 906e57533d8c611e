/*
 * Shows radio categories as a horizontal strip of colored cards inside one row. bindView installs
 * a horizontal LinearLayoutManager and a fresh StateRowAdapter over the given list. The adapter
 * inflates one layout_state_card per category and colors it from a fixed palette by position. A
 * card tap goes to RadioListActivity.RadioDetail.start with that card's category.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.radio.activity.RadioListActivity
import com.norvofen.radio.model.RadioCategory

class StateListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rcvw)

    fun bindView(radioCategories: List<RadioCategory>){
        // A new layout manager and adapter are set on every bind, so a recycled row always shows
        // the list it was last bound with.
        recyclerView.layoutManager =
            LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: SnapHelper = LinearSnapHelper()
        recyclerView.adapter = StateRowAdapter(radioCategories)
    }

    class StateRowAdapter(val radioCategories: List<RadioCategory>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Palette shared by all cards of one adapter; a card's color depends only on its position,
         * not on the category.
         */
        private val BUTTON_COLOR_GENERATOR = ColorGenerator.create(
            "#EE4337", "#F7931D", "#00AEEF", "#D91A5B",
            "#60C3A6", "#B24077", "#36464E",
            "#EE4337", "#F7931D", "#00AEEF", "#D91A5B",
            "#60C3A6", "#B24077", "#36464E"
        )

        override fun getItemCount(): Int {
            return radioCategories.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HorizontalRadioViewHolder) {
                holder.bindView(
                    radioCategories[position],
                    BUTTON_COLOR_GENERATOR.colors[position % BUTTON_COLOR_GENERATOR.colors.size]
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_state_card, parent, false)
            return HorizontalRadioViewHolder(itemView)
        }

        class HorizontalRadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var pradeshCard = itemView.findViewById<CardView>(R.id.state_card)
            var pradesh: TextView = itemView.findViewById(R.id.state_name)

            fun bindView(radioCategory: RadioCategory, color: Int) {
                pradeshCard.setCardBackgroundColor(color)
                pradesh.text = radioCategory.name
                // The listener is replaced on each bind, so a reused card opens the category it
                // currently shows rather than an earlier one.
                pradeshCard.setOnClickListener { view: View ->
                    RadioListActivity.RadioDetail.start(view.context, radioCategory)
                }
            }
        }
    }
}
