package com.norvofen.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Opens the deep link that a dynamic link stands for, in this app, once the app is new enough for
 * it. The task answers whether the link was one (an update prompt counts as handled).
 */
class DynamicLinkHandler(private val activity: Activity) {

    fun handle(uri: Uri): Task<Boolean> {
        val result = TaskCompletionSource<Boolean>()
        DeeplinkAppUpdateHandler.handle(activity, uri) { status ->
            if (status != DeeplinkAppUpdateHandler.DeeplinkStatus.NOT_NEEDED) {
                result.setResult(true)
                return@handle
            }
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri).addOnCompleteListener { task ->
                val link = if (task.isSuccessful) task.result?.link else null
                if (link != null) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, link).setPackage(activity.packageName))
                }
                result.setResult(link != null)
            }
        }
        return result.task
    }
}
