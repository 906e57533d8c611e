/*
 * Card provider constructed with key "gt", named by joining remoteKey and NAME.
 */
package com.norvofen.now

class GaliTaliCardProvider : RemoteOptionsCardProvider("gt") {
    override fun getName(): String = "${remoteKey}_$NAME"
}
