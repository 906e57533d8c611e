/*
 * Shows a long toast saying there was no response, naming whatever the outgoing call info lookup
 * returns.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CallActivity.showNoResponseToast() {

    val nameToast =
        Toast.makeText(
            this,
            "No response from ${withContext(Dispatchers.IO) { loadOutgoingCallInfo() }}",
            Toast.LENGTH_LONG
        )
    nameToast.show()

}
