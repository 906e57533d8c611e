package com.norvofen.activities

import com.norvofen.miniapp.activity.MiniAppBrowserAdActivity

/**
 * The browser of the app's own hosted pages (HWSMainActivity's home): a mini app browser with its
 * full-screen ad, whose subclasses give the page's URL.
 */
open class AudioMiniAppBrowserActivity : MiniAppBrowserAdActivity()
