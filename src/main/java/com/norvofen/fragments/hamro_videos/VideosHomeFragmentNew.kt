package com.norvofen.fragments.hamro_videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.R
import com.norvofen.fragments.hamro_videos.rowComponents.VideoUsernameRowComponent
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

class VideosHomeFragmentNew : BaseFragment(), SwipeRefreshLayout.OnRefreshListener{

    private lateinit var recyclerView: RecyclerView
    /**
     * Lazily built on first use in setupAdapter, and kept for the fragment's lifetime.
     */
    private val adapter: EasyMultiRowAdaptor by lazy { EasyMultiRowAdaptor(this) }

    override fun getFragmentTrackingName(): String  = "VideosHomeFragmentNew"
    /**
     * Sets up the list and fills it once the host activity is created.
     *
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recyclerView is assigned in onCreateView, which runs before this callback; calling
        // setupAdapter earlier would hit an uninitialized lateinit.
        setupAdapter()
        // setItems replaces the whole list with one username row on every call to this callback.
        adapter.setItems(generateRowComponents())
    }


    private fun setupAdapter() {
        val llm = LinearLayoutManager(context)
        // A retry request from a row goes through onRefresh, so the swipe gesture and retry share
        // one path.
        adapter.setRetryCallback {
            onRefresh()
        }

        // The adapter is attached only after the layout manager is set, so the first layout pass
        // already has a manager to measure rows with.
        recyclerView.layoutManager = llm
        recyclerView.adapter = adapter
    }

    /**
     * Creates the fragment's view.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The saved state of the fragment, if any.
     *
     * @return the created view.
     */

   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_videos_home_new, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        return view
    }

    /**
     * Refresh; does nothing yet.
     */
    override fun onRefresh() {
    }

    /**
     * Builds the single username row that generateRowComponents puts in the list.
     */
    private fun generateVideoUsernameRowComponent(): RowComponent {
        return VideoUsernameRowComponent("Sample User", "https://helpx.adobe.com/content/dam/help/en/stock/how-to/visual-reverse-image-search/jcr_content/main-pars/image/visual-reverse-image-search-v2_intro.jpg")
    }
    private fun generateRowComponents(): List<RowComponent>{
        val rows = mutableListOf<RowComponent>()

        rows.add(generateVideoUsernameRowComponent())

        return rows
    }
}
