package com.talvotra.utils

import android.content.Context
import android.provider.ContactsContract
import android.text.TextUtils

import com.talvotra.ContusflyInitilizer
import com.talvotra.models.LocalContact
import com.norvofen.jyotish_call.R

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * A utility class with method for loading the device contact list.
 */
object ContactSelection {

    /**
     * Loads the device contacts, stores the valid ones in the DB and returns them as a list.
     *
     * @param context  Context used to query the contacts
     * @return an ArrayList of the loaded local contacts.
     */
    fun loadDeviceContacts(context: Context): java.util.ArrayList<LocalContact> {
        // Stays empty, and is returned as is, when the cursor is null or has no rows.
        var contactlist: java.util.ArrayList<LocalContact> = java.util.ArrayList()
        val shared_pref = SharedPreferenceManager.instance
        /*Getting DeviceContact by using ContentResolver */
        val projection = arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.PHOTO_URI)

        // Queries one row per phone number, so a contact with several numbers yields several rows,
        // sorted by display name.
        val mContactCursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, "${ContactsContract.Contacts.DISPLAY_NAME} ASC")
        if (mContactCursor != null && mContactCursor.count > 0) {
            // These shared lists are reset only when there are rows; later steps read them after
            // this loop fills them.
            DeviceContactOperation.getMobileNumber = java.util.ArrayList()
            DeviceContactOperation.rosterList = java.util.ArrayList()
            DeviceContactOperation.vcardList = java.util.ArrayList()
            DeviceContactOperation.userInfoList = java.util.ArrayList()
            val typedArray = context.resources.obtainTypedArray(R.array.colour_code)
            val userName = shared_pref.getString("sender_user_jid")
            // Set before the loop so the user's own number can be skipped as a contact.
            DeviceContactOperation.userJid = userName
            val phoneUtil = PhoneNumberUtil.createInstance(context)

            val countryCode = shared_pref.getString("countryCode")
            // Falls back to Nepal's region when no country code has been stored.
            val defaultCountry = if (countryCode.isNotEmpty()) shared_pref.getString("countryCode") else "NP"


            while (mContactCursor.moveToNext()) {

                //Get PhoneNumber digits of the current contact
                var phoneNo = mContactCursor.getString(mContactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Numbers with "*" are service codes and cannot be parsed as phone numbers.
                if (phoneNo.contains("*")) {
                    continue
                }

                try {
                    // Turns an international "00" prefix into "+" and drops leading trunk zeros,
                    // e.g. "0091 98..." becomes "+91 98...", and "098..." becomes "98...".
                    phoneNo = phoneNo.replace("^00+".toRegex(), "+").replace("^0+".toRegex(), "")
                    // parse throws for unparsable input; the catch below then skips only this row.
                    val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNo, defaultCountry)
                    val regionCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)

                    //Re-parses the national number with the region of its country code
                    val parsedNumber = phoneUtil.parse(phoneNumber.nationalNumber.toString(), regionCode)

                    //Get the Name of contact if found
                    val name = mContactCursor.getString(mContactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                    // Validation, deduplication and the own-number check all happen inside this
                    // call.
                    DeviceContactOperation.addDeviceContact(context, name, phoneUtil, parsedNumber)

                } catch (e: Exception) {
                    LogMessage.logErrorDetails(e)
                }
            }

            // Released here on this path; an empty cursor is closed in the else branch below.
            typedArray.recycle()
            mContactCursor.close()
            // Stored as one comma-joined string, which is why commas are stripped from names
            // beforehand.
            shared_pref.setString("mobile_name", TextUtils.join(",", DeviceContactOperation.mobileNames))
            /*Saves the collected rosters, vcards and user infos when there are any*/
            if (DeviceContactOperation.rosterList.isNotEmpty()) {
                // The vcard and user info lists grow in step with the roster list, so one
                // emptiness check covers all three.
                ContusflyInitilizer.daoSession.rosterDao.insertOrReplaceInTx(DeviceContactOperation.rosterList)
                ContusflyInitilizer.daoSession.vcardDao.insertOrReplaceInTx(DeviceContactOperation.vcardList)
                ContusflyInitilizer.daoSession.userInfoDao.insertOrReplaceInTx(DeviceContactOperation.userInfoList)
            }
            contactlist = DeviceContactOperation.getMobileNumber
        } else {
            mContactCursor?.close()
        }
        return contactlist
    }
}
