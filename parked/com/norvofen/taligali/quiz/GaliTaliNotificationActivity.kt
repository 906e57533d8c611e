/*
 * Shows a settings screen with two toggles, one for quiz notifications and one for quiz chat
 * notifications. Each toggle is read from preferences in onCreate and flipped by its own click
 * callback. The quiz callback saves the new value, updates the view, and subscribes to or
 * unsubscribes from the "quiz" messaging topic. The chat callback only saves the value and updates
 * the view. The companion startActivity opens the screen and logs a screen view tagged with the
 * caller's medium, and the toolbar's home button acts as back.
 */
package com.norvofen.taligali.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.Task
import com.norvofen.CloudMessagingSubscriptionManager
import com.norvofen.R
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.view.ToggleSettingSet

class GaliTaliNotificationActivity : AdAwareActivity() {

    private lateinit var toggleQuizSet: ToggleSettingSet
    private lateinit var toggleChatSet: ToggleSettingSet

    /**
     * These fields mirror the stored preferences, so each click callback can flip from the current
     * state without reading preferences again.
     */
    private var prefQuiz = false
    private var prefQuizChat = true

    private fun setUpToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar?
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        // The home arrow enabled here is handled in onOptionsItemSelected as a back press.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_notification)
        setUpToolbar()

        val preference = HamroPreferenceManager(this@GaliTaliNotificationActivity)

        prefQuiz = preference.getBooleanValue("gt_pref_quiz")
        toggleQuizSet = ToggleSettingSet(
            findViewById(R.id.toggleQuiz),
            LanguageUtility.getLocalizedString(this, R.string.quiz_notification_title),
            LanguageUtility.getLocalizedString(this, R.string.quiz_notification_desc),
            prefQuiz,
            {
                // The field is flipped first, so the saved value, the checked state and the topic
                // subscription all use the same new value.
                prefQuiz = !prefQuiz
                preference.saveValue("gt_pref_quiz", prefQuiz)
                toggleQuizSet.setChecked(prefQuiz)
                evaluateTopicSubscription("quiz", prefQuiz)
            }
        )

        // Unlike the quiz key, true is passed as the fallback, so the chat toggle starts checked
        // when nothing is stored.
        prefQuizChat = preference.getBooleanValue("gt_pref_quiz_chat", true)
        toggleChatSet = ToggleSettingSet(
            findViewById(R.id.toggleChat),
            LanguageUtility.getLocalizedString(this, R.string.quiz_chat_notification_title),
            LanguageUtility.getLocalizedString(this, R.string.quiz_chat_notification_desc),
            prefQuizChat,
            {
                prefQuizChat = !prefQuizChat
                preference.saveValue("gt_pref_quiz_chat", prefQuizChat)
                toggleChatSet.setChecked(prefQuizChat)
            }
        )
    }

    /**
     * Chooses subscribe or unsubscribe on the shared manager from the flag and returns that
     * manager's Task.
     */
    private fun evaluateTopicSubscription(topic: String, shouldSubscribe: Boolean): Task<Boolean?> {
        return if (shouldSubscribe) {
            CloudMessagingSubscriptionManager.getInstance().subscribe(
                topic
            )
        } else {
            CloudMessagingSubscriptionManager.getInstance().unsubscribe(
                topic
            )
        }
    }

    public override fun getDarkTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Dark
    }

    public override fun getLightTheme(): Int {
        return R.style.Theme_HPv2_UserStory_Light
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        val TAG: String = GaliTaliNotificationActivity::class.java.simpleName

        /**
         * medium goes only to the analytics event; the intent carries no extras.
         */
        fun startActivity(context: Context, medium: String) {
            val intent = Intent(context, GaliTaliNotificationActivity::class.java)
            context.startActivity(intent)
            Analytics.sendScreenViewEvent("quiz_notification", null, medium)
        }
    }
}
