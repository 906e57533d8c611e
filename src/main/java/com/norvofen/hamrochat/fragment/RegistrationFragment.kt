/*
 * Collects the user's phone number for registration. A spinner picks the country, which fills a
 * read-only area-code field and sets the number field's delimiter. An optional incoming number is
 * split into area code and local part to pre-fill the form. On submit, a dialog confirms the
 * number; confirming stores the combined number and country code on an IO coroutine and replaces
 * the content frame with OTPVerificationFragment carrying both values. countryCode is shared
 * state: it is first set from geo-IP in onViewCreated, then by each spinner selection, and is read
 * when the OTP step starts. The agreement text gets clickable spans that open the privacy and
 * terms pages.
 */
package com.norvofen.hamrochat.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.common.base.Strings
import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.utils.ContactPermission
import com.norvofen.hamrochat.utils.PhoneData
import com.norvofen.hamrochat.utils.PhoneNumberEditText
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.KeyboardUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.locationService.GeoIPLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    private var countryList: Spinner? = null
    private var phoneNumberEditText: PhoneNumberEditText? = null
    private var getOptp: Button? = null
    private var countryAreaCode: EditText? = null
    /**
     * Holds the entry of PhoneData.countryCodes for the current country. It is set from geo-IP (or
     * "NP" when there is none) in onViewCreated, replaced by onItemSelected, and passed on to the
     * store and the OTP fragment.
     */
    private var countryCode: String? = null
    /**
     * Assigned only through getInstance.
     */
    private var event: ContactPermission? = null

    private fun confirmAlert() {
        // An empty or null number never reaches the dialog. Instead, the field shows a localized
        // error and nothing else happens.
        if (!Strings.isNullOrEmpty(phoneNumberEditText?.getPhoneNumber())) {
            showMobileConfirmationAlert()
        } else {
            phoneNumberEditText?.setError(
                LanguageUtility.getLocalizedString(
                    requireContext(),
                    R.string.message_enter_valid_phone_number
                )
            )
        }
    }

    // Everything before the last 10 digits is treated as the country code
    private fun getCountryCode(mobileNumber: String?): String {
        // For example, "15551234567" has 11 characters, so substring(0, 1) yields "1". A number of
        // exactly 10 characters yields "".
        return mobileNumber?.substring(0, mobileNumber.length - 10) ?: ""
    }

    private val mobileNumber: String
        get() {
            // The area-code field shows text such as "+1". The plus sign is dropped, and the local
            // digits are appended, giving "1" + "5551234567" = "15551234567".
            val countryCode = countryAreaCode?.text.toString().replace("+", "")
            return countryCode + phoneNumberEditText?.phoneNumber
        }

    private fun getOTP() {
        // The store call runs on its own IO coroutine and is not awaited. Navigation on the next
        // line therefore proceeds before the write finishes. The `!!` relies on onViewCreated
        // having already assigned countryCode.
        CoroutineScope(Dispatchers.IO).launch {
            ProfileStore.getInstance().storeMobileAndCountryCode(mobileNumber, countryCode!!)
        }
        // Clearing the error after navigating removes any message left by an earlier empty submit.
        launcVerficationFragment()
        phoneNumberEditText?.setError(null)
    }

    private fun launcVerficationFragment() {
        launch()
    }

    private fun launch() {
        val toFragment: Fragment = OTPVerificationFragment()
        val arguments = Bundle()
        // The OTP fragment receives the same combined number that was stored, under the keys
        // "mobile_number" and "country_code".
        arguments.putString("mobile_number", mobileNumber)
        arguments.putString("country_code", countryCode)
        toFragment.arguments = arguments
        // replace() swaps out this fragment in R.id.content_frame, so registration is no longer
        // shown once the OTP step begins.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_frame, toFragment, OTPVerificationFragment.TAG)
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.chat_fragment_register_number,
            container,
            false
        )
    }

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        countryList = view.findViewById(R.id.country_list)
        phoneNumberEditText = view.findViewById(R.id.mobile_number)
        countryAreaCode = view.findViewById(R.id.country_code)
        // The number is present only when getInstance received a non-empty mobile string.
        // Otherwise the field starts blank and hasCountryCode stays "".
        val phoneNumber = arguments?.getString(MOBILE_NUMBER)
        var hasCountryCode = ""
        if (!phoneNumber.isNullOrEmpty()) {
            hasCountryCode = getCountryCode(phoneNumber)
            // The field gets only the last 10 digits. For example, "15551234567" becomes
            // "5551234567".
            phoneNumberEditText?.setText(
                phoneNumber.substring(hasCountryCode.length)
            )
        }
        setPrivacyText(view)
        getOptp = view.findViewById(R.id.verify_otp)
        getOptp?.setOnClickListener { confirmAlert() }
        // The area-code field cannot be edited by hand. Its text changes only through
        // onItemSelected when the spinner moves.
        countryAreaCode?.isEnabled = false
        countryAreaCode?.setKeyListener(null)
        // The adapter lists PhoneData.countryNames. onItemSelected uses the same position to index
        // countryAreaCodes and countryCodes, so the three arrays must stay in the same order.
        val dataAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            PhoneData.countryNames
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        countryList?.adapter = dataAdapter

        // set country code optimally
        val ipGeolocationResponse =
            GeoIPLocation.instance.getDeviceGeoLocation()
        countryCode = ipGeolocationResponse?.countryCode ?: "NP"
        // If the geo-IP code is not in PhoneData.countryCodes, indexOf returns -1. That -1 is
        // passed to setSelection.
        val countryIndex = PhoneData.countryCodes.indexOf(countryCode)
        countryList?.setSelection(countryIndex)
        // An incoming area code overrides the geo-IP selection. For "1", lastIndexOf selects the
        // last country in the array that has that code, rather than the first.
        if (!TextUtils.isEmpty(hasCountryCode)) if (hasCountryCode == "1") {
            countryList?.setSelection(
                listOf(*PhoneData.countryAreaCodes)
                    .lastIndexOf(hasCountryCode)
            )
        } else {
            val index =
                listOf(*PhoneData.countryAreaCodes).indexOf(hasCountryCode)
            // Position 0 is not accepted here, and a missing code (-1) also falls through. In that
            // case the area code of the geo-IP country (index countryIndex) is removed from the whole
            // incoming number instead.
            if (index > 0) countryList?.setSelection(index) else if (!phoneNumber.isNullOrEmpty()) phoneNumberEditText?.setText(
                phoneNumber.replace(
                    PhoneData.countryAreaCodes[countryIndex], ""
                )
            )
        }
        // The listener is attached only after the initial selections above have been made.
        countryList?.setOnItemSelectedListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the soft keyboard each time the hosting activity is created, so the form opens
        // without the keyboard covering it.
        KeyboardUtils(requireActivity())
            .hideSoftKeyboard(requireView())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        // Each call starts and commits its own transaction, so the fragment is detached and then
        // attached again.
        fragmentManager.beginTransaction().detach(this).commit()
        fragmentManager.beginTransaction().attach(this).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops focus from the number field as the fragment is destroyed.
        phoneNumberEditText?.clearFocus()
    }

    private fun openPrivicyLink() {
        // WebBrowserActivity receives the page address in the "url" extra. openTermsOfService does
        // the same with the terms address.
        val privacyPolicyIntent = Intent(requireContext(), WebBrowserActivity::class.java)
        privacyPolicyIntent.putExtra("url", "https://www.company.example/privacy")
        requireActivity().startActivity(privacyPolicyIntent)
    }

    private fun openTermsOfService() {
        val privacyPolicyIntent = Intent(requireContext(), WebBrowserActivity::class.java)
        privacyPolicyIntent.putExtra("url", "https://www.company.example/terms")
        requireActivity().startActivity(privacyPolicyIntent)
    }

    private fun setPrivacyText(view: View) {
        val privacyPolicyTextView = view.findViewById<TextView>(R.id.privacy_policy)
        var str = LanguageUtility.getLocalizedString(
            requireContext(),
            R.string.message_terms_agreement
        )
        var privacy: String =
            LanguageUtility.getLocalizedString(requireContext(), R.string.menu_item_privacy_policy)
        var terms: String = LanguageUtility.getLocalizedString(
            requireContext(),
            R.string.quiz_terms_and_condition
        )
        // Asterisks are removed from the terms label so it can match its plain wording inside the
        // agreement sentence.
        terms = terms.replace("*", "")
        var privacyIndex = str.indexOf(privacy)
        var termsIndex = str.indexOf(terms)
        // If either link phrase is missing from the current-language sentence, all three strings
        // are reloaded in the "ne" locale and searched again.
        if (privacyIndex == -1 || termsIndex == -1) {
            str = LanguageUtility.getLocalizedString(
                requireContext(),
                R.string.message_terms_agreement,
                "ne"
            )
            privacy = LanguageUtility.getLocalizedString(
                requireContext(),
                R.string.menu_item_privacy_policy,
                "ne"
            )
            terms = LanguageUtility.getLocalizedString(
                requireContext(),
                R.string.quiz_terms_and_condition,
                "ne"
            )
            terms = terms.replace("*", "")
            privacyIndex = str.indexOf(privacy)
            termsIndex = str.indexOf(terms)
        }
        // Each link phrase gets two spans over the same range: a themed colour and a ClickableSpan
        // that opens its page.
        val ss = SpannableString(str)
        try {
            ss.setSpan(
                ForegroundColorSpan(ColorUtils.getThemeAttrColor(requireContext(), R.attr.parewaBlueColor)),
                privacyIndex,
                privacyIndex + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openPrivicyLink()
                    }
                },
                privacyIndex,
                privacyIndex + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                ForegroundColorSpan(ColorUtils.getThemeAttrColor(requireContext(), R.attr.parewaBlueColor)),
                termsIndex,
                termsIndex + terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openTermsOfService()
                    }
                },
                termsIndex,
                termsIndex + terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is needed for taps on the ClickableSpans to reach onClick.
            privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
            privacyPolicyTextView.setText(ss, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMobileConfirmationAlert() {
        val builder = AlertDialog.Builder(context)
        val confirmationMsg =
            LanguageUtility.getLocalizedString(
                context,
                R.string.message_mobile_confirmation_for_otp
            )
        val localizedNumber = LanguageUtility.getLocalizedNumber(
            phoneNumberEditText?.phoneNumber,
            LanguageUtility.getCurrentLanguage()
        )
        // The localized message contains "~" as a placeholder. It is replaced by the local digits
        // converted to the current language's numerals.
        builder.setMessage(confirmationMsg.replace("~", localizedNumber))
        builder.setCancelable(true)
        // Confirm runs getOTP, which stores the number and moves to the OTP screen. The dialog is
        // closed afterwards.
        builder.setPositiveButton(
            LanguageUtility.getLocalizedString(
                context,
                R.string.message_confirm
            )
        ) { dialog: DialogInterface, _: Int ->
            getOTP()
            dialog.cancel()
        }
        // Edit only closes the dialog and returns focus to the number field, so the user can
        // correct the number.
        builder.setNegativeButton(
            LanguageUtility.getLocalizedString(
                context,
                R.string.label_edit
            )
        ) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            phoneNumberEditText?.requestFocus()
        }
        val alert = builder.create()
        // getButton returns the buttons only after the dialog is shown, so the colours are applied
        // in the show listener.
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#ec2027"))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#ec2027"))
        }
        alert.show()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position of -1 means no selection, and indexing the arrays with it would fail.
        if (position == -1) return
        val countryAreaCodes = PhoneData.countryAreaCodes
        val countryAreaCode =
            countryAreaCodes[position]
        countryCode = PhoneData.countryCodes[position]
        // The digits typed so far are read before the delimiter changes. Setting them back
        // afterwards reformats them for the new country.
        val previousMobNo = phoneNumberEditText?.getPhoneNumber()
        PhoneNumberEditText.setDELIMITERAccToCountryCode(countryCode)
        phoneNumberEditText?.setText(previousMobNo)
        // The field shows the area code with a leading plus sign, for example "+1". The
        // mobileNumber getter later strips that plus sign.
        this.countryAreaCode?.setText(String.format("+%s", countryAreaCode))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        @JvmField
        val TAG = RegistrationFragment::class.java.getSimpleName()
        val MOBILE_NUMBER = "mobileNumber"
        /**
         * Arguments are attached only for a non-empty mobile string. The event is set directly on
         * the new instance's field.
         */
        fun getInstance(event: ContactPermission?, mobile: String?): RegistrationFragment {
            val fragment = RegistrationFragment()
            fragment.event = event
            if (!TextUtils.isEmpty(mobile)) {
                val bundle = Bundle()
                bundle.putString(MOBILE_NUMBER, mobile)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
