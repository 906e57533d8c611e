/*
 * Builder contract: set the Application, then build a DaggerSdkComponent.
 */
package com.talvotra.di.components

import android.app.Application

interface SdkComponent {

    interface Builder {
        fun setApplication(application: Application): Builder
        fun build(): DaggerSdkComponent
    }
}
