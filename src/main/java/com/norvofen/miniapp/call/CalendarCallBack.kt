/*
 * Callback handed a possibly null call parameter plus a browser activity.
 */
package com.norvofen.miniapp.call

import com.norvofen.miniapp.activity.MiniAppBrowserActivity

import java.io.Serializable

interface CalendarCallBack : Serializable {
    fun onCallRequest(parameter: CallParameter?, activity: MiniAppBrowserActivity)
}
