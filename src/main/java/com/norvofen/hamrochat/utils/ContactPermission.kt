/*
 * Extends PermissionAPI with a callback-based contact permission check and a required-permission
 * dialog.
 */
package com.norvofen.hamrochat.utils

import com.norvofen.jyotish_consult.listener.PermissionAPI

interface ContactPermission : PermissionAPI {
    fun checkPermission(callBack: CallBackContactPermission)
    fun openPermissionRequiredDialog()
}
