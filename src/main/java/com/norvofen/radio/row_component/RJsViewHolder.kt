/*
 * Shows a titled row of RJ profiles as a horizontally swiped pager, with up to six avatar-and-name
 * slots on each page. The outer holder sets the title, installs a horizontal layout manager with
 * page snapping, and hands the list to PagerRowAdapter, which splits it into pages of six. Each
 * page is a CircleImgViewHolder that wraps six SingleItemHolder slots found by fixed ids. Its
 * bindView fills the slots in list order and hides the rest. Avatars load through Picasso when an
 * icon URL is present; otherwise they show a text drawable made from the name.
 */
package com.norvofen.radio.row_component

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.radio.model.RJDetail
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class RJsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleTxt = itemView.findViewById<TextView>(R.id.title)!!
    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rcvw)!!

    fun bindView(title: String, rjDetailList: List<RJDetail>) {
        titleTxt.text = title
        recyclerView.layoutManager =
            LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        // attachToRecyclerView throws when a different fling listener is already set. So when a
        // recycled row is bound again, the snap helper from the first bind is kept and no second
        // one is attached.
        if (recyclerView.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }

        // A new adapter is created on each bind, so the inner pager is rebuilt from the first page
        // of the new list.
        recyclerView.adapter = PagerRowAdapter(rjDetailList)
    }

    class PagerRowAdapter(private val rjDetailList: List<RJDetail>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * With pages of six, 14 RJs give pages of 6, 6 and 2, so getItemCount returns 3. An empty
         * list gives no pages.
         */
        private val rjDetailChunk = rjDetailList.chunked(6)
        override fun getItemCount(): Int {
            return rjDetailChunk.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? CircleImgViewHolder)?.bindView(rjDetailChunk[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_rjs_grid_card, parent, false)
            return CircleImgViewHolder(view)
        }

        class CircleImgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemList = listOf(
                SingleItemHolder(itemView.findViewById(R.id.first)),
                SingleItemHolder(itemView.findViewById(R.id.second)),
                SingleItemHolder(itemView.findViewById(R.id.third)),
                SingleItemHolder(itemView.findViewById(R.id.fourth)),
                SingleItemHolder(itemView.findViewById(R.id.fifth)),
                SingleItemHolder(itemView.findViewById(R.id.sixth)),
            )

            fun bindView(rjDetailList: List<RJDetail>) {
                // Slots past this page's count are hidden; for example, a last page of 2 hides
                // slots three to six. INVISIBLE keeps their space, so the remaining slots do not
                // move.
                itemList.drop(rjDetailList.size).forEach { it.container.visibility = View.INVISIBLE }
                rjDetailList.forEach {
                    val itemIndex = rjDetailList.indexOf(it)
                    val currentHolder = itemList[itemIndex]
                    // Slots holding an item are made visible here; slots beyond this page's items
                    // are hidden above.
                    currentHolder.container.visibility = View.VISIBLE
                    currentHolder.rjName.text = it.name
                    val placeDrawable =
                        UserProfileTextDrawable.create(it.name, 70, 70)
                    // Cancelling first stops a pending Picasso load from an earlier binding of
                    // this recycled view from replacing the name drawable.
                    if (it.icon.isNullOrEmpty()) {
                        Picasso.get().cancelRequest(currentHolder.rjImage)
                        currentHolder.rjImage.setImageDrawable(placeDrawable)
                    } else {
                        // The name drawable serves as both placeholder and error image. RGB_565
                        // stores two bytes per pixel, half of ARGB_8888.
                        Picasso.get()
                            .load(it.icon)
                            .placeholder(placeDrawable)
                            .error(placeDrawable)
                            .priority(Picasso.Priority.HIGH)
                            .config(Bitmap.Config.RGB_565)
                            .into(currentHolder.rjImage)
                    }

                    // here set clicks of rj profile
                    currentHolder.container.setOnClickListener {

                    }

                }
            }
        }

        /**
         * Holds one slot's container, avatar and name views, looked up once when the page holder
         * is created.
         */
        class SingleItemHolder(item: ConstraintLayout) {
            var container: ConstraintLayout = item
            var rjImage = item.findViewById<ImageView>(R.id.img_dp)
            var rjName = item.findViewById<TextView>(R.id.txt_name)
        }
    }
}
