/*
 * Holds the first-load flag and error message kept across configuration changes.
 */
package com.norvofen.activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class GamezopViewModel(val app : Application) : AndroidViewModel(app) {
    var isFirstTime = true
    var errorMessage:String = ""

}
