package com.talvotra.network.model.calllog

/**
 * Call logs sent to the server to sync them.
 */
class CallLogsPostRequest {
    var callLogs: MutableList<CallLogDataItem> = ArrayList()
}
