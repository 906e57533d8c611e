package com.talvotra.utils

import android.content.Context

import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.Roster
import com.talvotra.model.UserInfo
import com.talvotra.model.Vcard
import com.talvotra.models.LocalContact

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object DeviceContactOperation {

    /**
     * These lateinit lists must be assigned before addDeviceContact runs, or access throws.
     */
    lateinit var userJid: String
    lateinit var rosterList: ArrayList<Roster>
    lateinit var vcardList: ArrayList<Vcard>
    lateinit var userInfoList: ArrayList<UserInfo>
    lateinit var getMobileNumber: ArrayList<LocalContact>

    /**
     * Never cleared here, so names build up across repeated loads.
     */
    val mobileNames = arrayListOf<String>()

    fun isContactNameGreater(jid: String, contactName: String): Boolean {
        // Throws NoSuchElementException if no contact has this jid; callers only use it after a
        // duplicate is found.
        return getMobileNumber.first { it.jid == jid }.getname().compareTo(contactName) > 0
    }

    /**
     * This method is used to save the roster and vcard details to the lists which needs to be saved in DB.
     *
     * @param context         Application context
     * @param ContactName     ContactName
     * @param phoneUtil        PhoneNumberUtil object
     * @param phoneNumber      PhoneNumber object
     */
    fun addDeviceContact(
            context: Context,
            ContactName: String,
            phoneUtil: PhoneNumberUtil,
            phoneNumber: Phonenumber.PhoneNumber
    ) {

        /*Validates mobile number for all addressBook Contacts*/
        val isValid = phoneUtil.isValidNumber(phoneNumber)

        // A blank name or an invalid number adds nothing.
        var roster: Roster
        /* Checks for a valid mobile number and a non-empty contact name */
        if (isValid && !((ContactName.isEmpty()))) {

            /*Formats System Contact value to E164 format*/
            val formattedNumber =
                phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
            // The jid local part is the E.164 number without "+", e.g. "+9779812345678" becomes
            // "9779812345678".
            val userphone = (formattedNumber.replace("+", ""))
            // Commas are removed because the names are later joined with commas.
            val contactName = ContactName.replace(",", "")
            val userNUmber = userphone + "@" + Constants.getDomain(context)

            // Skips the signed-in user's own number.
            if (DeviceContactOperation.userJid != userNUmber) {

                // Looked up so the per-user flags already stored are not lost when the row is
                // replaced.
                val existingRoster = RosterDatabaseManager.getRosterByJid(userNUmber)

                var userInfo = UserInfo()
                val vcard = Vcard()
                /* Creates Roster instance variable to new Roster and adds initial properties into it*/
                roster = Roster()
                roster.setJid(userNUmber)
                roster.setIsActiveType("local_contact")
                roster.setIsMute(false)
                roster.setIsBlock(false)
                roster.setIsBlockedMe(false)
                roster.setRosterType("chat")

                /* Sets available DB values to the new entry to maintain the same, if they are available */
                if (existingRoster != null) {
                        // Keeps the block, mute, active type and colour already stored, over the
                        // defaults set above.
                        roster.setIsBlock(existingRoster.getIsBlock())
                        roster.setIsMute(existingRoster.getIsMute())
                        roster.setIsBlockedMe(existingRoster.getBlockedMe())
                        roster.setIsActiveType(existingRoster.getIsActiveType())
                        roster.setColourCode(existingRoster.getColourCode())
                        userInfo.setStatus(existingRoster.getVcard().getUserInfo().getStatus())
                        vcard.setImage(existingRoster.getVcard().getImage())
                }

                /*Sets the phone contact details to the instances */
                vcard.setJid(userNUmber)
                // The vcard keeps the original name, commas included, unlike the local contact
                // entry.
                vcard.setNickName(ContactName)
                userInfo.setJid(userNUmber)
                userInfo.setMobileNo(Utils.formatMobileNumber(userphone))

                // Duplicates are found by jid, so one number saved under several names gives a
                // single entry.
                val isNewContact = getMobileNumber.none { it.jid == userNUmber }
                if (isNewContact) {
                    rosterList.add(roster)
                    vcardList.add(vcard)
                    userInfoList.add(userInfo)
                }else {
                    // When a number repeats, the entry with the alphabetically smaller name wins.
                    if (isContactNameGreater(userNUmber, ContactName)) {
                       val index= getMobileNumber.indexOfFirst { it.jid==userNUmber }
                        // The same index is used for all three lists on the assumption that they
                        // stay aligned with getMobileNumber.
                        rosterList[index] = roster
                        vcardList[index] = vcard
                        userInfoList[index] = userInfo
                    }
                }
            }

        // A contains check on the user's jid, so this is looser than the equality check above.
        if (!DeviceContactOperation.userJid.contains(userNUmber)) {
            val user = LocalContact(contactName, userphone)
            user.setJid(userNUmber)

            val isNewContact = getMobileNumber.none { it.jid == userNUmber }
            if (isNewContact) {
                getMobileNumber.add(user)
                mobileNames.add(contactName)
            } else {
                    if (isContactNameGreater(userNUmber, ContactName)) {
                      val index = getMobileNumber.indexOfFirst { it.jid == userNUmber }
                        getMobileNumber[index] = user
                        mobileNames[index] = contactName
                    }
                }
            }
}}}
