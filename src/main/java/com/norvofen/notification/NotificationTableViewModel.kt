/*
 * Declares a ViewModel that holds no state and adds no behaviour.
 */
package com.norvofen.notification

import androidx.lifecycle.ViewModel

class NotificationTableViewModel: ViewModel() {

}
