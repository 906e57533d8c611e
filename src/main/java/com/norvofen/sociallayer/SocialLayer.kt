/*
 * Holds the social layer's process-wide settings as a singleton: optional handlers for post URIs,
 * deeplinks, post-login tasks, subscriptions and translation, plus the Application and login
 * config. init must run first, since it starts Firebase, EverestDB and the database service and
 * sets application. isSubscriptionAvailable and the subscriptionHandler setter both read
 * application. handlePostUri and handleDeeplink forward to whichever handler is installed and
 * return false when none is.
 */
package com.norvofen.sociallayer

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.LanguageTranslator
import com.norvofen.everestdb.SocialDatabaseService
import com.norvofen.everestdb.SocialLayerPreferences
import com.norvofen.everestdb.SocialSubscriptionHandler
import com.norvofen.sociallayer.listeners.PostLoginTaskProvider

object SocialLayer {

    @JvmStatic
    var uriHandler: PostUriHandler? = null
    @JvmStatic
    var deeplinkProcessor: DeeplinkProcessor? = null
    @JvmStatic
    var postLoginTaskProvider: PostLoginTaskProvider? = null
    @JvmStatic
    var subscriptionHandler: SocialSubscriptionHandler? = null
        set(value) {
            // Assigning a handler at once subscribes or unsubscribes it for the current user id
            // (null when nobody is signed in), based on the stored flag. Because that flag reads
            // application, assigning before init throws.
            field = value
            if (isSubscriptionAvailable) {
                field?.subscribe(EverestBackendAuth.getInstance().currentUser?.uid)
            } else {
                field?.unsubscribe(EverestBackendAuth.getInstance().currentUser?.uid)
            }
        }
    /**
     * Stored in SocialLayerPreferences under is-subscription-available and read as true when the
     * key was never written. Setting it does not call subscribe or unsubscribe on
     * subscriptionHandler.
     */
    @JvmStatic
    var isSubscriptionAvailable: Boolean
        get() = SocialLayerPreferences.getPreferences(application).getBoolean("is-subscription-available", true)
        set(value) {
            SocialLayerPreferences.getPreferences(application).edit().putBoolean("is-subscription-available", value).apply()
        }

    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    var languageTranslator: LanguageTranslator? = null

    @JvmStatic
    lateinit var application: Application
        private set

    @JvmStatic
    lateinit var loginConfig: SocialLoginConfig
        private set

    /**
     * Returns the installed handler's result, or false when uriHandler is null.
     */
    fun handlePostUri(context: Context, uri: Uri): Boolean {
        uriHandler?.let {
            return it.handle(context, uri)
        }
        return false
    }

    private fun initSdks(application: Application) {
        // Firebase is initialized before EverestDB and the database service start. application is
        // assigned last, so if an earlier step throws, properties that read application stay
        // unusable.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        FirebaseApp.initializeApp(application)
        EverestDB.initialize(application)
        SocialDatabaseService.getInstance().start()
        // Each init replaces any processor installed earlier with the default one.
        deeplinkProcessor = DefaultDeeplinkProcessor()
        this.application = application
    }

    fun init(app: Application, config: SocialLoginConfig) {
        initSdks(app)
        loginConfig = config
    }

    fun handleDeeplink(context: Context, deeplink: Uri): Boolean {
        deeplinkProcessor?.let {
            return it.process(context, deeplink)
        }
        return false
    }
}
