/*
 * Row click handler that opens a fixed web address in whatever app handles ACTION_VIEW, but only
 * when the clicked row is a JyotishAreYouRowComponent; clicks on other rows are ignored.
 */
package com.norvofen.kundali

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norvofen.jyotish.rowComponents.JyotishAreYouRowComponent
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener

object JyotishAreYouClickListener : RowComponentClickListener {
    override fun onClick(view: View, rowComponent: RowComponent) {
        if (rowComponent is JyotishAreYouRowComponent) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bit.ly/2JlaEzf"))
            view.context.startActivity(intent)
        }
    }
}
