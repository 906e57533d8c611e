/*
 * Shows the compatibility result for one pair of signs as a list row. The component keeps the two
 * sign indexes and inflates the detail layout, then on bind passes the indexes to its inner
 * holder. The holder reads the percent and the detail text from the two RashiMilanUtils tables at
 * [leftIndex][rightIndex], and the two names from the rashiNames_np string array. Both indexes
 * must fall inside those tables and that array, or the lookups throw.
 */
package com.norvofen.rashiMilan.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.rashiMilan.RashiMilanUtils
import com.norvofen.rashiMilan.loveProgress.LoveProgressBar
import com.norvofen.rashiMilan.loveProgress.ProgessPercent

class RashiMilanDetailRowComponent(
    private val leftIndex: Int,
    private val rightIndex: Int
) : RowComponent() {
    /**
     * Any other instance of this class counts as the same content whatever its indexes, so a
     * change of pair alone does not make this check report different content.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is RashiMilanDetailRowComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind(leftIndex, rightIndex)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_rashi_milan_detail
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Loaded once, when the holder is created; each bind only indexes into it.
         */
        private val rashiNames: Array<String> =
            itemView.context.resources.getStringArray(R.array.rashiNames_np)

        private val loveBar: LoveProgressBar = itemView.findViewById(R.id.ivLove)
        private val percentView: TextView = itemView.findViewById(R.id.tvPct)
        private val detailView: TextView = itemView.findViewById(R.id.tvDetail)
        private val leftNameView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvLeft)
        private val rightNameView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvRight)

        fun bind(leftIndex: Int, rightIndex: Int) {
            // The left index picks the row and the right index picks the column, so leftIndex 2
            // with rightIndex 5 reads element 5 of row 2, and swapping the two reads a different
            // cell.
            val percent: Int = RashiMilanUtils.getMatchPercents()[leftIndex][rightIndex]
            // Only the number is localized; the percent sign is appended afterwards and stays the
            // same in every language.
            percentView.text = LanguageUtility.getLocalizedNumber(percent) + "%"
            detailView.text = RashiMilanUtils.getMatchDetails()[leftIndex][rightIndex]
            // The same percent shown as text also drives the bar, wrapped in ProgessPercent.
            loveBar.setCurrentValue(ProgessPercent(percent))
            leftNameView.text = rashiNames[leftIndex]
            rightNameView.text = rashiNames[rightIndex]
        }
    }
}
