/*
 * Holds payment-screen state for a mini app: a status starting at PAYMENT_START_UP, the locally
 * held checked address, an optional Bundle and a live list of shipping addresses. The list comes
 * from switchMap over addressCollection, so the observed EverestDB collection follows whatever
 * path that LiveData holds. selectAddress and updateAddress write Address objects into that same
 * collection path, read at call time. selectAddress first writes the previously checked address
 * back with isChecked cleared. Each write completes asynchronously and reports to a companion
 * function.
 */
package com.norvofen.miniapp

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.miniapp.activity.PaymentStatus
import com.norvofen.miniapp.pay.Address

class MiniAppPaymentViewModel : ViewModel() {

    val status: MutableLiveData<PaymentStatus> = MutableLiveData(PaymentStatus.PAYMENT_START_UP)
    var checkedAddress: Address? = null

    private var addressCollection: MutableLiveData<String> = MutableLiveData("users/~/shipping_address")
    /**
     * Each new path emitted by addressCollection replaces the observed collection; observers
     * receive the Address list that asLiveCollection produces for it.
     */
    var address = addressCollection.switchMap { collectionPath: String ->
        EverestDB.getInstance().collection(collectionPath)
            .asLiveCollection(Address::class.java)
    }

    var state: Bundle? = null

    private fun removeCheckedAddress(addressCollRef: CollectionReference) {
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val checkedAddress = checkedAddress
        if (checkedAddress != null) {
            val checkedAddressDoc = addressCollRef.document(checkedAddress.key)
            // This mutates the held object itself, so checkedAddress in memory also reads as
            // unchecked after this call.
            checkedAddress.isChecked = false
            val updateTask = checkedAddressDoc.set(checkedAddress)
            updateTask.addOnCompleteListener(MiniAppPaymentViewModel.Companion::onRemoveAddressComplete)
        }
    }

    fun selectAddress(address: Address) {
        //update checked address
        if (checkedAddress != null && checkedAddress!!.key == address.key) {
            // Choosing the address that is already checked writes nothing.
            return
        }
        // The path is read now, so the write goes to the collection the live list currently
        // observes.
        val addressCollRef = EverestDB.getInstance().collection(addressCollection.value)
        removeCheckedAddress(addressCollRef)
        // Addresses with a null or empty key go to the no-argument document(); others go to the
        // document named by their key.
        val selectedAddressDoc =
            if (address.key.isNullOrEmpty()) addressCollRef.document() else addressCollRef.document(
                address.key
            )
        val updateTask = selectedAddressDoc.set(address)
        updateTask.addOnCompleteListener(MiniAppPaymentViewModel.Companion::onSelectAddressComplete)
    }

    companion object {
        private fun onRemoveAddressComplete(task: Task<*>) {

        }

        private fun onSelectAddressComplete(task: Task<*>) {

        }

        private fun onUpdateAddressComplete(task: Task<*>) {

        }
    }

    fun updateAddress(address: Address) {
        val addressCollRef = EverestDB.getInstance().collection(addressCollection.value)

        val addressDoc =
            if (address.key.isNullOrEmpty()) addressCollRef.document() else addressCollRef.document(
                address.key
            )
        val updateTask = addressDoc.set(address)
        updateTask.addOnCompleteListener(MiniAppPaymentViewModel.Companion::onUpdateAddressComplete)
    }
}
