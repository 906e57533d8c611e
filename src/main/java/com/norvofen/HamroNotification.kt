/*
 * Builds a push notification model from a string map of message fields, parsing each value and
 * falling back to a default when it is missing or malformed. fromAction picks a variant by action
 * string. The news and event variants override the id, category and channel, and they return null
 * when the matching user setting is off. Instances are written to and read from a Parcel field by
 * field, and convert turns one into a SavedNotification entity.
 */
package com.norvofen

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.norvofen.entity.SavedNotification
import com.norvofen.everestdb.FirebasePushIdGenerator
import com.norvofen.library.util.LanguageUtility

/**
 * Every property has a default, so create can start from an empty instance and fill it in. The
 * sentinel values -1 for time and Long.MAX_VALUE for expiration are set only by create, not here.
 */
data class HamroNotification(
    var title: String? = null,
    var description: String? = null,
    var summary: String? = null,
    var key: String? = null,
    var time: Long = 0,
    var color: Int = 0,
    var icon: Int = 0,
    var deeplink: String? = null,
    var intent: String? = null,
    var metadata: String? = null,
    var expiration: Long = 0,
    var image: String? = null,
    var bigImage: String? = null,
    var channel: String? = null,
    var id: Int = 0,
    var isSilent: Boolean = false,
    var category: String? = null,
    var tracker: String? = null
) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields must be written in exactly the order Creator reads them back; reordering or adding a
     * field on one side only misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(summary)
        parcel.writeString(key)
        parcel.writeLong(time)
        parcel.writeInt(color)
        parcel.writeInt(icon)
        parcel.writeString(deeplink)
        parcel.writeString(intent)
        parcel.writeString(metadata)
        parcel.writeLong(expiration)
        parcel.writeString(image)
        parcel.writeString(bigImage)
        parcel.writeString(channel)
        parcel.writeInt(id)
        // A boolean is stored as an int, 1 or 0, and read back with a != 0 check.
        parcel.writeInt(if (isSilent) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(tracker)
    }

    /**
     * Reads the same sequence writeToParcel wrote: strings, longs and ints in constructor order,
     * with the ninth-from-last int turned back into isSilent.
     */
    class Creator : Parcelable.Creator<HamroNotification> {
        override fun createFromParcel(parcel: Parcel): HamroNotification =
            HamroNotification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<HamroNotification?> =
            arrayOfNulls(size)

    }

    /**
     * IMAGE_URL and BIG_PICTURE_URL are also the message keys that create reads the image fields
     * from.
     */
    companion object {
        const val IMAGE_URL = "imageURL"
        const val BIG_PICTURE_URL = "bigPictureURL"
        const val CATEGORY_NEWS = "News"
        const val CATEGORY_EVENTS = "Events"
        const val CATEGORY_SOCIAL = "Comments"
        const val CATEGORY_GENERAL = "General"
        /**
         * These fixed ids replace whatever id the message carried, so every regular news
         * notification gets 2, every breaking one 4 and every event 3.
         */
        private const val NEWS_NOTIFICATION_ID = 2
        private const val BREAKING_NEWS_NOTIFICATION_ID = 4
        private const val EVENT_NOTIFICATION_ID = 3

        @JvmStatic
        fun convert(notification: HamroNotification): SavedNotification {
            // The stored image is bigImage when it is non-empty, otherwise image. A new push id is
            // generated on each call, so converting the same notification twice gives two
            // different ids.
            val savedNotification = SavedNotification(
                FirebasePushIdGenerator.generatePushId(),
                notification.time,
                notification.title,
                notification.summary,
                if (TextUtils.isEmpty(notification.bigImage)) notification.image else notification.bigImage,
                notification.intent,
                notification.deeplink,
                notification.category,
                false
            )
            return savedNotification
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HamroNotification> = Creator()

        /**
         * Reads each field from the message map. Missing or malformed values get defaults rather
         * than errors: title "Norvofen", time -1, the primary color, expiration Long.MAX_VALUE,
         * the general channel, and category General.
         */
        @JvmStatic
        fun create(context: Context, message: Map<String, String>): HamroNotification {
            val notification = HamroNotification()

            notification.title = LanguageUtility.getLocalizedString(message["title"])
            notification.summary = LanguageUtility.getLocalizedString(
                message["description"]
            )
            notification.description = LanguageUtility.getLocalizedString(message["detailMsg"])
            // The tracker is taken before the "Norvofen" default is applied. With no trackerId and
            // no title, it becomes the empty string, not "Norvofen".
            notification.tracker = if (message["trackerId"] != null) message["trackerId"] else (notification.title ?: "")

            try {
                // For example, "42" gives 42 and "abc" gives "abc".hashCode(). A missing id
                // throws, the let in the catch is skipped, and id stays 0.
                notification.id = message["id"]?.toInt() ?: "id".toInt()//when id is null "id".toInt() will throw NumberFormatException
            } catch (ignored: NumberFormatException) {
                message["id"]?.let {
                    notification.id = it.hashCode()
                }
            }

            if (TextUtils.isEmpty(notification.title)) {
                notification.title = "Norvofen"
            }
            // title is non-null here because TextUtils.isEmpty is true for null, so the default
            // above always replaces it.
            notification.key = notification.title!!.hashCode().toString()
            try {
                // A missing key makes "time".toLong() throw, so both a missing and a non-numeric
                // time end up as -1.
                notification.time = message["time"]?.toLong() ?: "time".toLong()
            } catch (ignored: NumberFormatException) {
                notification.time = -1
            }
            try {
                // Any failure, including a missing or unrecognised color string, falls back to the
                // app's primary color.
                notification.color = Color.parseColor(message["color"])
            } catch (ignored: Exception) {
                notification.color = ContextCompat.getColor(context, R.color.colorPrimary)
            }
            notification.icon = R.drawable.ic_notification_white
            notification.intent = message["intent"]
            // When deeplink is null or empty, the intent value is reused, so a message with only
            // "intent" fills both fields.
            notification.deeplink =
                if (message["deeplink"].isNullOrEmpty())
                    notification.intent
                else
                    message["deeplink"]
            notification.metadata = message["metadata"]
            try {
                // A missing or non-numeric expiration becomes the largest possible Long value.
                notification.expiration = message["expiration"]?.toLong() ?: "expiration".toLong()
            } catch (ignored: NumberFormatException) {
                notification.expiration = Long.MAX_VALUE
            }
            notification.image = message[IMAGE_URL]
            notification.bigImage = message[BIG_PICTURE_URL]
            notification.channel = message["channel"].let { if (it.isNullOrEmpty()) context.getString(R.string.notification_channel_general_id) else it }
            // String.toBoolean is true only for "true" in any letter case, and
            // "silent".toBoolean() is false, so a missing key means not silent.
            notification.isSilent = message["silent"]?.toBoolean() ?: "silent".toBoolean()
            notification.category =
                if (message["category"].isNullOrEmpty()) CATEGORY_GENERAL else message["category"]

            return notification
        }

        private fun createDefaultNotification(
            context: Context,
            extras: Map<String, String>?
        ): HamroNotification {
            // A null map is replaced by an empty one, so every field takes its default from
            // create.
            return create(context, if (extras != null) extras else HashMap<String, String>())
        }

        private fun createNewsNotification(
            context: Context,
            extras: Map<String, String>?
        ): HamroNotification? {
            var channel: String
            val notification =
                HamroNotification.createDefaultNotification(context, extras)
            // Only a value equal to "true", ignoring case, marks breaking news; an absent key or
            // any other text counts as regular news.
            val isBreakingNews = if(extras?.get("isBreakingNews") != null) extras?.get("isBreakingNews")!!.toBoolean() else false
            if (isBreakingNews) {
                notification.id = BREAKING_NEWS_NOTIFICATION_ID
                channel = context.getString(R.string.notification_channel_breaking_news_id)
            } else {
                notification.id = NEWS_NOTIFICATION_ID
                channel = context.getString(R.string.notification_channel_news_id)
            }
            notification.category = CATEGORY_NEWS
            notification.channel = channel
            // Breaking news skips both user setting checks, so it is always returned with the
            // message's silent flag.
            if (!isBreakingNews) { // show if is a regular news notification
                // A regular news notification yields null when news notifications are turned off,
                // and fromAction passes that null on.
                if (!MyApplication.getInstance().userSettings?.isNewsNotificationEnabled!!) {
                    return null
                }
                // With news sound turned off, the notification is forced silent whatever the
                // message said.
                if (!MyApplication.getInstance().userSettings?.isNewsSoundEnabled!!) {
                    notification.isSilent = true
                }
            }

            return notification
        }

        private fun createEventNotification(
            context: Context,
            extras: Map<String, String>?
        ): HamroNotification? {
            val notification =
                HamroNotification.createDefaultNotification(context, extras)
            // The default notification is already built at this point, but it is discarded and
            // null is returned when event notifications are turned off.
            if (!MyApplication.getInstance().userSettings?.isEventsNotificationEnabled!!) {
                return null
            }

            notification.id = EVENT_NOTIFICATION_ID
            notification.category = CATEGORY_EVENTS
            notification.channel = context.getString(R.string.notification_channel_events_id)
            return notification
        }

        private fun createSocialNotification(
            context: Context,
            extras: Map<String, String>?
        ): HamroNotification? {
            val notification =
                HamroNotification.createDefaultNotification(context, extras)
            notification.channel = context.getString(R.string.notification_channel_social_layer_id)
            // The category is set from the social channel name string resource, not from
            // CATEGORY_SOCIAL.
            notification.category = context.getString(R.string.notification_channel_social_layer_name)
            return notification
        }

        @JvmStatic
        fun fromAction(context: Context, action: String?, data: Map<String, String>): HamroNotification? {
            // "community-action" and "social-action" both map to the social variant. Only the news
            // and event variants can return null.
            when (action) {
                "community-action" -> return createSocialNotification(context, data)
                "news" -> return createNewsNotification(context, data)
                "event" -> return createEventNotification(context, data)
                "social-action" -> return createSocialNotification(context, data)
            }
            // A null or unrecognised action falls through to the default notification, which is
            // never null.
            return createDefaultNotification(context, data)
        }
    }
}
