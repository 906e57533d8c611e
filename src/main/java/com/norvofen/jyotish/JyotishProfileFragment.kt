/*
 * Shows one jyotish profile as a list of rows with pull-to-refresh and a commenting bottom bar.
 * The country and key come from the arguments, and so may a ready profile object. The view model
 * is asked to fetch only when both country and key are non-empty. The LiveData observers are
 * registered in onCreate with the fragment as owner, so they deliver only once it is started,
 * after onViewCreated has assigned the adapter and set up the bottom bar. Each loaded profile is
 * stored in the jyotish field, which is then read by refresh, the bottom bar URI and the share
 * metadata.
 */
package com.norvofen.jyotish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.jyotish.models.Experience
import com.norvofen.jyotish.models.GetRequestKey
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.models.Qualification
import com.norvofen.jyotish.models.ServicesList
import com.norvofen.jyotish.rowComponents.JyotishAcademicsRowComponent
import com.norvofen.jyotish.rowComponents.JyotishMapRowComponent
import com.norvofen.jyotish.rowComponents.JyotishProfileRowComponent
import com.norvofen.jyotish.rowComponents.JyotishServicesRowComponent
import com.norvofen.jyotish.viewModels.JyotishDetailViewModel
import com.norvofen.jyotish.viewModels.JyotishProfileViewModel
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar

class JyotishProfileFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    MetadataRequestListener {

    /**
     * Null until the arguments hold a profile or the view model emits one; country and key are the
     * fallbacks used while it is null.
     */
    private var jyotish: Jyotish?=null
    private lateinit var country: String
    private lateinit var key: String
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var jyotishProfileViewModel: JyotishProfileViewModel
    private lateinit var mSocialUiController: SocialUiController

    /**
     * The post URI uses the profile's location abbreviation and key, falling back to the
     * arguments: country "in" and key "k1" give ".../jyotish/in/k1". The title may still be null
     * here, so the jyotish observer sets it again. This needs mSocialUiController, which onCreate
     * creates before the view exists.
     */
    private fun setupBottomBar(){
        val bottomBar = this.requireView().findViewById<CommentingBottomBar>(R.id.bottom_bar)
        bottomBar.setSocialController(mSocialUiController);

        this.requireView()
            .findViewById<CommentingBottomBar>(R.id.bottom_bar)
            .setPostUri(String.format("https://calendar.example/jyotish/%s/%s", jyotish?.location?.abbr ?: country, jyotish?.key ?: key ))

        this.requireView()
            .findViewById<CommentingBottomBar>(R.id.bottom_bar)
            .setMetadataRequestListener(this)

        this.requireView()
            .findViewById<CommentingBottomBar>(R.id.bottom_bar)
            .setPageTitle(jyotish?.name)
    }

    /**
     * ViewModelProviders.of(this) scopes the models to this fragment, so they outlive
     * configuration changes.
     */
    private fun initViewModels() {
        val jyotishDetailViewModel = ViewModelProviders.of(this).get(JyotishDetailViewModel::class.java)
        jyotishProfileViewModel = ViewModelProviders.of(this).get(JyotishProfileViewModel::class.java)
    }

    private fun observeViewModel() {
        // The refresh state only drives the swipe spinner and error snackbar, through
        // handleStatus.
        jyotishProfileViewModel.refreshState.observe(this,
            { this.handleStatus(it.status, it.message) })


        jyotishProfileViewModel.networkState.observe(this,
            {
                LogUtils.logDebug(TAG, "Setting NetworkState " + it.status)
                // This uses the adapter, which is assigned in onViewCreated; observers with the
                // fragment as owner receive nothing before that.
                adapter.setNetworkState(it)
            })


        // Each emitted profile replaces every row and updates the bottom bar title. Storing it in
        // jyotish also points later refreshes and share metadata at this profile.
        jyotishProfileViewModel.jyotish.observe(this,
            {
                jyotish = it
                this.requireView()
                    .findViewById<CommentingBottomBar>(R.id.bottom_bar)
                    .setPageTitle(jyotish?.name)
                adapter.setItems(
                    buildRows(it)
                )
            })


        jyotishProfileViewModel.message.observe(this,
            { this.showSnackbar(it) })


    }

    private fun hideRefreshing() {
        val swipeRefreshLayout = this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setRefreshing(false)
    }

    private fun showRefreshing() {
        val swipeRefreshLayout = this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setRefreshing(true)
    }

    /**
     * Uses the nullable view, so a message arriving after the view is gone is dropped rather than
     * throwing; a null message becomes an empty snackbar.
     */
    private fun showSnackbar(message: String?) {
        val swipeRefreshLayout = this.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout != null) {
            Snackbar.make(swipeRefreshLayout, message ?: "", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Called back by the bottom bar, which registered this fragment in setupBottomBar. The
     * deeplink is built from the same path as the post URI and passed through normalizeDeepLink.
     */
    override fun onMetadataReceived(linkUri: String) {
        val bottomBar: CommentingBottomBar = this.requireView().findViewById<View>(R.id.bottom_bar) as CommentingBottomBar
        val contentMetadata = ContentMetadata()
        contentMetadata.title(jyotish?.name)
        contentMetadata.image(jyotish?.image)
        contentMetadata.deeplink(
            ParseDeepLinkActivity.normalizeDeepLink(
                String.format(
                    "https://calendar.example/jyotish/%s/%s",  jyotish?.location?.abbr ?: country, jyotish?.key ?: key
                )
            )
        )
        bottomBar.setPostMetadata(contentMetadata)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModels()
        observeViewModel()

        val bundle = arguments
        if (bundle != null) {
            // A missing profile stays null, and missing strings become "", which the length checks
            // below treat as "do not fetch".
            jyotish = bundle.getSerializable("jyotish") as Jyotish?
            key = bundle.getString("key") ?: ""
            country = bundle.getString("country") ?: ""
        }
        // Fragments created with only a profile object skip the fetch and show that object's rows
        // from onViewCreated.
        if (country.length > 0) {
            if (key.length > 0) {
                jyotishProfileViewModel.fetchJyotish(
                    country,
                    key
                )
            }
        }

        // onCreate runs before onViewCreated, so the controller exists when setupBottomBar hands
        // it to the bar.
        mSocialUiController = SocialUiFactory.getSocialController(this)
    }

    override fun onDestroyView() {
        // Runs before super while the view, and so the bar, can still be found.
        this.requireView().findViewById<CommentingBottomBar>(R.id.bottom_bar).onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        this.requireView().findViewById<CommentingBottomBar>(R.id.bottom_bar).onResume()
        super.onResume()
    }

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_jyotish_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host activity is an AppCompatActivity; the title is only set if it has a
        // support action bar.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(
            LanguageUtility.getLocalizedString(
                context,
                R.string.jyotish_detail
            )
        )
        this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        setupBottomBar()

        val layoutManager = LinearLayoutManager(this.context)
        adapter = EasyMultiRowAdaptor(this)
        // A retry from the adapter follows the same path as a swipe.
        adapter.setRetryCallback(object: MultiRowAdaptor.RetryCallback{
            override fun onRetry() {
                onRefresh()
            }
        })
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Starts with the argument profile's rows, or an empty list when it is null, until the
        // observer supplies loaded data.
        adapter.setItems(buildRows(jyotish))
    }

    private fun buildProfileRow(jyotish: Jyotish): RowComponent{
        val rowComponent = JyotishProfileRowComponent(jyotish)
        rowComponent.setIdentifier("profile")
        return rowComponent
    }

    private fun buildServicesRow(servicesList: List<ServicesList>): RowComponent{
        val rowComponent = JyotishServicesRowComponent(servicesList)
        rowComponent.setIdentifier("services")
        return rowComponent
    }

    private fun buildAcademicsRow(qualification: Qualification, experience: Experience): RowComponent{
        val rowComponent = JyotishAcademicsRowComponent(qualification, experience)
        rowComponent.setIdentifier("academics")
        return rowComponent
    }

    private fun buildMapRow(jyotish: Jyotish): RowComponent {
        // The activity's fragment manager is null when the fragment is detached.
        val rowComponent = JyotishMapRowComponent(jyotish, activity?.supportFragmentManager, this)
        rowComponent.setIdentifier("map")
        return rowComponent
    }
    /**
     * Rows are always added in this order: profile, services, academics, map. Each row gets a
     * fixed identifier. A null profile yields an empty list.
     */
    private fun buildRows(jyotish: Jyotish?): List<RowComponent> {
        val rowComponents = ArrayList<RowComponent>()
        if(jyotish != null){
            rowComponents.add(buildProfileRow(jyotish))
            rowComponents.add(buildServicesRow(jyotish.servicesList))
            rowComponents.add(buildAcademicsRow(jyotish.qualification, jyotish.experience))
            rowComponents.add(buildMapRow(jyotish))
        }
        return rowComponents
    }

    /**
     * LOADING shows the spinner, SUCCESS hides it, and ERROR hides it and shows the message.
     */
    private fun handleStatus(status: Status, message: String?) {
        when (status) {
            Status.LOADING -> {
                this.showRefreshing()
            }
            Status.SUCCESS -> this.hideRefreshing()
            Status.ERROR -> {
                this.hideRefreshing()
                this.showSnackbar(message)
            }
        }
    }

    /**
     * Reached from both the swipe gesture and the adapter's retry callback.
     */
    override fun onRefresh() {
        if (jyotish != null) {
            // Overwrites the argument values with the loaded profile's, so the refetch targets the
            // profile on screen.
            country = jyotish?.location?.abbr!!
            key = jyotish?.key!!
        }
        // Without a previous request key the profile is fetched anew, otherwise the last request is retried
        val getRequestKey: GetRequestKey? = jyotishProfileViewModel.requestKey.getValue()
        // isNullOrEmpty covers both a missing request key value and an empty key string.
        if (getRequestKey?.key.isNullOrEmpty()) {
            jyotishProfileViewModel.fetchJyotish(
                country,
                key
            ,true)
        } else {
            jyotishProfileViewModel.retry()
        }
    }

    companion object {

        /**
         * The simple class name, used both as log tag and as fragment tracking name.
         */
        val TAG = JyotishProfileFragment::class.java.simpleName

        /**
         * All three values go into the arguments even when left at their defaults. The analytics
         * label is the profile's key, or else the key argument: a null profile with key "k1" logs
         * "k1" under "jyotish_detail" with source "jyotish_list".
         */
        fun newInstance(jyotish: Jyotish? = null, country: String = "", key: String = ""): JyotishProfileFragment {
            val args = Bundle()
            args.putSerializable(
                "jyotish", jyotish
            )
            args.putString("country",
                country
            )
            args.putString("key",
                key
            )
            val jyotishDetailFragment = JyotishProfileFragment()
            jyotishDetailFragment.arguments = args

            var jy_name = jyotish?.key ?:  key
            Analytics.logEvent("jyotish_detail", jy_name, "jyotish_list")
            return jyotishDetailFragment
        }
    }
}
