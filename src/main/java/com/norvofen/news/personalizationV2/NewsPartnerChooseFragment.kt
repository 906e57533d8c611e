/*
 * Shows one category's news sources as a single-column list the user can pick partners from. The
 * list contents, the current selection and the search query all come from a view model.
 * onViewCreated reads the title and search flag from the arguments, registers the three observers
 * and then builds the adapter. A change to the category map resubmits that category's sources with
 * the current selection and reapplies the search. A change to the query only refilters when search
 * filtering is enabled. A scroll listener records the first fully visible row, and setUpAdapter
 * scrolls back to that row when it rebuilds the list.
 */
package com.norvofen.news.personalizationV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.ui.HorizontalDividerItemDecoration
import com.norvofen.news.model.MyNewsSource
import com.norvofen.news.model.NewsSource
import com.norvofen.news.personalizationV2.viewmodel.NewsPartnerChooseViewModel

class NewsPartnerChooseFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var newsPartnerChooseViewModel: NewsPartnerChooseViewModel;
    /**
     * Set only from the arguments in onViewCreated. While it is false, search() does nothing, so
     * query changes leave the list unfiltered.
     */
    var enableSearchFilter = false
        private set
    private lateinit var title: String;
    private var listItemDecor: HorizontalDividerItemDecoration? = null
    /**
     * Index of the first completely visible row, updated on every scroll. It starts at 0, so a
     * fresh list opens at the top.
     */
    private var displayedposition: Int = 0

    companion object {
        private const val TAG = "NewsSourceChooseFragmentV2"

        /**
         * The bundle keys here must match the ones read in onViewCreated, or the fragment falls
         * back to its defaults.
         */
        fun newInstance(title: String, enableSearchFilter: Boolean = false) =
            NewsPartnerChooseFragment().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putBoolean("enableSearchFilter", enableSearchFilter)
                arguments = bundle
            }

    }

    private fun initViewModel() {
        // The host activity is passed as both arguments and cast to AppCompatActivity, so a host
        // of any other type fails the cast.
        newsPartnerChooseViewModel =
            NewsPartnerChooseViewModel.get(activity as AppCompatActivity, activity as AppCompatActivity);

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        newsPartnerChooseViewModel.searchQueryLiveData.observe(
            viewLifecycleOwner,
        ) { input: String? -> onSearchQueryChanged(input) }

        newsPartnerChooseViewModel.categoriesMapLiveData.observe(
            viewLifecycleOwner,
        ) { map: Map<String, List<NewsSource>>? -> onCategoriesMapChanged(map) }

        newsPartnerChooseViewModel.selectedSourcesLiveData.observe(
            viewLifecycleOwner
        ) { input: List<MyNewsSource>? -> onSelectedSourcesChanged(input) }
    }

    private var adapter: NewsPartnerAdapter? = null

    private fun onSearchQueryChanged(query: String?) {
        search()
    }

    private fun onCategoriesMapChanged(map: Map<String, List<NewsSource>>?) {
        submitData()
    }

    private fun onSelectedSourcesChanged(list: List<MyNewsSource>?) {
        // Does nothing while no adapter exists yet.
        adapter?.setSelectedSource(list!!)
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
    }

    /**
     * Removes the previous divider so that repeated setUpAdapter calls do not stack several
     * dividers.
     */
    private fun resetDecors() {
        if (listItemDecor != null) {
            recyclerView.removeItemDecoration(listItemDecor!!)
        }
        listItemDecor = null
    }


    private fun setLayoutManager() {
        if (recyclerView.layoutManager == null) {
            val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(
                context,
                1
            )
            recyclerView.layoutManager = layoutManager
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanCount =
                1
        }
        // A new divider is added on every call, so resetDecors must run first.
        listItemDecor = HorizontalDividerItemDecoration(context)
        recyclerView.addItemDecoration(listItemDecor!!)
    }

    private fun setUpAdapter() {
        // The old adapter is detached before the decorations and layout manager are rebuilt.
        recyclerView.adapter = null
        resetDecors()
        setLayoutManager()

        recyclerView.setPadding(
            0,
            0,
            0,
            0
        )

        adapter = NewsPartnerAdapter(newsPartnerChooseViewModel)
        recyclerView.adapter = adapter
        // Restores the last recorded row, or row 0 when the view is first created.
        recyclerView.scrollToPosition(displayedposition)
    }

    /**
     * Pulls the sources for this fragment's title category together with the view model's selected
     * sources, then runs search() so the current query is applied to the new data.
     */
    private fun submitData() {
        adapter?.submitData(
            newsPartnerChooseViewModel.getNewsSourcesByCategory(
                title
            ),
            newsPartnerChooseViewModel.selectedSources
        )
        search()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news_partner_choose, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter means the destroyed view's RecyclerView no longer holds it.
        recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no title, the category key becomes the literal "title".
        title = arguments?.getString("title", "title") ?: "title"
        enableSearchFilter = arguments?.getBoolean("enableSearchFilter", false) ?: false;
        initViews(
            view
        )
        initViewModel()
        setUpAdapter()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                displayedposition =
                    (recyclerView.layoutManager as GridLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
            }
        })
    }

    fun search() {
        // Filters with the query currently held in the LiveData, not the value passed to
        // onSearchQueryChanged. Android's Filter.filter runs its work asynchronously.
        if (enableSearchFilter) adapter?.filter?.filter(newsPartnerChooseViewModel.searchQueryLiveData.value);
    }
}
