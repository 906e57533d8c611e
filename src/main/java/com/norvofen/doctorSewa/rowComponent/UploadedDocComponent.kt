/*
 * Shows one uploaded-document tile whose look depends on attachment and progress, which the caller
 * sets before binding. A placeholder attachment shows the running progress, while a real url loads
 * the image with Picasso and shows a tick.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class UploadedDocComponent : RowComponent() {
    var attachment: Attachment? = null
    /**
     * This value is shown both in the bar and as plain text, e.g. 40 displays "40" with the bar at
     * 40.
     */
    var progress: Int = 0

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            // Placeholder attachment while the upload is still running
            if ("Loading" == attachment?.url && "Loading" == attachment?.name) {
                holder.tick.visibility = View.GONE
                holder.progressText.visibility = View.VISIBLE
                holder.progressText.text = progress.toString()
                holder.progress.progress = progress
            } else if (!attachment?.url.isNullOrEmpty()) {
                Picasso.get().load(attachment?.url)
                        .into(holder.image)
                // The bar is set to 100 here whatever progress holds.
                holder.progress.progress = 100
                holder.tick.visibility = View.VISIBLE
                holder.progressText.visibility = View.GONE
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_uploaded_doc
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val progress: ProgressBar = itemView.findViewById(R.id.progress)
        val progressText: TextView = itemView.findViewById(R.id.progress_text)
        val tick: ImageView = itemView.findViewById(R.id.tick)
    }
}
