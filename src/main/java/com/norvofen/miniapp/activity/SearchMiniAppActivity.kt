/*
 * Lists mini apps, lets the user search them from the toolbar search bar, and opens a detail
 * screen when a row is tapped. onCreate sets up the views and starts observing the view model's
 * search results. It then fills viewModel.miniApps from the intent's serialized MiniApps extra and
 * renders that list. A submitted query turns on the refresh spinner and asks the view model to
 * search; the observer turns the spinner off and shows the results, or an empty list with a toast.
 * Closing the search bar shows the full list kept in the view model again.
 */
package com.norvofen.miniapp.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.Tasks
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.rowcomponent.MiniAppSearchedRowComponent
import com.norvofen.miniapp.viewmodel.MiniAppSearchResults
import com.norvofen.miniapp.viewmodel.SearchMiniAppViewModel

class SearchMiniAppActivity : ActiveThemeAwareActivity() {
    var searchView: SearchView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var viewModel: SearchMiniAppViewModel
    var recyclerView: RecyclerView? = null
    private lateinit var adaptor: EasyMultiRowAdaptor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minapp_search)
        swipeRefreshLayout = findViewById(R.id.swiper_root_layout)

        // The provider is scoped to this activity, so the same view model, with its miniApps and
        // searchItems, is returned after a configuration change.
        viewModel = ViewModelProvider(this)[SearchMiniAppViewModel::class.java]

        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
        swipeRefreshLayout?.setOnRefreshListener {
        }
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = linearLayoutManager
        // renderMiniApp writes adaptor.items and is called from the observer and at the end of
        // onCreate, so this lateinit field must be set before either of those runs.
        adaptor = EasyMultiRowAdaptor(this)
        observe()
        configureToolbar()
        configureSearchView(findViewById(R.id.search_bar))

        //intent
        val intent = intent
        // Without the extra, the list already held by the view model is rendered unchanged.
        if (intent != null && intent.hasExtra(MINI_APPS)) {
            // The extra must be a MiniApps; the hard cast throws ClassCastException for any other
            // type.
            val miniApps: MiniApps = intent.getSerializableExtra(MINI_APPS) as MiniApps
            viewModel.miniApps = miniApps.list.toMutableList()
        }
        renderMiniApp(viewModel.miniApps)
    }

    private fun configureSearchView(searchBar: SearchView?) {
        searchView = searchBar
        // A layout without a search bar leaves searchView null and sets up no query handling.
        if (searchView == null) {
            return
        }
        val searchManager =
            this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                // Returning true tells the SearchView the submit was handled, so it does not run
                // its default search action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves text changes to the SearchView's default handling; typing
                // alone starts no search.
                return false
            }
        })
        // Closing the search bar restores the unfiltered list; returning false lets the SearchView
        // clear and collapse as usual.
        searchBar?.setOnCloseListener {
            renderMiniApp(viewModel.miniApps)
            false
        }
        searchBar?.requestFocus()
    }

    private fun configureToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = "Search Mini Application"
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each row holds its MiniApp, uses the app's id as its identifier, and opens that app's detail
     * screen on click.
     */
    private fun getComponent(miniApp: MiniApp): RowComponent {
        val rowComponent =
            MiniAppSearchedRowComponent()
        rowComponent.item = miniApp
        rowComponent.identifier = miniApp.id
        rowComponent.addOnClickListener { _, _ -> openMiniAppDetail(miniApp) }
        return rowComponent
    }

    private fun hideKeyboardForcefully() {
        val service = getSystemService(INPUT_METHOD_SERVICE)
        if (service != null) {
            val inputMethodManager: InputMethodManager = service as InputMethodManager
            // Uses the focused view's window token; with no focused view it passes the token of a
            // View created here.
            val windowToken = currentFocus?.windowToken ?: View(this).windowToken
            inputMethodManager.hideSoftInputFromWindow(
                windowToken,
                0
            )
        }
    }

    private fun observe() {
        viewModel.searchItems.observe(this) { miniAppSearchResults: MiniAppSearchResults? ->
            val miniApps = miniAppSearchResults?.items
            // The spinner is switched off for every result, success or failure, undoing the
            // switch-on in search().
            swipeRefreshLayout?.isRefreshing = false
            // A null result, null items and an empty list all land here: the view model's error
            // message is shown if present, otherwise "Result not found.", and the list is cleared.
            if (miniApps.isNullOrEmpty()) {
                if (miniAppSearchResults?.errorMsg != null) {
                    Toast.makeText(this, miniAppSearchResults.errorMsg, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "Result not found.", Toast.LENGTH_SHORT).show()
                }
                // can occur for error or wrong text
                renderMiniApp(ArrayList())
            } else {
                renderMiniApp(miniApps)
            }
        }
    }

    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy() runs.
        hideKeyboardForcefully()
        super.onDestroy()
    }

    private fun openMiniAppDetail(miniApp: MiniApp) {
        val intent = Intent(this, MiniAppDetailActivity::class.java)
        // With NO_HISTORY the detail activity does not stay on the back stack once the user leaves
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.putExtra("mini_app_detail", miniApp)
        startActivity(intent)
    }

    private fun renderMiniApp(items: List<MiniApp>) {
        val rowComponents: MutableList<RowComponent> = ArrayList()
        for (miniApp in items) {
            rowComponents.add(getComponent(miniApp))
        }
        // Rows are rebuilt on every call, and reassigning the adapter is what makes the
        // RecyclerView show the new items; no notify call is made.
        adaptor.items = rowComponents
        recyclerView?.adapter = adaptor
    }

    private fun search(where: String) {
        // The spinner stays on until the observer receives the view model's result.
        swipeRefreshLayout?.isRefreshing = true
        viewModel.searchMiniApp(where)
    }

    // Filters the loaded mini apps by name in the background and shows the matches
    private fun searchLocally(newText: String?) {
        // Null or empty text leaves the current list on screen.
        if (newText.isNullOrEmpty()) {
            return
        }
        // Filtering runs off the main thread and rendering goes back through runOnUiThread,
        // because views must only be touched on the UI thread; contains() is case-sensitive.
        Tasks.execute {
            val apps = viewModel.miniApps.filter { miniApp ->
                miniApp.name?.contains(newText)!!
            }
            runOnUiThread { renderMiniApp(apps) }
        }
    }

    companion object {
        val TAG: String = MiniAppHomeActivity::class.java.simpleName
        /**
         * Intent key read in onCreate; callers put a serialized MiniApps under it.
         */
        const val MINI_APPS = "mini_apps"
    }
}
