/*
 * Holds one news row and fills its title, source, time and image views through setters, looking
 * each view up once in init. Any view may be missing from the layout, so each setter does nothing
 * when its view is null. Images load through Picasso with one shared light-gray placeholder that
 * also stands in on load errors.
 */
package com.norvofen.cricket.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.news.model.NewsItem
import com.squareup.picasso.Picasso

class NewsBodyView(private val mRootView: View) : RecyclerView.ViewHolder(mRootView) {
    private val mTitleView: TextView?
    private val mImageView: ImageView?
    private val mSourceTextView: TextView?
    private val mPublishedTime: TextView?
    private val placeholder = ColorDrawable(Color.LTGRAY)
    fun setClickListener(listener: View.OnClickListener) {
        mRootView.setOnClickListener(listener)
    }

    /**
     * Null or empty urls skip loading, cancel any pending request and show the placeholder directly.
     */
    fun setImageUrl(url: String?) {
        // TextUtils.isEmpty treats null and the empty string alike, so both take the else branch.
        if (!TextUtils.isEmpty(url)) {
            // Low priority, a tag shared by every news image request, and RGB_565 (two bytes per
            // pixel rather than four) keep many list thumbnails cheap to load.
            Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .priority(Picasso.Priority.LOW)
                .tag(NewsItem::class.java)
                .config(Bitmap.Config.RGB_565)
                .into(mImageView)
        } else mImageView?.let {
            // A recycled holder may still have a request pending, and cancelling it stops that
            // image from later replacing the placeholder.
            Picasso.get().cancelRequest(it)
            it.setImageDrawable(placeholder)
        }
    }

    fun setNewsSource(source: String) {
        mSourceTextView?.text = source
    }

    fun setNewsTitle(title: String) {
        mTitleView?.text = title
    }

    fun setPublishedTime(time: String) {
        mPublishedTime?.text = time
    }

    init {
        mTitleView = mRootView.findViewById(R.id.title)
        mImageView = mRootView.findViewById(R.id.image)
        mSourceTextView = mRootView.findViewById(R.id.source)
        mPublishedTime = mRootView.findViewById(R.id.time)
    }
}
