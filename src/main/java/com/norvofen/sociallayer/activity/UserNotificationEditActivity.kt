/*
 * Screen with one toggle row that subscribes or unsubscribes the signed-in user from
 * notifications. Tapping the row sends the request opposite to the shared
 * SocialLayer.isSubscriptionAvailable flag and shows progress. Two completion listeners then run:
 * the first flips the shared flag on success, and the second is bound to this activity and redraws
 * the row from the flag.
 */
package com.norvofen.sociallayer.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.LanguageTranslationHelper
import com.norvofen.sociallayer.SocialLayer

class UserNotificationEditActivity : StyledActivity() {

    private lateinit var toggleNotification:ToggleSettingSet
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_profile_edit)
        val toolbar = findViewById <Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        setTitle(LanguageTranslationHelper.getTranslatedString(this,R.string.pref_social_notification_key))

        val toggleItem = findViewById<View>(R.id.toggle_notification)
        toggleNotification = ToggleSettingSet(
            toggleItem,
            getString(R.string.label_notification),
            getString(R.string.pref_description_social_notification_on),
            getString(R.string.pref_description_social_notification_off),
            SocialLayer.isSubscriptionAvailable,View.OnClickListener {
                // The flag is read once, so the choice of request and the later success flip use
                // the same value even if the flag changes while the request runs.
                val isNotificationOnBefore = SocialLayer.isSubscriptionAvailable

                // If subscriptionHandler is null, task is null and neither completion listener
                // below is added.
                val task =
                    if (isNotificationOnBefore) {
                        SocialLayer.subscriptionHandler?.unsubscribe(EverestBackendAuth.getInstance().currentUser?.uid)
                    } else {
                        SocialLayer.subscriptionHandler?.subscribe(EverestBackendAuth.getInstance().currentUser?.uid)
                    }
                toggleNotification.showProgress()
                // The flag is flipped only when the request succeeds, and this
                // listener is not tied to the activity. The stored state therefore updates even if
                // the screen is gone.
                task?.addOnCompleteListener {
                    if (it.isSuccessful) {
                        SocialLayer.isSubscriptionAvailable = !isNotificationOnBefore
                    }
                }

                // The activity-scoped overload removes this listener when the activity stops. The
                // row is redrawn from the flag on both success and failure. For example, a failed
                // unsubscribe leaves the flag true, so the switch returns to on with the on
                // description.
                task?.addOnCompleteListener(this) {
                    toggleNotification.updateState(SocialLayer.isSubscriptionAvailable)
                }
            }
            )

    }


    /**
     * The toolbar's up button closes this screen; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == android.R.id.home) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
