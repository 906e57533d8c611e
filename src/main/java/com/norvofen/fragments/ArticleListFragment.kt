/*
 * Shows articles from one key-value entry in a list, loading them exactly as
 * ArticleCategoryFragment does. Here the list lives in the fragment's articles field, which the
 * observer replaces, the adapter reads for its rows and count, and openArticle hands to the detail
 * screen. A new adapter is made for each view, while the field outlives the view. A tap stores the
 * list in TempObjectCache and starts ArticleDetailActivityV2 at the tapped position.
 */
package com.norvofen.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.norvofen.activities.ArticleDetailActivityV2
import com.norvofen.databinding.ListItemArticleBinding
import com.norvofen.entity.Article
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.TempObjectCache
import com.squareup.picasso.Picasso

/**
 * A list of articles read, as ArticleCategoryFragment reads its category, from the key-value
 * store under the "tabName" argument; a tap opens ArticleDetailActivityV2 at that article.
 */
class ArticleListFragment : BaseFragment() {
    /**
     * The only copy of the list: the adapter holds none, so it must change only together with a
     * notify on the adapter.
     */
    private var articles: List<Article> = emptyList()
    private var listKey: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // A new adapter per view. The articles field survives view recreation, so the rows show
        // the last loaded list before the repository emits again.
        val adapter = ArticleAdapter()
        list.adapter = adapter
        listKey = arguments?.getString("tabName")
        listKey?.let { key ->
            val repository = KeyValueRepository(key, { json ->
                if (json == null) emptyList<Article>()
                else GsonFactory.fromJson<List<Article>>(json, object : TypeToken<List<Article>>() {}.type)
            }, true)
            repository.item.observe(viewLifecycleOwner) {
                // A null item shows as an empty list; every row then rebinds.
                articles = it ?: emptyList()
                adapter.notifyDataSetChanged()
            }
            repository.load()
        }
        return list
    }

    private fun openArticle(position: Int) {
        // Uses the same "articles" key as ArticleCategoryFragment, so each open overwrites
        // whatever list was stored before.
        TempObjectCache.getInstance().put("articles", articles)
        startActivity(Intent(requireContext(), ArticleDetailActivityV2::class.java)
            .putExtra("POSITION", position)
            .putExtra("CATEGORY_KEY", listKey)
            .putExtra("CATEGORY_NAME", articles[position].category))
    }

    private inner class ArticleAdapter : RecyclerView.Adapter<ArticleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ArticleHolder(ListItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.binding.firstLine.text = article.title
            holder.binding.secondLine.text = LanguageUtility.getLocalizedString(article.category)
            // A null or empty cover cancels any load still pending on this recycled view and
            // clears it, so no earlier article's image is left showing.
            if (!article.image_icon_cover.isNullOrEmpty()) {
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(article.image_icon_cover, 100, 100))
                    .into(holder.binding.image)
            } else {
                Picasso.get().cancelRequest(holder.binding.image)
                holder.binding.image.setImageDrawable(null)
            }
            // The position is read at click time; NO_POSITION, a row being removed, does nothing.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { openArticle(it) } }
        }

        override fun getItemCount(): Int = articles.size
    }

    private class ArticleHolder(val binding: ListItemArticleBinding) : RecyclerView.ViewHolder(binding.root)
}
