/*
 * Builds the ordered list of row components for a quiz detail screen from a fixed snapshot of
 * quiz, participant, option counts, winners and pending post action, all given to the constructor.
 * generate() picks one of two layouts: one when winnersMap has entries and one when it is empty.
 * In the empty case it adds rows for the pending action and the participant's answer state. Each
 * generate* helper creates one row, gives it an identifier and attaches click listeners. Those
 * listeners call companion handlers that work through the passed activity: they set quizPostAction
 * on its view model before calling a submit method, start activities or ask a link generator to
 * share.
 */
package com.norvofen.taligali.quiz.rowComponents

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
import com.norvofen.taligali.quiz.GaliTaliQuizChatActivity
import com.norvofen.taligali.quiz.GaliTaliQuizDetailActivity
import com.norvofen.taligali.quiz.QuizWinnerListActivity
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.AnswerStatus
import com.norvofen.taligali.quiz.models.Participant
import com.norvofen.taligali.quiz.models.QuestionType
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizPostAction
import com.norvofen.taligali.quiz.models.QuizStatus
import com.norvofen.taligali.quiz.models.Reward
import com.norvofen.taligali.quiz.models.Winner

/**
 * Holds only constructor values and never changes them, so each call to generate builds rows from
 * the same snapshot; for new data a new generator is needed.
 */
class GaliTaliDetailRowGenerator(private val quiz: Quiz,
                                 private val loading: Boolean,
                                 private val participant: Participant?,
                                 private val optionCounters: Map<String, Long>,
                                 private val winnersMap: Map<Int, List<Winner>>,
                                 private val postAction: QuizPostAction) :
    QuizDetailComponentGenerator {

    /**
     * One shared template passed to the question, double chance, entry and share rows, so they all
     * take their wording or styling from the same source.
     */
    override val template: QuizMessageTemplate = ComponentsGenerator.galiTaliTemplate

    private fun generateBannerComponent(quiz: Quiz): BannerQuizRowComponent {
        val bannerQuizRowComponent = BannerQuizRowComponent(quiz.description, quiz.image)
        bannerQuizRowComponent.setIdentifier(quiz.description)
        return bannerQuizRowComponent
    }

    private fun generateDoubleChanceComponent(parent: GaliTaliQuizDetailActivity,
                                              quiz: Quiz,
                                              retried: Boolean): DoubleChanceRowComponent {
        val component =
            DoubleChanceRowComponent(template, retried, quiz.type == QuestionType.Predict, quiz.status)
        component.addOnClickListener(R.id.btnChallangeFriend) { view, rowComponent ->
            handleDoubleChanceClick(parent, quiz, view, rowComponent)
        }
        component.setIdentifier("doubleChance")
        return component
    }

    private fun generateDoubleChanceEntryComponent(): DoubleChanceEntryRowComponent {
        val component = DoubleChanceEntryRowComponent(template)
        component.setIdentifier("doubleChanceEntry")
        return component
    }

    /**
     * Builds one prize row per reward, in reward order, and matches each reward to winners by its
     * 1-based position.
     */
    private fun generatePrizeDetailRowComponents(rewards: List<Reward>,
                                                 winners: Map<Int, List<Winner>>
    ): List<PrizeDetailRowComponent> {
        val components: MutableList<PrizeDetailRowComponent> = ArrayList()
        var index = 0
        for (reward in rewards) {
            // The index is incremented before the lookup, so the first reward reads winners[1],
            // the second winners[2], and so on; a key of 0 is never read.
            index++
            val component = PrizeDetailRowComponent(reward, winners[index] ?: emptyList())
            component.addOnClickListener(R.id.flSponsor) { view, rowComponent ->
                handleRewardSponsorClick(reward, view, rowComponent)
            }
            components.add(component)
            // The reward name is the identifier, so two rewards with the same name get the same
            // identifier.
            component.setIdentifier(reward.name)
        }
        return components
    }

    private fun generateQuestionRowComponent(parent: GaliTaliQuizDetailActivity,
                                             quiz: Quiz,
                                             loading: Boolean,
                                             participant: Participant?,
                                             optionCounters: Map<String, Long>): QuestionRowComponent {
        // Loading, participant and option counters go straight into the question row, which shows
        // both the answer input and the per-option counts.
        val component = QuestionRowComponent(quiz, template, loading, participant, optionCounters)
        component.addOnClickListener(R.id.btnSubmit) { view, rowComponent ->
            handleSubmitQuizClick(parent, quiz, view, rowComponent)
        }
        component.setIdentifier(quiz.question)
        return component
    }

    private fun generateShareAndQuizListRowComponent(parent: GaliTaliQuizDetailActivity): ShareAndQuizListRowComponent {
        val component = ShareAndQuizListRowComponent(template)
        component.addOnClickListener(R.id.btnQuizList) { view, rowComponent ->
            handleQuizListClick(parent, view, rowComponent)
        }
        component.addOnClickListener(R.id.btnShare) { view, rowComponent ->
            handleShareQuizClick(parent, view, rowComponent)
        }
        component.setIdentifier("shareAndQuizList")
        return component
    }

    private fun generateTitleComponent(quiz: Quiz): TitleQuizRowComponent {
        val titleQuizRowComponent = TitleQuizRowComponent(quiz.title)
        titleQuizRowComponent.setIdentifier(quiz.title)
        return titleQuizRowComponent
    }

    private fun generateTitleVideoComponent(parent: GaliTaliQuizDetailActivity,
                                            video: String): TitleVideoQuizRowComponent {
        val titleVideoQuizRowComponent = TitleVideoQuizRowComponent(video)
        // The generator itself is passed in because playViaIntent is an instance method and the
        // handler lives in the companion object.
        titleVideoQuizRowComponent.addOnClickListener(R.id.root) { view, rowComponent ->
            handleVideoClick(this, parent, video, view, rowComponent)
        }
        titleVideoQuizRowComponent.setIdentifier(video)
        return titleVideoQuizRowComponent
    }

    private fun generateTitleWinnerRowComponent(): TitleWinnerRowComponent {
        val titleWinnerRowComponent = TitleWinnerRowComponent()
        titleWinnerRowComponent.setIdentifier("titleWinner")
        return titleWinnerRowComponent
    }

    private fun generateViewWinnerResult(parent: GaliTaliQuizDetailActivity,
                                         quizKey: String): RowComponent {
        // Typed as the base RowComponent because generate only adds it to the list and attaches a
        // listener.
        val component: RowComponent = GaliTaliViewResultRowComponent()
        component.addOnClickListener(R.id.root) { view, rowComponent ->
            handleOpenWinnerListClick(parent, quizKey, view, rowComponent)
        }
        component.setIdentifier("viewWinnerResult")
        return component
    }

    private fun generateWaitingComponent(text: String): WaitingAnswerRowComponent {
        val component = WaitingAnswerRowComponent(text)
        // The localized waiting text doubles as the identifier, so the identifier follows the
        // current language and post action.
        component.setIdentifier(text)
        return component
    }

    private fun generateWinnerRowComponent(parent: GaliTaliQuizDetailActivity,
                                           quiz: Quiz,
                                           participant: Participant,
                                           winner: Winner): WinnerRowComponent {
        // The winner row gets the participant's own answer next to the quiz's correct option, plus
        // the matched Winner entry for reward and sponsor data.
        val component = WinnerRowComponent(participant.answer, quiz.correctOption, winner)
        component.addOnClickListener(R.id.btnShare) { view, rowComponent ->
            handleShareWinnerClick(parent, quiz, view, rowComponent)
        }
        component.addOnClickListener(R.id.flSponsor) { view, rowComponent ->
            handleWinnerSponsorLinkClick(winner, view, rowComponent)
        }
        component.addOnClickListener(R.id.btnRedeem) { view, rowComponent ->
            handleOpenQuizChatClick(parent, view, rowComponent)
        }
        component.setIdentifier("winner")
        return component
    }

    private fun generateWrongAnswerComponent(parent: GaliTaliQuizDetailActivity,
                                             quiz: Quiz,
                                             canRetry: Boolean,
                                             retried: Boolean): WrongAnswerRowComponent {
        // The only caller adds this row only when the participant cannot retry, so canRetry
        // arrives here as false.
        val component = WrongAnswerRowComponent(canRetry, retried)
        component.addOnClickListener(R.id.btnChallangeFriend) { view, rowComponent ->
            handleRetryClick(parent, quiz, view, rowComponent)
        }
        component.setIdentifier("wrongAnswer")
        return component
    }

    // Opens the YouTube app, falling back to the web page when it is not installed
    private fun playViaIntent(parent: GaliTaliQuizDetailActivity, videoId: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
        // Built up front but started only in the catch branch, when no activity can handle the app
        // scheme.
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://www.youtube.com/watch?v=$videoId")
        )
        try {
            parent.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            parent.startActivity(webIntent)
        }
    }

    /**
     * Row order is the screen order: an optional winner row, then an optional view-result row,
     * then the layout branch, and the share and quiz list row last.
     */
    override fun generate(parent: GaliTaliQuizDetailActivity): List<RowComponent> {
        val components = ArrayList<RowComponent>()
        var winner: Winner? = null

        // The search for the signed-in user's win runs only when there is a participant and at
        // least one winners list.
        if (participant != null && winnersMap.isNotEmpty()) {
            // Map keys (prize positions) are ignored; every list is scanned until the first winner
            // whose user ID equals the current auth uid, in the map's iteration order.
            for ((_, value) in winnersMap) {
                for (currentWinner in value) {
                    // With no signed-in user the uid is null, so the comparison is made against
                    // null.
                    if (currentWinner.participant.user.userID == EverestBackendAuth.getInstance().currentUser?.uid) {
                        winner = currentWinner
                        break
                    }
                }
                // The inner break leaves only one list, so this second break is what stops the
                // outer loop after a match.
                if (winner != null) break
            }
            if (winner != null) {
                components.add(generateWinnerRowComponent(parent, quiz, participant, winner))
            }
        }
        // Depends only on status, so the link to the winner list shows in either layout once the
        // quiz is in Result state.
        if (quiz.status == QuizStatus.Result) {
            components.add(generateViewWinnerResult(parent, quiz.key))
        }
        var videoId: String? = null
        // Results layout: title, question, optional ad, banner, optional video, a winners heading
        // and prize rows filled from winnersMap.
        if (winnersMap.isNotEmpty()) {
            components.add(generateTitleComponent(quiz))
            components.add(generateQuestionRowComponent(parent, quiz, loading, participant, optionCounters))
            if (parent.showBannerAd) {
                // The ad row comes ready-made from the activity and is added only when the
                // activity's showBannerAd flag is set.
                components.add(parent.adComponent)
            }
            components.add(generateBannerComponent(quiz))
            // videoId stays null for an empty video string, so a quiz without a video gets no
            // video row.
            if (quiz.video.isNotEmpty()) {
                videoId = quiz.video
            }
            if (videoId != null) {
                components.add(generateTitleVideoComponent(parent, videoId))
            }
            components.add(generateTitleWinnerRowComponent())
            components.addAll(generatePrizeDetailRowComponents(quiz.reward, winnersMap))
        } else {
            components.add(generateTitleComponent(quiz))
            components.add(generateQuestionRowComponent(parent, quiz, loading, participant, optionCounters))
            when (postAction) {
                QuizPostAction.SUBMIT_ANSWER -> {
                    // The type is read from the view model's quiz, not the constructor's: MCQ
                    // shows the checking-answer text and any other type shows the submitting text.
                    val text = if (parent.quizViewModel.quiz.type == QuestionType.MCQ) R.string.quiz_checking_answer else R.string.quiz_submitting
                    val waitingAnswerText = LanguageUtility.getLocalizedString(parent, text)
                    components.add(generateWaitingComponent(waitingAnswerText))
                }
                QuizPostAction.RETRY_ENTRY -> {
                    val waitingAnswerText = LanguageUtility.getLocalizedString(parent, R.string.quiz_enabling_retry)
                    components.add(generateWaitingComponent(waitingAnswerText))
                }
                QuizPostAction.DOUBLE_CHANCE_ENTRY -> {
                    val waitingAnswerText = LanguageUtility.getLocalizedString(parent, R.string.quiz_enabling_double_chance)
                    components.add(generateWaitingComponent(waitingAnswerText))
                }
                else -> {
                }
            }
            // Inside this branch winnersMap is already empty, so this check only adds the
            // participant null test.
            if (participant != null && (winnersMap.isNullOrEmpty())) {
                // Status is compared against the enum's stored value, so participant.answerStatus
                // holds the raw value and not the enum.
                if (participant.answerStatus == AnswerStatus.INCORRECT.value) {
                    if (!participant.canRetry) {
                        components.add(
                            generateWrongAnswerComponent(
                                parent,
                                quiz,
                                participant.canRetry,
                                participant.retried
                            )
                        )
                    }
                } else {
                    // Every status other than INCORRECT lands here: a participant who already took
                    // the double entry sees the entry row, anyone else sees the double chance
                    // offer.
                    if (participant?.x2Entry == true) {
                        components.add(generateDoubleChanceEntryComponent())
                    } else {
                        // The offer is built from the view model's quiz, and its click handler
                        // submits that quiz.
                        components.add(generateDoubleChanceComponent(parent, parent.quizViewModel.quiz, participant.retried))
                    }
                }
            }
            components.add(generateBannerComponent(quiz))
            if (quiz.video.isNotEmpty()) {
                videoId = quiz.video
            }
            if (videoId != null) {
                components.add(generateTitleVideoComponent(parent, videoId))
            }
            // With an empty winnersMap every reward row gets an empty winners list, so prizes show
            // without winners.
            components.addAll(generatePrizeDetailRowComponents(quiz.reward, winnersMap))
        }
        components.add(generateShareAndQuizListRowComponent(parent))
        return components
    }

    /**
     * The handlers hold no state of their own; all work goes through the activity, view or model
     * passed in.
     */
    companion object {
        private fun handleDoubleChanceClick(parent: GaliTaliQuizDetailActivity,
                                            quiz: Quiz,
                                            view: View?,
                                            component: RowComponent) {
            // The type check makes the handler act only for the double chance row; it records the
            // pending action on the view model before submitting.
            if (component is DoubleChanceRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.DOUBLE_CHANCE_ENTRY
                parent.submitDoubleChance(quiz)
            }
        }

        private fun handleRewardSponsorClick(reward: Reward, view: View, component: RowComponent) {
            // A null sponsor, a null link or an empty link turns the click into a no-op.
            if (!reward.sponsor?.link.isNullOrEmpty()) {
                val intent = Intent(view.context, WebBrowserActivity::class.java)
                // The browser activity gets the link under the "url" extra and the sponsor name
                // under "title".
                intent.putExtra("url", reward.sponsor?.link)
                intent.putExtra("title", reward.sponsor?.name)
                view.context.startActivity(intent)
            }
        }

        private fun handleSubmitQuizClick(parent: GaliTaliQuizDetailActivity,
                                          quiz: Quiz,
                                          view: View?,
                                          component: RowComponent) {
            if (component is QuestionRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.SUBMIT_ANSWER
                parent.submitQuiz(quiz)
            }
        }

        private fun handleQuizListClick(parent: GaliTaliQuizDetailActivity, view: View?, component: RowComponent) {
            // The quiz list button only closes this activity, which returns to the screen beneath
            // it in the back stack.
            parent.finish()
        }

        private fun handleShareQuizClick(parent: GaliTaliQuizDetailActivity,
                                         view: View?,
                                         component: RowComponent) {
            // Reads title, description, image and key from the view model's current quiz, not the
            // generator's snapshot, and builds the shared link from the quiz key.
            parent.shareDynamicLinkGeneratorViewModel.generate(
                parent.quizViewModel.quiz.title,
                parent.quizViewModel.quiz.description,
                parent.quizViewModel.quiz.image,
                String.format("https://quiz.example/taligali/%s?medium=dynamicLink", parent.quizViewModel.quiz.key)
            )
        }

        private fun handleVideoClick(generator: GaliTaliDetailRowGenerator,
                                     parent: GaliTaliQuizDetailActivity,
                                     videoUrl: String,
                                     view: View?,
                                     component: RowComponent) {
            // Whatever extractYoutubeId returns is used as the video id for both the app scheme
            // and the web fallback.
            val url = Utility.extractYoutubeId(videoUrl)
            generator.playViaIntent(parent, url)
        }

        private fun handleOpenWinnerListClick(parent: GaliTaliQuizDetailActivity,
                                              key: String,
                                              view: View?,
                                              component: RowComponent) {
            // Opens the winner list for this quiz key, passing the fixed string "quiz_detail" as
            // the second argument.
            QuizWinnerListActivity.startActivity(parent, key, "quiz_detail")
        }

        private fun handleShareWinnerClick(parent: GaliTaliQuizDetailActivity,
                                           quiz: Quiz,
                                           view: View?,
                                           component: RowComponent) {
            if (component is WinnerRowComponent) {
                // Same link form as the quiz share, but it goes through the winner link generator
                // and uses the quiz given when the row was built.
                val generator = parent.winnerDynamicLinkGeneratorViewModel
                generator.generate(
                    quiz.title,
                    quiz.description,
                    quiz.image,
                    String.format("https://quiz.example/taligali/%s?medium=dynamicLink", quiz.key)
                )
            }
        }

        private fun handleWinnerSponsorLinkClick(winner: Winner?,
                                                 view: View,
                                                 component: RowComponent) {
            // Each step of the chain is null-checked, so a winner without a reward, sponsor or
            // link opens nothing.
            if (!winner?.reward?.sponsor?.link.isNullOrEmpty()) {
                val intent = Intent(view.context, WebBrowserActivity::class.java)
                intent.putExtra("url", winner?.reward?.sponsor?.link)
                intent.putExtra("title", winner?.reward?.sponsor?.name)
                view.context.startActivity(intent)
            }
        }

        private fun handleOpenQuizChatClick(parent: GaliTaliQuizDetailActivity,
                                            view: View?,
                                            component: RowComponent) {
            // The redeem button opens the quiz chat activity without passing any quiz data.
            GaliTaliQuizChatActivity.startActivity(parent, "quiz_detail")
        }

        private fun handleRetryClick(parent: GaliTaliQuizDetailActivity,
                                     quiz: Quiz,
                                     view: View?,
                                     component: RowComponent) {
            // Like the double chance handler, it records RETRY_ENTRY on the view model before
            // asking the activity to submit the retry.
            if (component is WrongAnswerRowComponent) {
                parent.quizViewModel.quizPostAction = QuizPostAction.RETRY_ENTRY
                parent.submitRetry(quiz)
            }
        }
    }
}
