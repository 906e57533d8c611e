/*
 * Builds the ordered list of row components for the quiz detail screen from the quiz, the current
 * participant, the option counts, the winners grouped by rank and any pending post action. The
 * entry point, generate, picks one of two layouts: a results layout when winnersMap has entries,
 * and an in-progress layout that adds waiting, wrong-answer or double-chance rows. Each private
 * generate helper creates one component, sets its identifier and attaches click listeners. Those
 * listeners route to companion functions, which open other activities, start sharing or video
 * playback, or record a post action in parent.quizViewModel before calling the parent's submit
 * method.
 */
package com.norvofen.quiz.rowComponents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.quiz.QuizChatActivity
import com.norvofen.quiz.QuizDetailActivity
import com.norvofen.quiz.QuizWinnerListActivity
import com.norvofen.quiz.message.QuizMessageTemplate
import com.norvofen.quiz.models.AnswerStatus
import com.norvofen.quiz.models.Participant
import com.norvofen.quiz.models.QuestionType
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizPostAction
import com.norvofen.quiz.models.QuizStatus
import com.norvofen.quiz.models.Reward
import com.norvofen.quiz.models.Winner

/**
 * winnersMap is keyed by prize rank starting at 1, matching the order of quiz.reward (see
 * generatePrizeDetailRowComponents). An empty map selects the in-progress layout in generate.
 */
class QuizDetailRowGenerator(val quiz: Quiz,
                             val loading: Boolean,
                             val participant: Participant?,
                             val optionCounters: Map<String, Int>,
                             val winnersMap: Map<Int, List<Winner>>,
                             val postAction: QuizPostAction) : QuizDetailComponentGenerator {

    /**
     * This one template is passed to the question, share-and-list and double-chance rows.
     */
    override val template: QuizMessageTemplate = ComponentsGenerator.quizTemplate

    private fun generateTitleComponent(quiz: Quiz): TitleQuizRowComponent {
        val component = TitleQuizRowComponent(quiz.title)
        component.identifier = quiz.title
        return component
    }

    private fun generateQuestionRowComponent(parent: QuizDetailActivity, quiz: Quiz, loading: Boolean, participant: Participant?, optionCounters: Map<String, Int>): QuestionRowComponent {
        val component = QuestionRowComponent(quiz, template, loading, participant, optionCounters)
        // Clicks on the submit button go to submitQuizAnswer. It acts only when the clicked
        // component is a QuestionRowComponent.
        component.addOnClickListener(R.id.btnSubmit) { view, rowComponent -> submitQuizAnswer(parent, quiz, view, rowComponent) }
        component.identifier = quiz.question
        return component
    }

    private fun generateBannerComponent(quiz: Quiz): BannerQuizRowComponent {
        val component = BannerQuizRowComponent(quiz.description, quiz.image)
        component.identifier = quiz.description
        return component
    }

    private fun generateTitleVideoComponent(parent: QuizDetailActivity, videoUrl: String): TitleVideoQuizRowComponent {
        val component = TitleVideoQuizRowComponent(videoUrl)
        // The generator itself is passed along because the companion's playVideo needs an instance
        // to call the private playViaIntent.
        component.addOnClickListener(R.id.root) { view, rowComponent -> playVideo(this, parent, videoUrl, view, rowComponent) }
        component.identifier = videoUrl
        return component
    }

    private fun generateTitleWinnerRowComponent(): TitleWinnerRowComponent {
        val component = TitleWinnerRowComponent()
        component.identifier = "titleWinner"
        return component
    }

    private fun generateViewWinnerResult(parent: QuizDetailActivity, key: String): RowComponent {
        val component = ViewResultRowComponent(false)
        component.addOnClickListener(R.id.root) { view, rowComponent -> openWinnerList(parent, key, view, rowComponent) }
        component.identifier = "viewWinnerResult"
        return component
    }

    /**
     * The YouTube app scheme is tried first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the web watch URL is launched instead. A failure on that
     * second launch is not caught.
     */
    private fun playViaIntent(parent: QuizDetailActivity, videoId: String) {
        val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
        val webIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId"))
        try {
            parent.startActivity(youtubeIntent)
        } catch (ex: ActivityNotFoundException) {
            parent.startActivity(webIntent)
        }
    }

    private fun generateShareAndQuizListRowComponent(parent: QuizDetailActivity): ShareAndQuizListRowComponent {
        val component = ShareAndQuizListRowComponent(template)
        component.addOnClickListener(R.id.btnQuizList) { view, rowComponent -> finishActivity(parent, view, rowComponent) }
        component.addOnClickListener(R.id.btnShare) { view, rowComponent -> shareQuiz(parent, view, rowComponent) }
        component.identifier = "shareAndQuizList"
        return component
    }

    private fun generateDoubleChanceEntryComponent(): DoubleChanceEntryRowComponent {
        val component = DoubleChanceEntryRowComponent(template)
        component.identifier = "doubleChanceEntry"
        return component
    }

    private fun generateDoubleChanceComponent(parent: QuizDetailActivity, quiz: Quiz, retried: Boolean): DoubleChanceRowComponent {
        val component = DoubleChanceRowComponent(template, retried, quiz.type == QuestionType.Predict, quiz.status)
        component.addOnClickListener(R.id.btnChallangeFriend) { view, rowComponent -> submitDoubleChance(parent, quiz, view, rowComponent) }
        component.identifier = "doubleChance"
        return component
    }

    /**
     * Rewards are matched to winner lists by position, starting at rank 1. With three rewards, the
     * first reads winners[1], the second winners[2] and the third winners[3]. A rank missing from
     * the map gives that prize an empty winner list.
     */
    private fun generatePrizeDetailRowComponents(rewards: List<Reward>, winners: Map<Int, List<Winner>>): List<PrizeDetailRowComponent> {
        val prizeDetailRowComponents: MutableList<PrizeDetailRowComponent> = ArrayList()
        var i = 0
        for ((_, value) in rewards.withIndex()) {
            // i is incremented before the lookup so that ranks start at 1, not 0. The index from
            // withIndex is discarded.
            i++
            val prizeWinnerList: List<Winner> = winners.get(i) ?: listOf<Winner>()
            val component = PrizeDetailRowComponent(value, prizeWinnerList)
            component.addOnClickListener(R.id.flSponsor) { view, rowComponent -> openRewardSponsorLink(value, view, rowComponent) }
            prizeDetailRowComponents.add(component)
            // The identifier is set after the add, which still takes effect because the list holds
            // the same object.
            component.identifier = value.name
        }
        return prizeDetailRowComponents
    }

    /**
     * winner is null when the current user is not among the winners. In that case the sponsor
     * click does nothing, because openWinnerSponsorLink checks for null.
     */
    private fun generateWinnerRowComponent(parent: QuizDetailActivity, quiz: Quiz, participant: Participant, winner: Winner?): WinnerRowComponent {
        val component = WinnerRowComponent(participant.answer, quiz.correctOption, winner)
        component.addOnClickListener(R.id.btnShare) { view, rowComponent -> shareWinnerQuiz(parent, quiz, view, rowComponent) }
        component.addOnClickListener(R.id.flSponsor) { view, rowComponent -> openWinnerSponsorLink(winner, view, rowComponent) }
        component.addOnClickListener(R.id.btnRedeem) { view, rowComponent -> openQuizChat(parent, view, rowComponent) }
        component.identifier = "winner"
        return component
    }

    private fun generateWrongAnswerComponent(parent: QuizDetailActivity, quiz: Quiz, canRetry: Boolean, retried: Boolean): WrongAnswerRowComponent {
        val component = WrongAnswerRowComponent(canRetry, retried)
        component.addOnClickListener(R.id.btnChallangeFriend) { view, rowComponent -> submitRetry(parent, quiz, view, rowComponent) }
        component.identifier = "wrongAnswer"
        return component
    }

    private fun generateWaitingComponent(text: String): WaitingAnswerRowComponent {
        val component = WaitingAnswerRowComponent(text)
        component.identifier = text
        return component
    }

    /**
     * generate row components
     */
    override fun generate(parent: QuizDetailActivity): List<RowComponent> {
        // In both layouts the share-and-quiz-list row is appended last.
        val list: MutableList<RowComponent> = ArrayList()
        // The winner row is shown only when a participant exists and winners have been published.
        // It is added even if the current user is not one of the winners.
        if (participant != null) {
            // add winner row component
            if (winnersMap != null && winnersMap.isNotEmpty()) {
                var winner: Winner? = null
                // Every rank's list is scanned for a winner whose user ID equals the signed-in
                // user's uid. Both loops stop at the first match, and if nothing matches, winner
                // stays null.
                for (entry in winnersMap) {
                    for (iWinner in entry.value) {
                        if (iWinner.participant.user.userID == EverestBackendAuth.getInstance().currentUser?.uid) {
                            winner = iWinner
                            break
                        }
                    }
                    if (winner != null) {
                        break
                    }
                }
                list.add(generateWinnerRowComponent(parent, quiz, participant, winner))
            }
        }
        // The view-results row depends only on quiz status, so it can appear in either layout.
        if (quiz.status == QuizStatus.Result) {
            list.add(generateViewWinnerResult(parent, quiz.key))
        }
        // Results layout: title, question, optional ad, banner, optional video, winner title, then
        // one prize row per reward with its winners.
        if (winnersMap != null && winnersMap.isNotEmpty()) {
            list.add(generateTitleComponent(quiz))
            list.add(generateQuestionRowComponent(parent, quiz, loading, participant, optionCounters))
            if (parent.showBannerAd)
                list.add(parent.adComponent)
            list.add(generateBannerComponent(quiz))
            // The video row is added only when the video string is non-empty.
            quiz.video.takeIf { it.isNotEmpty() }?.let {
                list.add(generateTitleVideoComponent(parent, it))
            }
            list.add(generateTitleWinnerRowComponent())
            list.addAll(generatePrizeDetailRowComponents(quiz.reward, winnersMap))
        } else {
            list.add(generateTitleComponent(quiz))
            list.add(generateQuestionRowComponent(parent, quiz, loading, participant, optionCounters))
            // A waiting row reflects the action currently being processed. Any other post action
            // adds no waiting row.
            when (postAction) {
                QuizPostAction.SUBMIT_ANSWER -> {
                    // The text depends on the view model's quiz type, not on the quiz field. An
                    // MCQ shows the checking-answer text, and every other type shows the
                    // submitting text.
                    val submitText = LanguageUtility.getLocalizedString(parent, if (parent.quizViewModel.quiz.type == QuestionType.MCQ) R.string.quiz_checking_answer else R.string.quiz_submitting)
                    list.add(generateWaitingComponent(submitText))
                }
                QuizPostAction.RETRY_ENTRY -> {
                    val enableRetryText = LanguageUtility.getLocalizedString(parent, R.string.quiz_enabling_retry)
                    list.add(generateWaitingComponent(enableRetryText))
                }
                QuizPostAction.DOUBLE_CHANCE_ENTRY -> {
                    val doubleChanceText = LanguageUtility.getLocalizedString(parent, R.string.quiz_enabling_double_chance)
                    list.add(generateWaitingComponent(doubleChanceText))
                }
                else -> {
                }
            }
            if (participant != null) {
                // add x2 row component
                if (winnersMap == null || winnersMap.isEmpty()) {
                    // A participant with an incorrect answer gets the wrong-answer row only when
                    // no retry is allowed. An incorrect answer that can still be retried adds
                    // nothing here.
                    if (participant.answerStatus == AnswerStatus.INCORRECT.value) {
                        if (!participant.canRetry)
                            list.add(generateWrongAnswerComponent(parent, quiz, participant.canRetry, participant.retried))
                    } else {
                        // Any other answer status leads to a double-chance row. A participant who
                        // already has the x2 entry sees the entry confirmation; otherwise they see
                        // the offer, built from the view model's quiz.
                        if (participant.x2Entry) {
                            list.add(generateDoubleChanceEntryComponent())
                        } else {
                            list.add(generateDoubleChanceComponent(parent, parent.quizViewModel.quiz, participant.retried))
                        }
                    }
                }
            }
            if (parent.showBannerAd)
                list.add(parent.adComponent)
            list.add(generateBannerComponent(quiz))
            quiz.video.takeIf { it.isNotEmpty() }?.let {
                list.add(generateTitleVideoComponent(parent, it))
            }
            // winnersMap is empty on this branch, so every prize row gets an empty winner list.
            list.addAll(generatePrizeDetailRowComponents(quiz.reward, winnersMap))
        }
        // share and quiz list
        list.add(generateShareAndQuizListRowComponent(parent))
        return list
    }

    companion object {
        /**
         * Opens the sponsor link in WebBrowserActivity, passing the link and sponsor name as the
         * url and title extras. A null or empty link makes the click a no-op.
         */
        @JvmStatic
        private fun openRewardSponsorLink(reward: Reward, view: View, component: RowComponent) {
            reward.sponsor?.link?.let {
                if (it.isNotEmpty()) {
                    val intent = Intent(view.context, WebBrowserActivity::class.java)
                    intent.apply {
                        putExtra("url", reward.sponsor?.link)
                        putExtra("title", reward.sponsor?.name)
                    }
                    view.context.startActivity(intent)
                }
            }
        }

        /**
         * This does the same as openRewardSponsorLink, but for the matched winner's reward. A null
         * winner, reward, sponsor or link, or an empty link, leaves the click without effect.
         */
        @JvmStatic
        private fun openWinnerSponsorLink(winner: Winner?, view: View, component: RowComponent) {
            winner?.reward?.sponsor?.link?.let {
                if (it.isNotEmpty()) {
                    val intent = Intent(view.context, WebBrowserActivity::class.java)
                    intent.apply {
                        putExtra("url", winner.reward?.sponsor?.link)
                        putExtra("title", winner.reward?.sponsor?.name)
                    }
                    view.context.startActivity(intent)
                }
            }
        }

        /**
         * Opens the winner list for this quiz key, with "quiz_detail" as the source argument.
         */
        @JvmStatic
        private fun openWinnerList(parent: QuizDetailActivity, key: String, view: View, component: RowComponent) {
            QuizWinnerListActivity.startActivity(parent, key,"quiz_detail")
        }

        /**
         * The type check ignores clicks from any other component. The post action is stored in the
         * view model before submitRetry is called, so it is already set while the request runs.
         */
        @JvmStatic
        private fun submitRetry(parent: QuizDetailActivity, quiz: Quiz, view: View, component: RowComponent) {
            if (component is WrongAnswerRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.RETRY_ENTRY
                parent.submitRetry(quiz)
            }
        }

        /**
         * This follows the same order as submitRetry: record SUBMIT_ANSWER in the view model, then
         * submit the quiz.
         */
        @JvmStatic
        private fun submitQuizAnswer(parent: QuizDetailActivity, quiz: Quiz, view: View, component: RowComponent) {
            if (component is QuestionRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.SUBMIT_ANSWER
                parent.submitQuiz(quiz)
            }
        }

        /**
         * This follows the same order as submitRetry: record DOUBLE_CHANCE_ENTRY, then submit the
         * double-chance request.
         */
        @JvmStatic
        private fun submitDoubleChance(parent: QuizDetailActivity, quiz: Quiz, view: View, component: RowComponent) {
            if (component is DoubleChanceRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.DOUBLE_CHANCE_ENTRY
                parent.submitDoubleChance(quiz)
            }
        }

        /**
         * It reads the quiz from parent.quizViewModel rather than from a parameter. The quiz key
         * replaces %s in the link template; for example, key abc yields the path /quiz/abc with
         * the dynamicLink medium.
         */
        @JvmStatic
        private fun shareQuiz(parent: QuizDetailActivity, view: View, component: RowComponent) {
            parent.shareDynamicLinkGeneratorViewModel.generate(parent.quizViewModel.quiz.title,
                    parent.quizViewModel.quiz.description,
                    parent.quizViewModel.quiz.image,
                    "https://norvofen.com/quiz/%s?medium=dynamicLink".format(parent.quizViewModel.quiz.key))
        }

        /**
         * Unlike shareQuiz, this uses the quiz captured when the row was built and the
         * winner-specific link generator. It acts only for WinnerRowComponent clicks.
         */
        @JvmStatic
        private fun shareWinnerQuiz(parent: QuizDetailActivity, quiz: Quiz, view: View, component: RowComponent) {
            if (component is WinnerRowComponent) {
                parent.winnerDynamicLinkGeneratorViewModel.generate(quiz.title,
                        quiz.description,
                        quiz.image,
                        "https://norvofen.com/quiz/%s?medium=dynamicLink".format(quiz.key))
            }
        }

        /**
         * The redeem button opens quiz chat with "quiz_detail" as the source.
         */
        @JvmStatic
        private fun openQuizChat(parent: QuizDetailActivity, view: View, component: RowComponent) {
            QuizChatActivity.startActivity(
                    parent,
                    "quiz_detail"
            )
        }

        /**
         * The quiz-list button just finishes the detail activity, which returns to the previous
         * screen in the task's back stack.
         */
        @JvmStatic
        private fun finishActivity(parent: QuizDetailActivity, view: View, component: RowComponent) {
            parent.finish()
        }

        /**
         * Utility.extractYoutubeId reduces the URL to an ID before playback. Companion code can
         * call the generator's private playViaIntent.
         */
        @JvmStatic
        private fun playVideo(generator: QuizDetailRowGenerator, parent: QuizDetailActivity, videoUrl: String, view: View, component: RowComponent) {
            generator.playViaIntent(parent, Utility.extractYoutubeId(videoUrl))
        }
    }
}
