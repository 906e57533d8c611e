/*
 * Shows one message string and forwards refresh-button taps to the listener passed at bind time;
 * each bind replaces the click listener, so only the latest listener is called.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class ConsultantOnlineAllBusyRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var allBusyText: TextView = itemView.findViewById(R.id.all_consultant_busy_text)
    var refreshButton: Button = itemView.findViewById(R.id.refresh_button)

    fun bindView(item:String,listner: AllConsultantBusyListener) {
        allBusyText.text = item

        refreshButton.setOnClickListener {
            listner.onRefreshButtonClicked()
        }
    }
}
