/*
 * Shows an error state as one row of a multi-row RecyclerView list. The component keeps an
 * optional ErrorModel and inflates the error layout. On bind it passes the model and the
 * ErrorListener to its ViewHolder, which fills in the text and picks an icon from the error type
 * that the model's own icon may then replace. The holder also wires retry and cancel taps to the
 * listener. Diffing compares the stored models with ==.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.everestdb.ErrorListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.ERROR_TYPE
import com.norvofen.miniapp.ErrorModel

class ErrorRowComponent(val listener: ErrorListener) : RowComponent() {

    var item: ErrorModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.layout_error
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // If the holder is another type or item is null, nothing is bound and the recycled view
        // keeps whatever it showed before.
        if (holder is ViewHolder) {
            item?.let {
                holder.bindView(it, listener)
            }
        }
    }

    /**
     * Content counts as the same only for another ErrorRowComponent whose item is equal, including
     * both items being null.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is ErrorRowComponent) {
            return item == other.item
        }
        return false
    }

    inner class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val positiveButton: MaterialButton = view.findViewById(R.id.button)
        fun bindView(errorModel: ErrorModel?, listener: ErrorListener) {
            // Layout params are reset on every bind so the row always fills the parent's width and
            // wraps its height.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val errorText = view.findViewById<TextView>(R.id.text)
            val errorType = errorModel?.type
            errorText.text = errorModel?.errorText
            positiveButton.text = errorModel?.buttonText
            // A null type or a type not listed here leaves the icon as it was.
            when (errorType) {
                ERROR_TYPE.UNKOWN_ERROR -> icon.setImageResource(R.drawable.ic_baseline_error_outline_24)
                ERROR_TYPE.NETWORK_ERROR -> icon.setImageResource(R.drawable.ic_network_error_24)
                ERROR_TYPE.SERVER_ERROR -> icon.setImageResource(R.drawable.ic_baseline_running_with_errors_24)
                ERROR_TYPE.EMPTY_CONTENT -> icon.setImageResource(R.drawable.ic_baseline_notes_24)
                else -> {}
            }
            // The cancel button only gets its text and click handler when both actions are needed;
            // otherwise both are cleared.
            val cancelButton = view.findViewById<Button>(R.id.cancel_action)
            // When both actions are shown, the positive button is also tinted green.
            if (errorModel != null && errorModel.needsBothAction) {
                positiveButton.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.material_green_500
                    )
                )
                cancelButton?.setOnClickListener {
                    listener.onCancel()
                }
                cancelButton?.text = errorModel.cancelText
            } else {
                cancelButton?.setOnClickListener(null)
                cancelButton?.text = null
            }
            // The positive button always retries, whatever the model says.
            positiveButton.setOnClickListener {
                listener.onRetry()
            }
            // override icon
            if (errorModel != null && errorModel.icon != R.drawable.ic_baseline_error_outline_24) {
                icon.setImageResource(errorModel.icon)
            }
            val close = view.findViewById<ImageView>(R.id.close)
            // The close view stays hidden, yet it still gets a cancel handler.
            close.visibility = View.GONE
            close.setOnClickListener {
                listener.onCancel()
            }
        }
    }
}
