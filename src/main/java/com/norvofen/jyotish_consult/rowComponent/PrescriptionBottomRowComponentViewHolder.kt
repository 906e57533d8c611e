/*
 * A ViewHolder over the prescription bottom row view; bindView receives the row's isRecent flag.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PrescriptionBottomRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(isRecent:Boolean) {

    }
}
