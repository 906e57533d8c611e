/*
 * Fetches notifications from the remote service. fetchNotifications switches to an IO thread and
 * sends the last signature through the NotificationServiceGrpc blocking stub, on one lazily built
 * channel that all instances share. It parses each returned JSON string into a
 * PersistentNotification, fills defaults for missing fields, and returns the list with the
 * response's signature.
 */
package com.norvofen.library.lightspeed.notification.grpc

import android.text.TextUtils
import com.norvofen.library.lightspeed.json.GsonFactory.toObject
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification
import com.norvofen.library.lightspeed.notification.polling.NotificationFetchService
import io.grpc.ManagedChannel
import com.norvofen.library.util.GrpcChannels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Client of the notification service, reached at the system property
 * "lightspeed.notification.target" (host:port) when set, in plaintext when
 * "lightspeed.notification.plaintext" is "true"; otherwise at DEFAULT_TARGET.
 */
internal class NotificationGrpcService {

    suspend fun fetchNotifications(lastFetchedSignature: String?): NotificationFetchService.NotificationFetchResult =
        withContext(Dispatchers.IO) {
            // A null signature is sent as the empty string, and an empty signature in the response
            // comes back as null, so the result never holds an empty one.
            val request = FetchNotificationsRequest.newBuilder()
                .setSignature(lastFetchedSignature ?: "")
                .build()
            // A blocking call, hence the IO dispatcher; the exception of a failed call propagates
            // to the caller.
            val response = NotificationServiceGrpc.newBlockingStub(channel).fetchNotifications(request)
            NotificationFetchService.NotificationFetchResult(
                response.notificationsList.map { json ->
                    json.toObject(PersistentNotification::class.java).apply {
                        // fields the payload leaves out get the values a new notification has
                        if (status == null) status = NotificationStatus.NONE
                        if (timestamp == 0L) timestamp = System.currentTimeMillis()
                        // Runs after the timestamp default, so a notification missing both gets
                        // the same current time in each; one with timestamp 5000 and no created
                        // gets created 5000.
                        if (created == 0L) created = timestamp
                    }
                },
                response.signature.takeUnless { TextUtils.isEmpty(it) }
            )
        }

    companion object {
        const val DEFAULT_TARGET = "lightspeed-api.example:443"

        private val channel: ManagedChannel by lazy { GrpcChannels.buildManaged("lightspeed.notification", DEFAULT_TARGET) }
    }
}
