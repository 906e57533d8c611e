/*
 * Describes a contact-info row with four strings that all default to empty. bindViewHolder hands
 * them to ContactRowComponentViewHolder in a fixed order: phone, email, second number, third
 * number. Changing layoutId before createViewHolder is called changes the layout that gets
 * inflated.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ContactRowComponent : RowComponent() {
    /**
     * getLayoutResId returns this value, and createViewHolder inflates whatever layout id it is
     * given.
     */
    var layoutId = R.layout.parewa_layout_contact_info

    var phoneNumber: String = ""
    var email: String = ""
    var secondNumber: String = ""
    var thirdNumber: String = ""

    companion object {
        val TAG = ContactRowComponent::class.java.simpleName
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    // falls back to the instance itself when no identifier is set
    override fun diffIdentifier(): Any {
        if (identifier != null) {
            return identifier!!
        }
        return this
    }

    /**
     * This always reports equal content, whatever the four fields hold.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return true
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ContactRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is left unbound without an error.
        if (viewHolder is ContactRowComponentViewHolder)
            viewHolder.bindView(
                phoneNumber,
                email,
                secondNumber,
                thirdNumber
            )
    }
}
