/*
 * Wraps a gRPC notification client so polling code can fetch notifications newer than a stored
 * signature. It returns the items together with the signature to store for the next fetch.
 */
package com.norvofen.library.lightspeed.notification.polling

import android.content.Context
import com.norvofen.library.lightspeed.notification.grpc.NotificationGrpcService
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

internal class NotificationFetchService(val context: Context) {
  val grpc = NotificationGrpcService()

  /**
   * A null signature leaves the previously stored signature in place.
   */
  internal data class NotificationFetchResult(
    val notifications: List<PersistentNotification>,
    val signature: String?
  )

  suspend fun fetchNotifications(
    context: Context,
    lastFetchedSignature: String?
  ): NotificationFetchResult {
    return grpc.fetchNotifications(lastFetchedSignature)
  }
}
