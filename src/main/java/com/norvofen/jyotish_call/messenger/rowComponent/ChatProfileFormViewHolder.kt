/*
 * Looks up the email, mobile number and status EditTexts once per inflated view, for
 * ChatProfileFormRowComponent to fill and watch on each bind.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R

class ChatProfileFormViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val emailField = view.findViewById<EditText>(R.id.email)
    val mobileField = view.findViewById<EditText>(R.id.mobile_number)
    val statusField = view.findViewById<EditText>(R.id.status)
}
