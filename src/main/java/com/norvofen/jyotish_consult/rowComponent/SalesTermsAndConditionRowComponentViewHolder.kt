/*
 * Binds a row with a terms-and-conditions link and a privacy-policy link from a
 * GenralPrivacyTermsAndCondtion item. Each link is visible only when its text is non-empty. A
 * click opens WebBrowserActivity with the matching URL under the "url" extra. The click listeners
 * are set again on each bind, so a recycled holder opens the URLs of the item it was last bound
 * to.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.jyotish_consult.model.GenralPrivacyTermsAndCondtion
import com.safedk.android.utils.Logger

internal class SalesTermsAndConditionRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var terms: TextView = itemView.findViewById<View?>(R.id.terms_conditon_link) as TextView
    var privacyLink: TextView =
        itemView.findViewById<View?>(R.id.privacy_policy_link) as TextView

    fun bindView(
        item: GenralPrivacyTermsAndCondtion
    ) {
        // Visibility is set on every bind, so a recycled holder hides a link when the new item
        // has no text.
        if (!TextUtils.isEmpty(item.privacyPolicy)) {
            privacyLink.visibility = View.VISIBLE
        } else {
            privacyLink.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.termsCondition)) {
            terms.visibility = View.VISIBLE
        } else {
            terms.visibility = View.GONE
        }
        // The text is set even when the view is hidden, so the old item's text does not stay in a
        // recycled view.
        terms.text = item.termsCondition
        privacyLink.text = item.privacyPolicy

        terms.setOnClickListener { v ->
            val termsIntent = Intent(itemView.context, WebBrowserActivity::class.java)
            termsIntent.putExtra("url", item.termsConditionUrl)
            startActivitySafely(
                itemView.context,
                termsIntent
            )
        }

        privacyLink.setOnClickListener { v ->
            val policyIntent = Intent(itemView.context, WebBrowserActivity::class.java)
            policyIntent.putExtra("url", item.privacyPolicyUrl)
            startActivitySafely(
                itemView.context,
                policyIntent
            )
        }
    }

    /**
     * Starts the activity from the row view's context, because the holder has no other context.
     */
    private fun startActivitySafely(context: Context, intent: Intent?) {
        // Writes a fixed debug line through the SafeDK Logger before each launch.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // Both intents built in bindView are non-null, so this return does not fire for them.
        if (intent == null) return
        context.startActivity(intent)

    }
}
