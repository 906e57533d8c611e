/*
 * Holds a payment screen's state and turns it into row items for a RecyclerView. components()
 * picks a builder from the current component: checkout rows combine checkoutInfo with the live
 * address list, and success or failure rows reuse the shop, price and goods rows plus the selected
 * address. Address edits write to the EverestDB collection named by addressCollection, and
 * fetchConfig asks the payment service for a CIPS login request.
 */
package com.norvofen.miniapp.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.everestdb.ConfigRequest
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.miniapp.CheckoutInfo
import com.norvofen.miniapp.PayAddressCardType
import com.norvofen.miniapp.PaymentResponse
import com.norvofen.miniapp.Utils

import kotlinx.coroutines.launch

class PayViewModel : ViewModel() {
    var checkoutInfo: CheckoutInfo? = null
    var paymentResponse: PaymentResponse? = null
    var callBackListener: PaymentCallBack? = null
    /**
     * Path of the address collection; setAddress replaces it, and the switchMap on address then
     * queries the new path.
     */
    private var addressCollection: MutableLiveData<String> =
        MutableLiveData("users/~/shipping_address")

    //Select Address Checkout/PAYMENT_SUCCESS/PAYMENT_FAILURE
    var component: MutableLiveData<PayComponent> = MutableLiveData(PayComponent.CHECKOUT)
    /**
     * fetchConfig posts either a request with a null message or a null request with an error
     * message.
     */
    var cipsLoginRequest: MutableLiveData<Pair<CIPSWebRequest?, String?>> = MutableLiveData()
    var items: MutableLiveData<List<PayItem>> = MutableLiveData(mutableListOf())

    var checkedAddress: Address? = null

    /**
     * Each new path swaps in a fresh live query; like any switchMap result, it only updates while
     * observed.
     */
    var address: LiveData<Resource<List<Address>>> =
        addressCollection.switchMap {
            EverestDB.getInstance()
                .collection(it).asLiveCollection(Address::class.java)
        }

    fun setAddress(address: String) {
        addressCollection.postValue(address)
    }

    private fun checkoutComponents() {
        val items: MutableList<PayItem> = mutableListOf()
        checkoutInfo?.apply {
            items.add(PayItem(this.shopName, CheckoutType.SHOP_TITLE))
            items.add(PayItem(this.displayAmount, CheckoutType.PRICE))
            items.add(PayItem(this.remarks, CheckoutType.GOODS))
            items.add(PayItem("Delivery Address", CheckoutType.SUB_TITLE))
        }
        val value = address.value
        val addressData = value?.data
        // Worked case: with three loaded addresses the cards are HEADER, BODY, BODY and the add
        // card is FOOTER; with no data or an empty list, only a BOTH add card is added.
        val manyAddress = addressData != null && addressData.isNotEmpty()
        address.value?.data?.let {
            for ((index, address) in it.withIndex()) {
                // checkedAddress is only overwritten here, never reset, so with no checked entry
                // it keeps its earlier value; with several checked entries, the last one wins.
                if (address.isChecked) {
                    checkedAddress = address
                }
                val type: PayAddressCardType = if (index == 0) {
                    PayAddressCardType.HEADER
                } else {
                    PayAddressCardType.BODY
                }
                items.add(DeliveryAddressItem(address, type))
            }
        }
        if (manyAddress) {
            val addItem = DeliveryAddressItem(Address("", false), PayAddressCardType.FOOTER)
            addItem.type = CheckoutType.ADD_DELIVERY_ADDRESS
            items.add(addItem)
        } else {
            val addItem = DeliveryAddressItem(Address("", false), PayAddressCardType.BOTH)
            addItem.type = CheckoutType.ADD_DELIVERY_ADDRESS
            items.add(addItem)
        }
        items.add(ActionItem(PayComponent.CHECKOUT, "Pay using Hamropay"))
        this.items.postValue(items)
    }

    private fun successComponent() {
        val items: MutableList<PayItem> = mutableListOf()
        items.addAll(getStatusComponents())
        items.add(PaymentStatusItem(true, "Payment Submitted"))
        items.add(ActionItem(PayComponent.PAYMENT_SUCCESS, "Continue"))
        this.items.postValue(items)
    }

    private fun failureComponents() {
        val items: MutableList<PayItem> = mutableListOf()
        items.addAll(getStatusComponents())
        items.add(PaymentStatusItem(false, "Payment FAILED"))
        items.add(ActionItem(PayComponent.PAYMENT_FAILURE, "Continue"))
        this.items.postValue(items)
    }

    /**
     * Returns an empty list when checkoutInfo is null; the selected address is added, as a
     * PAY_INFO row, only inside that branch.
     */
    private fun getStatusComponents(): List<PayItem> {
        val items: MutableList<PayItem> = mutableListOf()
        checkoutInfo?.apply {
            items.add(PayItem(this.shopName, CheckoutType.SHOP_TITLE))
            items.add(PayItem(this.displayAmount, CheckoutType.PRICE))
            items.add(PayItem(this.remarks, CheckoutType.GOODS))
            checkedAddress?.apply {
                items.add(PayItem(this.address, CheckoutType.PAY_INFO))
            }
        }
        return items
    }

    /**
     * The delete is issued without waiting for its result, and the selection is cleared only if it
     * held the deleted key.
     */
    fun deleteAddress(key: String) {
        val db = EverestDB.getInstance().collection(addressCollection.value)
            .document(key)
        db.delete()
        if (checkedAddress?.key == key) {
            checkedAddress = null
        }
    }

    /**
     * The previous selection is saved unchecked first, and the new address is stored only from
     * that write's completion listener, so the two writes run in that order.
     */
    fun onNewAddressSelected(address: Address) {

        if (checkedAddress != null) {
            checkedAddress!!.isChecked = false;
            val db = EverestDB.getInstance().collection(addressCollection.value)
                .document(checkedAddress?.key ?: "")
            db.set(checkedAddress!!)
                .addOnCompleteListener {
                    storeNewAddress(address)
                }
        } else {
            storeNewAddress(address)
        }

    }

    /**
     * Marks the address selected in memory and in the store; a non-empty key overwrites its own
     * document, while an empty key writes to document() called without a key.
     */
    private fun storeNewAddress(checkedAddress: Address) {
        this.checkedAddress = checkedAddress
        checkedAddress.isChecked = true
        val db = EverestDB.getInstance().collection(addressCollection.value)
        val docRef = if (checkedAddress.key.isNotEmpty()) {
            db.document(checkedAddress.key)
        } else {
            db.document()
        }
        docRef.set(checkedAddress).addOnCompleteListener { }
    }

    /**
     * A null component matches the else branch, so no list is posted.
     */
    fun components() {
        when (component.value) {
            PayComponent.CHECKOUT -> {
                checkoutComponents()
            }
            PayComponent.PAYMENT_FAILURE -> {
                failureComponents()
            }
            PayComponent.PAYMENT_SUCCESS -> {
                successComponent()
            }
            else -> {}
        }
    }

    /**
     * Does nothing when checkoutInfo is null. The trimmed remarks are cut to 50 and to 100
     * characters, so a 120-character remark yields its first 50 and first 100 characters.
     */
    fun fetchConfig() {
        checkoutInfo?.let { checkoutInfo ->
            val configRequest = ConfigRequest(
                checkoutInfo.currency,
                checkoutInfo.amount.toLong(),
                checkoutInfo.remarks.trim().take(50),
                checkoutInfo.remarks.trim().take(100),
                checkoutInfo.miniAppUrl,
                checkoutInfo.miniAppId
            )
            // The call runs in viewModelScope and ends when the ViewModel is cleared; any
            // exception posts the error pair and is recorded in Crashlytics.
            viewModelScope.launch {
                try {
                    cipsLoginRequest.postValue(
                        Pair(
                            Utils.getCIPSLoginRequest(
                                EverestDB.getInstance().getPaymentService()
                                    .getDetailsForCipsPayment(configRequest), checkoutInfo
                            ), null
                        )
                    )
                } catch (exception: Exception) {
                    cipsLoginRequest.postValue(Pair(null, "Something went wrong"))
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

}
