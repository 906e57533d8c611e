/*
 * Row click handler that ignores which row was clicked and always starts JyotishListActivity from
 * the clicked view's context.
 */
package com.norvofen.kundali

import android.view.View
import com.norvofen.jyotish.JyotishListActivity
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener

object KundaliTypeClickListener : RowComponentClickListener {
    override fun onClick(view: View, rowComponent: RowComponent) {
        JyotishListActivity.start(view.context)
    }
}
