/*
 * Holds the notification library's shared objects behind lazily created properties, all built from
 * the application context. Callers register listeners here. NotificationUtils and BannerUtils
 * reach listenerStore through this object, and enablePolling hands off to the polling service.
 */
package com.norvofen.library.lightspeed.notification

import android.content.Context
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.notification.db.NotificationDatabase
import com.norvofen.library.lightspeed.notification.image.ImageLoader
import com.norvofen.library.lightspeed.notification.interaction.NotificationListenerStore
import com.norvofen.library.lightspeed.notification.interaction.OnNotificationInteractionListener
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.polling.NotificationFetchService
import com.norvofen.library.lightspeed.notification.polling.NotificationPollingService
import com.norvofen.library.lightspeed.notification.scheduler.NotificationScheduler

/**
 * Entry point of the notification library: its shared repository, polling, image loading and the
 * listeners told when a notification is shown, opened or dismissed.
 */
object Notifications {
    /**
     * Read from HamroApplicationBase on every access, so the application instance must exist
     * before any lazy property below is first used.
     */
    private val context: Context
        get() = HamroApplicationBase.getInstance().applicationContext

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build a single repository
     * on the shared database singleton.
     */
    val notificationRepository: NotificationPersistenceRepository by lazy {
        NotificationPersistenceRepository(NotificationDatabase.getInstance(context).notificationStore)
    }

    internal val pollingService: NotificationPollingService by lazy {
        NotificationPollingService(NotificationScheduler(), NotificationFetchService(context))
    }

    val imageLoader: ImageLoader by lazy { ImageLoader() }

    /**
     * Created eagerly, so adding listeners doesn't open the database.
     */
    internal val listenerStore = NotificationListenerStore()

    @JvmStatic
    fun addListener(listener: OnNotificationInteractionListener) {
        listenerStore.addListener(listener)
    }

    /** Starts polling for notifications every two hours while online. */
    @JvmStatic
    fun enablePolling(context: Context) {
        // The caller's context goes to enable, while the fetch service was built with the
        // application context.
        pollingService.enable(context)
    }

    internal fun addPollingLog(message: String) {
        // Utils.log tags each line with the simple class name, so these lines appear under
        // "Notifications".
        Utils.log(this, message)
    }
}
