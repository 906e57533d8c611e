package com.norvofen.hamrolivekit.live_stream.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.hamrolivekit.databinding.StreamerListLayoutBinding
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.live_stream.constant.Constant
import com.norvofen.hamrolivekit.live_stream.repo.LiveStreamRepo
import com.norvofen.hamrolivekit.live_stream.viewholder_item.LiveStreamerHomeIconListItem
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A horizontal row of the streamers now live for one product (jyotish unless onAttach names
 * another). Each start fetches the list once; pause cancels a fetch still running.
 */
class LiveStreamerIconListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = StreamerListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GroupieAdapter()
    private var product = Constant.Product.JYOTISH
    private var isShowNoLiveAvailableTextView = true
    private var onItemClickListener: LiveStreamerIconItemClickListner? = null
    private var onSizeChangedCallBack: LiveStreamerListSizeChangedCallBack? = null
    private var fetchJob: Job? = null

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.adapter = adapter
        binding.noJyotishText.visibility = View.GONE
    }

    fun setOnItemClickListener(listener: LiveStreamerIconItemClickListner) {
        onItemClickListener = listener
    }

    fun setOnLiveStreamerSizeChangedCallback(callBack: LiveStreamerListSizeChangedCallBack) {
        onSizeChangedCallBack = callBack
    }

    fun setIsShowNoLiveAvailableTextView(show: Boolean) {
        isShowNoLiveAvailableTextView = show
    }

    fun onAttach(product: String = Constant.Product.JYOTISH) {
        this.product = product
        startFetchingLiveStreams()
    }

    fun onDetach() {
        pauseFetchingLiveStream()
    }

    fun startFetchingLiveStreams() {
        if (fetchJob?.isActive == true) return
        if (adapter.itemCount == 0) binding.progressBar.visibility = View.VISIBLE
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            val streamers = withContext(Dispatchers.IO) {
                LiveStreamRepo.getInstance().getAllLiveParticipant(product)
            }
            showStreamers(streamers)
        }
    }

    fun pauseFetchingLiveStream() {
        fetchJob?.cancel()
        fetchJob = null
    }

    fun resumeFetchingLiveStream() {
        startFetchingLiveStreams()
    }

    private fun showStreamers(streamers: List<LiveStreamerItemDataResponse>) {
        binding.progressBar.visibility = View.GONE
        adapter.update(streamers.map { LiveStreamerHomeIconListItem(it, onItemClickListener) })
        binding.noJyotishText.visibility =
            if (isShowNoLiveAvailableTextView && streamers.isEmpty()) View.VISIBLE else View.GONE
        onSizeChangedCallBack?.onSizeChanged(streamers.size)
    }
}
