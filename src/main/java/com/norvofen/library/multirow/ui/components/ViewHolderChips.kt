/*
 * Binds a row that shows a title and a fixed set of chip labels, each of which opens a link when
 * tapped. The holder finds the chip TextViews inside chipCloud once, when it is built. Each
 * bindChips call then pairs data entries with those views by index. The layout's chip count
 * therefore caps how many chips can appear, and extra entries are dropped.
 */
package com.norvofen.library.multirow.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import java.util.ArrayList

class ViewHolderChips(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    private val titleBoldView: TextView = itemView.findViewById(R.id.tvTitleBold)
    private val chipCloud: ViewGroup = itemView.findViewById(R.id.chipCloud)
    /**
     * Filled once by init, in child order; bindChips pairs data entry j with element j of this
     * list.
     */
    private val chipTextViews = ArrayList<TextView>()

    private val chipTexts = ArrayList<String>()

    init {
        val childCount: Int = chipCloud.getChildCount()
        for (i in 0 until childCount) {
            val view = chipCloud.getChildAt(i)
            // Non-TextView children are skipped, so they take no index.
            if (view is TextView) {
                chipTextViews.add(view)
            }
        }
    }

    fun bindChips(title: String, data: List<ChipData>, isBold: Boolean) {
        titleView.text = title
        // Only one of the two title views is visible at a time; the other is set GONE so a
        // recycled row never shows both.
        if (isBold) {
            titleBoldView.text = title
            titleBoldView.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
            titleBoldView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
        }

        chipTexts.clear()
        // collect chip links
        for (chip in data) {
            chipTexts.add(chip.link)
        }
        val size = chipTextViews.size
        for (j in 0 until size) {
            val textView = chipTextViews.get(j)
            // Example: with five chip views and three entries, views 0 to 2 are bound and views 3
            // and 4 are hidden. An entry with an empty label hides its own view without shifting
            // later entries.
            if (j < data.size) {
                val chip = data.get(j)
                if (!TextUtils.isEmpty(chip.label)) {
                    textView.text = chip.label
                    textView.visibility = View.VISIBLE
                    // The link opens 300 ms after the tap, posted on the tapped view.
                    textView.setOnClickListener { view ->
                        view.postDelayed({ openLink(chip.link) }, 300)
                    }
                } else {
                    textView.visibility = View.GONE
                    // Clearing the listener stops a recycled, hidden view from opening a link from
                    // an earlier bind.
                    textView.setOnClickListener(null)
                }
            } else {
                textView.visibility = View.GONE
                textView.setOnClickListener(null)
            }
        }
    }


    private fun openLink(link: String) {
        // An empty link does nothing.
        if (!TextUtils.isEmpty(link)) {
            try {
                val uri: Uri = Uri.parse(link)
                val viewIntent: Intent = Intent(Intent.ACTION_VIEW, uri)
                val context: Context? = itemView.getContext()
                if (context != null) {
                    context.startActivity(viewIntent)
                }
            } catch (e: Exception) {
                // Any failure while parsing the link or starting the activity, such as no app
                // handling the intent, is caught and only printed.
                e.printStackTrace()
            }
        }
    }
}
