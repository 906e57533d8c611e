/*
 * Builds the ordered rows for the quiz list screen from the state passed to the constructor.
 * generate adds rows in a fixed order: an optional ad banner controlled by remote config, a
 * view-winners row when a last result key is set, the current quiz if it is publishable, a message
 * box when there is any quiz and a signed-in user, then one row per quiz in quizList. Each private
 * helper creates one row, attaches click listeners that open other screens or request a share link
 * from the parent activity's view model, and sets the row's identifier.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.content.Intent
import android.net.Uri

import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.taligali.quiz.GaliTaliQuizChatActivity
import com.norvofen.taligali.quiz.GaliTaliQuizDetailActivity
import com.norvofen.taligali.quiz.GaliTaliQuizListActivity
import com.norvofen.taligali.quiz.QuizWinnerListActivity
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.ChatMessage
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizStatus

class GaaliTaaliListRowGenerator(
    private val lastResultKey: String?,
    private val quiz: Quiz?,
    private val quizList: List<Quiz>,
    private val chatMessages: List<ChatMessage>?,
) : QuizListComponentGenerator {
    /**
     * Read once per generator instance at construction. The same template goes to every quiz item
     * and message box row this generator creates.
     */
    override val template: QuizMessageTemplate = ComponentsGenerator.getGaliTaliTemplate()

    private fun generateMessageBoxRowComponent(
        parent: GaliTaliQuizListActivity,
        chatMessages: List<ChatMessage>
    ): RowComponent {
        val rowItem: RowComponent = MessageBoxRowComponent(template, chatMessages)
        // Tapping the row's root opens the chat screen, passing the literal "quiz_list" along with
        // the parent activity.
        rowItem.addOnClickListener(R.id.flRoot) { _, _ ->
            GaliTaliQuizChatActivity.startActivity(parent, "quiz_list")
        }
        // The identifier is fixed because generate adds at most one message box per list.
        rowItem.setIdentifier("messageBox")
        return rowItem
    }

    private fun generateQuizAdRowComponent(
        url: String,
        link: String
    ): QuizAdRowComponent {
        val rowComponent = QuizAdRowComponent(url)
        // The tap opens the link with ACTION_VIEW only when the link is non-empty. With the remote
        // default link of "", the banner shows but does nothing when tapped.
        rowComponent.addOnClickListener(R.id.root) { view, _ ->
            if (link.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                view.context.startActivity(intent)
            }
        }
        // The banner image URL doubles as the row identifier. generate adds at most one banner row
        // per list.
        rowComponent.setIdentifier(url)
        return rowComponent
    }

    private fun generateQuizItemRowComponent(
        parent: GaliTaliQuizListActivity,
        quiz: Quiz
    ): QuizItemRowComponent {
        val rowComponent = QuizItemRowComponent(quiz, template)
        // The root and the Play Now button both open the detail screen for the same quiz. The key
        // comes from the captured quiz parameter, not from the clicked component.
        rowComponent.addOnClickListener(R.id.root) { v, component ->
            if (component is QuizItemRowComponent) {
                GaliTaliQuizDetailActivity.startActivity(v.context, quiz.key)
            }
        }
        rowComponent.addOnClickListener(R.id.btnPlayNow) { v, component ->
            if (component is QuizItemRowComponent) {
                GaliTaliQuizDetailActivity.startActivity(v.context, quiz.key)
            }
        }
        rowComponent.addOnClickListener(R.id.btnShare) { _, component ->
            if (component is QuizItemRowComponent) {
                // Asks the parent's dynamicLinkGeneratorViewModel for a share link. It is built
                // from the quiz title, description and image, plus a deep link made by putting
                // quiz.key into the %s slot of the URL pattern.
                parent.dynamicLinkGeneratorViewModel.generate(
                    quiz.title,
                    quiz.description,
                    quiz.image,
                    String.format("https://app.example/taligali/%s?medium=dynamicLink", quiz.key),
                    "https://app.example/taligali"
                )
            }
        }
        // Rows are identified by question text, not by quiz key.
        rowComponent.setIdentifier(quiz.question)
        return rowComponent
    }

    private fun generateViewWinnerResult(
        parent: GaliTaliQuizListActivity,
        lastResultKey: String
    ): RowComponent {
        val rowComponent = GaliTaliViewResultRowComponent()
        // Opens the winner list for the stored result key, tagged "quiz_list".
        rowComponent.addOnClickListener(R.id.root) { _, _ ->
            QuizWinnerListActivity.startActivity(parent, lastResultKey, "quiz_list")
        }
        rowComponent.setIdentifier("lastResult")
        return rowComponent
    }

    /**
     * Recomputed on every access. Defaults are registered each time, so unset keys read as "0" for
     * the flag and "" for the link and URL.
     */
    private val remoteQuizAdBanner: Map<String, String>
        get() {
            val remoteConfig = RemoteConfig.getInstance()
            remoteConfig.setDefaults(
                mapOf(
                    "gt_quiz_ad_banner" to "0",
                    "gt_quiz_ad_banner_link" to "",
                    "gt_quiz_ad_banner_url" to "",
                )
            )
            return mapOf(
                "gt_quiz_ad_banner" to remoteConfig.getString("gt_quiz_ad_banner"),
                "gt_quiz_ad_banner_link" to remoteConfig.getString("gt_quiz_ad_banner_link"),
                "gt_quiz_ad_banner_url" to remoteConfig.getString("gt_quiz_ad_banner_url"),
            )
        }

    override fun generate(parent: GaliTaliQuizListActivity): List<RowComponent> {
        val list: ArrayList<RowComponent> = arrayListOf()

        // Generate Ad component
        val config = remoteQuizAdBanner
        // The banner appears only when the flag is exactly "1". The default "0", or any other
        // value such as "true", skips it.
        if (config["gt_quiz_ad_banner"] == "1") {
            // Both keys are always present in the map from remoteQuizAdBanner, so toString never
            // yields the text "null" here.
            list.add(generateQuizAdRowComponent(config["gt_quiz_ad_banner_url"].toString(), config["gt_quiz_ad_banner_link"].toString()))
        }

        // Generate last quiz result if its in lastResultKey
        if (!lastResultKey.isNullOrEmpty()) {
            list.add(generateViewWinnerResult(parent, lastResultKey))
        }

        // Generate Current quiz row component
        quiz?.let {
            // The current quiz is shown only if its key is non-empty, it has not expired, and its
            // status is Published. Otherwise it is skipped without any placeholder.
            if (it.key.isNotEmpty() && !it.hasQuizExpired() && it.status == QuizStatus.Published) {
                list.add(generateQuizItemRowComponent(parent, it))
            }
        }

        // The message box needs a current quiz or a non-empty quizList, plus a signed-in user. A
        // null chatMessages becomes an empty list.
        if ((quiz != null || quizList.isNotEmpty()) && EverestBackendAuth.getInstance().currentUser != null) {
            list.add(generateMessageBoxRowComponent(parent, chatMessages ?: listOf()))
        }

        // Generate quiz List
        quizList.let { quizes ->
            quizes.forEach {
                // Quizzes from quizList are added as they are, without the key, expiry and status
                // checks applied to the current quiz.
                list.add(generateQuizItemRowComponent(parent, it))
            }
        }
        // Row order: ad, last result, current quiz, message box, then the quiz list.
        return list
    }
}
