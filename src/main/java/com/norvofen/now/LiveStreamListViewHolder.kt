/*
 * Binds the live-streamer list card. The init block looks up the header, list and title views. It
 * wires item clicks to open the consult screen and a livestream deep link, and it hides or shows
 * views as the list size changes. The holder registers itself as an observer of its activity's
 * lifecycle. It pauses and resumes list fetching along with that lifecycle and removes itself on
 * destroy.
 */
package com.norvofen.now

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.context
import com.norvofen.hamrolivekit.extension.setVisible
import com.norvofen.hamrolivekit.extension.setViewGone
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconItemClickListner
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconListView
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerListSizeChangedCallBack
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2

class LiveStreamListViewHolder(itemView: View, titleText: String? = null, val isHeaderVisible: Boolean = true) :
    RecyclerView.ViewHolder(itemView), DefaultLifecycleObserver {
    companion object {
        const val TAG = "LSListViewHolder"
    }

    var liveStreamerIconListView: LiveStreamerIconListView? = null
    lateinit var headerView: ConstraintLayout
    lateinit var mainLayout: ConstraintLayout
    lateinit var title : TextView
    init {
        (this.context as FragmentActivity).lifecycle.addObserver(this)
        headerView = itemView.findViewById(R.id.header_live)
        mainLayout = itemView.findViewById(R.id.main_card_live_stream_cl)
        liveStreamerIconListView =
            itemView.findViewById(R.id.liveStreamListView) as LiveStreamerIconListView?

        liveStreamerIconListView?.setOnItemClickListener(object :
            LiveStreamerIconItemClickListner {
            override fun onClick(jyotish: LiveStreamerItemDataResponse) {
                // The static flag blocks a second launch while the screen is marked as running.
                // The deep link below still fires either way.
                if (!JyotishSewaActivityV2.isThisActivityRunning) {
                    JyotishSewaActivityV2.isThisActivityRunning = true
                    context.startActivity(Intent(context, JyotishSewaActivityV2::class.java))
                }
                // Middle segment of a three-part stream id, null otherwise
                val formatId = runCatching {
                    val splitStreamID = jyotish.streamId.split(":")
                        .takeIf { split -> split.size == 3 }
                    splitStreamID?.get(1)
                }.getOrNull()
                if (formatId != null) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "norvofen://app/livestream/$formatId/${jyotish.streamId}?breakout=y"
                            )
                        )
                    )

                }
            }
        })
        liveStreamerIconListView?.setOnLiveStreamerSizeChangedCallback(object :
            LiveStreamerListSizeChangedCallBack {
            // A size of zero or less hides the list, and also hides the header when
            // isHeaderVisible is set. Any positive size shows them again.
            override fun onSizeChanged(size: Int) {
                if (isHeaderVisible){
                    if (size <= 0) {
                        headerView.setViewGone()
                        liveStreamerIconListView?.setViewGone()
                    } else {
                        headerView.setVisible()
                        liveStreamerIconListView?.setVisible()
                    }
                }else{
                    if (size <= 0){
                        liveStreamerIconListView?.setViewGone()
                    }else{
                        liveStreamerIconListView?.setVisible()
                    }
                }

            }
        })

        // Unlike item clicks, this launch neither checks nor sets the running flag.
        headerView.setOnClickListener {
            val videoPlayerIntent = Intent(context, JyotishSewaActivityV2::class.java)
            context.startActivity(videoPlayerIntent)
        }

        title = itemView.findViewById(R.id.LiveJyotishTitle)
        // A null titleText leaves the layout's own title text in place.
        titleText?.let{ title.text= titleText}
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (this.context as FragmentActivity).lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stops list fetching while the activity is paused, and onResume restarts it.
        liveStreamerIconListView?.pauseFetchingLiveStream()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        liveStreamerIconListView?.resumeFetchingLiveStream()
        super.onResume(owner)
    }

}
