/*
 * Provides helpers for the chat screens: turning stored timestamps into localized labels in the
 * English or Nepali calendar, preparing camera and SMS intents, checking permissions, and building
 * text, sticker, audio and contact messages that are handed to background send tasks. Callers
 * reach every method through the one instance from getInstance, because all the methods are
 * instance members. The date methods feed into one another: the relative-time methods fall back to
 * formatShortDate and formatFullDate. The peer and display-name helpers fall back to
 * getNumberFromJid. Database lookups run on the IO dispatcher inside the suspend methods, which
 * then start activities from the caller's dispatcher.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.talvotra.ContusflyInitilizer
import com.talvotra.api.chat.MessagingClient
import com.talvotra.chat.models.Profile
import com.talvotra.dao.MessageDao
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.database.RecentChatDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.MediaDetail
import com.talvotra.model.Message
import com.talvotra.model.MessageDetail
import com.talvotra.model.Roster
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.DeleteApiUtils
import com.talvotra.utils.FileDownloadTask
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.ContactSyncTask
import com.google.common.base.Strings
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.store.RegistrationStore
import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.jyotish_call.messenger.PERMISSION_REQUEST_TO_READ_CONTACTS
import com.norvofen.jyotish_call.messenger.activities.ChatActivity
import com.norvofen.jyotish_call.messenger.activities.FullImageActvity
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.library.GeoIPLocation
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks

import de.greenrobot.dao.query.QueryBuilder

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 /**
  * Its only state is the singleton reference and a fixed set of country calling codes, so every
  * method works from its arguments, the application context, CallUtils flags and the database,
  * service and store helpers it calls.
  */
 class ChatingUtils {
        companion object {
            /**
             * Stays null until the first getInstance call creates the object.
             */
            private var instance: ChatingUtils? = null
            /**
             * Checks the reference once without locking, then again under the class monitor. If
             * two threads race on the first call, only one of them constructs the object.
             */
            fun getInstance(): ChatingUtils {
                if (instance == null) {
                    synchronized(ChatingUtils::class.java) {
                        if (instance == null) {
                            instance = ChatingUtils()
                        }
                    }
                }
                // The assertion holds because instance is non-null by this point: it was either
                // assigned just above or on an earlier call.
                return instance!!
            }
        }

            /**
             * Gives the chat list's date label: today, yesterday, a short month-and-day date
             * within the current year, or a full date with the year otherwise. For example, with
             * today the 5th, a message on the 4th of the same month gives yesterday and one on the
             * 1st gives a short date. It throws NumberFormatException if time is not a whole
             * number.
             */
            fun formatChatListTime(time: String): String {
                val calendar = Calendar.getInstance()
                // the timestamp is given in microseconds
                calendar.timeInMillis = time.toLong() / 1000
                val now = Calendar.getInstance()
                // The code compares calendar fields, not elapsed time. A message at 23:59 viewed
                // at 00:01 the next day therefore counts as a different day.
                return if (now[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                    if (now[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                        if (now[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]) {
                            // This return leaves the function directly instead of giving a value
                            // to the enclosing return if; the label is the same either way.
                            return com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.today)
                        } else if (now[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH] == 1) {
                            // Yesterday is recognised only inside the same month. On the 1st, a
                            // message from the last day of the previous month fails the month
                            // check and gets a short date instead.
                            return com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.yesterday)
                        } else {
                            formatShortDate(calendar)
                        }
                    } else {
                        formatShortDate(calendar)
                    }
                } else {
                    // A different year always gets the full date, so old messages show their year.
                    formatFullDate(calendar)
                }
            }

            /**
             * Gives the finer label shown on a single message: just now in the same minute,
             * minutes ago in the same hour, hours ago on the same day, then yesterday, a short
             * date or a full date as in formatChatListTime. A blank string is returned unchanged.
             * The count goes through getLocalizedNumber and replaces the ~ placeholder in the
             * localized template.
             */
            fun formatMessageTime(dateInMilliSec: String): String {
                var time = dateInMilliSec
                if (dateInMilliSec.isNotBlank()) {
                    val calendar = Calendar.getInstance()
                    // This is the same divide-by-1000 conversion as formatChatListTime, and toLong
                    // throws on text that is not a number.
                    calendar.timeInMillis = dateInMilliSec.toLong() / 1000
                    val now = Calendar.getInstance()
                    if (now[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                        if (now[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                            if (now[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]) {
                                if (now[Calendar.HOUR_OF_DAY] == calendar[Calendar.HOUR_OF_DAY]) {
                                    if (now[Calendar.MINUTE] == calendar[Calendar.MINUTE]) {
                                        time = com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.message_just_now)
                                    } else {
                                        // The value is the absolute difference of the minute
                                        // fields. For example, now 14:20 and a message at 14:05
                                        // give 15, which is placed into the minutes-ago template.
                                        val value =
                                            Math.abs(now[Calendar.MINUTE] - calendar[Calendar.MINUTE])
                                        time = com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.message_minutes_ago).replace("~",com.norvofen.library.util.LanguageUtility.getLocalizedNumber(value))
                                    }
                                } else {
                                    // The value is the absolute difference of the hour fields. For
                                    // example, now 18:10 and a message at 15:40 give 3.
                                    val value =
                                        Math.abs(now[Calendar.HOUR_OF_DAY] - calendar[Calendar.HOUR_OF_DAY])
                                    time = com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.message_hours_ago).replace("~",com.norvofen.library.util.LanguageUtility.getLocalizedNumber(value))
                                }
                            } else {
                                time =
                                    if (now[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH] == 1) {
                                        com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.yesterday)
                                    } else {
                                        formatShortDate(calendar)
                                    }
                            }
                        } else {
                            time = formatShortDate(calendar)
                        }
                    } else {
                        time = formatFullDate(calendar)
                    }
                }
                return time
            }

            /**
             * Prepares an ACTION_IMAGE_CAPTURE intent together with the file the camera should
             * write to. It returns null when the device has no camera, when CallUtils reports a
             * call active or connecting, or when permissions are missing. The caller launches the
             * intent and reads the photo from the returned File. Where the file lives depends on
             * the API level: the app's external DCIM directory on Android 10, a MediaStore
             * Pictures entry from 11 on, and the public Pictures directory below 10.
             */
            fun createCameraCaptureIntent(activity: FragmentActivity): Pair<Intent?, File?>? {
                val context = activity.baseContext
                var contentUri: Uri? = null
                val hasCamera = activity.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                if (!hasCamera) {
                    Toast.makeText(
                        activity.baseContext,
                        "Sorry, your device doesn't support camara",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning null tells the caller there is nothing to launch; the toast above has
                // already told the user.
                if (!hasCamera) {
                    return null
                }
                // Camera capture is refused while a call is in progress or being connected.
                if (CallUtils.isCallActive || CallUtils.isCallConnecting) {
                    Toast.makeText(
                        activity.baseContext,
                        com.norvofen.library.util.LanguageUtility.getLocalizedString(activity.baseContext, com.norvofen.R.string.message_currently_in_call),
                        Toast.LENGTH_SHORT
                    ).show()
                    return null
                }
                // Android 10 and later ask for a different permission array than older versions,
                // both with request code 101. Granting does not resume this call, so the method
                // must be called again after the permission result arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            ChatConstant.PERMISSION_TO_CAPTURE_CAMARA,
                            101
                        )
                        return null
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            ChatConstant.PERMISSION_TO_CAPTURE_CAMARA_BELOW_Q,
                            101
                        )
                        return null
                    }
                }
                var photoFile: File? = null
                // On exactly Android 10, a new jpg named by the current milliseconds is made under
                // the app's external DCIM directory. It is exposed through the FileProvider
                // authority formed from the package name plus .provider so the camera app can
                // write to it.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    val mediaStorageDir =
                        File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
                    mediaStorageDir.mkdirs()
                    photoFile = File(mediaStorageDir, System.currentTimeMillis().toString() + ".jpg")
                    // Deleting and then creating gives an empty file, even if a file with the same
                    // millisecond name is already there.
                    if (photoFile.exists()) {
                        photoFile.delete()
                    }
                    photoFile.createNewFile()
                    val fileContentPair = Pair<Uri?, File?>(
                        FileProvider.getUriForFile(
                            context,
                            activity.applicationContext.packageName + ".provider",
                            photoFile
                        ), photoFile
                    )
                    return if (null != fileContentPair.first && null != fileContentPair.second) {
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileContentPair.first)
                        // These grant flags let the receiving camera app read and write the
                        // content URI it is given.
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        Pair(cameraIntent, fileContentPair.second)
                    } else {
                        null
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val outputFileName = System.currentTimeMillis().toString() + ".jpg"
                    val relativeLocation =
                        android.os.Environment.DIRECTORY_PICTURES + File.separator
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, outputFileName)
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
                    // insert can return null. In that case no path is looked up, photoFile stays
                    // null, and the method ends with a pair of two nulls.
                    val imageUri =
                        activity.contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    var resultingImagePath: String? = null
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    if (imageUri != null) {
                        try {
                            activity.contentResolver
                                .query(imageUri, filePathColumn, null, null, null)
                                ?.use {
                                    // Only the first row is read. An empty cursor or a missing
                                    // column makes getString throw; the catch below takes that,
                                    // and the path stays null.
                                    it.moveToFirst()
                                    val columnIndex = it.getColumnIndex(filePathColumn[0])
                                    resultingImagePath = it.getString(columnIndex)
                                }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    var desFile: File? = null
                    if (resultingImagePath != null) {
                        // A read-write descriptor on the new entry is opened and closed at once,
                        // before the DATA path is wrapped in a File.
                        activity.contentResolver.openFileDescriptor(
                            imageUri!!,
                            "rw"
                        )?.close()
                        desFile = File(resultingImagePath)
                    }
                    photoFile = desFile
                } else {
                    // Below Android 10, only a path is built: a timestamp-named jpg in the public
                    // directory that FileDownloadTask.getDirectoryForType gives for Pictures. The
                    // file itself is not created here.
                    photoFile = File(
                        android.os.Environment.getExternalStoragePublicDirectory(
                            FileDownloadTask.getDirectoryForType(android.os.Environment.DIRECTORY_PICTURES)
                        ).toString() + File.separator + System.currentTimeMillis() + ".jpg"
                    )
                }
                // This tail serves the two branches that set photoFile without returning.
                // photoFile can be null only when the MediaStore path could not be resolved.
                if (null != photoFile) {
                    contentUri =
                        FileProvider.getUriForFile(
                            context,
                            activity.applicationContext.packageName + ".provider",
                            photoFile
                        )
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    return Pair(cameraIntent, photoFile)
                } else {
                    // This returns a non-null pair holding two nulls, which is different from the
                    // null returned for camera, call and permission refusals.
                    return Pair(null, photoFile)
                }
            }

            /**
             * Resolves the data URI of a result Intent to a filesystem path through the MediaStore
             * DATA column. It returns null when the intent has no URI or the query gives no
             * cursor. It returns an empty string when the query or the column read throws, so
             * callers must handle both. The finally block closes the cursor on every path.
             */
            fun getFilePathFromIntent(activity: Activity, data: Intent): String? {
                val uri = data.data
                    ?: return null
                var result: String? = null
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = activity.contentResolver
                        .query(uri, projection, null, null, null)
                    if (cursor != null) {
                        // Only the first row is used. If the column is absent, getColumnIndex
                        // gives -1 and getString throws, which leads into the catch.
                        cursor.moveToFirst()
                        result = cursor.getString(cursor.getColumnIndex(projection[0]))
                    }
                } catch (e: Exception) {
                    return ""
                } finally {
                    cursor?.close()
                }
                return result
            }

            /**
             * time is taken as seconds since the peer was last seen. It is subtracted from the
             * current clock, and the resulting moment fills the ~ of the localized last-seen
             * template. A time of 0 with am false gives the online string, and -1 gives an empty
             * string. For example, time 3600 read at 15:30 gives a last-seen label of 14:30.
             */
            fun getLastSeenText(context: Context, time: Long, am: Boolean): String {
                if (time == 0L && !am) {
                    return com.norvofen.library.util.LanguageUtility.getLocalizedString(context, com.norvofen.R.string.messsage_online)
                }
                if (time == -1.toLong()) {
                    return ""
                }
                val calendar = Calendar.getInstance()
                // Calendar.add with negative seconds rolls back across minute, hour, day, month
                // and year boundaries, so the field checks below see the real earlier moment.
                calendar.add(Calendar.SECOND, -time.toInt())
                var lastSeenText =
                    com.norvofen.library.util.LanguageUtility.getLocalizedString(context, com.norvofen.R.string.message_last_seen)
                val now = Calendar.getInstance()
                var dateText = ""
                if (now[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                    dateText = if (now[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                        if (now[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]) {
                            // Hour and minute are padded to two digits before their digits are
                            // localized; for example, 9 and 5 become 09:05.
                            val hour = String.format("%02d", calendar[Calendar.HOUR_OF_DAY])
                            val minute = String.format("%02d", calendar[Calendar.MINUTE])
                            com.norvofen.library.util.LanguageUtility.getLocalizedNumber(hour) +
                                    ":" + com.norvofen.library.util.LanguageUtility.getLocalizedNumber(minute)
                        } else {
                            // As in the list labels, yesterday is recognised only when both
                            // moments fall in the same month.
                            if (now[Calendar.DAY_OF_MONTH] - calendar[Calendar.DAY_OF_MONTH] == 1) {
                                com.norvofen.library.util.LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.yesterday)
                            } else {
                                formatShortDate(calendar)
                            }
                        }
                    } else {
                        formatShortDate(calendar)
                    }
                } else {
                    dateText = formatFullDate(calendar)
                }
                lastSeenText = lastSeenText.replace("~", dateText)
                return lastSeenText
            }

            /**
             * Removes every occurrence of the stored xmppDomain value and every @ from the jid.
             * For example, with domain d, 12345@d gives 12345. The replace is not limited to the
             * end of the jid.
             */
            fun getNumberFromJid(jid: String): String {
                val domain =
                        SharedPreferenceManager.instance.getString("xmppDomain")
                return jid.replace(domain, "").replace("@", "")
            }

            /**
             * For the language code en, this gives the abbreviated month name from the default
             * locale plus the day of month, for example Mar 4. Any other language converts the
             * Gregorian date to the Nepali calendar through DateConverter and prints that month's
             * name and the day after NepaliDate.toDevnagariLipi.
             */
            fun formatShortDate(calendar: Calendar): String {
                var date = ""
                if (com.norvofen.library.util.LanguageUtility.getCurrentLanguage() == "en") {
                    val format = SimpleDateFormat("MMM")
                    date = format.format(calendar.time) + " " + calendar[Calendar.DAY_OF_MONTH]
                } else {
                    // Calendar.MONTH counts from 0, so 1 is added before the date is built for
                    // EnglishDate.
                    val month = DateConverter.convert(
                        EnglishDate(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH] + 1,
                            calendar[Calendar.DAY_OF_MONTH]
                        )
                    )
                    // The converted month is counted from 1, so month 1 reads index 0 of
                    // NepaliDate.months.
                    val monthString = NepaliDate.months[month.getMonth() - 1]
                    date = monthString + " " + NepaliDate.toDevnagariLipi(month.getDay().toLong())

                }
                return date
            }

            /**
             * Works like formatShortDate but appends a comma and the year, in whichever calendar
             * the current language selects.
             */
            fun formatFullDate(calendar: Calendar): String {
                var date = ""
                if (com.norvofen.library.util.LanguageUtility.getCurrentLanguage() == "en") {
                    val format = SimpleDateFormat("MMM")
                    date = format.format(calendar.time) + " " + calendar[Calendar.DAY_OF_MONTH] + ", " +
                            calendar[Calendar.YEAR]
                } else {
                    val nepaliDate = DateConverter.convert(
                        EnglishDate(
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH] + 1,
                            calendar[Calendar.DAY_OF_MONTH]
                        )
                    )
                    // Both the day and the year of the converted date go through toDevnagariLipi,
                    // while the month name comes from NepaliDate.months.
                    val monthString = NepaliDate.months[nepaliDate.getMonth() - 1]
                    date = monthString + " " + NepaliDate.toDevnagariLipi(nepaliDate.getDay().toLong()) +
                            ", " + NepaliDate.toDevnagariLipi(nepaliDate.getYear().toLong())
                }
                return date
            }

            /**
             * Picks a label in this order: the nickname unless it is empty or starts with +, then
             * name with a trailing asterisk, then the number taken from the jid. For example,
             * nickName +123 with name abc gives abc*.
             */
            fun getDisplayName(nickName: String?, name: String?, jid: String): String {
                if (nickName != null &&
                    !TextUtils.isEmpty(nickName) &&
                    !nickName.startsWith("+")
                ) {
                    return nickName
                } else if (name != null && !TextUtils.isEmpty(name)) {
                    return "$name*"
                } else {
                    // When neither nickName nor name is usable, for example when both are null,
                    // the label is the number taken from the jid.
                    return getNumberFromJid(jid)
                }
            }

            /**
             * Compares the file's length in bytes with 15 × 1024 × 1024 = 15728640 and shows the
             * localized size-limit toast when the file is that size or larger. A missing file has
             * length 0, so it passes.
             */
            fun isFileSizeWithinLimit(context: Context, imagePath: String): Boolean {
                var result = true
                val file = File(imagePath)
                // 15 MB
                result = file.length() < 15728640L
                if (!result) {
                    val message = com.norvofen.library.util.LanguageUtility.getLocalizedString(context, com.norvofen.R.string.message_image_size_limit)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                return result
            }

            @Keep
            private val voipBlockedCountryCodeSet = hashSetOf(80, 974, 27, 971, 963, 966)

            /**
             * Parses + followed by the jid's number with libphonenumber, passing the GeoIP country
             * code as the region hint. It returns false only when the parsed country calling code
             * is in the blocked set. Any exception, such as an unparseable number, returns true.
             */
            fun isVoipEnabled(context: Context, jid: String): Boolean {
                return try {
                    val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
                    // The GeoIP response may be null, which leaves the region hint null; the
                    // leading + still lets the number carry its own country code.
                    val isoCode = GeoIPLocation.getInstance().response?.countryCode
                    val countryCode =
                        phoneNumberUtil.parse("+"+ getNumberFromJid(jid), isoCode).countryCode
                    !voipBlockedCountryCodeSet.contains(countryCode)
                } catch (e: Exception) {
                    true
                }
            }

            /**
             * After a registration response with no error, it asks ChatService for the roster by
             * sending an intent with the roster action through ChatOperationRequestHandler. A
             * response with an error does nothing.
             */
            fun requestRosterAfterRegistration(response: RegistrationStore.ChatCommonResponse) {
                Gson().toJson(response)
                if (!response.error) {
                    val rosterIntent =
                        Intent(
                            MyApplication.appContext,
                            ChatService::class.java
                        )
                    rosterIntent.action = "com.zalderio.getroster"
                    ChatOperationRequestHandler.dispatchRequest(MyApplication.appContext, rosterIntent)
                }
            }

            /**
             * A null peer starts nothing. Otherwise ChatActivity is started with the peer in the
             * chat_peer extra, the same key that openChatWindow uses.
             */
            fun openChatActivity(
                peer: Peer?,
                context: Context,
                activity: FragmentActivity
            ) {
                peer?.let {
                    val chatActivityIntent =
                        Intent(context, ChatActivity::class.java)
                    chatActivityIntent.putExtra("chat_peer", it)
                    activity.startActivity(chatActivityIntent)
                }
            }

            /** The messenger call in progress, its screen brought back as its service opens it. */
            fun launchCallScreen() {
                // The application context has no task, so FLAG_ACTIVITY_NEW_TASK is needed. The
                // call extras are read from CallUtils at the moment this runs.
                MyApplication.appContext.startActivity(
                    Intent(MyApplication.appContext, com.norvofen.jyotish_call.messenger.activities.CallActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("caller_id", CallUtils.callerId)
                        .putExtra("extra_call_type", CallUtils.callType)
                        .putExtra("extra_call_direction", CallUtils.callDirection)
                        .putExtra("caller_device", CallUtils.callerDevice)
                )
            }

            /**
             * Logs one analytics event for each of the five known message types. A null type or
             * any other type logs nothing.
             */
            fun trackReceivedMessageType(messageType: String?) {
                messageType?.let {
                    when (it) {
                        "text" -> {
                            MessangerHelper.getInstance().logEvent("msg_txt_received")
                        }
                        "image" -> {
                            MessangerHelper.getInstance().logEvent("msg_photo_received")
                        }
                        "audio" -> {
                            MessangerHelper.getInstance().logEvent("msg_audio_received")
                        }
                        "video" -> {
                            MessangerHelper.getInstance().logEvent("msg_video_received")
                        }
                        "sticker" -> {
                            MessangerHelper.getInstance().logEvent("msg_sticker_received")
                        }
                    }
                }
            }

            /**
             * sendAudio returns a result whose first and second values are the type check and the
             * duration check, and whose third is the message. The message is sent through an
             * AudioSendTask only when both checks pass and the message is not null. Each failing
             * check shows its own toast and returns null, and an exception from sendAudio also
             * shows a toast and returns null.
             */
            fun createAudioMessage(context: Context, userId: String, filePath: String): Message? {
                val sendResult = try {
                    MessagingClient(MyApplication.getInstance()).sendAudio(userId, filePath)
                } catch (ex: Exception) {
                    val message =
                        "Requested document has some problem"
                    Toast.makeText(MyApplication.appContext, message, Toast.LENGTH_SHORT).show()
                    null
                }
                if (null != sendResult) {
                    if (!sendResult.first) {
                        Toast.makeText(context, "Requested audio is not a valid type", Toast.LENGTH_SHORT).show()
                        return null
                    } else if (!sendResult.second) {
                        Toast.makeText(context, "Requested audio duration is under limit", Toast.LENGTH_SHORT).show()
                        return null
                    } else if (null == sendResult.third) {
                        Toast.makeText(context, "Requested audio has some problem", Toast.LENGTH_SHORT).show()
                        return null
                    } else {
                        // AudioSendTask receives the whole result, not only the message, and
                        // Tasks.execute runs it.
                        val task =
                            AudioSendTask(
                                context,
                                sendResult
                            )
                        Tasks.execute(task)
                    }
                }
                return sendResult?.third
            }

            /**
             * A null or empty contactId returns null without a toast. If createContactMessage
             * throws, a toast is shown and the result stays null. Otherwise the message is run
             * through a MessageSendTask and returned.
             */
            fun createContactMessage(context: Context, userId: String?, contactId: String?): Message? {
                var contactMessage: Message? = null
                if (!Strings.isNullOrEmpty(contactId)) {
                    try {
                        contactMessage = MessagingClient(MyApplication.getInstance()).createContactMessage(
                            userId,
                            contactId!!
                        )
                    } catch (ex: Exception) {
                        val message =
                            "Add following contact in your phone contact"
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                    if (null != contactMessage) {
                        val task =
                            MessageSendTask(contactMessage)
                        Tasks.execute(task)
                    }
                }
                return contactMessage
            }

            /**
             * Opens an SMS composer addressed to phoneNumber through ACTION_SENDTO with an smsto:
             * URI. The body is the localized offer text with the invite link in place of ~, and
             * the request code is 21. Any exception, such as no app being able to handle the
             * intent, is shown as a long toast and printed.
             */
            fun sendInviteSms(activity: FragmentActivity, phoneNumber: String) {
                try {
                    val uri = Uri.parse("smsto:$phoneNumber")
                    val share = "https://invite.example/app"
                    val shareString = LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.message_sms_offer).replace("~", share)
                    val intent =
                        Intent(Intent.ACTION_SENDTO, uri)
                    with(intent) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse("smsto:$phoneNumber")
                        putExtra("sms_body", shareString)
                    }
                    activity.startActivityForResult(intent, 21)


                } catch (ex: Exception) {
                    Toast.makeText(MyApplication.appContext, ex.message.toString(), Toast.LENGTH_LONG)
                        .show()
                    ex.printStackTrace()
                }
            }

            /**
             * When READ_CONTACTS is already granted, it starts a ContactSyncTask and returns true.
             * Otherwise it requests the contact permissions with
             * PERMISSION_REQUEST_TO_READ_CONTACTS and returns false, so the sync has to be started
             * again from the permission result.
             */
            fun requestContactsPermission(context: Context, activity: AppCompatActivity): Boolean {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val task = ContactSyncTask(context, 1)
                    Tasks.execute(task)
                    return true
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        ChatConstant.PERMISSION_TO_READ_CONTACT,
                        PERMISSION_REQUEST_TO_READ_CONTACTS
                    )
                }
                return false
            }

            /**
             * Once ProfileStore gives the stored ChatInfo, it builds a Profile from it and
             * dispatches the Profile to ChatService with the profile action. An empty status is
             * replaced by the localized default, and a non-empty name becomes both the nickname
             * and the name. The ChatInfo is written back only when name is non-empty, so in that
             * case a default status filled in here is stored as well.
             */
            fun updateProfileAfterLogin(name: String) {
                // Only the success listener is attached, so if reading ChatInfo fails, no profile
                // is sent.
                ProfileStore.getInstance().getChatInfo().addOnSuccessListener {
                    val chatInfo: ChatInfo = it
                    val profile =
                        Profile()
                    profile.setMobileNumber(chatInfo.mobileNumber)
                    if (TextUtils.isEmpty(
                            chatInfo.status
                        )
                    ) {
                        val status = LanguageUtility.getLocalizedString(MyApplication.appContext, com.norvofen.R.string.message_default_status)
                        chatInfo.status = (status)
                    }
                    profile.setStatus(chatInfo.status)
                    profile.setImage(chatInfo.userImage)
                    if (!TextUtils.isEmpty(name)) {
                        chatInfo.userName = name
                    }
                    profile.setNickName(chatInfo.userName)
                    profile.setName(chatInfo.userName)
                    profile.setEmail(chatInfo.email)
                    val intent =
                        Intent(MyApplication.appContext, ChatService::class.java)
                    intent.putExtra("profile", profile)
                    intent.action = "com.zalderio.profile"
                    ChatOperationRequestHandler.dispatchRequest(MyApplication.appContext, intent)
                    if (!TextUtils.isEmpty(name)) {
                        // This is a new CoroutineScope on IO that no screen owns, so no screen's
                        // lifecycle cancels the save.
                        CoroutineScope(Dispatchers.IO).launch {
                           ProfileStore.getInstance().saveChatInfo(chatInfo)
                        }
                    }
                }
            }

        /**
         * The chat window's text field: a text with something besides blanks is saved and sent
         * through the chat service; an empty one gives null and nothing is sent.
         */
        fun consumeFromTextField(jid: String, context: Context, text: String): Message? {
            if (text.isBlank()) return null
            // The text is trimmed before sending; for example, "  hi " goes out as hi.
            val message = MessagingClient.createTextMessage(jid, text.trim())
            Tasks.execute(MessageSendTask(message))
            return message
        }

        /** The chosen sticker goes as a "sticker" message whose text is the sticker's JSON. */
        fun sendSticker(context: Context, jid: String, sticker: ChatStickerItem): Message {
            // The sticker becomes Gson JSON as the message text. Then both msgType and the body's
            // messageType are set to sticker before the task sends it.
            val message = MessagingClient.createTextMessage(jid, Gson().toJson(sticker))
            message.msgType = "sticker"
            message.msgBody.messageType = "sticker"
            Tasks.execute(MessageSendTask(message))
            return message
        }

        /** A page of the chat's stored messages, newest first, after the first offset ones. */
        fun getMessages(jid: String, offset: Int): List<Message> =
            MessageDatabaseManager.getMessagesPage(offset, 40, jid)

        /** After the newest message is deleted, the chat list shows the next one (or no chat). */
        fun updateRecentChat(jid: String, messageId: String?) {
            // If messageId is null, or no stored message matches it, the jid's recent-chat row is
            // deleted. Otherwise the row is updated with that message's id and time, with 0 as the
            // first argument.
            val message = messageId?.let { MessageDatabaseManager.getDeletedMessage(it) }
            if (message == null) RecentChatDatabaseManager.deleteByJid(jid)
            else RecentChatDatabaseManager().updateRecent(0, message.mid, message.msgTime, jid)
        }

        fun openFullImage(activity: Activity, view: View?, path: String) {
            // Only path goes to FullImageActvity, in the path extra; the view argument is not
            // passed on.
            activity.startActivity(Intent(activity, FullImageActvity::class.java).putExtra("path", path))
        }

        /**
         * Looks up the roster entry on the IO dispatcher and builds a Peer from the jid, a display
         * name and an image. With a vcard, the name follows getDisplayName's order of nickname,
         * then server user name, then the number from the roster jid. With no vcard or no roster
         * entry, the name is the number from the jid and the image is an empty string.
         */
        suspend fun getPeerFromJid(from: String): Peer {
            val roster: Roster? = withContext(Dispatchers.IO) {
                RosterDatabaseManager.getRosterByJid(from)
            }
            return roster?.let {
                if (null != it.vcard) {
                    Peer(
                        from, getDisplayName(
                            it.vcard.nickName,
                            it.vcard.serverUserName, it.jid
                        ), it.vcard.image
                    )
                } else {
                    Peer(from, getNumberFromJid(from), "")
                }
            } ?: run {
                Peer(from, getNumberFromJid(from), "")
            }
        }

        /**
         * An empty jid returns without starting anything. The peer lookup runs on IO, then the
         * coroutine resumes on the caller's dispatcher to start ChatActivity with the chat_peer
         * extra and, when sendData is given, the send_item extra.
         */
        suspend fun openChatWindow(jid: String, context: Context, activity: FragmentActivity, sendData: SendData?) {
            if (TextUtils.isEmpty(jid)) {
                return
            }
            val peer = withContext(Dispatchers.IO) {
                getPeerFromJid(jid)
            }
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chat_peer", peer)
            sendData?.let {
                intent.putExtra("send_item", it)
            }
            activity.startActivity(intent)
        }

        /**
         * Clears the favourite flag on the message, splits its id into media and other ids through
         * MediaMessageSegregator, and asks MessagingClient to recall each group that is not empty
         * for userId. Database work runs on IO, while the recall calls run on the caller's
         * dispatcher.
         */
        suspend fun deleteSingleChatMessageForEveryOne(messageId: String, userId: String) {
            val messageIdList = arrayListOf(messageId)
            withContext(Dispatchers.IO) {
                MessageDatabaseManager.markFavourite(
                    ArrayList<String?>(messageIdList),
                    false
                )
            }

            // The id lists are read only after segregate has run, so they reflect the split of
            // this message.
            val messageSegregator = MediaMessageSegregator(messageIdList)
            withContext(Dispatchers.IO) {
                messageSegregator.segregate()
            }

            val clickedMessageIds =
                messageSegregator.clickedMessageIds
            val mediaMessageIds = messageSegregator.mediaMessageIds
            // Media ids and other ids are recalled in two separate calls, and an empty group makes
            // no call.
            if (mediaMessageIds.isNotEmpty()) {
                val deleteApiUtils = DeleteApiUtils
                val fileArrayList: ArrayList<String> =
                    getFilePathList(mediaMessageIds)
                MessagingClient(MyApplication.getInstance()).recallMessages(
                    userId,
                    mediaMessageIds
                )
            }
            if (clickedMessageIds.isNotEmpty()) {
                MessagingClient(MyApplication.getInstance()).recallMessages(
                    userId,
                    clickedMessageIds
                )
            }
        }

        /**
         * Collects msgBody.media.fileUrl for each id, in order, from the message that
         * getDeletedMessage returns. Each id must have a stored message with media: the !! and the
         * non-null declared types throw NullPointerException otherwise.
         */
        private fun getFilePathList(messageIds: List<String>): ArrayList<String> {
            val filePathList = ArrayList<String>()
            for (id in messageIds) {
                val message: Message = MessageDatabaseManager.getDeletedMessage(id)!!
                val messageDetail: MessageDetail = message.msgBody
                val media: MediaDetail = messageDetail.media
                val fileUrl: String = media.fileUrl
                filePathList.add(fileUrl)
            }
            return filePathList
        }

        /**
         * Marks the messages with the given ids as deleted in the local database.
         * @param clickedMessages list of message id's
         */
        suspend fun deleteSingleChatMessageForMe(clickedMessages: List<String>) {
            // Runs on IO and makes one query per id, matching the Mid property. Only the first
            // matching row gets its deleted flag set and is written back; ids with no row are
            // skipped. The rows stay in the table.
            withContext(Dispatchers.IO) {
                if (clickedMessages.isNotEmpty()) {
                    for (messageID in clickedMessages) {
                        val qb: QueryBuilder<Message> =
                            ContusflyInitilizer.daoSession.queryBuilder(Message::class.java)
                        qb.where(MessageDao.Properties.Mid.eq(messageID))

                        val queryMessage = qb.list()

                        if (queryMessage.isNotEmpty()) {
                            val message = queryMessage[0] as Message
                            message.setIsDeleted(true)
                            // The update writes the changed flag back through the message DAO;
                            // setIsDeleted alone changes only the object in memory.
                            ContusflyInitilizer.daoSession.messageDao.update(message)
                        }
                    }
                }
            }
        }
    }
