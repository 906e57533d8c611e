/*
 * Callbacks to open a mini app's detail or change its pinned state.
 */
package com.norvofen.miniapp.activity

import com.norvofen.miniapp.MiniApp

interface MiniAppListener {
    fun showMiniAppDetail(miniApp: MiniApp)
    fun alterMiniApp(isPinned: Boolean, miniAppId: MiniApp)
}
