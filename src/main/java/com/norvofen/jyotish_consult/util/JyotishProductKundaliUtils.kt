/*
 * Converts kundali data between the forms the consult flow uses: the intent returned from kundali
 * selection, the SelectedKundali, JanmaKundali and MatchingKundali holders, and a JSON string sent
 * with a call. The String-returning getPayload wraps a janma or matching kundali and its
 * prescriptions in a Gson-built envelope whose inner kundali is itself a JSON string.
 * getKundaliPayload reverses this by reading the "type" field and then parsing the nested string,
 * and the getJanma/getMatching/getSelelcted helpers build on it with fallbacks. calculateMatching
 * runs once both sides of a matching kundali are present. The remaining methods format BS/AD dates
 * or open dialog fragments with Bundle arguments.
 */
package com.norvofen.jyotish_consult.util

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.google.common.base.Preconditions
import com.google.gson.Gson
import com.norvofen.jyotish_consult.fragments.KundaliDisplayDialogFragment
import com.norvofen.jyotish_consult.fragments.MatchingKundaliDisplayDialogFragment
import com.norvofen.jyotish_consult.fragments.NoItemSelectedDialogFragment
import com.norvofen.jyotish_consult.fragments.SelectKundaliDialogFragment
import com.norvofen.jyotish_consult.fragments.ItemType
import com.norvofen.jyotish_consult.model.JanmaKundali
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.fragments.KundaliGenderType
import com.norvofen.jyotish_consult.model.KundaliPayload
import com.norvofen.jyotish_consult.model.KundaliStringValue
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.model.MatchingKundali
import com.norvofen.jyotish_consult.model.MatchingProperties
import com.norvofen.jyotish_consult.model.Properties
import com.norvofen.jyotish_consult.model.SelectedKundali
import com.norvofen.jyotish_consult.model.SendKundali
import com.norvofen.jyotish_consult.model.SendKundaliInformation
import com.norvofen.jyotish_consult.model.SendKundaliMatching
import com.norvofen.jyotish_consult.model.SendKundaliMatchingInformation
import com.norvofen.kundali.KundaliEverestDBStore
import com.norvofen.kundali.KundaliMatchingCalculation
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.kundali.models.KundaliOutput
import com.norvofen.library.analytics.Analytics

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

object JyotishProductKundaliUtils {
    /**
     * Value of "type" that getKundaliPayload reads as a janma kundali, alongside the enum name
     * JANMAKUNDALI.
     */
    val SIMPLE = "SIMPLE"

    /**
     * Copies each local kundali to the store, then removes the local copy once it is saved. Null
     * entries are dropped first so the loop never touches a null key.
     */
    fun migrateLocalKundaliToUser() {
        KundaliEverestDBStore.getInstance().localKundaliList.addOnSuccessListener {
            it.removeAll(setOf(null))
            for (each in it) {
                // Each save is independent of the others, and the delete is chained to the save's
                // success, so a save that fails leaves its local copy in place.
                KundaliEverestDBStore.getInstance().saveKundali(each).addOnSuccessListener {
                    KundaliEverestDBStore.getInstance()
                        .deleteLocalKundali(each.key)
                }
            }
        }
    }

    /**
     * Returns null only when "kundali_data" is absent. The other three extras are cast to non-null
     * types, so an intent that has kundali_data but lacks any of them throws instead of returning
     * null.
     */
    fun onKundaliResult(data: Intent): SelectedKundali? {
        val kundaliData = data.getParcelableExtra<KundaliData>("kundali_data")?:return null

        // The output arrives in its own extra and is attached to the parcelled data here;
        // calculateMatching later requires output to be non-null.
        kundaliData.output = data.getSerializableExtra("kundali-output") as KundaliOutput
        val kundaliGenderType = data.getSerializableExtra("kundali_gender_type") as KundaliGenderType
        val kundaliType = data.getSerializableExtra("kundali_type") as KundaliType

        val engNepDate = getEnglishNepaliDataFromKundaliData(kundaliData, true)
        return getPayload(kundaliGenderType, kundaliData, kundaliType, engNepDate)
    }

    /**
     * Builds a selection holding a single kundali. For MATCHING_KUNDALI, kundaliData goes to the
     * baar slot when type is BAAR and to the badhu slot for any other gender value. engNepDate is
     * used only on the janma branch.
     */
    fun getPayload(
        type: KundaliGenderType,
        kundaliData: KundaliData?,
        kundaliType: KundaliType,
        engNepDate: String?
    ): SelectedKundali {
        // Starts as a janma selection with both holders null; the matching branch overwrites the
        // type.
        val call = SelectedKundali(KundaliType.JANMAKUNDALI, null, null)
        if (kundaliType == KundaliType.MATCHING_KUNDALI) {
            call.type = KundaliType.MATCHING_KUNDALI
            call.machingKundali = MatchingKundali(null, null, null)

            if (type == KundaliGenderType.BAAR) {
                call.machingKundali?.baarKundaliData = kundaliData
            } else {
                call.machingKundali?.badhuKundaliData = kundaliData
            }

            // Matching is computed only when both sides are present; otherwise matchingData keeps
            // whatever MatchingKundali was constructed with.
            if (call.machingKundali?.baarKundaliData != null
                && call.machingKundali?.badhuKundaliData != null
            ) {
                // Besides the matching data, calculateMatching serialises a payload and sends an
                // analytics event on every call.
                val paysload = calculateMatching(call.machingKundali!!)
                val matchingData = paysload.first
                val cal = paysload.second
                call.machingKundali?.matchingData = matchingData
            }
        } else {
            call.janmaKundali = JanmaKundali(kundaliData, engNepDate)
        }

        return call
    }

    /**
     * With needLineJumpAndMin false, the parts join as "वि.सं. Y-M-D" + "  (" + day + " " + month
     * + " " + year + " AD)" + " @" + time. With true, the separator before "(" becomes " \n  ("
     * and the time prefix becomes "  @".
     */
    fun getEnglishNepaliDataFromKundaliData(kundaliData: KundaliData, needLineJumpAndMin: Boolean): String {
        val kundaliInput = kundaliData.input

        // Nepali Date
        var engNepDate = "वि.सं. " + kundaliInput.yearBS + "-" +
                kundaliInput.monthBS + "-" +
                kundaliInput.dayBS

        // English Date
        val monthAD = getMonthInString(kundaliInput.monthAD)
        // getMonthInString returns an empty string for a month outside 1 to 12, leaving two spaces
        // between day and year.
        engNepDate += (if (needLineJumpAndMin) " \n " else " ") + " (" + kundaliInput.dayAD + " " +
                monthAD + " " +
                kundaliInput.yearAD + " AD)"

        // Time Of Birth
        engNepDate += if (needLineJumpAndMin) {
            "  @" + kundaliData.timeOfBirth()
        } else {
            " @" + kundaliData.timeOfBirth()
        }
        return engNepDate
    }

    /**
     * Empty input returns a payload with every field null. A malformed string makes the JSONObject
     * constructor throw outside the try, so the JSONException reaches the caller. Failures after
     * that point are printed and swallowed. Examples: "SIMPLE" or "JANMAKUNDALI" takes the janma
     * branch; a missing type or any other enum name takes the matching branch; an unknown string
     * makes valueOf throw, and the payload comes back with a null type.
     */
    @Throws(JSONException::class)
    fun getKundaliPayload(callInformation: String): KundaliPayload {

        val kundaliPayload = KundaliPayload(null, null, null, null)

        if (callInformation.isEmpty()) return kundaliPayload

        val json = JSONObject(callInformation)

        try {
            // Without a "type" field the payload is read as a matching kundali
            if (json.has("type")
                && ((json.getString("type") == SIMPLE)
                        || (KundaliType.valueOf(json.getString("type")) == KundaliType.JANMAKUNDALI))
            ) {
                val kundaliInfo = Gson().fromJson<SendKundaliInformation>(
                    callInformation,
                    SendKundaliInformation::class.java
                )
                // The kundali is a JSON string embedded in the outer JSON, so it needs a second
                // parse.
                kundaliPayload.janmaKundali = Gson().fromJson<KundaliData>(
                    kundaliInfo.kundali.properties.kundali.string_value,
                    KundaliData::class.java
                )
                // An empty prescription list leaves prescriptions null rather than empty.
                if (!kundaliInfo.prescriptionHistoryList.isEmpty())
                    kundaliPayload.prescriptions = kundaliInfo.prescriptionHistoryList
                // The type is set last, so if any earlier step throws, the type stays null.
                kundaliPayload.type = KundaliType.JANMAKUNDALI
            } else {
                val kundaliInfo = Gson().fromJson<SendKundaliMatchingInformation>(
                    callInformation,
                    SendKundaliMatchingInformation::class.java
                )
                kundaliPayload.matchingKundaliData = Gson().fromJson<KundaliMatchingData>(
                    kundaliInfo.kundali.properties.kundali_matching.string_value,
                    KundaliMatchingData::class.java
                )
                if (!kundaliInfo.prescriptionHistoryList.isEmpty())
                    kundaliPayload.prescriptions = kundaliInfo.prescriptionHistoryList
                kundaliPayload.type = KundaliType.MATCHING_KUNDALI
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return kundaliPayload
    }

    /**
     * Inverse of getKundaliPayload. It returns "" when the matching object for the given type is
     * null, when a janma kundali has no output, or when the type is neither enum value. A janma id
     * falls back to an empty key.
     */
    fun getPayload(
        type: KundaliType,
        kundaliData: KundaliData?,
        matchingData: KundaliMatchingData?,
        prescriptions: List<JyotishPrescription>
    ): String {
        var call = ""
        if (KundaliType.JANMAKUNDALI == type) {
            if (kundaliData!=null) {

                // A janma kundali without computed output is not serialised at all.
                if (kundaliData.output == null) return ""

                val kundaliId = kundaliData.key.orEmpty()

                val kundaliValue =
                    Gson().toJson(kundaliData)
                val property =
                    Properties(KundaliStringValue(kundaliValue))
                val data = SendKundali(0, kundaliId, 0, property)
                val dataContainer =
                    SendKundaliInformation(data, type, prescriptions)
                call = Gson().toJson(dataContainer)
            }
        } else if (KundaliType.MATCHING_KUNDALI == type) {
            if (matchingData!=null) {
                // Without a key, the id is the current time in milliseconds, so each such
                // serialisation gets a fresh id.
                var kundaliId = System.currentTimeMillis().toString()
                if (!TextUtils.isEmpty(matchingData.key)) kundaliId = matchingData.key!!
                val kundaliValue =
                    Gson().toJson(matchingData)
                val property =
                    MatchingProperties(KundaliStringValue(kundaliValue))
                val data = SendKundaliMatching(0, kundaliId, 0, property)

                val dataContainer =
                    SendKundaliMatchingInformation(data, type, prescriptions)
                call = Gson().toJson(dataContainer)
            }
        }
        return call
    }

    /**
     * Both sides must be non-null and carry output. The !! on a missing side, or checkNotNull on a
     * missing output, throws NullPointerException before any calculation runs. The name becomes
     * "<baar name> & <badhu name>".
     */
    fun calculateMatching(selectKundaliData: MatchingKundali): Pair<KundaliMatchingData, String> {
        val baarKundaliData = selectKundaliData.baarKundaliData
        val badhuKundaliData = selectKundaliData.badhuKundaliData

        Preconditions.checkNotNull(badhuKundaliData!!.output)
        Preconditions.checkNotNull(baarKundaliData!!.output)

        val matchingData =
            KundaliMatchingData(baarKundaliData, badhuKundaliData)
        val calculator = KundaliMatchingCalculation(baarKundaliData, badhuKundaliData);
        matchingData.name = baarKundaliData.name + " & " + badhuKundaliData.name
        matchingData.kmdList = calculator.kundaliMatchingDetails
        matchingData.totalObtainedPts = calculator.totalObtainedPts
        matchingData.totalObtainedPct = calculator.totalObtainedPct

        // The payload is serialised with no prescriptions, using the same envelope as any other
        // matching call.
        val paylaod = getPayload(
            KundaliType.MATCHING_KUNDALI, null, matchingData, Collections.EMPTY_LIST as List<JyotishPrescription>
        )
        Analytics.sendKundaliMatching("kundali_matching_for_jyotish_call")
        return Pair(matchingData, paylaod)
    }

    /**
     * Returns JanmaKundali(null, null) when the input is null, is not a janma payload, or fails to
     * parse. Every exception is swallowed, including a malformed JSON string and the !! when
     * janmaKundali is null.
     */
    fun getJanmaKundali(
        productToView: String?
    ): JanmaKundali {
        var kundali = JanmaKundali(null, null)
        if (productToView != null) {
            try {
                val kundaliPayload = this.getKundaliPayload(productToView)
                if (KundaliType.JANMAKUNDALI == kundaliPayload.type) {
                    kundali = JanmaKundali(
                        kundaliPayload.janmaKundali,
                        getEnglishNepaliDataFromKundaliData(kundaliPayload.janmaKundali!!, true)
                    )
                }
            } catch (exception: Exception) { /* skip */
            }
        }
        return kundali
    }

    /**
     * On a matching payload, this returns the two kundalis held by the matching data together with
     * that data. Otherwise, or on any exception, it returns an all-null MatchingKundali.
     */
    fun getMatchingKundali(
        productToView: String?
    ): MatchingKundali {
        var kundali = MatchingKundali(null, null, null)
        if (productToView != null) {
            try {
                val kundaliPayload = this.getKundaliPayload(productToView)
                if (KundaliType.MATCHING_KUNDALI == kundaliPayload.type || KundaliType.MATCHING_KUNDALI == kundaliPayload.type) {
                    kundali =
                        MatchingKundali(
                            kundaliPayload.matchingKundaliData?.kundaliMale,
                            kundaliPayload.matchingKundaliData?.kundaliFemale,
                            kundaliPayload.matchingKundaliData?:null
                        )
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
        return kundali
    }

    /**
     * Defaults to JANMAKUNDALI for null or malformed input and when the type stays null. A payload
     * whose matching parse threw therefore also reads as janma.
     */
    fun getSelelctedKundali(
        productToView: String?
    ): KundaliType {
        if (productToView != null) {
            try {
                val kundaliPayload = this.getKundaliPayload(productToView)
                val type = kundaliPayload.type
                return type ?: KundaliType.JANMAKUNDALI
            } catch (exception: java.lang.Exception) { /* skip */
            }
        }
        return KundaliType.JANMAKUNDALI
    }

    /**
     * DialogFragment.show(transaction, tag) adds the dialog and commits the transaction itself.
     */
    fun onKundaliNotSelected(activity: FragmentActivity) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val df: NoItemSelectedDialogFragment =
            NoItemSelectedDialogFragment()
        val args = Bundle()
        args.putSerializable("item_type", ItemType.KUNDALI)
        df.arguments = args
        df.show(ft, "NoItemSelectedDialogFragment")
    }

    /**
     * Maps 1 to 12 onto English month names with mixed lengths (3 gives "March", 9 gives "Sep")
     * and anything else to an empty string.
     */
    private fun getMonthInString(month: Number): String {
        return if (month == 1) "Jan" else if (month == 2) "Feb" else if (month == 3) "March" else if (month == 4) "April" else if (month == 5) "May" else if (month == 6) "June" else if (month == 7) "July" else if (month == 8) "Aug" else if (month == 9) "Sep" else if (month == 10) "Oct" else if (month == 11) "Nov" else if (month == 12) "Dec" else ""
    }

    /**
     * The key is stored only when non-empty, while type and gender go in even when null. The
     * argument names match the extras onKundaliResult reads, and the shown fragment is returned to
     * the caller.
     */
    fun chooseKundali(
        kundaliKey: String?,
        kundaliGenderType: KundaliGenderType?,
        kundaliType: KundaliType?,
        activity: FragmentActivity
    ): DialogFragment {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val df: SelectKundaliDialogFragment = SelectKundaliDialogFragment()
        val args = Bundle()
        if (!TextUtils.isEmpty(kundaliKey)) args.putString(
            "selected_kundali_key",
            kundaliKey
        )
        args.putSerializable("kundali_type", kundaliType)
        args.putSerializable("kundali_gender_type", kundaliGenderType)
        df.arguments = args
        df.show(ft, "SelectKundaliDialogFragment")
        return df
    }

    /**
     * matchingData is stored as given, including null.
     */
    fun displayMatchingKundali(
        matchingData: KundaliMatchingData?,
        activity: FragmentActivity
    ) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val df: DialogFragment = MatchingKundaliDisplayDialogFragment()
        val args = Bundle()
        args.putParcelable("kundali_matching_data", matchingData)
        df.arguments = args
        df.show(ft, "MatchingKundaliDisplayDialogFragment")
    }

    /**
     * Uses the same "kundali_data" argument name that onKundaliResult reads from its intent.
     */
    fun displayJanmaKundali(kundaliData: KundaliData, activity: FragmentActivity) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val df: DialogFragment = KundaliDisplayDialogFragment()
        val args = Bundle()
        args.putParcelable("kundali_data", kundaliData)
        df.arguments = args
        df.show(ft, "KundaliDisplayDialogFragment")
    }
}
