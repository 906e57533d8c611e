package com.norvofen.jyotish_consult.util

import android.content.Context
import android.provider.Settings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.EsewaRequest
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.KundaliPayload
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.shareable_model.CallSession

class ConsultantUtil {

    /**
     * The symbol of the product variant priced in the currency; an unknown code is shown as is.
     */
    fun getSymbolFromCurrencyCode(currencyCode: String): String {
        return ConsultantConfig.getInstance().jyotishSewaProdcutMap.values
            .firstOrNull { it.currecncyCode == currencyCode }?.currencySymbol ?: currencyCode
    }

    /**
     * The id of a user who has not signed in: this device's id with the anonymous suffix that the
     * checkout strips off again ("*_AHP_Anonymous").
     */
    fun getUserId(): Task<String> {
        val deviceId = Settings.Secure.getString(MyApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        return Tasks.forResult(deviceId + "*_AHP_Anonymous")
    }

    /**
     * The session with its own side filled in: the signed-in user, else this device's anonymous id.
     */
    fun getSelf(callSession: CallSession): Task<CallSession> {
        val user = EverestBackendAuth.getInstance().currentUser
        callSession.self = if (user != null) {
            CallSession.CallerInformation(user.displayName, user.uid, user.photoUrl, user.email)
        } else {
            CallSession.CallerInformation("", getUserId().result, "", "")
        }
        return Tasks.forResult(callSession)
    }

    /**
     * The call's kundali payload (the JSON getKundaliDataOrMatchingData reads back); "" when the
     * chosen type has no kundali, or a janma kundali has no output.
     */
    fun getKundaliCallInformationPayload(
        type: KundaliType,
        kundaliData: KundaliData?,
        matchingData: KundaliMatchingData?,
        prescriptions: List<JyotishPrescription>
    ): String = JyotishProductKundaliUtils.getPayload(type, kundaliData, matchingData, prescriptions)

    /** Reads a call's kundali payload: a janma kundali when its type says so, else a matching. */
    fun getKundaliDataOrMatchingData(payload: String): KundaliPayload = JyotishProductKundaliUtils.getKundaliPayload(payload)

    /**
     * "वि.सं. 2050-5-12 (28 Aug 1993 AD) @<time>"; with needLineJumpAndMin the AD date starts a new
     * line and two spaces go before "@".
     */
    fun getEnglishNepaliDataFromKundaliData(kundaliData: KundaliData, needLineJumpAndMin: Boolean): String =
        JyotishProductKundaliUtils.getEnglishNepaliDataFromKundaliData(kundaliData, needLineJumpAndMin)

    /** The last eSewa order not yet turned into a ticket, kept so its charge can be made again. */
    val esewaOrder: Task<EsewaRequest?>
        get() = Tasks.call(com.norvofen.library.util.Tasks.executor) {
            CacheBasedKeyValueAdaptor(MyApplication.getAppContext())[ESEWA_ORDER]?.value
                ?.let { Gson().fromJson(it, EsewaRequest::class.java) }
        }

    /** The eSewa order kept under the document id (the doctor consultation's or the astrologer's). */
    fun getEsewaOrder(docId: String): Task<EsewaRequest?> = Tasks.call(com.norvofen.library.util.Tasks.executor) {
        CacheBasedKeyValueAdaptor(MyApplication.getAppContext())[docId]?.value
            ?.let { Gson().fromJson(it, EsewaRequest::class.java) }
    }

    /** After a sign-in, fetches the user's orders again into the cached order list. */
    fun syncData(context: Context, url: String) {
        val uid = EverestBackendAuth.getInstance().currentUser?.uid ?: return
        com.norvofen.library.util.Tasks.execute { OrderStore.getInstance().fetchMyOrders(uid) }
    }

    /** Whether a service of the class runs in this app. */
    @Suppress("DEPRECATION")
    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager)
            .getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }

    fun storeEsewaOrder(request: EsewaRequest, docId: String = ESEWA_ORDER) {
        CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).put(docId, Gson().toJson(request))
    }

    /** Forgets the eSewa order kept under the document id, once its charge brought a ticket. */
    fun deleteEsewaOrder(docId: String) {
        CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).deleteValue(docId)
    }

    companion object {
        private const val ESEWA_ORDER = "esewa_order"
        const val esewaDocIdForDoctor = "esewa_order_doctor"
        private var instance: ConsultantUtil? = null

        @JvmStatic
        fun getInstance(): ConsultantUtil {
            if (instance == null) {
                synchronized(ConsultantUtil::class.java) {
                    if (instance == null) {
                        instance = ConsultantUtil()
                    }
                }
            }
            return instance!!
        }
    }
}
