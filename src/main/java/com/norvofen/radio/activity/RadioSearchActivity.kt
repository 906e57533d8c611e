/*
 * Search screen whose action bar holds a SearchView, with a plain list of matching station names
 * below it. Stations come from a RadioStoreViewModel over RadioDataSource.ALL. A new station list
 * and each change of the query both rerun showResults, which filters stations into results and
 * refills the adapter. Taps index into results, so results and the adapter rows must stay in the
 * same order.
 */
package com.norvofen.radio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.norvofen.R
import com.norvofen.library.ServiceLocator
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.viewmodel.RadioStoreViewModel
import com.norvofen.radio.viewmodel.factory.RadioStoreViewModelFactory

/**
 * Finds stations by name as the query is typed; tapping a result plays the results from it on.
 */
class RadioSearchActivity : AdAwareActivity() {
    /**
     * stations is the full list from the view model; results is its filtered subset, in adapter
     * row order.
     */
    private var stations: List<Radio> = listOf()
    private var results: List<Radio> = listOf()
    private var query = ""
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        listView.adapter = adapter
        // position indexes results, which showResults keeps in step with the adapter rows.
        listView.setOnItemClickListener { _, _, position, _ -> RadioUtils.playList(results, position, true, true) }
        val searchView = SearchView(this)
        // Expanded at once, so the field is open for typing without a tap.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView; filtering already ran as the text
            // changed.
            override fun onQueryTextSubmit(text: String): Boolean = false

            override fun onQueryTextChange(text: String): Boolean {
                query = text
                showResults()
                return true
            }
        })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.customView = searchView
        val executor = ServiceLocator.getInstance(this).diskIOExecutor
        ViewModelProvider(this, RadioStoreViewModelFactory(RadioDataSource.ALL, true, executor))
            .get(RadioStoreViewModel::class.java)
            .getRadioList().observe(this) { list ->
                stations = list.mapNotNull { it.radio }
                showResults()
            }
    }

    private fun showResults() {
        // Trimmed, case-insensitive substring match. A null name never matches, and a blank query
        // keeps every named station; e.g. " fm " keeps "Radio FM 98".
        results = stations.filter { it.name?.contains(query.trim(), ignoreCase = true) == true }
        adapter.clear()
        // Names are non-null here because the filter only keeps stations whose name matched.
        adapter.addAll(results.map { it.name ?: "" })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RadioSearchActivity::class.java))
        }
    }

    override fun getLightTheme(): Int = R.style.Theme_HPv2_Light_ActionBar

    override fun getDarkTheme(): Int = R.style.Theme_HPv2_Dark_ActionBar
}
