/*
 * Shows videos as a row of cover images, each built from the video's id. A tap records the open in
 * analytics under this adapter's medium and starts VideoPlayActivity with the id as the "videoId"
 * extra. A new list replaces the old one whole and redraws every row.
 */
package com.norvofen.video.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.databinding.ItemRecommendedVideoBinding
import com.norvofen.hamrotube.VideoPlayActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.video.models.VideoItem
import com.squareup.picasso.Picasso

/**
 * A horizontal row of video covers; a tap plays the video. The medium names the placement in
 * analytics.
 */
class RecommendedVideosAdapter(private val medium: String) :
    RecyclerView.Adapter<RecommendedVideosAdapter.VideoViewHolder>() {
    private var videoItems: List<VideoItem?> = emptyList()

    fun setRecommendedVideoItems(videoItems: List<VideoItem?>?) {
        // A null list is kept as empty, so getItemCount returns 0 and no row is bound.
        this.videoItems = videoItems ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(ItemRecommendedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoId = videoItems[position]?.videoId
        Picasso.get().load("https://img.youtube.com/vi/$videoId/hqdefault.jpg").into(holder.binding.imgVideoCover)
        holder.binding.root.setOnClickListener {
            // The id is captured when the row is bound, so a tap opens the video the row showed at
            // its last bind.
            Analytics.trackVideoOpen(null, videoId, medium)
            val intent = Intent(it.context, VideoPlayActivity::class.java)
            intent.putExtra("videoId", videoId)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = videoItems.size

    class VideoViewHolder(val binding: ItemRecommendedVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
