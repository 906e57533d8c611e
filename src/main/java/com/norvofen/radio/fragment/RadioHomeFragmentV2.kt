/*
 * Builds the radio home screen as a vertical RecyclerView of row components, most of them grids of
 * radios or categories, and rebuilds the whole list whenever the view model publishes new home
 * data. onCreateView wires the RecyclerView to an EasyMultiRowAdaptor, gets the
 * RadioStoreViewModel, triggers a first reload with the signed-in user, and observes both
 * networkState and radioHome. Each radioHome emission runs through the create*Component builders
 * in a fixed order: favourites always first, then trending, featured categories and the category
 * list when they are non-empty. Row clicks start detail, list or add-favourite activities.
 * Swipe-to-refresh and the business-account listener feed back into the model.
 */
package com.norvofen.radio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.ui.GridSpacingItemDecoration
import com.norvofen.library.ui.PreCachingLayoutManager
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.activity.AddFavouriteActivity
import com.norvofen.radio.activity.RadioDetailActivity
import com.norvofen.radio.activity.RadioHomeActivity
import com.norvofen.radio.activity.RadioListActivity
import com.norvofen.radio.model.FeaturedRadioDataCategory
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioCategory
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.row_component.RadioHomeCategoryComponent
import com.norvofen.radio.row_component.RadioHomeFavoriteComponent
import com.norvofen.radio.row_component.RadioHomeFeaturedRadioComponent
import com.norvofen.radio.row_component.RadioHomeTrendingComponent
import com.norvofen.radio.row_component.RowComponentRadioGridItems
import com.norvofen.radio.viewmodel.RadioStoreViewModel
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import kotlin.math.min

class RadioHomeFragmentV2 : Fragment() {

    //RecyclerView
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreateView before the radioHome observer is registered, so every setItems call
     * finds it initialised.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    private lateinit var recyclerView: RecyclerView

    //EmptyView
    private var emptyView: View? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Set in onCreateView; onResume relies on the fragment lifecycle running onCreateView first,
     * or this lateinit access would throw.
     */
    lateinit var model: RadioStoreViewModel

    private lateinit var socialUiController: SocialUiController

    /**
     * Grid span follows the item count, capped by clampSpan: 3 radios give 3 columns, 9 give 4,
     * and an empty list still gives 1.
     */
    private fun createTrendingComponent(radios: List<RadioData>): RowComponent {
        val context = context!!
        val margin = UiUitils.dpToPixel(context, 12f).toInt()

        val trendingRadios = ArrayList(radios)
        val maxSpan = clampSpan(trendingRadios.size, MAX_GRID_SPAN)

        val radioGridItem = RowComponentRadioGridItems(
            header = LanguageUtility.getLocalizedString(getString(R.string.trending_radio_card_title)),
            showArrows = false,
            items = trendingRadios,
            spanCount = maxSpan,
            componentGenerator = { radioHomeTrendingItem: RadioData ->
                RadioHomeTrendingComponent(radioHomeTrendingItem).apply {
                    // An item whose radio or radio id is null ignores the click rather than
                    // opening a detail screen with no id.
                    addOnClickListener(RowComponentClickListener { parentView: View, childView: RowComponent ->
                        val radioId = radioHomeTrendingItem.radio?.id
                        radioId?.let {
                            RadioDetailActivity.start(
                                parentView.context,
                                it
                            )
                        }
                    })
                }
            })
        // Gives this row a fixed identifier string, so it has the same identifier on every rebuild
        // of the list.
        radioGridItem.setIdentifier(
            "radio-home-trending"
        )
        // Spacing uses the same span as the grid, so the gaps line up with the columns actually
        // laid out.
        radioGridItem.addDecoration(
            GridSpacingItemDecoration(
                /* spanCount = */ maxSpan,
                /* spacing = */ margin,
                /* includeEdge = */ false,
                0,
                0
            )
        )
        radioGridItem.addOnClickListener(R.id.viewAll, RowComponentClickListener { view: View, childView: RowComponent ->
            val activityIntent = Intent(view.context, RadioHomeActivity::class.java)
            // With SINGLE_TOP, a RadioHomeActivity already at the top of the task is reused
            // instead of stacking a second copy.
            activityIntent.flags = activityIntent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activityIntent.putExtra("tab", "favourite")
            view.context.startActivity(activityIntent)
        })

        return radioGridItem
    }

    override fun onResume() {
        super.onResume()
        model.reload()
    }

    /**
     * A null favourites list is treated as empty, so this row is built even before any favourites
     * exist.
     */
    private fun createHomeFavouriteComponent(radios: List<RadioData>?): RowComponent {
        val context = context!!
        val margin = UiUitils.dpToPixel(context, 16f).toInt()
        val rawRadios = radios ?: listOf()

        // Copies into a mutable list so the placeholder can be inserted without touching the
        // model's list.
        val radioList = ArrayList(rawRadios)
        // Placeholder entry that opens the add-favourite screen
        radioList.add(0, RadioData(Radio(id = Long.MIN_VALUE)))

        val radioGridItem = RowComponentRadioGridItems(
            header = LanguageUtility.getLocalizedString(getString(R.string.label_favourites)),
            showArrows = true,
            items = radioList,
            spanCount = 1,
            componentGenerator = { radioHomeFavoriteItem: RadioData ->
                RadioHomeFavoriteComponent(radioHomeFavoriteItem).apply {
                    // Long.MIN_VALUE marks the placeholder: tapping it opens AddFavouriteActivity,
                    // and any other id opens that radio's detail screen. A null id does nothing.
                    addOnClickListener(RowComponentClickListener { _: View, _: RowComponent ->
                        radioHomeFavoriteItem.radio?.id?.let { radioId ->
                            if (radioId == Long.MIN_VALUE) {
                                AddFavouriteActivity.start(activity!!)
                            } else {
                                RadioDetailActivity.start(activity!!, radioId)
                            }
                        }
                    })
                    // Per-item identifier joins the row prefix and the radio id. The placeholder
                    // ends in Long.MIN_VALUE, and a null id becomes the text "null" through string
                    // concatenation.
                    setIdentifier(
                        "radio-home-favourite" + "-" + radioHomeFavoriteItem.radio?.id
                    )
                }
            })
        radioGridItem.setIdentifier(
            "radio-home-favourite"
        )
        radioGridItem.addDecoration(
            GridSpacingItemDecoration(
                1,
                margin,
                false,
                0,
                0
            )
        )
        radioGridItem.addOnClickListener(R.id.viewAll, RowComponentClickListener { view: View, _: RowComponent ->
            val activityIntent = Intent(view.context, RadioHomeActivity::class.java)
            activityIntent.flags = activityIntent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activityIntent.putExtra("tab", "favourite")
            view.context.startActivity(activityIntent)
        })

        return radioGridItem
    }

    /**
     * Categories use a single-column grid. A null list yields a row with no items, though the
     * observer only calls this when the list is non-empty.
     */
    private fun createCategoriesComponent(categories: List<RadioCategory>?): RowComponent {
        val context = context!!
        val margin = UiUitils.dpToPixel(context, 16f).toInt()

        val radioGridItem = RowComponentRadioGridItems(
            header = LanguageUtility.getLocalizedString(getString(R.string.radio_categories_card_title)),
            showArrows = false,
            items = categories ?: emptyList(),
            spanCount = 1,
            componentGenerator = { c: RadioCategory ->
                RadioHomeCategoryComponent(c).apply {
                    addOnClickListener(
                        RowComponentClickListener { view: View, _: RowComponent ->
                            RadioListActivity.start(view.context, c)
                        })
                }
            })
        radioGridItem.setIdentifier(
            "radio-home-categories"
        )
        radioGridItem.addDecoration(GridSpacingItemDecoration(1, margin, false, 0, 0))

        return radioGridItem
    }

    /**
     * Returns one grid row per featured category. Null input gives no rows, and categories whose
     * radios are null or empty are skipped.
     */
    private fun createFeaturedComponent(featuredCategories: List<FeaturedRadioDataCategory>?): Collection<RowComponent> {
        val context = context!!
        if (featuredCategories == null) {
            return emptyList()
        }

        val components = mutableListOf<RowComponent>()

        val margin = UiUitils.dpToPixel(context, 12f).toInt()

        featuredCategories.forEach {
            if (it.radios.isNullOrEmpty()) {
                return@forEach
            }

            // Span is taken from the raw radios size before nulls are filtered out. For example, 6
            // radios give clampSpan(6, 4) = 4 columns.
            val maxSpan = clampSpan(it.radios?.size ?: 0, MAX_GRID_SPAN)

            val featuredGridItem = RowComponentRadioGridItems(
                header = it.category?.name ?: "Featured",
                showArrows = true,
                items = it.radios?.filterNotNull() ?: emptyList(),
                spanCount = maxSpan,
                componentGenerator = { r: RadioData ->
                    RadioHomeFeaturedRadioComponent(r).apply {
                        addOnClickListener(RowComponentClickListener { view: View, _: RowComponent ->
                            val radioId = r.radio?.id
                            radioId?.let { RadioDetailActivity.start(view.context, it) }
                        })
                    }
                })
            // Identifier is the categories prefix plus this category's id, one per featured row.
            featuredGridItem.setIdentifier(
                "radio-home-categories" + "-" + it.category?.id
            )
            featuredGridItem.addDecoration(
                GridSpacingItemDecoration(
                    /* spanCount = */ maxSpan,
                    /* spacing = */ margin,
                    /* includeEdge = */ false,
                    0,
                    0
                )
            )
            // "View all" opens the list screen for the wrapped category. A null category makes the
            // click a no-op.
            featuredGridItem.addOnClickListener(R.id.viewAll, RowComponentClickListener { view: View, childView: RowComponent ->
                val category = it.category
                if (category != null)
                    RadioListActivity.start(view.context, category.category)
            })

            components.add(featuredGridItem)
        }

        return components
    }

    /**
     * Reads the current user from the backend auth singleton; the result may be null, and reload
     * receives it as is.
     */
    private fun getCurrentUser(): EverestUser? {
        return EverestBackendAuth.getInstance().currentUser
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val viewContainer: View = inflater.inflate(R.layout.fragment_radio_list, container, false)
        recyclerView = viewContainer.findViewById(R.id.rcycl_view)
        val imageView = viewContainer.findViewById<ImageView>(2131362796)
        emptyView = viewContainer.findViewById(R.id.empty_view)
        swipeRefreshLayout = viewContainer.findViewById(R.id.swipe_refresh_layout)
        val loadingSpinner = viewContainer.findViewById<Spinner>(R.id.loadingSpinner)
        val endlessEndSpinner = viewContainer.findViewById<Spinner>(R.id.endlessRecyclerViewEndSpinner)
        val defaultItemAnimator = DefaultItemAnimator()
        // Disables change animations, so rebinding an item updates it in place instead of
        // cross-fading between two holders.
        defaultItemAnimator.supportsChangeAnimations = false
        recyclerView.itemAnimator = defaultItemAnimator
        // Gives this list its own recycled view pool instead of sharing one.
        val pool = RecyclerView.RecycledViewPool()
        recyclerView.setRecycledViewPool(pool)

        emptyView?.visibility = View.GONE
        adaptor = EasyMultiRowAdaptor(activity)
        layoutManager = PreCachingLayoutManager(activity)
        // Tells RecyclerView that its own size does not change with adapter contents, so item
        // changes skip a full relayout of the list.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator?.moveDuration = 400
        recyclerView.setItemViewCacheSize(20)
        recyclerView.adapter = adaptor

        // Shared view model keyed by "home" over all radio data sources, using the repository from
        // the service locator.
        model = RadioStoreViewModel.Companion.getInstance(
            activity!!,
            "home",
            RadioDataSource.ALL,
            false,
            ServiceLocator.getInstance(activity!!).radioRepository
        )
        // Obtains the social UI controller for this fragment; its listener below ties reloads to
        // business-account changes.
        socialUiController = SocialUiFactory.getSocialController(this)

        model.reload(getCurrentUser())

        // Reload with the current user whenever the business account changes
        socialUiController.addListener(OnBusinessAccountChangeListener { _: String ->
            model.reload(getCurrentUser())
        })
        // Pull-to-refresh asks the model to refresh, then checks the network state after 500 ms.
        // If it is not LOADING by then, the indicator is stopped here. Otherwise the networkState
        // observer clears it when loading ends.
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            model.refresh()
            viewContainer.postDelayed({
                val networkState: LiveData<NetworkState>? = model.networkState

                val status: Status? =
                    networkState?.value?.status

                if (status != Status.LOADING) {
                    swipeRefreshLayout?.isRefreshing = false
                }
            }, 500)
        })


        // Keeps the refresh indicator in step with the model: shown exactly while the status is
        // LOADING, hidden for any other status.
        model.networkState?.observe(
            viewLifecycleOwner
        ) { networkState ->
            swipeRefreshLayout?.isRefreshing = networkState.status == Status.LOADING
        }

        // Rebuilds the full row list on each emission. The favourites row is always added, since
        // it at least holds the add-favourite placeholder.
        model.radioHome.observe(viewLifecycleOwner) { radioHome ->
            val components = mutableListOf<RowComponent>()
            components.add(createHomeFavouriteComponent(radioHome.favouriteRadios))

            // Trending, featured and categories rows are each added only when their list is
            // neither null nor empty.
            if (radioHome.trendingRadios.isNullOrEmpty().not()) {
                components.add(createTrendingComponent(radioHome.trendingRadios ?: emptyList()))
            }

            if (radioHome.featuredCategories.isNullOrEmpty().not()) {
                components.addAll(createFeaturedComponent(radioHome.featuredCategories))
            }

            if (radioHome.categories.isNullOrEmpty().not()) {
                components.add(createCategoriesComponent(radioHome.categories))
            }

            // Replaces the adapter's whole item list with the freshly built rows.
            adaptor.setItems(components)
        }

        // ads
        val nativeAdRequest = HamroAdsPlacements.getInstance()
            .getBannerAds(HamroAdsPlacements.BannerSpace.RADIO_LIST, !Utilities.isAdFree())

        // Attaches a banner to the adBar view. The request passes the negated ad-free flag for the
        // radio-list placement.
        BannerAdHelper(activity, nativeAdRequest, viewContainer.findViewById(R.id.adBar))

        // Adds 16 dp of top padding and a divider decoration with the same 16 dp spacing between
        // rows.
        val margin = UiUitils.dpToPixel(context!!, 16f).toInt()
        recyclerView.setPadding(0, margin, 0, 0)
        recyclerView.addItemDecoration(DividerItemDecoration(1, margin))

        return viewContainer
    }

    /**
     * Treats a zero or negative count as 1 and then caps at max. With max 4: count 0 gives 1,
     * count 2 gives 2, and count 7 gives 4.
     */
    private fun clampSpan(count: Int, max: Int): Int {
        return min(if (count <= 0) 1 else count, max)
    }

    companion object {

        /**
         * Upper bound on grid columns for the trending and featured rows.
         */
        const val MAX_GRID_SPAN = 4
    }
}
