/*
 * Keeps one Room database per process, created on the first getInstance call. It hands out one
 * NotificationStore per database object.
 */
package com.norvofen.library.lightspeed.notification.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification;

/**
 * The notification database; its table is reached through NotificationStore_Impl.
 */
@Database(entities = {PersistentNotification.class}, version = 1, exportSchema = false)
@TypeConverters(PersistentNotificationConverters.class)
public abstract class NotificationDatabase extends RoomDatabase {
    // volatile so that the double-checked lock in getInstance publishes a fully built instance.
    private static volatile NotificationDatabase instance;
    private NotificationStore store;

    public static NotificationDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationDatabase.class) {
                if (instance == null) {
                    // When the version changes without a migration, fallbackToDestructiveMigration
                    // drops and recreates the tables, losing stored notifications. The application
                    // context keeps the singleton from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), NotificationDatabase.class, "lightspeed_notifications.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // synchronized so that concurrent first callers share one store.
    public synchronized NotificationStore getNotificationStore() {
        if (store == null) {
            store = new NotificationStore_Impl(this);
        }
        return store;
    }
}
