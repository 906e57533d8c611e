/*
 * A screen for choosing the news sources the user follows. onCreate wires tabs, search and view
 * model observers, then asks the view model for the user's followed sources. It also loads all
 * sources and categories on the shared executor, since NewsGrpcService blocks. The view model
 * turns sources and categories into a category map, and its keys become the pager's tab titles.
 * The first tab gets the flag that marks it as the all-sources tab.
 */
package com.norvofen.news.personalizationV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.R
import com.norvofen.library.ServiceLocator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.grpc.GrpcNewsMapper
import com.norvofen.news.grpc.NewsGrpcService
import com.norvofen.news.personalizationV2.viewmodel.NewsPartnerChooseViewModel

/**
 * Chooses the news sources "my news" follows: the sources service's sources, all of them on the
 * first tab (with the search filter) and by category on the others, the user's followed ones
 * checked. The choice is saved when the screen closes (NewsPartnerChooseViewModel.onCleared).
 */
class NewsPartnerChooseActivity : AppCompatActivity() {
    private lateinit var viewModel: NewsPartnerChooseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_partner_choose)
        viewModel = NewsPartnerChooseViewModel.get(this, this)
        val pager = findViewById<ViewPager>(R.id.viewpager)
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
        // Each edit of the search field passes the new text to the view model; a null Editable is
        // passed as null.
        findViewById<EditText>(R.id.search_src_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSearchQuery(s?.toString())
            }
        })
        // Each new personalization emission replaces the checked sources with the user's followed
        // ones.
        viewModel.personalizationLiveData.observe(this) { viewModel.selectedSources = it.newsSources }
        viewModel.categoriesMapLiveData.observe(this) { map ->
            if (pager.adapter == null) {
                pager.adapter = CategoryPagerAdapter(map.keys.toList())
            }
        }
        viewModel.fetchMyNewsSources()
        // Runs off the main thread because both gRPC calls block for up to their ten-second
        // deadlines.
        ServiceLocator.getInstance(this).getExecutor().execute { loadSources() }
    }

    private fun loadSources() {
        try {
            // Sources are fetched first, then categories. A failure in either skips
            // generateCategoriesMap entirely.
            val sources = GrpcNewsMapper.convertGrpcToNewsSourceBlock(NewsGrpcService.getSources()).items
            val categories = GrpcNewsMapper.convertGrpcToCategories(NewsGrpcService.getCategories())
            viewModel.generateCategoriesMap(sources, categories)
        } catch (e: Exception) {
            // Any failure, such as a missed deadline or network error, shows its message in a long
            // toast. The toast is posted to the UI thread because this code runs on the executor.
            runOnUiThread { Toast.makeText(this, e.message, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed. The
     * state-saving pager lets tabs that are out of view drop their fragments.
     */
    private inner class CategoryPagerAdapter(private val titles: List<String>) :
        FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment =
            NewsPartnerChooseFragment.newInstance(titles[position], position == 0)

        override fun getPageTitle(position: Int): CharSequence =
            LanguageUtility.getLocalizedString(titles[position])
    }

    companion object {
        /**
         * The "from" extra names the caller, for example "my_news_source" or
         * "featured_news_source".
         */
        fun startActivity(context: Context, from: String) {
            val intent = Intent(context, NewsPartnerChooseActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
