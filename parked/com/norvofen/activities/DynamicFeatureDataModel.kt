/*
 * Keeps a resolver and session id in a ViewModel scoped to the given activity, and get returns the
 * same instance for that activity.
 */
package com.norvofen.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DynamicFeatureDataModel : ViewModel() {
    /**
     * This must be assigned before it is read, or lateinit throws.
     */
    lateinit var resolver: ModuleResolver
    var sessionId: Int = -1

    companion object {
        fun get(parent: AppCompatActivity): DynamicFeatureDataModel {
            return ViewModelProvider(parent).get(DynamicFeatureDataModel::class.java)
        }
    }
}
