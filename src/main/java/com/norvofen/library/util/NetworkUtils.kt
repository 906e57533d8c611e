/*
 * Runs work according to connectivity. withNetworkState lets the caller register callbacks on a
 * fresh NetworkAwareRequest, then checks Utility.isNetworkConnected. It runs the available
 * callback when connected, or otherwise shows a dialog offering cancel or retry.
 */
package com.norvofen.library.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

object NetworkUtils {

    fun Context.withNetworkState(request: (NetworkAwareRequest) -> Unit) {
        val networkRequest = NetworkAwareRequest()
        // The request lambda must run before the check so the callbacks are registered, and a
        // callback left null simply does nothing.
        request(networkRequest)
        if (Utility.isNetworkConnected(this)) {
            networkRequest.availability?.invoke()
        } else {
            // Because the dialog is not cancelable, back presses and outside taps don't close it,
            // so only the cancel and retry buttons do.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                .setTitle("No Internet Connection")
                .setMessage("Please connect to a network to continue")
                .setNegativeButton("cancel") { dialog, which ->
                    networkRequest.unavailability?.invoke()
                }
                .setPositiveButton("retry") { dialog, which ->
                    // Re-runs the whole check with the original request
                    this@withNetworkState.withNetworkState(request)
                }.setCancelable(false)
            builder.show()

        }
    }


    /**
     * Registers only the available callback, so cancel does nothing offline and the result of task
     * is discarded.
     */
    fun <T> AppCompatActivity.withNetwork(task: () -> T) {
        val request = { request: NetworkAwareRequest ->
            request.whenAvailable {
                task();
            }
        }
        this.withNetworkState(request)
    }
}
