/*
 * Loads doctors for a list from ConsultantStore and posts either them or an error message to
 * LiveData. fetch uses the grouped query when groupId is set, and otherwise the plain list query
 * with the fixed sku.
 */
package com.norvofen.doctorSewa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.PaginatedItems
import com.norvofen.jyotish_consult.store.ConsultantStore
import kotlinx.coroutines.launch

class DoctorListViewModel : ViewModel() {
    val consultants: MutableLiveData<PaginatedItems<ConsultantStatusResponse>> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val baseUrl: String = MyApplication.getAppContext().resources.getString(R.string.parewa_tele_medicine_backend_server)
    val productId: String = MyApplication.getAppContext().resources.getString(R.string.tele_medicine_product_id)
    val sku: String = "t_m_np"
    /**
     * Empty means ungrouped; set it before fetch to switch to the grouped query.
     */
    var groupId = ""

    fun fetch() {
        viewModelScope.launch {
            // A non-empty groupId selects fetchGroupedConsultants with productId; otherwise
            // fetchConsultants is called with fixed arguments and sku.
            val result = when (groupId.isNotEmpty()) {
                true -> ConsultantStore.getInstance()
                    .fetchGroupedConsultants(baseUrl, groupId, productId)

                false -> ConsultantStore.getInstance().fetchConsultants(baseUrl, "", 100, sku)
            }
            // Data and error are posted independently, so a result carrying both updates both
            // LiveData.
            if (result.first != null)
                consultants.postValue(result.first)
            if (result.second != null)
                errorMessage.postValue(result.second)

        }
    }
}
