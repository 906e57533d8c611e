/*
 * Shows a titled row of radio items as a horizontally scrolling strip of cards, six per page. It
 * follows the same pattern of outer holder, chunking adapter and six-slot page as the RJ row.
 * Snapping uses LinearSnapHelper, which settles on the nearest page rather than moving one page
 * per fling. Every card is hidden before the page's own items are shown.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.radio.model.Radio

class RadioPodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTxt = itemView.findViewById<TextView>(R.id.title)!!
    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rcvw)!!

    fun bindView(title: String, radioItems: List<Radio>) {
        titleTxt.text = title
        recyclerView.layoutManager =
            LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        // Clearing the fling listener removes the snap helper attached on an earlier bind. Without
        // this, attaching the new helper would throw because a listener is already set.
        recyclerView.onFlingListener = null
        LinearSnapHelper().attachToRecyclerView(recyclerView)

        recyclerView.adapter = PagerRowAdapter(radioItems)
    }

    class PagerRowAdapter(private val radioItems: List<Radio>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Pages hold six items each, so 7 radios give pages of 6 and 1, and the strip has 2 pages.
         */
        private val radioChunk = radioItems.chunked(6)
        override fun getItemCount(): Int {
            return radioChunk.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? PodcastViewHolder)?.bindView(radioChunk[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_radio_podcast_list, parent, false)
            return PodcastViewHolder(view)
        }

        class PodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemList = listOf(
                SingleItemHolder(itemView.findViewById(R.id.first)),
                SingleItemHolder(itemView.findViewById(R.id.second)),
                SingleItemHolder(itemView.findViewById(R.id.third)),
                SingleItemHolder(itemView.findViewById(R.id.fourth)),
                SingleItemHolder(itemView.findViewById(R.id.fifth)),
                SingleItemHolder(itemView.findViewById(R.id.sixth)),
            )

            fun bindView(radioItems: List<Radio>) {
                // All six cards are reset first and only this page's slots are shown again, so a
                // recycled page never keeps cards left over from a fuller page bound earlier.
                itemList.forEach { it.container.visibility = View.INVISIBLE }
                radioItems.forEach {
                    // The item's position in its page picks the card. Pages come from chunked(6),
                    // so the index stays within the six slots.
                    val itemIndex = radioItems.indexOf(it)
                    val currentHolder = itemList[itemIndex]
                    // Cards without an item on this page stay hidden from the reset above.
                    currentHolder.container.visibility = View.VISIBLE
                    currentHolder.name.text = "Sathi sanga maan ka kura"
                }
            }
        }

        /**
         * Holds one card and its name label, looked up once when the page holder is created.
         */
        class SingleItemHolder(item: CardView) {
            var container: CardView = item
            var name = item.findViewById<TextView>(R.id.podcast_name)
        }
    }
}
