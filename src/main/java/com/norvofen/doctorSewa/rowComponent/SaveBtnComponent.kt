/*
 * Renders a single save row whose look depends only on the status field: bindViewHolder passes
 * status to the inner holder, which swaps between the save button and a loader view. Set status
 * before the row is bound, because changing it later shows nothing until the row is bound again.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.viewmodel.SaveBtnStatus
import com.norvofen.library.multirow.RowComponent

class SaveBtnComponent : RowComponent() {
    var status: SaveBtnStatus = SaveBtnStatus.UNKNOWN
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is ViewHolder -> {
                viewHolder.bindView(status)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.parewa_doctor_submit_btn_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val save = itemView.findViewById<Button>(R.id.save)
        val progress = itemView.findViewById<View>(R.id.loader)
        fun bindView(status: SaveBtnStatus) {
            // Only LOADING hides the button. UNKNOWN and every other status show the button and
            // hide the loader, so the two views are never visible together.
            if (status == SaveBtnStatus.LOADING) {
                save.visibility = View.GONE
                progress.visibility = View.VISIBLE
            } else {
                save.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }
        }
    }
}
