/*
 * Publishes three dynamic launcher shortcuts through ShortcutManagerCompat. Each private builder
 * makes a ShortcutInfoCompat with a fixed id, labels, a drawable icon and an ACTION_VIEW intent,
 * then pushes it. pushDynamicShortcut updates a shortcut that already has the same id, so repeated
 * createShortcuts calls refresh the shortcuts rather than add copies. createShortcuts is the only
 * public entry and pushes the shortcuts in a fixed order.
 */
package com.norvofen.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.norvofen.library.miniapp.MiniAppStarter

object ShortcutsHelper {
    private fun createCalendarShortcut(context: Context) {
        // The id is what lets a later push replace this shortcut. FLAG_ACTIVITY_CLEAR_TOP makes a
        // running instance of the target activity come to the front, with the activities above it
        // closed.
        val shortcutInfo = ShortcutInfoCompat.Builder(context, "shortcut_calendar")
            .setShortLabel("Calendar")
            .setLongLabel("Acme Calendar")
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_norvofen))
            .setIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/calendar"))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            )
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
    }

    private fun createPayShortcut(context: Context) {
        // Unlike the other two shortcuts, this intent takes its URI from MiniAppStarter and adds
        // no CLEAR_TOP flag.
        val shortcutInfo = ShortcutInfoCompat.Builder(context, "shortcut_hamro_pay")
            .setShortLabel("Acme Wallet")
            .setLongLabel("Acme Wallet")
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_hamro_pay))
            .setIntent(
                Intent(Intent.ACTION_VIEW, MiniAppStarter.payUri),
            )
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
    }

    private fun createQrCodeShortcut(context: Context) {
        val shortcutInfo = ShortcutInfoCompat.Builder(context, "shortcut_qr_code_scanner")
            .setShortLabel("QR Code Scanner")
            .setLongLabel("QR Code Scanner")
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_qr_code))
            .setIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/qrcode"))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
            )
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
    }

    @JvmStatic
    fun createShortcuts(context: Context) {
        createPayShortcut(context)
        createQrCodeShortcut(context)
        createCalendarShortcut(context)
    }
}
