/*
 * Lets the user search for a city and returns the chosen one to the calling activity as its
 * result. Typed text goes to LocationSearchViewModel, and the observer turns each published
 * CitySearchResult into row components for the recycler view. Tapping a row sets the result and
 * finishes. Before each search the query is stored in the view model's localQuery, so a result is
 * shown only if it still matches the latest query. Pull to refresh repeats the query of the last
 * published result, and the keyboard is hidden on stop, destroy, navigate up and selection.
 */
package com.norvofen.kundali

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.R
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sociallayer.SocialUiFactory

class LocationSearchActivity : ActiveThemeAwareActivity() {
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var searchView: SearchView? = null
    var recyclerView: RecyclerView? = null
    private lateinit var adaptor: EasyMultiRowAdaptor
    private lateinit var viewModel: LocationSearchViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        swipeRefreshLayout = findViewById(R.id.swiper_root_layout)
        // The view model comes from ViewModelProvider, so it outlives configuration changes and
        // keeps its last result available for refresh.
        viewModel = ViewModelProvider(this).get(LocationSearchViewModel::class.java)
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        // Pull to refresh reruns the query of the last published result, not the text currently in
        // the search box.
        swipeRefreshLayout?.setOnRefreshListener {
            searchWithLastQuery(
                this
            )
        }
        val lm: LinearLayoutManager = LinearLayoutManager(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.setLayoutManager(lm)
        // The adaptor is created here but is attached to the recycler view only when a list is
        // first rendered.
        adaptor = EasyMultiRowAdaptor(this)
        // LiveData redelivers the view model's current result once the activity starts, so after a
        // rotation the last list is rendered again.
        observe()
        configureToolbar()
        configureSearchView(findViewById(R.id.search_bar))
    }

    private fun configureSearchView(searchView: SearchView?) {
        this.searchView = searchView
        if (searchView != null) {
            val searchManager: SearchManager = getSystemService(SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
            searchView.setOnQueryTextListener(
                object : OnQueryTextListener {
                    override fun onQueryTextChange(newText: String): Boolean {
                        // Text longer than three characters searches without the spinner, and one
                        // to three characters does nothing and leaves the current rows. For
                        // example, typing "Pun" keeps the old list, while "Pune" starts a search.
                        if (newText.length > 3) {
                            search(newText, false)
                        } else if (newText.length == 0) {
                            swipeRefreshLayout?.setRefreshing(false)
                            viewModel.localQuery = ""
                            renderLocations(ArrayList())
                        }
                        return true
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // Submitting any non-empty text searches at once with the spinner shown,
                        // even when it is shorter than four characters.
                        if (query.length > 0) {
                            search(query, true)
                        }
                        return false
                    }
                })

            searchView.requestFocus()
        }
    }

    private fun configureToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        //display back button
        val actionBar = supportActionBar as ActionBar?
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setTitle("Search City")
    }

    private fun getComponent(searchItem: CitySearchResponseItem): RowComponent {
        val item: LocationSearchItem = LocationSearchItem()
        item.item = searchItem
        // The identifier joins city, country name and latitude, so two same-named cities in one
        // country stay distinct when their latitudes differ.
        item.identifier = searchItem.city + searchItem.country_name + searchItem.latitude
        item.addOnClickListener { v, component ->
            selectLocation(this, searchItem, v, component)
        }

        return item
    }

    private fun hideKeyboardForcefully() {
        SocialUiFactory.getSocialController(this).hideInputManager()
    }

    /**
     * Each call rebuilds every row and sets the adaptor again, so an empty list clears the screen.
     */
    private fun renderLocations(items: List<CitySearchResponseItem>?) {
        val components: MutableList<RowComponent> = ArrayList()
        for (searchItem: CitySearchResponseItem? in items!!) components.add(
            getComponent(
                searchItem!!
            )
        )
        adaptor.setItems(components)
        recyclerView?.setAdapter(adaptor)
    }

    /**
     * localQuery is set before the search starts because the view model compares each finished
     * result against it. A null query is stored as an empty string and starts no search.
     */
    private fun search(query: String?, showRefresh: Boolean) {
        swipeRefreshLayout?.setRefreshing(showRefresh)
        viewModel.localQuery = query ?: ""
        viewModel.searchLocation(query)
    }

    private fun observe() {
        // Every published result stops the spinner. A null or empty item list clears the rows and
        // shows the result's error message if there is one, otherwise a fixed not-found toast.
        viewModel.searchItems.observe(this, Observer { data ->
            val response = data?.item
            swipeRefreshLayout?.setRefreshing(false)
            if (response?.items != null && response.items.isNotEmpty()) {
                renderLocations(response.items)
            } else {
                renderLocations(ArrayList())
                if (data?.errorMsg != null) {
                    Toast.makeText(this, data.errorMsg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "City Not found", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onDestroy() {
        hideKeyboardForcefully()
        super.onDestroy()
    }

    override fun onStop() {
        // The keyboard is hidden on stop as well as on destroy, so it does not stay up once the
        // screen leaves the foreground.
        hideKeyboardForcefully()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        hideKeyboardForcefully()
        onBackPressed()
        return true
    }

    /**
     * Hands the chosen item back to the caller under the ITEM key with RESULT_OK, then closes the
     * screen.
     */
    private fun sendResult(item: CitySearchResponseItem) {
        val resultIntent = Intent()
        resultIntent.putExtra(ITEM, item)
        setResult(RESULT_OK, resultIntent)
        hideKeyboardForcefully()
        finish()
    }

    /**
     * A row for one search result, shown as "city, country", for example "Pune, India". Two rows
     * have the same content when their wrapped items are equal.
     */
    inner class LocationSearchItem : RowComponent() {
        var item: CitySearchResponseItem? = null
        override fun getLayoutResId(): Int {
            return R.layout.layout_location_search_item
        }

        override fun createViewHolder(
            layoutId: Int,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return ViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is ViewHolder) {
                // Nothing is bound while item is null.
                item?.let {
                    holder.city.text = String.format("%s, %s", it.city, it.country_name)
                }
            }
        }

        override fun isContentSame(item: ListDiffable?): Boolean {
            return if (item !is LocationSearchItem) {
                false
            } else this.item == item.item
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val city: TextView = view.findViewById(R.id.city)
        }
    }

    companion object {
        /**
         * The extra key under which the caller reads the selected city from the result intent.
         */
        val ITEM: String = "location_searched_select_item"
        val TAG: String = LocationSearchActivity::class.java.simpleName
        /**
         * Reuses the query of the last published result; before any result exists the spinner is
         * stopped and no search is made.
         */
        private fun searchWithLastQuery(activity: LocationSearchActivity) {
            val lastQuery = activity.viewModel.searchItems.value?.searchQuery
            if (lastQuery == null) {
                activity.swipeRefreshLayout?.setRefreshing(false)
                return
            }
            activity.search(lastQuery, true)
        }

        /**
         * Called from each row's click listener. Only the item is used, to send the result.
         */
        private fun selectLocation(
            activity: LocationSearchActivity,
            item: CitySearchResponseItem,
            v: View,
            component: RowComponent
        ) {
            activity.sendResult(item)
        }
    }
}
