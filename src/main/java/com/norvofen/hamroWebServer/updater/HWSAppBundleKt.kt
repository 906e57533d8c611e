/*
 * Maps AppBundle messages onto HWSAppBundle and stamps each with the given host; createdAt and
 * updatedAt become publishedDate and updatedDate, while isAsset and isActive stay false.
 */
@file:JvmName("HWSAppBundleKt")

package com.norvofen.hamroWebServer.updater

import com.norvofen.grpc.app.AppBundle
import com.norvofen.grpc.app.AppBundleList

fun AppBundle.toModel(host: String): HWSAppBundle {
    return HWSAppBundle(
        bundleId = bundleId,
        appId = appId,
        bundleDownloadUrl = bundleDownloadUrl,
        version = version,
        publishedDate = createdAt,
        updatedDate = updatedAt,
        isDefault = isDefault,
        host = host
    )
}

fun AppBundleList.toModel(host: String): List<HWSAppBundle> {
    return appBundlesList.map { it.toModel(host) }
}
