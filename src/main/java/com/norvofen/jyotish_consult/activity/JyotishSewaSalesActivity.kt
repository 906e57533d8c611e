/*
 * Builds a scrolling sales page for a consultation service from data fetched by SalesViewModel,
 * plus a call-to-action button that can open JyotishSewaActivityV2. onCreate starts the fetch,
 * inflates the layout and registers an observer on the view model's response. Each response
 * becomes one of three screens: the full page, the page plus a Snackbar message, or a single error
 * row. Every screen is a list of row components handed to one EasyMultiRowAdaptor. Before each new
 * list, every item decoration is removed from the RecyclerView, so spacing does not pile up across
 * rebuilds. The error row's retry swaps in a loader row and fetches again, leaving the observer to
 * draw the next screen.
 */
package com.norvofen.jyotish_consult.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.hamrotube.VideoPlayActivity
import com.norvofen.jyotish_consult.model.GenralPrivacyTermsAndCondtion
import com.norvofen.jyotish_consult.model.LocalizedProductSales
import com.norvofen.jyotish_consult.model.ProductSales
import com.norvofen.jyotish_consult.model.ProductSalesContent
import com.norvofen.jyotish_consult.model.UserFeedBackList
import com.norvofen.jyotish_consult.rowComponent.BannerClickListener
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.GenralTermsAndConditionRowComponent
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.rowComponent.SalesFeatureRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesFeedBackUserRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesQuestionAnswer
import com.norvofen.jyotish_consult.rowComponent.SalesQuestionAnswerRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesStepsWorkRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesSubTopicRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesTitleRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesTopDescriptionRowComponent
import com.norvofen.jyotish_consult.rowComponent.SalesWorkTopicDescription
import com.norvofen.jyotish_consult.viewmodel.SalesViewModel
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LanguageUtility

class JyotishSewaSalesActivity : AdAwareActivity() {
    private lateinit var viewModel: SalesViewModel
    /**
     * Assigned in initializeView and read by every screen-building method; its decorations are
     * cleared and re-added on each rebuild.
     */
    var recyclerView: RecyclerView? = null
    private var talkToButton: Button? = null
    /**
     * Created once in initializeView and reused for the loader, error and content lists, so
     * anything calling setItems on it must run after initializeView.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    var buttonText: TextView? = null

    /**
     * Enables the up/home affordance and sets a title that LanguageUtility resolves for the app's
     * chosen language rather than the system locale.
     */
    private fun configureToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setTitle(
            LanguageUtility.getLocalizedString(
                this,
                R.string.parewa_hamroJyotish
            )
        )
    }

    /**
     * Builds a fresh loader row on every read instead of caching one, tagged with
     * LoaderRowComponent.TAG.
     */
    private val loader: RowComponent
        private get() {
            val rowComponent: RowComponent = LoaderRowComponent()
            rowComponent.setIdentifier(LoaderRowComponent.TAG)
            return rowComponent
        }

    /**
     * Builds the single row shown when loading fails. Its retry first replaces the list with a
     * loader row, then asks the view model to fetch again; the observer replaces the loader when
     * the next response arrives.
     */
    private fun getError(errorMessage: String?): RowComponent {
        val rowComponent =
            ErrorRowComponent(object : RetryListener {
                override fun onRetryClicked() {
                    setLoader()
                    viewModel.fetch()
                }
            })
        rowComponent.setIdentifier(ErrorRowComponent.TAG)
        rowComponent.text = errorMessage
        return rowComponent
    }

    /**
     * Like the other generate methods below, this uses the row's own text as its identifier, so
     * two rows built from identical text share an identifier.
     */
    private fun generateTopDescription(description: String): RowComponent {
        val rowComponent = SalesTopDescriptionRowComponent()
        rowComponent.title = description
        rowComponent.setIdentifier(description)
        return rowComponent
    }

    private fun generateTitle(title: String): RowComponent {
        val rowComponent = SalesTitleRowComponent()
        rowComponent.title = title
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    /**
     * The click handler ignores imageUrl and always starts VideoPlayActivity with the same fixed
     * "videoId" extra; the row uses the sales banner layout and is flagged as being on the sales
     * page.
     */
    private fun genereteBannerImage(imageUrl: String): RowComponent {
        val rowComponent = CheckoutRowComponentBannerImage(object :
            BannerClickListener {
            override fun onClick() {
                val intent = Intent(this@JyotishSewaSalesActivity, VideoPlayActivity::class.java)
                intent.putExtra("videoId", "PFS-dYoBFNY")
                startActivity(intent)
            }
        })
        rowComponent.layoutId = R.layout.parewa_sales_banner_image
        rowComponent.fromSalesPage = true
        rowComponent.item = imageUrl
        rowComponent.setIdentifier(imageUrl)
        return rowComponent
    }

    /**
     * Identified by the question text alone, so the answer does not affect the identifier.
     */
    private fun generateQuestionAnswer(item: SalesQuestionAnswer): RowComponent {
        val rowComponent = SalesQuestionAnswerRowComponent()
        rowComponent.item = item
        rowComponent.setIdentifier(item.question)
        return rowComponent
    }

    /**
     * POINTS sections pass an empty description here, while STEP sections pass the section text.
     */
    private fun generateSubTitle(title: String, description: String): RowComponent {
        val rowComponent = SalesSubTopicRowComponent()
        rowComponent.title = title
        rowComponent.description = description
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    private fun generateFeature(title: String): RowComponent {
        val rowComponent = SalesFeatureRowComponent()
        rowComponent.feature = title
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    /**
     * Identified by the step topic, which is the item's title in the STEP branch of
     * setAdapterItems.
     */
    private fun generateWorkStep(item: SalesWorkTopicDescription): RowComponent {
        val rowComponent = SalesStepsWorkRowComponent()
        rowComponent.item = item
        rowComponent.setIdentifier(item.topic)
        return rowComponent
    }

    /**
     * One row carries the whole testimonial list; it is identified by the section title.
     */
    private fun generateUserFeedback(item: UserFeedBackList): RowComponent {
        val rowComponent = SalesFeedBackUserRowComponent()
        rowComponent.items = item
        rowComponent.setIdentifier(item.title)
        return rowComponent
    }

    /**
     * Pairs the localized terms and privacy captions with two fixed page URLs, and uses the fixed
     * TAG as identifier because the row has no varying text.
     */
    private fun generateTermsAndPrivacyRowComponent(): RowComponent {
        val rowComponent = GenralTermsAndConditionRowComponent()
        val title = LanguageUtility.getLocalizedString(this, R.string.parewa_terms_condition)
        val subTitle = LanguageUtility.getLocalizedString(this, R.string.parewa_privacy_policy)
        rowComponent.item = GenralPrivacyTermsAndCondtion(
            title,
            subTitle,
            "http://consult.example/TermsAndConditions.html",
            "http://consult.example/PrivacyPolicy.html"
        )
        rowComponent.setIdentifier(GenralTermsAndConditionRowComponent.TAG)
        return rowComponent
    }

    /**
     * Binds the views, sets localized texts on the button and its caption, wires the button click,
     * and creates the layout manager and the shared adaptor.
     */
    private fun initializeView() {
        recyclerView = findViewById(R.id.recycler_view)
        talkToButton = findViewById(R.id.talk_to_button)
        buttonText = findViewById<TextView>(R.id.button_text)
        buttonText?.setText(
            LanguageUtility.getLocalizedString(
                this,
                R.string.parewa_affordable_private_secure
            )
        )
        talkToButton?.setText(
            LanguageUtility.getLocalizedString(
                this,
                R.string.parewa_talk_to_jyotish
            )
        )
        // Every tap sends the analytics event, even when the view model then declines to open the
        // next screen.
        talkToButton?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("btn_clicked", "Button Clicked Sales Page")
            Analytics.sendEvent("j_btn_talk_to_jyotish", bundle)
            // Navigation happens only when showProductFragment returns true; otherwise the tap has
            // no visible effect.
            if (viewModel.showProductFragment()) {
                runOnAndroid()
            }
        }
        // Vertical and not reversed, so rows appear top to bottom in list order.
        val linearLayoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        recyclerView?.setLayoutManager(linearLayoutManager)
        adaptor = EasyMultiRowAdaptor(this)
    }

    /**
     * Reacts to each response the view model publishes, with this activity as lifecycle owner;
     * null responses are skipped and leave the current screen as it is.
     */
    private fun observeViewModel() {
        viewModel.response.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            if (response.isSuccessfull) {
                setAdapterItems()
            } else {
                // A failed response that still carries a banner URL is treated as partly usable:
                // the page is built from whatever items it holds, and the error text appears as a
                // Snackbar. Without a banner URL the whole list becomes the error row.
                if (!response.isSuccessfull && !TextUtils.isEmpty(response.items.bannerUrl)) {
                    setAdapterItems()
                    showToast(response.errorMessage)
                } else {
                    setError(response.errorMessage)
                }
            }
        }
    }

    /**
     * Opens JyotishSewaActivityV2 on top of this screen without finishing it, so back returns
     * here.
     */
    private fun runOnAndroid() {
        val intent: Intent = Intent(this, JyotishSewaActivityV2::class.java)
        startActivity(intent)
    }

    /**
     * Clears decorations first, so the lone error row gets none of the content page's spacing.
     */
    private fun setError(errorMessage: String?) {
        clearRecyclerViewStyle()
        val list = ArrayList<RowComponent>()
        list.add(getError(errorMessage))
        adaptor.setItems(list)
        recyclerView?.setAdapter(adaptor)
    }

    /**
     * Same pattern as setError: clear decorations, then set a one-row list.
     */
    private fun setLoader() {
        clearRecyclerViewStyle()
        val list = ArrayList<RowComponent>()
        list.add(loader)
        adaptor.setItems(list)
        recyclerView?.setAdapter(adaptor)
    }

    /**
     * Despite its name, this shows a short Snackbar anchored to the R.id.view view.
     */
    private fun showToast(errorMessage: String) {
        val view = findViewById<View>(R.id.view)
        Snackbar.make(view, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The fetch starts before the layout exists. The observer is registered last because its
     * callbacks use the adaptor and views set up in initializeView. A new fetch is started on
     * every onCreate, including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SalesViewModel::class.java)
        viewModel.fetch()
        setContentView(R.layout.parewa_fragment_sales)
        configureToolbar()
        initializeView()
        observeViewModel()
    }

    /**
     * Rebuilds the whole content list from the current response. The order is title, banner, one
     * block per typed content section, then the terms row. After each row is added, a
     * DividerItemDecoration is added with a size and the row count at that moment.
     */
    fun setAdapterItems() {
        val rowComponents = ArrayList<RowComponent>()
        // Read once per rebuild; it selects which language's content from the response is shown.
        val tag = LanguageUtility.getCurrentLanguage()
        // Must run before any decoration is added below; otherwise each response would stack
        // another set of decorations on the same RecyclerView.
        clearRecyclerViewStyle()
        val localizedProductSales = viewModel.response.value?.items
        // When the response has no items or no per-language map, the list stays empty and the
        // adaptor is given an empty list.
        if (localizedProductSales != null && localizedProductSales.productSalesByLanguage != null) {
            // Falls back to Nepali when the current language is not a known language
            var language = LocalizedProductSales.Language.ne
            try {
                // Enum valueOf needs an exact, case-sensitive match with a constant name, and
                // throws for anything else; the catch keeps the default set above.
                language = LocalizedProductSales.Language.valueOf(
                    tag
                )
            } catch (ignored: Exception) {
            }
            // May be null when the map has no entry for the chosen language. In that case only the
            // banner and terms rows are built.
            val productSales: ProductSales? = localizedProductSales.productSalesByLanguage?.get(
                language
            )
            // The button and its caption are made visible only when a heading exists; otherwise
            // they keep whatever visibility the layout gave them.
            if (!TextUtils.isEmpty(productSales?.heading)) {
                talkToButton?.visibility = View.VISIBLE
                buttonText?.visibility = View.VISIBLE
                rowComponents.add(generateTitle(productSales?.heading!!))
                // The third argument is the row count after the add. With a heading and a banner,
                // the first decoration gets 1 with 10 dp and the banner's gets 2 with 20 dp.
                recyclerView?.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        UiUitils.dpToPixel(this, 10f)
                            .toInt(), rowComponents.size
                    )
                )
            }
            // The banner URL sits at the top level of the response, not per language, so it
            // appears whichever language is selected.
            if (!TextUtils.isEmpty(localizedProductSales.bannerUrl)) {
                rowComponents.add(genereteBannerImage(localizedProductSales.bannerUrl!!))
                recyclerView?.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        UiUitils.dpToPixel(this, 20f)
                            .toInt(), rowComponents.size
                    )
                )
            }
            if (productSales?.productSalesContents != null) {
                for (productSalesContent in productSales.productSalesContents!!) {
                    // Sections without a type are skipped entirely, as is any type not handled by
                    // the when below.
                    if (productSalesContent.type == null) {
                        continue
                    }
                    when (productSalesContent.type) {
                        ProductSalesContent.Type.PARAGRAPH -> {
                            // An untitled paragraph becomes a plain description row. A titled one
                            // becomes a question-and-answer row, with the title as question and
                            // the text as answer.
                            if (TextUtils.isEmpty(productSalesContent.title)) {
                                rowComponents.add(generateTopDescription(productSalesContent.text!!))
                                recyclerView?.addItemDecoration(
                                    DividerItemDecoration(
                                        1,
                                        UiUitils.dpToPixel(this, 20f)
                                            .toInt(), rowComponents.size
                                    )
                                )
                            } else {
                                rowComponents.add(
                                    generateQuestionAnswer(
                                        SalesQuestionAnswer(
                                            productSalesContent.title!!,
                                            productSalesContent.text!!
                                        )
                                    )
                                )
                                recyclerView?.addItemDecoration(
                                    DividerItemDecoration(
                                        1,
                                        UiUitils.dpToPixel(this, 20f)
                                            .toInt(), rowComponents.size
                                    )
                                )
                            }
                        }

                        ProductSalesContent.Type.POINTS -> {
                            // A POINTS section yields a header row with an empty description, then
                            // one feature row per item, built from each item's text only.
                            rowComponents.add(generateSubTitle(productSalesContent.title!!, ""))
                            recyclerView?.addItemDecoration(
                                DividerItemDecoration(
                                    1,
                                    UiUitils.dpToPixel(this, 20f)
                                        .toInt(), rowComponents.size
                                )
                            )
                            for (item in productSalesContent.items!!) {
                                rowComponents.add(generateFeature(item.text!!))
                                recyclerView?.addItemDecoration(
                                    DividerItemDecoration(
                                        1,
                                        UiUitils.dpToPixel(this, 20f)
                                            .toInt(), rowComponents.size
                                    )
                                )
                            }
                            recyclerView?.addItemDecoration(
                                DividerItemDecoration(
                                    1,
                                    UiUitils.dpToPixel(this, 20f)
                                        .toInt(), rowComponents.size
                                )
                            )
                        }

                        ProductSalesContent.Type.STEP -> {
                            rowComponents.add(
                                generateSubTitle(
                                    productSalesContent.title!!,
                                    productSalesContent.text!!
                                )
                            )
                            recyclerView?.addItemDecoration(
                                DividerItemDecoration(
                                    1,
                                    UiUitils.dpToPixel(this, 20f)
                                        .toInt(), rowComponents.size
                                )
                            )
                            // Steps are numbered from 1 in list order, so the third item is shown
                            // as step 3 whatever its content says.
                            var i = 0
                            for (item in productSalesContent.items!!) {
                                rowComponents.add(
                                    generateWorkStep(
                                        SalesWorkTopicDescription(
                                            i + 1,
                                            item.title!!,
                                            item.text!!
                                        )
                                    )
                                )
                                recyclerView?.addItemDecoration(
                                    DividerItemDecoration(
                                        1,
                                        UiUitils.dpToPixel(this, 20f)
                                            .toInt(), rowComponents.size
                                    )
                                )
                                i++
                            }
                            recyclerView?.addItemDecoration(
                                DividerItemDecoration(
                                    1,
                                    UiUitils.dpToPixel(this, 20f)
                                        .toInt(), rowComponents.size
                                )
                            )
                        }

                        // Unlike POINTS and STEP, a testimonial section is a single row that
                        // receives the section's title, text and full item list together.
                        ProductSalesContent.Type.TESTIMONIAL -> {
                            rowComponents.add(
                                generateUserFeedback(
                                    UserFeedBackList(
                                        productSalesContent.title!!,
                                        productSalesContent.text!!,
                                        productSalesContent.items!!
                                    )
                                )
                            )
                            recyclerView?.addItemDecoration(
                                DividerItemDecoration(
                                    1,
                                    UiUitils.dpToPixel(this, 20f)
                                        .toInt(), rowComponents.size
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
            // Added whenever the response has a per-language map, even if the chosen language has
            // no content, so it is always the last row.
            rowComponents.add(generateTermsAndPrivacyRowComponent())
            recyclerView?.addItemDecoration(
                DividerItemDecoration(
                    1,
                    UiUitils.dpToPixel(this, 20f)
                        .toInt(), rowComponents.size
                )
            )
        }
        // Runs even when the items check above failed. In that case the screen is emptied rather
        // than keeping the previous list.
        adaptor.setItems(rowComponents)
        recyclerView?.setAdapter(adaptor)
    }

    // Removes the item decorations from the last one down to index 0
    private fun clearRecyclerViewStyle() {
        var itemDecorationCount = recyclerView!!.itemDecorationCount
        if (recyclerView != null && itemDecorationCount > 0) {
            // Pre-decrement walks down through index 0, so no decoration survives a clear. With 4
            // decorations, indices 3, 2, 1 and 0 are removed.
            while (--itemDecorationCount >= 0) {
                recyclerView?.removeItemDecorationAt(itemDecorationCount)
            }
        }
    }
}
