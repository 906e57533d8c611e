/*
 * Gives Room column forms: string maps as JSON text, and the two enums as their constant names.
 * Null passes through as null in both directions.
 */
package com.norvofen.library.lightspeed.notification.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.norvofen.library.lightspeed.json.GsonFactory.toJson
import com.norvofen.library.lightspeed.json.GsonFactory.toObject
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus
import com.norvofen.library.lightspeed.notification.persistence.NotificationType

/** Column forms of PersistentNotification's maps (JSON) and enums (their names). */
class PersistentNotificationConverters {
    @TypeConverter
    fun mapToJson(map: Map<String, String>?): String? = map?.toJson()

    /**
     * The anonymous TypeToken subclass keeps Map<String, String> at runtime, which a plain class
     * literal would erase.
     */
    @TypeConverter
    fun jsonToMap(json: String?): Map<String, String>? =
        json?.toObject(object : TypeToken<Map<String, String>>() {}.type)

    @TypeConverter
    fun typeToString(type: NotificationType?): String? = type?.name

    /**
     * valueOf throws IllegalArgumentException when a stored name matches no constant, for example
     * after a constant is renamed.
     */
    @TypeConverter
    fun stringToType(name: String?): NotificationType? = name?.let { NotificationType.valueOf(it) }

    @TypeConverter
    fun statusToString(status: NotificationStatus?): String? = status?.name

    @TypeConverter
    fun stringToStatus(name: String?): NotificationStatus? = name?.let { NotificationStatus.valueOf(it) }
}
