/*
 * Shows news stories side by side, each as a thumbnail and a localized title, and reports taps to
 * the callback given at construction. setItems replaces the whole list and redraws every row. Each
 * bind reads the row's story by position and sets a fresh click listener for it.
 */
package com.norvofen.newsStory.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility
import com.norvofen.loadImage
import com.norvofen.newsStory.model.NewsStory

/**
 * The stories of a news story card, side by side: each its thumbnail and title; a tap is passed to
 * onClick.
 */
class NewsStoryHomeCardListAdapter(
    private val onClick: (View, NewsStory) -> Unit,
) : RecyclerView.Adapter<NewsStoryHomeCardListAdapter.ViewHolder>() {
    private val items = ArrayList<NewsStory>()

    fun setItems(newItems: List<NewsStory>) {
        items.clear()
        items.addAll(newItems)
        // The adapter keeps its own copy of the elements, so later changes to the caller's list do
        // not show until setItems runs again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_story_home_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = items[position]
        holder.title.text = LanguageUtility.getLocalizedString(story.title)
        // Falls back to the full image when the story has no thumbnail URL.
        holder.thumbnail.loadImage(story.thumbnailImageUrl ?: story.imageUrl)
        holder.itemView.setOnClickListener { onClick(it, story) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }
}
