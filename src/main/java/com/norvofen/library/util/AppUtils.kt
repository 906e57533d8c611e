/*
 * Opens an app's store listing by first trying a market URI, then falling back to the https web
 * listing when no activity handles it, and showing a toast if nothing opens the web page either.
 */
package com.norvofen.library.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object AppUtils {
    fun openPlayStoreForApp(
        packageName: String,
        context: Context,
        params: String? = null
    ) {
        try {
            var builder = StringBuilder("market://details?id=").append(packageName)
            if (params != null) {
                builder.append(params)
            }
            val uri = Uri.parse(builder.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK lets this start from a non-Activity context such as the application
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (e: ActivityNotFoundException) {
            val builder = StringBuilder("https://play.google.com/store/apps/details?id=")
                .append(packageName)
            if (params != null) {
                builder.append(params)
            }
            val uri = Uri.parse(builder.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, " You don't have any browser to open web page", Toast.LENGTH_SHORT).show()
            }

        }
    }
}
