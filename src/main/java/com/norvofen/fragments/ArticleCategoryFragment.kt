/*
 * Shows a vertical list of articles read from the key-value store and opens the detail screen on a
 * tap. onCreateView builds the list, reads the store key from the arguments and, when there is
 * one, creates a KeyValueRepository whose converter parses the stored JSON into articles. It
 * observes the repository's item for the life of the view and hands each value to the adapter,
 * which owns the list the rows and taps read. A tap hands that list to openArticle, which passes
 * it to ArticleDetailActivityV2 through TempObjectCache rather than through the intent.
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
import com.norvofen.databinding.ListItemArticleCategoryBinding
import com.norvofen.entity.Article
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.TempObjectCache
import com.squareup.picasso.Picasso

/**
 * The articles of the category the "tabName" argument names (a key of the key-value store that
 * holds the category's article list); a tap opens the list in ArticleDetailActivityV2 at that
 * article.
 */
class ArticleCategoryFragment : BaseFragment() {
    /**
     * Created once per fragment instance, so a recreated view reuses it and shows its last list
     * until the repository emits again.
     */
    private val adapter = ArticleAdapter()
    private var categoryKey: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        // Without a "tabName" argument no repository is created and the list stays empty.
        categoryKey = arguments?.getString("tabName")
        // The converter turns a missing entry (null JSON) into an empty list, so the observer
        // below only sees parsed lists or null.
        categoryKey?.let { key ->
            val repository = KeyValueRepository(key, { json ->
                if (json == null) emptyList<Article>()
                else GsonFactory.fromJson<List<Article>>(json, object : TypeToken<List<Article>>() {}.type)
            }, true)
            // Tied to the view's lifecycle, so updates stop when the view is destroyed; a null
            // item shows as an empty list.
            repository.item.observe(viewLifecycleOwner) { adapter.setArticles(it ?: emptyList()) }
            // Starts the read; its results arrive only through the observer registered above.
            repository.load()
        }
        return list
    }

    /**
     * The list is the adapter's list at the moment of the tap, and position is a checked adapter
     * position inside it.
     */
    private fun openArticle(articles: List<Article>, position: Int) {
        // ArticleListFragment writes the same "articles" key, so each tap from either screen
        // replaces the list left by the one before.
        TempObjectCache.getInstance().put("articles", articles)
        val intent = Intent(requireContext(), ArticleDetailActivityV2::class.java)
            .putExtra("POSITION", position)
            .putExtra("CATEGORY_KEY", categoryKey)
            .putExtra("CATEGORY_NAME", articles[position].category)
        startActivity(intent)
    }

    override fun getFragmentTrackingName(): String = "Article-List"

    private inner class ArticleAdapter : RecyclerView.Adapter<ArticleHolder>() {
        private var articles: List<Article> = emptyList()

        /**
         * The whole list is replaced and every row rebinds; there is no diffing.
         */
        fun setArticles(articles: List<Article>) {
            this.articles = articles
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ArticleHolder(ListItemArticleCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.binding.firstLine.text = article.title
            holder.binding.secondLine.text = LanguageUtility.getLocalizedString(article.category)
            // A recycled row may still have a pending load or an image from an earlier article, so
            // a missing cover cancels the request and clears the view.
            if (!article.image_icon_cover.isNullOrEmpty()) {
                // The cover is asked for resized to 100 by 100.
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(article.image_icon_cover, 100, 100))
                    .into(holder.binding.image)
            } else {
                Picasso.get().cancelRequest(holder.binding.image)
                holder.binding.image.setImageDrawable(null)
            }
            // The position is read when the row is clicked, not when it was bound, so it follows
            // later changes; NO_POSITION, a row on its way out, is ignored.
            holder.itemView.setOnClickListener { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { openArticle(articles, it) } }
        }

        override fun getItemCount(): Int = articles.size
    }

    private class ArticleHolder(val binding: ListItemArticleCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
