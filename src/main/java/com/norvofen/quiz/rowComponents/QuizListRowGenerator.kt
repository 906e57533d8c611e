/*
 * Builds the ordered rows of the quiz list screen from a last-result key, an optional active quiz,
 * a list of other quizzes and optional chat messages. generate appends rows in a fixed order: an
 * ad banner switched on by remote config, a view-result row, the active quiz, a subscribe row, a
 * message box, and then one item row per entry in quizList. Each private builder attaches click
 * listeners that open another screen, share a quiz or subscribe, and sets the row's identifier.
 * When a subscribe succeeds, the handler saves the pref_quiz flag and then has the parent activity
 * rebuild the adapter's items from its view models' current values.
 */
package com.norvofen.quiz.rowComponents

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.norvofen.CloudMessagingSubscriptionManager
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.library.util.LanguageUtility
import com.norvofen.quiz.QuizChatActivity
import com.norvofen.quiz.QuizDetailActivity
import com.norvofen.quiz.QuizListActivity
import com.norvofen.quiz.QuizWinnerListActivity
import com.norvofen.quiz.message.QuizMessageTemplate
import com.norvofen.quiz.models.ChatMessage
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizStatus

/**
 * All inputs are fixed per instance. A null quiz means there is no active quiz, and null
 * chatMessages are passed on as an empty list.
 */
class QuizListRowGenerator(
    private val lastResultKey: String?,
    private val quiz: Quiz?,
    private val quizList: List<Quiz>,
    private val chatMessages: List<ChatMessage>?
) : QuizListComponentGenerator {

    override val template: QuizMessageTemplate = ComponentsGenerator.quizTemplate

    /**
     * Defaults are set before reading, so unset keys come back as "0" and empty strings rather
     * than missing values.
     */
    private fun getRemoteQuizAdBanner(): Map<String, String> {
        val remoteConfig = RemoteConfig.getInstance()
        val defaultValues = mapOf(
            "quiz_ad_banner" to "0",
            "quiz_ad_banner_link" to "",
            "quiz_ad_banner_url" to ""
        )
        remoteConfig.setDefaults(defaultValues)
        return mapOf(
            "quiz_ad_banner" to remoteConfig.getString("quiz_ad_banner"),
            "quiz_ad_banner_link" to remoteConfig.getString("quiz_ad_banner_link"),
            "quiz_ad_banner_url" to remoteConfig.getString("quiz_ad_banner_url")
        )
    }

    private fun generateMessageBoxRowComponent(
        parent: QuizListActivity,
        chatMessages: List<ChatMessage>
    ): RowComponent {
        val component = MessageBoxRowComponent(template, chatMessages)
        // A tap on the row's root opens the chat screen with the source tag "quiz_list".
        component.addOnClickListener(R.id.flRoot) { _, _ ->
            QuizChatActivity.startActivity(parent, "quiz_list")
        }
        // The identifier is the same constant on every rebuild.
        component.identifier = "messageBox"
        return component
    }

    private fun generateQuizAdRowComponent(url: String, link: String): QuizAdRowComponent {
        val component = QuizAdRowComponent(url)
        component.addOnClickListener(R.id.root) { v, _ ->
            if (link.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                v.context.startActivity(intent)
            }
        }
        // The banner URL is used as the identifier.
        component.identifier = url
        return component
    }

    private fun generateQuizItemRowComponent(
        parent: QuizListActivity,
        quiz: Quiz
    ): QuizItemRowComponent {
        val itemRowComponent = QuizItemRowComponent(quiz)
        // The root and the play button both open the detail screen with the captured quiz's key.
        itemRowComponent.addOnClickListener(R.id.root) { v, component ->
            if (component is QuizItemRowComponent) {
                QuizDetailActivity.startActivity(v.context, quiz.key)
            }
        }
        itemRowComponent.addOnClickListener(R.id.btnPlayNow) { v, component ->
            if (component is QuizItemRowComponent) {
                QuizDetailActivity.startActivity(v.context, quiz.key)
            }
        }
        itemRowComponent.addOnClickListener(R.id.btnShare) { _, component ->
            if (component is QuizItemRowComponent) {
                // The share link is built by putting the quiz key into the %s of the format
                // string. The result is handed to the activity's dynamic-link view model together
                // with the title, description and image.
                parent.dynamicLinkGeneratorViewModel.generate(
                    quiz.title,
                    quiz.description,
                    quiz.image,
                    "https://norvofen.com/quiz/%s?medium=dynamicLink".format(quiz.key),
                    "https://norvofen.com/quiz"
                )
            }
        }
        // The identifier is the question text, not the key.
        itemRowComponent.identifier = quiz.question
        return itemRowComponent
    }

    private fun generateQuizSubscribeRowComponent(parent: QuizListActivity): RowComponent {
        val row = QuizSubscribeRowComponent()
        // Nothing changes until the topic subscription reports success.
        row.addOnClickListener(R.id.root) { _, _ ->
            CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe("quiz")
                .addOnSuccessListener {
                    // The flag is saved before the rebuild, and generate adds no subscribe row
                    // while it is true.
                    HamroPreferenceManager(parent).saveValue("pref_quiz", true)
                    // A null history value is replaced with an empty list before the rebuild.
                    parent.adapter.setItems(
                        parent.generateRowComponents(
                            parent.activeQuizViewModel.item.value,
                            parent.quizHistoryViewModel.items.value ?: listOf(),
                            parent.getMessageViewModel.chatMessages.value,
                            parent.quizHistoryViewModel.lastResultKey.value
                        )
                    )
                    // The OK button has a null listener, so it only closes the dialog.
                    AlertDialog.Builder(parent)
                        .setMessage(LanguageUtility.getLocalizedString(parent, R.string.quiz_subscribe_thank_you))
                        .setPositiveButton(
                            LanguageUtility.getLocalizedString(
                                parent,
                                R.string.alert_ok
                            ), null
                        ).show()
                }
        }
        row.identifier = "quizSubscribe"
        return row
    }

    private fun generateViewWinnerResult(
        parent: QuizListActivity,
        lastResultKey: String
    ): RowComponent {
        val row = ViewResultRowComponent(true)
        row.addOnClickListener(R.id.root) { _, _ ->
            QuizWinnerListActivity.startActivity(parent, lastResultKey, "quiz_list")
        }
        row.identifier = "lastResult"
        return row
    }

    /**
     * Row order follows the statement order below. Each row type except quiz items is added at
     * most once.
     */
    override fun generate(parent: QuizListActivity): List<RowComponent> {
        val rows = ArrayList<RowComponent>()
        val preferenceManager = HamroPreferenceManager(parent)
        // the subscribe row is shown at most once
        var quizSubscribed = false
        val remoteQuizAdBanner = getRemoteQuizAdBanner()
        // Only the exact string "1" turns the banner on. The default "0" and any other value hide
        // it.
        if (remoteQuizAdBanner["quiz_ad_banner"] == "1") {
            rows.add(
                generateQuizAdRowComponent(
                    remoteQuizAdBanner["quiz_ad_banner_url"].toString(),
                    remoteQuizAdBanner["quiz_ad_banner_link"].toString()
                )
            )
        }

        if (!lastResultKey.isNullOrEmpty()) {
            rows.add(generateViewWinnerResult(parent, lastResultKey))
        }

        // Without a non-empty key, neither the quiz row nor the subscribe row below is added at
        // this point.
        if (quiz != null && quiz.key.isNotEmpty()) {
            // An expired or unpublished quiz gets no row, but the subscribe row is still
            // considered.
            if (!quiz.hasQuizExpired()) {
                // show active quiz if published
                if (quiz.status == QuizStatus.Published) {
                    rows.add(generateQuizItemRowComponent(parent, quiz))
                }
            }

            if (!preferenceManager.getBooleanValue("pref_quiz")) {
                rows.add(generateQuizSubscribeRowComponent(parent))
                quizSubscribed = true
            }
        }

        // The message box needs at least one quiz to show and a signed-in user.
        if ((quiz != null || quizList.isNotEmpty()) && EverestBackendAuth.getInstance().currentUser != null) {
            rows.add(generateMessageBoxRowComponent(parent, this.chatMessages ?: listOf()))
        }

        for (i in quizList) {
            rows.add(generateQuizItemRowComponent(parent, i))
            // If no subscribe row was added above, it goes after the first quiz item. For example,
            // with no active quiz, three quizzes and no saved flag, the rows are item, subscribe,
            // item, item.
            if (!preferenceManager.getBooleanValue("pref_quiz") && !quizSubscribed) {
                rows.add(generateQuizSubscribeRowComponent(parent))
                quizSubscribed = true
            }
        }
        return rows
    }

}
