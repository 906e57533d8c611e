/*
 * Fills a terms row from a TermsConditionPrivacyPolicy item and makes its two link views open
 * WebBrowserActivity, passing the matching URL under the "url" extra.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity

class CheckoutTermsAndConditionRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var terms: TextView = itemView.findViewById(R.id.terms_conditon_link)
    var privacyLink: TextView = itemView.findViewById(R.id.privacy_policy_link)

    var termsTitle: TextView = itemView.findViewById(R.id.title)
    var termsText: TextView = itemView.findViewById(R.id.descriptionText)

    /**
     * Both the link view and the title show item.termsCondition, and the listeners are set again
     * on each bind, so a recycled holder opens the URLs of the item it was bound to last.
     */
    fun bindView(item: TermsConditionPrivacyPolicy) {
        terms.text = item.termsCondition
        privacyLink.text = item.privacyPolicy

        termsTitle.text = item.termsCondition
        termsText.text = item.termsConditonString

        // A tap starts WebBrowserActivity from the row's own context; the privacy link below does
        // the same with item.privacyUrl.
        terms.setOnClickListener {
            val intent = Intent(itemView.context, WebBrowserActivity::class.java)
            intent.putExtra("url", item.termsUrl)
            itemView.context.startActivity(intent)
        }
        privacyLink.setOnClickListener {
            val intent = Intent(itemView.context, WebBrowserActivity::class.java)
            intent.putExtra("url", item.privacyUrl)
            itemView.context.startActivity(intent)
        }

    }
}
