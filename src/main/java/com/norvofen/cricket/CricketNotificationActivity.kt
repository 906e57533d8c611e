/*
 * Shows a settings screen for one season's cricket alerts, with three switches: highlights, match
 * start and results. Each switch's click listener flips a boolean field, saves it under a key from
 * the season's notificationUtils, and redraws the switch. It then subscribes to or unsubscribes
 * from a cloud messaging topic (highlights, results), or calls initNotification/clearNotification
 * (match). Switching a toggle on also saves true under NOTIFICATION_CRICKET_NOTIFICATION, and no
 * path here sets that key back to false. Stored values are read in onCreate before the switches
 * are built, so each switch opens showing its saved state.
 */
package com.norvofen.cricket

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.google.android.gms.tasks.Task
import com.norvofen.CloudMessagingSubscriptionManager
import com.norvofen.R
import com.norvofen.databinding.ActivityCricketNotificationSettingsBinding
import com.norvofen.library.ActiveTheme
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.NotificationPermissionHelper
import com.norvofen.library.util.NotificationPermissionHelper.NotificationPermissionType

class CricketNotificationActivity : ActiveThemeAwareActivity() {

    /**
     * Read lazily on first use, which happens in onCreate through utils; the !! throws if the
     * launching intent has no "season" extra.
     */
    val season: String by lazy {
        intent.getStringExtra("season")!!
    }
    /**
     * A custom getter, so CricketLeagueFactory.get(season) runs again on every access instead of
     * being stored in a field.
     */
    val utils: CricketUtils
        get() = CricketLeagueFactory.get(season)
    /**
     * These three flags mirror the stored preferences; the click listeners capture and change
     * them, so they always hold the latest choice.
     */
    private var isHighlight = false
    private var isMatch = false
    private var isResult = false
    private lateinit var binding: ActivityCricketNotificationSettingsBinding
    private lateinit var toggleHighlight: ToggleSettingSet
    private lateinit var toggleMatch: ToggleSettingSet
    private lateinit var toggleResult: ToggleSettingSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme comes before the layout is inflated so the inflated views pick up the light or
        // dark cricket theme.
        if (ActiveTheme.getInstance().isDark) {
            setTheme(R.style.Theme_HPv2_Cricket_Dark)
        } else {
            setTheme(R.style.Theme_HPv2_Cricket_Light)
        }
        binding = ActivityCricketNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Assigning title calls the setTitle override below, which writes into binding, so binding
        // must already be set at this point.
        title = LanguageUtility.getLocalizedString(
                this,
                R.string.pref_social_notification_key
            )

        // This one preferences instance is captured by all three listeners, so every write goes
        // through it.
        val preferences = HamroPreferenceManager(this)
        // A key that has never been saved reads as false, so a first visit shows all three
        // switches off.
        isHighlight = preferences.getBooleanValue(
            utils.notificationUtils.NOTIFICATION_HIGHLIGHT_ENABLED, false
        )
        isMatch = preferences.getBooleanValue(
            utils.notificationUtils.NOTIFICATION_MATCH_ENABLED, false
        )
        isResult = preferences.getBooleanValue(
            utils.notificationUtils.NOTIFICATION_RESULTS_ENABLED,
            false
        )

        toggleHighlight = ToggleSettingSet(
            binding.toggleHighlight.root,
            "Highlights",
            "Receive notifications for game highlights",
            isHighlight,
            View.OnClickListener {
                // The flag is flipped first so that the save, the switch redraw and the topic call
                // all use the new state; for example, stored false becomes true, the switch is
                // checked and the topic is subscribed.
                isHighlight = !isHighlight
                preferences.saveValue(
                    utils.notificationUtils.NOTIFICATION_HIGHLIGHT_ENABLED,
                    isHighlight
                )
                // toggleHighlight is only assigned after this constructor returns; a click can
                // only arrive after that, so the field is set by then.
                toggleHighlight.setChecked(isHighlight)
                evaluateTopicSubscription(
                    utils.notificationUtils.SUBSCRIPTION_TOPIC_HIGHLIGHT,
                    isHighlight
                )
                // Only turning alerts on touches the master key; turning them off leaves it
                // unchanged.
                if (isHighlight) {
                    preferences.saveValue(
                        utils.notificationUtils
                            .NOTIFICATION_CRICKET_NOTIFICATION,
                        true
                    )
                }
            }
        )
        toggleMatch = ToggleSettingSet(
            binding.toggleStart.root,
            "Match",
            "Receive notifications when a game is about to start",
            isMatch,
            View.OnClickListener {
                // Only enabling goes through the permission check; disabling takes the else branch
                // with no check.
                if (!isMatch) {
                    val channelID = getString(R.string.notification_channel_cricket_id)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Match alerts are only enabled once every needed permission is granted
                        val permissionType =
                            NotificationPermissionHelper.checkNotificationPermissionWithAlarm(this, channelID)

                        when (permissionType) {
                            NotificationPermissionType.GRANTED -> {
                                // isMatch is false on this path, so flipping it always turns it
                                // on.
                                isMatch = !isMatch
                                preferences.saveValue(
                                    utils.notificationUtils
                                        .NOTIFICATION_MATCH_ENABLED,
                                    isMatch
                                )
                                toggleMatch.setChecked(isMatch)
                                // Runs after isMatch is set to true, so enableMatchSubscription
                                // takes its initNotification branch.
                                enableMatchSubscription()
                                preferences.saveValue(
                                    utils.notificationUtils
                                        .NOTIFICATION_CRICKET_NOTIFICATION,
                                    true
                                )
                            }
                            NotificationPermissionType.NEED_ALARM_PERMISSION -> {
                                // As in the other denied cases, the toggle is reset to off.
                                NotificationPermissionHelper.openAlarmSettings(this)
                                toggleMatch.setChecked(false)
                            }
                            // isMatch and the stored value stay false, so after changing the
                            // channel setting the user must tap again to re-run the check.
                            NotificationPermissionType.NEED_CHANNEL_PERMISSION -> {
                                NotificationPermissionHelper.openChannelSettings(this, channelID)
                                toggleMatch.setChecked(false)
                            }
                            NotificationPermissionType.NEED_NOTIFICATION_PERMISSION -> {
                                NotificationPermissionHelper.openNotificationSettings(this)
                                toggleMatch.setChecked(false)
                            }
                            else -> {}
                        }
                    }
                } else {
                    // Despite its name, enableMatchSubscription then takes the clearNotification
                    // branch, because isMatch is now false.
                    isMatch = false
                    preferences.saveValue(
                        utils.notificationUtils.NOTIFICATION_MATCH_ENABLED,
                        isMatch
                    )
                    toggleMatch.setChecked(isMatch)
                    enableMatchSubscription()
                }
            }
        )

        toggleResult = ToggleSettingSet(
            binding.toggleResult.root,
            "Results",
            "Receive notifications for game results",
            isResult,
            View.OnClickListener {
                // Same sequence as highlights, but with the result topic and the results key.
                isResult = !isResult
                preferences.saveValue(
                    utils.notificationUtils.NOTIFICATION_RESULTS_ENABLED,
                    isResult
                )
                toggleResult.setChecked(isResult)
                evaluateTopicSubscription(
                    utils.notificationUtils.SUBSCRIPTION_TOPIC_RESULT,
                    isResult
                )
                if (isResult) {
                    preferences.saveValue(
                        utils.notificationUtils.NOTIFICATION_CRICKET_NOTIFICATION,
                        true
                    )
                }
            }
        )
    }

    /**
     * Branches on the current isMatch field, so callers must update the field before calling it.
     */
    private fun enableMatchSubscription() {
        if (isMatch) {
            utils.notificationUtils.initNotification()
        } else {
            utils.notificationUtils.clearNotification()
        }
    }

    /**
     * The manager instance is fetched on every call, and the topic string comes from the season's
     * notificationUtils.
     */
    private fun evaluateTopicSubscription(
        topic: String,
        subscribe: Boolean
    ): Task<Boolean> {
        val subscriptionManager = CloudMessagingSubscriptionManager.getOrCreateInstance()
        return if (subscribe) {
            subscriptionManager.subscribe(topic)
        } else {
            subscriptionManager.unsubscribe(topic)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow finishes this activity rather than navigating to a declared
            // parent.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sends every title to the layout's cricketTitle view instead of the default title, so it must
     * not run before binding is inflated.
     */
    override fun setTitle(title: CharSequence?) {
        binding.cricketTitle.text = title
    }
}
