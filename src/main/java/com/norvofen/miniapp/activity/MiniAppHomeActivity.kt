/*
 * Shows the mini-app home screen as a swipe-to-refresh RecyclerView whose rows are built from the
 * lists that MiniAppsViewModel publishes. onCreate wires the views and adaptor, starts the fetch
 * and subscribes to the view model's LiveData. Each items emission is turned by renderMiniApps
 * into row components, either a search row followed by banner, featured, small single-row and
 * pinned sections, or a single empty or error row. Pin changes go through alterMiniApp and report
 * back through pinnedRequestStatus. The items observer and the scroll listener share
 * needsToUpdate: a list that arrives while the user is scrolled past the top rows is rendered only
 * after they scroll back up to them.
 */
package com.norvofen.miniapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.account.miniapp.FeaturedMiniAppsList.ListType
import com.norvofen.account.miniapp.MiniAppFeaturedContent
import com.norvofen.everestdb.ErrorListener
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.ERROR_TYPE
import com.norvofen.miniapp.ErrorModel
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.MiniAppBellHolder
import com.norvofen.miniapp.Status
import com.norvofen.miniapp.Utils
import com.norvofen.miniapp.fragments.PinnedMiniAppConsentDialog
import com.norvofen.miniapp.rowcomponent.BannerImageRowComponent
import com.norvofen.miniapp.rowcomponent.ErrorRowComponent
import com.norvofen.miniapp.rowcomponent.FeaturedMiniAppRowComponent
import com.norvofen.miniapp.rowcomponent.NewReleasedMiniAppRowComponent
import com.norvofen.miniapp.rowcomponent.OfferMiniAppRowComponent
import com.norvofen.miniapp.rowcomponent.PinnedMiniAppRowComponent
import com.norvofen.miniapp.rowcomponent.RecentlyViewedMiniAppRowComponent
import com.norvofen.miniapp.rowcomponent.SearchMiniAppRowComponent
import com.norvofen.miniapp.viewmodel.MiniAppsViewModel
import com.norvofen.miniapp.viewmodel.RequestState
import com.norvofen.sociallayer.SocialUiFactory

class MiniAppHomeActivity : ActiveThemeAwareActivity(), MiniAppListener {
    private lateinit var viewModel: MiniAppsViewModel
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adaptor: EasyMultiRowAdaptor
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    private var bellHolder: MiniAppBellHolder? = null
    /**
     * Set when an items emission was held back because the top rows were off screen, and cleared
     * by the scroll listener when it renders that list. It starts true, so the first upward scroll
     * that reaches the top rows also re-renders once.
     */
    private var needsToUpdate : Boolean = true

    /**
     * The app travels under the "mini_app_detail" extra. FLAG_ACTIVITY_NO_HISTORY keeps the detail
     * screen out of the back stack once the user leaves it.
     */
    override fun showMiniAppDetail(miniApp: MiniApp) {
        startActivity(Intent(this, MiniAppDetailActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            putExtra("mini_app_detail", miniApp)
        })
    }

    override fun alterMiniApp(isPinned: Boolean, miniApp: MiniApp) {
        // The request is recorded before the sign-in check, so it stays in the view model even
        // when the user is sent to login instead.
        viewModel.pinnedAppRequest = Pair(miniApp,isPinned)
        if (EverestBackendAuth.getInstance().currentUser!= null) {
            // Pinning is sent at once. An app with a null id is skipped without any message.
            if (isPinned){
                miniApp.id?.let { id ->
                    viewModel.alterMinApp(isPinned, id)
                }
            }else{
                // Unpinning waits for the consent dialog instead. The status is reset to NONE
                // first, and the id is kept in disLikedMiniApp for the COMPLETED_REMOVED handler
                // in observeMiniApps.
                viewModel.pinnedRequestStatus.value = RequestState.NONE
                viewModel.disLikedMiniApp = miniApp.id
                openConsentDialog()
            }
        } else {
            // With no signed-in user only the login flow starts; nothing in this method resends
            // the pin request afterwards.
            SocialUiFactory.getSocialController(this).startLogin(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 14 that ended with RESULT_OK reloads the lists; any other
        // result is ignored.
        if (requestCode == 14 && resultCode == RESULT_OK) {
            refreshedMiniApps()
        }
    }

    /**
     * Stops the spinner and replaces every row with a fresh rendering. The adaptor is assigned to
     * the RecyclerView on each call, and the first call is what attaches it.
     */
    private fun setAdapter(items: List<FeaturedMiniAppsList>?, state: Status?) {
        swipeRefreshLayout?.isRefreshing = false
        adaptor.setItems(renderMiniApps(items, state))
        recyclerView?.adapter = adaptor
    }

    /**
     * Shows the spinner at once; the reloaded list arrives through the items observer, which hides
     * it again.
     */
    private fun refreshedMiniApps() {
        swipeRefreshLayout?.isRefreshing = true
        viewModel.refreshedMiniApps()
    }

    /**
     * Row used when a load reports Status.NoData: retry reloads and cancel closes the activity.
     */
    private fun generateEmptyRowComponent(): RowComponent {
        val emptyComponent = ErrorRowComponent(object : ErrorListener {
            override fun onRetry() {
                refreshedMiniApps()
            }

            override fun onCancel() {
                finish()
            }
        })
        emptyComponent.setIdentifier("ErrorRowComponent")
        emptyComponent.item = (
            ErrorModel.builder()
                .type(ERROR_TYPE.EMPTY_CONTENT)
                .errorText("No mini apps.")
                .buttonText("Cancel")
                .build()
        )
        return emptyComponent
    }

    /**
     * Rows follow the order of the incoming lists. Sections with an empty content list, and list
     * types not matched below, are skipped. Example: [PINNED_APPS with 3 apps, BANNER, DOUBLE_ROW
     * with 0 apps] renders as [search, pinned, banner].
     */
    private fun renderMiniApps(
        featuredMiniAppList: List<FeaturedMiniAppsList>?,
        state: Status?
    ): List<RowComponent> {
        val rowComponents: MutableList<RowComponent> = ArrayList()
        // A null or empty list yields exactly one row: the empty row for Status.NoData, and the
        // no-internet error row for any other state, including null.
        if (featuredMiniAppList != null && featuredMiniAppList.isNotEmpty()) {
            for (featuredApp in featuredMiniAppList) {
                when (featuredApp.listType) {
                    ListType.BANNER -> {
                        rowComponents.add(getBanner(featuredApp))
                    }

                    ListType.DOUBLE_ROW -> {
                        val featuredContentsList = featuredApp.featuredContentsList
                        if (featuredContentsList.isNotEmpty()) {
                            rowComponents.add(getFeatured(featuredApp))
                            // Side effect: these contents become what the search row hands to
                            // SearchMiniAppActivity. With several non-empty DOUBLE_ROW lists, the
                            // last one wins.
                            viewModel.featuredApps = featuredContentsList
                        }
                    }

                    ListType.SINGLE_ROW_SMALL -> {
                        val featuredContentsList = featuredApp.featuredContentsList
                        if (featuredContentsList.isNotEmpty()) {
                            rowComponents.add(getSmallSingleRow(featuredApp))
                        }
                    }

                    ListType.PINNED_APPS -> {
                        val featuredContentsList = featuredApp.featuredContentsList
                        if (featuredContentsList.isNotEmpty()) {
                            rowComponents.add(getPinned(featuredApp))
                        }
                    }

                    else -> {}
                }
            }
            // The search row goes to index 0 whenever at least one list arrived, even if every
            // section was skipped.
            rowComponents.add(0, getSearchLayout())
        } else {
            if (state == Status.NoData) {
                rowComponents.add(generateEmptyRowComponent())
            } else {
                rowComponents.add(
                    getErrorComponent(
                        LanguageUtility.getLocalizedString(
                            this,
                            R.string.parewa_no_internet
                        )
                    )
                )
            }
        }
        return rowComponents
    }

    private fun getSmallSingleRow(featuredApp: FeaturedMiniAppsList): RowComponent {
        val smallSingleRowComponent = NewReleasedMiniAppRowComponent(
            this, this
        )
        smallSingleRowComponent.item = featuredApp
        smallSingleRowComponent.setIdentifier(featuredApp.listName + featuredApp.listType)
        return smallSingleRowComponent
    }

    private fun getBanner(featuredApp: FeaturedMiniAppsList): RowComponent {
        val bannerRowComponent = BannerImageRowComponent(this, this)
        bannerRowComponent.item = featuredApp
        // Unlike the other section rows, the banner identifier carries an extra class-name suffix
        // after the list name and type.
        bannerRowComponent.setIdentifier(featuredApp.listName + featuredApp.listType+ "BannerImageRowComponent")
        return bannerRowComponent
    }

    private fun getPinned(featuredApp: FeaturedMiniAppsList): RowComponent {
        val appRowComponent = PinnedMiniAppRowComponent(
            this
                , this
        )
        appRowComponent.item = featuredApp
        appRowComponent.setIdentifier(featuredApp.listName + featuredApp.listType)
        return appRowComponent
    }

    private fun getFeatured(featuredApp: FeaturedMiniAppsList): RowComponent {
        val appRowComponent = FeaturedMiniAppRowComponent(
            this
                , this
        )
        appRowComponent.item = featuredApp
        appRowComponent.setIdentifier(featuredApp.listName + featuredApp.listType)
        return appRowComponent
    }

    private fun getOfferLayout(): RowComponent {
        val appRowComponent = OfferMiniAppRowComponent()
        appRowComponent.setIdentifier("OfferMiniAppRowComponent")
        return appRowComponent
    }

    /**
     * The search row captures no list. It reads viewModel.featuredApps when tapped, so it gets
     * whatever renderMiniApps stored last.
     */
    private fun getSearchLayout(): RowComponent {
        val searchRowComponent =
            SearchMiniAppRowComponent { performSearch(viewModel.featuredApps) }
        searchRowComponent.setIdentifier("SearchMiniAppRowComponent")
        return searchRowComponent
    }

    private fun getDoubleRow(featuredApp: FeaturedMiniAppsList): RowComponent {
        val appRowComponent = RecentlyViewedMiniAppRowComponent(
            this
                , this
        )
        appRowComponent.item = featuredApp
        appRowComponent.setIdentifier(featuredApp.listName + featuredApp.listType)
        appRowComponent.addOnClickListener { _, _ ->
        }
        return appRowComponent
    }

    /**
     * Like the empty row, but typed SERVER_ERROR, showing the given message and setting no button
     * text.
     */
    private fun getErrorComponent(errorMessage: String): RowComponent {
        val emptyComponent = ErrorRowComponent(object : ErrorListener {
            override fun onRetry() {
                refreshedMiniApps()
            }

            override fun onCancel() {
                finish()
            }
        })
        emptyComponent.setIdentifier("ErrorRowComponent")
        emptyComponent.item = (
            ErrorModel.builder()
                .type(ERROR_TYPE.SERVER_ERROR)
                .errorText(errorMessage)
                .build()
        )
        return emptyComponent
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the view with id rootView; onDestroy calls this.
        imm.hideSoftInputFromWindow(findViewById<View>(R.id.rootView).windowToken, 0)
    }

    private fun observeRecycleViewScroller() {
        recyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only an upward scroll can apply a deferred list, and only once the first visible
                // row is one of the top rows checked by isPinnedAppVisible. The list is re-read
                // from viewModel.items and always rendered with Status.OK, so an items value of
                // null shows the no-internet row.
                if (dy < 0) {
                    if (isPinnedAppVisible() && needsToUpdate) {
                        needsToUpdate = false
                        setAdapter(viewModel.items.value?.response, Status.OK)
                    }
                }
            }
        })
    }

    private fun observeMiniApps() {
        // An emission that carries a response hides the spinner. When rows are already shown and
        // the user has scrolled past the pinned, search and banner rows, the list is not rendered;
        // needsToUpdate flags it for the scroll listener. Otherwise, including the first emission
        // while the adaptor is still empty, the list is rendered with its own status.
        viewModel.items.observe(this) {
            val response = it?.response
            if (response != null) {
                swipeRefreshLayout?.isRefreshing = false
            }
            if (adaptor.items.isNotEmpty() && !isPinnedAppVisible()){
                needsToUpdate = true
            }else {
                setAdapter(response, it?.status)
            }
        }
        viewModel.counter.observe(this) { counter ->
            bellHolder?.setCount(counter)
        }
        viewModel.pinnedRequestStatus.observe(this){
            when(it){
                RequestState.COMPLETED_ADDED -> {
                    Toast.makeText(this, "Added to favorite", Toast.LENGTH_SHORT).show()
                }
                RequestState.COMPLETED_REMOVED -> {
                    Toast.makeText(this, "Removed from favorite", Toast.LENGTH_SHORT).show()
                    // The bookmark is removed only for an unpin that went through the consent
                    // path, which set disLikedMiniApp. Clearing the id afterwards stops a later
                    // COMPLETED_REMOVED from removing it again.
                    viewModel.disLikedMiniApp?.let {miniApId->
                        Toast.makeText(this, "Saved to your device.",Toast.LENGTH_SHORT).show()
                        removedBookmarkFromFeaturedMiniApp(miniApId)
                        viewModel.disLikedMiniApp = null
                    }
                }
                RequestState.ERROR -> {
                    Toast.makeText(this, LanguageUtility.getLocalizedString(this, R.string.error_network), Toast.LENGTH_SHORT).show()
                   // The rows are rebuilt from the current items with Status.OK. If items holds no
                   // value, the no-internet row appears.
                   viewModel.items.value.run {
                       setAdapter(this?.response,Status.OK)
                   }
                }
                else -> {}
            }
        }
        viewModel.priorityByMiniApp.observe(this){
            // Only a non-empty value triggers savePriority; null and empty values are ignored.
            if ( it?.isNotEmpty() == true) {
                viewModel.savePriority()
            }
        }
        viewModel.toastErrorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                // Resetting to null means the same message is not shown again when the observer
                // next receives the current value. The null emission this causes fails the check
                // above.
                viewModel.toastErrorMessage.value = null
            }
        }
    }

    private fun removedBookmarkFromFeaturedMiniApp(id:String){
        // Only the row at index 2 is checked. It is the featured row when DOUBLE_ROW is the second
        // rendered section, e.g. [search, pinned, featured]. With any other row there, or fewer
        // than three rows, no bookmark is removed.
        if (adaptor.items.size > 2) {
            val item: RowComponent = adaptor.items[2]
            if (item is FeaturedMiniAppRowComponent) {
                item.removeBookmark(id)
            }
        }
    }

    /**
     * The top of the list counts as reached when the first visible row is a pinned, search or
     * banner row.
     */
    private fun isPinnedAppVisible(): Boolean {
        val viewPosition = layoutManager.findFirstVisibleItemPosition()
        val rowComponent = adaptor.getItemAt(viewPosition)
        return rowComponent is PinnedMiniAppRowComponent || rowComponent is SearchMiniAppRowComponent || rowComponent is BannerImageRowComponent
    }

    private fun configureToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.label_mini_application_title)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniapp_home)

        swipeRefreshLayout = findViewById(R.id.swiper_root_layout)
        viewModel = ViewModelProvider(this).get(
            MiniAppsViewModel::class.java
        )
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        swipeRefreshLayout?.setOnRefreshListener { refreshedMiniApps() }
        layoutManager = LinearLayoutManager(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = layoutManager
        // Created here, but attached to the RecyclerView only when setAdapter first runs.
        adaptor = EasyMultiRowAdaptor(this)
        swipeRefreshLayout?.isRefreshing = true
        viewModel.fetchMiniAppsFromOnCreate()
        // Registered after the fetch starts and before load. The adaptor and layoutManager that
        // the observers read are already set at this point.
        observeMiniApps()
        configureToolbar()
        viewModel.load()
        observeRecycleViewScroller()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val action = menu?.add(0, R.id.id_menu_item_mini_app_bell, 1, "Notification")
        action?.setActionView(R.layout.menu_item_mini_app)
        action?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The bell holder exists only after the menu is built; a menu built again takes the count
        // the counter already holds.
        bellHolder = MiniAppBellHolder(action?.actionView) { serviceMessages() }
        viewModel.counter.value?.let { bellHolder?.setCount(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Hides the soft keyboard while the root view's window token is still available.
        hideKeyboard()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like the back button; returning true marks it handled.
        onBackPressed()
        return true
    }

    private fun serviceMessages() {
        startActivity(Intent(this, ServiceMessageActivity::class.java))
    }

    /**
     * Every featured entry is converted with Utils.convertMiniApp and sent, wrapped in MiniApps,
     * under the "mini_apps" extra. An empty list still opens the search screen with no apps.
     */
    private fun performSearch(featuredContentsList: List<MiniAppFeaturedContent>) {
        val intent = Intent(this, SearchMiniAppActivity::class.java)
        val tempMiniApp = ArrayList<MiniApp>()
        for (featuredContent in featuredContentsList) {
            tempMiniApp.add(
                Utils.convertMiniApp(featuredContent.miniApp)
            )
        }
        intent.putExtra("mini_apps", MiniApps(tempMiniApp))
        startActivity(intent)
    }

    /**
     * Nothing here waits for the dialog. The COMPLETED_REMOVED handler in observeMiniApps relies
     * on the disLikedMiniApp value set by alterMiniApp.
     */
    private fun openConsentDialog() {
        val bottomSheetDialog =
            PinnedMiniAppConsentDialog()
        bottomSheetDialog.show(supportFragmentManager, "PinnedMiniAppConsentDialog")
    }

    companion object {
        val TAG = "MiniAppHomeActivity"
    }

}
