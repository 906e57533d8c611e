/*
 * Builds the editable profile form row by inflating chat_profile_form into a
 * ChatProfileFormViewHolder. Each bind fills the email, mobile and status fields from formData.
 * Edits flow back through OnEditChangeListener watchers, which write into that same
 * ChatProfileFormData object and pass it to the ChatProfileFormListener. formData must be assigned
 * before the row is bound.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class ChatProfileFormRowComponent(
    private val listener: ChatProfileFormListener
) :
    RowComponent() {
    var formData: ChatProfileFormData? = null
    override fun getLayoutResId() = layoutId

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ChatProfileFormViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ChatProfileFormViewHolder)
            return
        with(viewHolder) {
            // Throws NullPointerException when formData is still null.
            val data = formData!!
            setData(data, listener)
        }
    }

    private fun ChatProfileFormViewHolder.setData(
        data: ChatProfileFormData,
        listener: ChatProfileFormListener
    ) {
        (emailField.tag as? TextWatcher)?.let { emailField.removeTextChangedListener(it) }
        // The view's tag holds the watcher so the next bind can find and remove it. Removing it
        // before setText stops it from copying this row's text into the data it was first bound
        // with.
        emailField.tag = null
        (statusField.tag as? TextWatcher)?.let { statusField.removeTextChangedListener(it) }
        statusField.tag = null
        val email = data.email
        emailField.setText(email)
        mobileField.setText(data.mobileNumber)
        statusField.setText(data.status)
        // An empty status shows the default status text instead. Watchers from earlier binds are
        // removed before this text is set.
        if (TextUtils.isEmpty(data.status)) {
            val context = itemView.context
            statusField.setText(
                LanguageUtility.getLocalizedString(context, com.norvofen.R.string.message_default_status)
            )
        }
        // The mobile number is always read-only.
        mobileField.isEnabled = false

        // A stored email locks the field and gets no watcher. An empty email stays editable and is
        // watched.
        if (!TextUtils.isEmpty(data.email)) {
            emailField.isEnabled = false
        } else {
            emailField.isEnabled = true
            val emailWatcher = OnEditChangeListener(
                FormType.EMAIL,
                this,
                data,
                listener
            )
            emailField.addTextChangedListener(emailWatcher)
            emailField.tag = emailWatcher
        }
        // Watchers are replaced on every bind, so a recycled holder keeps only the current ones.
        // Each one writes into the data it was bound with.
        val statusWatcher = OnEditChangeListener(
            FormType.STATUS,
            this,
            data,
            listener
        )
        // The watcher is added after every setText call, so filling the fields does not call
        // onFormChanged. For example, the default status shown for an empty status is not copied
        // into data.status until the user edits the field.
        statusField.addTextChangedListener(statusWatcher)
        statusField.tag = statusWatcher
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is ChatProfileFormRowComponent) {
            // Uses data class equality, so two rows match only when email, mobile number and
            // status are all equal.
            this.formData == diffable.formData
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        val layoutId = R.layout.chat_profile_form
    }
}
