/*
 * Lists news sources as checkable rows, narrows them by a name search and tracks which ones the
 * user has picked. submitData loads the full list, the visible filtered list and the current picks
 * together; getFilter later replaces only the filtered list. A tap on a row or its checkbox
 * toggles that source's MyNewsSource in selectedSource, refreshes that row's checkbox and hands
 * the list to the view model. Membership is tested with contains, so it depends on how
 * MyNewsSource instances compare.
 */
package com.norvofen.news.personalizationV2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.model.MyNewsSource
import com.norvofen.news.model.NewsSource
import com.norvofen.news.personalizationV2.viewmodel.NewsPartnerChooseViewModel
import com.squareup.picasso.Picasso

class NewsPartnerAdapter(val viewModel: NewsPartnerChooseViewModel) : RecyclerView.Adapter<NewsPartnerAdapter.ItemViewHolder>(), Filterable {
    /**
     * After the first click this same list object is what the view model holds, so later toggles
     * change the list it was given.
     */
    private var selectedSource: MutableList<MyNewsSource> = mutableListOf()
    private var dataList: List<NewsSource> = listOf()
    private var filteredDataList: List<NewsSource> = listOf()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(searchText: CharSequence?): FilterResults {
                val search = searchText.toString()
                var result: List<NewsSource> = if (search.isEmpty()) {
                    dataList
                } else {
                    val resultList = arrayListOf<NewsSource>()
                    for (item in dataList) {
                        val name = LanguageUtility.getLocalizedString(item.displayName, "en")
                        // Matches if the search text appears in the name localized for "en" or for
                        // "ne"; contains is case-sensitive, so "Daily" matches "Daily News" but
                        // "daily" does not.
                        if (name.contains(search) || LanguageUtility.getLocalizedString(item.displayName, "ne").contains(search)) {
                            resultList.add(item)
                        }
                    }
                    resultList
                }

                return FilterResults().apply {
                    // Show the full list when nothing matches
                    if (result.isEmpty()) {
                        result = dataList
                    }
                    values = result
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering runs off the main thread and only builds the result; the list
                // is swapped here on the main thread.
                filteredDataList = results?.values as List<NewsSource>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, so positions passed to onBindViewHolder index
        // filteredDataList, not dataList.
        return filteredDataList.size
    }

    fun setSelectedSource(selectedSource: List<MyNewsSource>) {
        // Copied so that later toggles do not change the caller's list.
        this.selectedSource = selectedSource.toMutableList()
        notifyDataSetChanged()
    }

    fun submitData(data: List<NewsSource>, selectedSource: List<MyNewsSource>) {
        this.dataList = data
        // Resetting the filtered list drops any earlier search, so all sources show until the
        // filter runs again.
        this.filteredDataList = data
        this.selectedSource = selectedSource.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(filteredDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_news_partner_list_checkbox, parent, false)
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val ivSource = itemView.findViewById<ImageView>(R.id.iv_source)
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val cbSelect = itemView.findViewById<CheckBox>(R.id.cb_select)

        private fun onItemViewClicked(myNewsSource: MyNewsSource) {
            if (selectedSource.contains(myNewsSource)) {
                selectedSource.remove(myNewsSource)
            } else {
                selectedSource.add(myNewsSource)
            }
            // Only this row's checkbox is refreshed; no notify call is made, so other rows keep
            // their bound state.
            setSelect(myNewsSource)
            viewModel.selectedSources = selectedSource
        }

        private fun setAvatar(newsSource: NewsSource) {
            if (!TextUtils.isEmpty(newsSource.squareIconURL)) {
                // Asks for a 56 by 56 version of the icon.
                val imageUrl = ImageURLGenerator.getResizedImageUrl(newsSource.squareIconURL, 56, 56)
                Picasso.get().load(imageUrl)
                    .placeholder(ColorDrawable(ColorUtils.getThemeAttrColor(context,R.attr.imagePlaceholderColor)))
                    .error(ColorDrawable(ColorUtils.getThemeAttrColor(context,R.attr.imagePlaceholderColor)))
                    .into(ivSource)
            } else {
                // Cancelling first stops an earlier load, started when this recycled holder showed
                // another source, from replacing the placeholder later.
                Picasso.get().cancelRequest(ivSource)
                ivSource.setImageDrawable(ColorDrawable(ColorUtils.getThemeAttrColor(context,R.attr.imagePlaceholderColor)))
            }
        }

        private fun setSelect(myNewsSource: MyNewsSource) {
            cbSelect.isChecked = selectedSource.contains(myNewsSource)
        }

        fun bind(item: NewsSource) {
            // The key is rebuilt from displayName, squareIconURL and source on each bind, so
            // selection matching rests on those three values.
            val myNewsSource = MyNewsSource(item.displayName, item.squareIconURL, item.source)
            setAvatar(item)
            setSelect(myNewsSource)
            tvName.text = LanguageUtility.getLocalizedString(item.displayName)
            itemView.setOnClickListener { onItemViewClicked(myNewsSource) }
            // The checkbox routes to the same toggle as the row, and setSelect then sets isChecked
            // from the list, overriding the box's own click toggle.
            cbSelect.setOnClickListener { onItemViewClicked(myNewsSource) }

        }
    }
}
