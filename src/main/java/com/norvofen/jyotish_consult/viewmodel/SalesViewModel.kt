/*
 * Loads the product's sales page on a background coroutine and publishes it through response as a
 * SalesOrderResponse. showProductFragment then reads the last published value. Each call to fetch
 * starts a new request, and every request posts its own result.
 */
package com.norvofen.jyotish_consult.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norvofen.jyotish_consult.model.LocalizedProductSales
import com.norvofen.jyotish_consult.store.SalesOrderResponse
import com.norvofen.jyotish_consult.store.fetchFromParewa
import com.norvofen.jyotish_consult.util.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sales page of the consultation's product (product/sales/detail/SKU of the Parewa backend).
 */
class SalesViewModel : ViewModel() {
    /**
     * Stays empty until the first fetch completes. postValue is used because the value is set from
     * the IO dispatcher, not the main thread.
     */
    val response = MutableLiveData<SalesOrderResponse>()

    fun fetch() {
        viewModelScope.launch(Dispatchers.IO) {
            val requestId = "product/sales/detail/" + Constants.JYTOISH_SEWA_SKU_ID
            var sales = LocalizedProductSales()
            // If the callback never runs, sales stays a fresh LocalizedProductSales, so a failed
            // request still posts a non-null object.
            val error = fetchFromParewa(requestId) { sales = Gson().fromJson(it, LocalizedProductSales::class.java) }
            // Success is taken as an empty error text, so any error text marks the response
            // unsuccessful; the fourth argument is always passed as false.
            response.postValue(SalesOrderResponse(requestId, error.isEmpty(), error, false, sales))
        }
    }

    /** The consultation opens from the page once the page has loaded. */
    fun showProductFragment(): Boolean = response.value?.isSuccessfull == true
}
