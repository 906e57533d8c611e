/*
 * Shows the games' medal overview or, with a "country" extra, one country's detail, in a
 * RecyclerView backed by a multi-row adapter. onCreate picks the store for the mode and keeps that
 * store's refresh for swipe-to-refresh and the adapter's retry. It observes the store's data to
 * rebuild the rows. It also observes the network state to show loading or error in the adapter and
 * to stop the spinner. Tapping a country row starts this same activity for that country.
 */
package com.norvofen.sag

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sag.component.CountryDetailRowComponent
import com.norvofen.sag.component.CountryHeaderComponent
import com.norvofen.sag.component.CountryInfoRowComponent
import com.norvofen.sag.component.SagEventComponent
import com.norvofen.sag.component.SagHeaderComponent
import com.norvofen.sag.component.TableHeaderComponent
import com.norvofen.sag.model.SagCountryData
import com.norvofen.sag.store.CountryDetailStore
import com.norvofen.sag.store.SagDataStore

/**
 * The games' overview: the header, the nations' flags, then the medal table a country a row; a
 * country's row opens its page (the "country" extra): its table row, then its results event by event.
 */
class SagOverviewActivity : ActiveThemeAwareActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreate to the chosen store's refresh; onRefresh and the retry callback both
     * call it.
     */
    private lateinit var refresh: () -> Unit
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sag_overview)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = EasyMultiRowAdaptor(this)
        // The lambda reads refresh only when invoked, which is why it can be set before refresh is
        // assigned below.
        adapter.setRetryCallback { refresh() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(this)

        val country = intent.getStringExtra("country")
        // Each branch yields its own store's network state, so one observer below serves both
        // modes.
        val networkState = if (country == null) {
            val store = SagDataStore.obtainStore(this)
            refresh = store::refresh
            store.countryData.observe(this, Observer { data -> data?.let { adapter.setItems(buildRows(it)) } })
            store.networkState
        } else {
            val store = CountryDetailStore.obtainStore(this, country)
            refresh = store::refresh
            store.countryData.observe(this, Observer { data ->
                data?.let { adapter.setItems(listOf<RowComponent>(CountryHeaderComponent(it.countryInfo)) + it.details.map { CountryDetailRowComponent(it) }) }
            })
            store.networkState
        }
        networkState.observe(this, Observer { state ->
            adapter.setNetworkState(state)
            // Any state other than LOADING, success or failure, stops the spinner.
            if (state.status != Status.LOADING) {
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Row order is the games header, the flag strip of all countries, the column titles, then one
     * clickable row per country in the data's order.
     */
    private fun buildRows(data: SagCountryData): List<RowComponent> {
        val rows = ArrayList<RowComponent>()
        rows.add(SagHeaderComponent())
        rows.add(SagEventComponent(data.countries))
        rows.add(TableHeaderComponent())
        data.countries.mapTo(rows) { info ->
            CountryInfoRowComponent(info).apply {
                addOnClickListener { _, _ -> startActivity(Intent(this@SagOverviewActivity, SagOverviewActivity::class.java).putExtra("country", info.name)) }
            }
        }
        return rows
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
