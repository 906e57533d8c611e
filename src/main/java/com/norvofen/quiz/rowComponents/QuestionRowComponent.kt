/*
 * Renders one quiz question as a list row: a countdown, the question text, lettered option rows, a
 * submit button and a terms link. The component holds the quiz, a submitted flag, the participant
 * and per-option vote counts, and bindViewHolder passes all four to ViewHolder.bind. bind takes a
 * timer view model and a QuizViewModel from the hosting FragmentActivity, so the chosen option
 * lives in that shared QuizViewModel and survives rebinding. It then sets submit-button
 * visibility, fills the option rows and, when results are due, colours each option and draws a bar
 * sized by its share of votes. Option clickability is set last.
 */
package com.norvofen.quiz.rowComponents

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.tintBackground
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.ticker.TickerUtils
import com.norvofen.library.ui.ticker.TickerView
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LinkifyUtils
import com.norvofen.quiz.models.AnswerStatus
import com.norvofen.quiz.models.Participant
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizStatus
import com.norvofen.quiz.viewModels.LiveDataTimerViewModel
import com.norvofen.quiz.viewModels.LiveDataTimerViewModelFactory
import com.norvofen.quiz.viewModels.QuizViewModel

/**
 * optionCounters is keyed by option text, because showOptionCounter looks each option string up in
 * it, and the values are summed to get the total vote count.
 */
class QuestionRowComponent(
        val quiz: Quiz,
        private val submitted: Boolean,

        private val participant: Participant?,
        private val optionCounters: Map<String, Int>
) : RowComponent() {

    /**
     * Content counts as the same only when all four constructor values are equal, so a change in
     * any one of them marks the row as changed.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is QuestionRowComponent && diffable.quiz == this.quiz
                && diffable.submitted == this.submitted
                && diffable.participant == this.participant
                && diffable.optionCounters == this.optionCounters
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches item views itself.
     */
    override fun createViewHolder(layoutId: Int, viewGroup: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(layoutId, viewGroup, false));
    }

    /**
     * Falls back to the instance itself when identifier is null; the class does not override
     * equals, so two separately built components without an identifier never match.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    /**
     * Holders of any other type are left untouched.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bind(quiz, submitted, participant, optionCounters)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_question
    }

    /**
     * Inner, so applyAnswerStyles can read the outer quiz's correctOption and status directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val timerView: TickerView = itemView.findViewById(R.id.tvTimer)
        private val timerEndedView: TextView = itemView.findViewById(R.id.tvTimerEnded)
        private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        private val termsView: TextView = itemView.findViewById(R.id.tvTermsAndConditions)
        private val submitButton: Button = itemView.findViewById(R.id.btnSubmit)
        private val questionsLayout: LinearLayout = itemView.findViewById(R.id.llQuestions)
        private val headerLayout: FrameLayout = itemView.findViewById(R.id.llHeader)

        /**
         * Both view models are lateinit and assigned at the start of bind, so no helper that uses
         * them may run before the first bind.
         */
        private lateinit var timerViewModel: LiveDataTimerViewModel
        /**
         * Keeps the observer from the last bind so the next bind can detach it.
         */
        private var timerObserver: Observer<Long>? = null
        private lateinit var quizViewModel: QuizViewModel

        fun bind(quiz: Quiz,
                 submitted: Boolean,
                 participant: Participant?,
                 optionCounters: Map<String, Int>) {

            // ViewModelProviders uses this factory only if the activity has no
            // LiveDataTimerViewModel yet, so quiz.endTime is read only when that instance is first
            // created.
            val timerLiveDataViewModelFactory = LiveDataTimerViewModelFactory(quiz.endTime)
            timerViewModel = ViewModelProviders.of(itemView.context as FragmentActivity, timerLiveDataViewModelFactory).get(LiveDataTimerViewModel::class.java)

            // Uses the default factory and returns the same activity-scoped QuizViewModel to every
            // row, so selectedIndex and answerIndex are shared across binds.
            val quizViewModelFactory = ViewModelProviders.of(itemView.context as FragmentActivity)
            quizViewModel = quizViewModelFactory.get(QuizViewModel::class.java)

            val remainingTime = timerViewModel.remaining
            // The observer is tied to the activity lifecycle rather than to this holder, so the one
            // added by the previous bind is removed before another is added.
            timerObserver?.let { remainingTime.removeObserver(it) }
            remainingTime.observe((itemView.context as FragmentActivity), Observer<Long> { remainingSeconds ->
                this.timerView.setCharacterLists(TickerUtils.provideNumberList())

                // This check runs on every tick, so the row switches to the ended text as soon as
                // hasQuizExpired turns true or the status leaves Published, with no rebind.
                if (!quiz.hasQuizExpired() && quiz.status == QuizStatus.Published) {
                    this.timerEndedView.visibility = View.GONE
                    this.timerView.visibility = View.VISIBLE
                    this.timerView.setAnimationInterpolator(OvershootInterpolator())
                    this.timerView.setAnimationDuration(200)
                    // The timer posts milliseconds, the unit showRemainingTime divides.
                    showRemainingTime(this.timerView, remainingSeconds)
                } else {
                    // The ended text is also set on the ticker, which is hidden on the next line,
                    // while timerEndedView is shown.
                    this.timerView.setText(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_ended))
                    this.timerEndedView.visibility = View.VISIBLE
                    this.timerView.visibility = View.GONE
                }
            }.also { timerObserver = it })

            // Selectable text is needed for the links that LinkifyUtils adds, drawn in white, to
            // receive touches.
            termsView.setText(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_terms_and_condition))
            termsView.setTextIsSelectable(true)
            LinkifyUtils.addLinks(termsView, ContextCompat.getColor(itemView.context, R.color.white), LinkifyUtils.LinkClickListener {
                // Opens the in-app browser, passing the page through the "url" and "title" extras.
                val intent = Intent(it.context, WebBrowserActivity::class.java)
                intent.putExtra("url", "https://www.calendar-app.example/contest-term-condition")
                intent.putExtra("title", LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_terms_and_condition))
                itemView.context.startActivity(intent)
            })

            titleView.text = quiz.question
            applyHeaderBackground()

            // The button shows only when all hold: not submitted, the quiz is Published and not
            // expired, and either there is no participant or the participant may retry. For
            // example, a participant with canRetry false never sees it, even while the quiz is
            // live.
            if (!submitted) {
                if (participant == null) {
                    // show submit button only while the quiz is published and not expired
                    if (!quiz.hasQuizExpired() && quiz.status == QuizStatus.Published) {
                        this.submitButton.visibility = View.VISIBLE
                    } else {
                        this.submitButton.visibility = View.GONE
                    }
                } else {
                    if (participant.canRetry) {
                        if (quiz.hasQuizExpired() || quiz.status != QuizStatus.Published) {
                            this.submitButton.visibility = View.GONE
                        } else {
                            this.submitButton.visibility = View.VISIBLE
                        }
                    } else {
                        this.submitButton.visibility = View.GONE
                    }
                }
            } else {
                // if user has submitted already, hide submit button
                this.submitButton.visibility = View.GONE
            }

            //Bind options and restore the current selection
            bindOptions(quiz.options)

            //new user (without having participated)
            if (participant == null) {
                // bindOptions has already reset every option to white or to the selected tint, and
                // applyAnswerStyles runs after it so its colours win. A newcomer sees results only
                // once the quiz is expired or not Published; a participant sees them only when not
                // submitted and not allowed to retry.
                if (quiz.hasQuizExpired() || quiz.status != QuizStatus.Published) {
                    //quiz expired or not published
                    applyAnswerStyles(quiz.options, participant, optionCounters)
                }
            } else {
                //User exists and has participated
                if (submitted) {
                    //submitted and updating
                } else {
                    //not submitted yet
                    if (participant.canRetry) {
                        //participation updated
                    } else {
                        //Update results
                        applyAnswerStyles(quiz.options, participant, optionCounters)
                    }
                }
            }

            // Must come after bindOptions, because setOnClickListener turns clickable back on.
            // Options take clicks only when not submitted, retry is allowed (true when there is no
            // participant) and the quiz is live. questionsLayout needs at least as many children
            // as there are options.
            setOptionsClickable(quiz.options.size, submitted, participant?.canRetry
                    ?: true, quiz.hasQuizExpired() || quiz.status != QuizStatus.Published)
        }

        /**
         * Splits the milliseconds into units. For 90,061,000 ms: days 1; hours 25 % 24 = 1;
         * minutes 1501 % 60 = 1; seconds 90061 % 60 = 1.
         */
        private fun showRemainingTime(viewToUpdate: TickerView, timeInMillis: Long) {
            val days = timeInMillis / (24 * 60 * 60 * 1000)
            val hours = timeInMillis / (60 * 60 * 1000) % 24
            val minutes = timeInMillis / (60 * 1000) % 60
            val seconds = timeInMillis / (1000) % 60
            val text = StringBuilder()
            if (days > 0) {
                // The _other string is picked only for values above one, so a zero value uses the
                // _one string.
                text.append("$days ").append(LanguageUtility.getLocalizedString(itemView.context, if (days > 1) R.string.days_other else R.string.days_one, "en"))
            }

            // Hours, minutes and seconds are always appended, even at zero, while days appear only
            // when positive.
            text.append(" $hours ").append(LanguageUtility.getLocalizedString(itemView.context, if (hours > 1) R.string.hour_other else R.string.hour_one, "en"))
            text.append(" $minutes ").append(LanguageUtility.getLocalizedString(itemView.context, if (minutes > 1) R.string.minute_other else R.string.minute_one, "en"))
            text.append(" $seconds ").append(LanguageUtility.getLocalizedString(itemView.context, if (seconds > 1) R.string.second_other else R.string.second_one, "en"))
            viewToUpdate.setText(text.toString())
        }

        private fun getQuestionsLayout(holder: ViewHolder): LinearLayout {
            return holder.questionsLayout
        }

        private fun selectOptionView(holder: ViewHolder, button: ConstraintLayout) {

            holder.setOptionSelected(button)
        }

        private fun resetOptionView(holder: ViewHolder, button: ConstraintLayout) {
            holder.resetOptionStyle(button)
        }

        /**
         * Loops over every child row, not over the options: the first options.size rows are shown
         * and the rest hidden. The letters stop at J, so names[index] holds up to ten options.
         */
        private fun bindOptions(options: List<String>) {
            val names = listOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J")
            val numberOfOptions = options.size

            val optionsList = questionsLayout
            for (index in 0 until optionsList.childCount) {
                val button = optionsList.getChildAt(index) as ConstraintLayout

                val answerView = LayoutView(button)
                // Clears any vote bar width left from an earlier bind of this recycled row.
                answerView.counterBackground.minimumWidth = 0
                if (index < numberOfOptions) {
                    button.visibility = View.VISIBLE
                    answerView.serialView.text = names[index]
                    answerView.questionView.text = options[index]
                    // Restores the selection kept in QuizViewModel, so scrolling a row back into
                    // view keeps the user's choice.
                    if (quizViewModel.selectedIndex == index) {
                        setOptionSelected(button)
                    } else {
                        resetOptionStyle(button)
                    }
                    // Tints the clicked row, clears the old index in the view model (-1 means
                    // none) and records the new one. If answerIndex is set and differs from the
                    // new selection, the row at that index is reset to white.
                    button.setOnClickListener {button ->
                        selectOptionView(this, button as ConstraintLayout)

                        //Unselect previous selection
                        if (quizViewModel.selectedIndex != -1) {
                            quizViewModel.clearSelection(quizViewModel.selectedIndex)
                        }
                        //Select the option
                        quizViewModel.select(index)

                        if (quizViewModel.answerIndex != -1) {
                            if (quizViewModel.selectedIndex != quizViewModel.answerIndex) {
                                resetOptionView(this, getQuestionsLayout(this).getChildAt(quizViewModel.answerIndex) as ConstraintLayout)
                            }
                        }
                    }
                } else {
                    button.visibility = View.GONE
                }
            }
        }

        /**
         * Tints the whole option row white; the LayoutView built here is not used.
         */
        private fun resetOptionStyle(button: ConstraintLayout) {
            val answerView = LayoutView(button)
            button.tintBackground(ContextCompat.getColor(itemView.context, R.color.white))
        }

        private fun setOptionSelected(button: ConstraintLayout) {
            val answerView = LayoutView(button)
            button.tintBackground(ContextCompat.getColor(itemView.context, R.color.quiz_blue_selected))
        }

        /**
         * Used for the correct option: shows the check icon and tints its drawable black.
         */
        private fun setTickIcon(iconView: ImageView) {

            iconView.visibility = View.VISIBLE
            iconView.setImageResource(R.drawable.ic_tick_white)
            val unwrappedDrawable = iconView.getDrawable()
            DrawableCompat.setTint(unwrappedDrawable, ContextCompat.getColor(itemView.context, R.color.quiz_black))
        }

        private fun setOptionsClickable(numberOfOptions: Int, submitted: Boolean, canRetry: Boolean, quizExpired: Boolean) {
            for (index in 0 until numberOfOptions) {
                val button = questionsLayout.getChildAt(index) as ConstraintLayout
                // Every option gets the same clickable value.
                button.setClickable(!submitted && canRetry && !quizExpired)
            }
        }

        /**
         * Builds a new two-colour gradient on each bind and sets it on the header.
         */
        private fun applyHeaderBackground() {
            val color1 = Color.parseColor("#1b75bb")
            val color2 = Color.parseColor("#2196d1")
            val background = GradiantGenerator.createGradient(intArrayOf(color1, color2))
            headerLayout.background = background
        }

        /**
         * Does nothing for options with no entry in optionCounters. The bar width is the option's
         * share of all votes times the row width. For example, counts 3 and 1 give a total of 4,
         * so on a 400 px row the first bar is 0.75 × 400 = 300 px.
         */
        private fun showOptionCounter(label: String, optionCounters: Map<String, Int>, button: ConstraintLayout, backgroundColor: Int, isActiveCounter: Boolean, totalCounter: Float) {
            val answerView = LayoutView(button)
            if (optionCounters.containsKey(label)) {
                // width is only known after layout
                button.post {
                    val totalWidth = button.width
                    val percentage = (optionCounters.getValue(label)).toFloat() / totalCounter
                    val calculatedWidth = percentage * totalWidth
                    if (isActiveCounter) {
                        // The background chosen here must be in place before the tint below, which
                        // colours whichever background was set.
                        answerView.counterBackground.background = ContextCompat.getDrawable(answerView.counterBackground.context, R.drawable.btn_normal)
                    } else {
                        answerView.counterBackground.setBackgroundColor(Color.parseColor("#ffffff"))
                    }
                    // Width is applied through minimumWidth, which bindOptions resets to zero on
                    // each bind.
                    answerView.counterBackground.minimumWidth = calculatedWidth.toInt()
                    answerView.counterBackground.tintBackground(backgroundColor)

                }
            }
        }


        /**
         * The total is the sum of every count in the map, including options not shown. Each option
         * is then styled: the correct option grey with a tick, the participant's own answer by its
         * status, and all others grey.
         */
        private fun applyAnswerStyles(options: List<String>, participant: Participant?, optionCounters: Map<String, Int>) {
            val optionsList = questionsLayout
            var totalCounter = 0f

            for (entry in optionCounters.entries) {
                totalCounter += entry.value
            }

            for (index in 0 until options.size) {
                val button = optionsList.getChildAt(index) as ConstraintLayout
                val answerView = LayoutView(button)
                var isCorrectStyleChecked = false

                // If the correct option is also the participant's answer, both branches post a bar
                // update for the same row. Posted runnables run in order, so the participant's
                // status colour is applied last.
                if (quiz.correctOption == options[index]) {
                    resetOptionStyle(button)
                    showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_grey), false, totalCounter)
                    setTickIcon(answerView.checkView)
                    isCorrectStyleChecked = true
                }

                if (participant != null && participant.answer == options[index]) {
                    // INCORRECT gives red and CORRECT gives green. NA gives green or red only once
                    // correctOption is non-empty and the status is Result or Completed, and
                    // otherwise the selected blue.
                    if (participant.answerStatus == AnswerStatus.INCORRECT.value) {

                        resetOptionStyle(button)
                        showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_red_wrong), false, totalCounter)
                    } else if (participant.answerStatus == AnswerStatus.CORRECT.value) {
                        resetOptionStyle(button)
                        showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_green), false, totalCounter)
                    } else if (participant.answerStatus == AnswerStatus.NA.value) {
                        resetOptionStyle(button)

                        val isResultPublished = quiz.correctOption.isNotEmpty()
                        val isQuizInResultsMode = quiz.status == QuizStatus.Result || quiz.status == QuizStatus.Completed

                        if (isResultPublished && isQuizInResultsMode) {
                            if (participant.answer == quiz.correctOption) {
                                showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_green), false, totalCounter)
                            } else {
                                showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_red_wrong), false, totalCounter)
                            }
                        } else {
                            showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_blue_selected), false, totalCounter)

                        }

                    }
                } else if (!isCorrectStyleChecked) {
                    resetOptionStyle(button)
                    showOptionCounter(options[index], optionCounters, button, ContextCompat.getColor(itemView.context, R.color.quiz_grey), false, totalCounter)
                }
            }
        }

    }

    /**
     * Looks up the four child views of one option row each time it is built; instances are made on
     * the spot and not cached.
     */
    class LayoutView(optionLayout: ConstraintLayout) {
        val questionView: TextView = optionLayout.findViewById(R.id.tvQuestion)
        val serialView: TextView = optionLayout.findViewById(R.id.tvSno)
        val checkView: ImageView = optionLayout.findViewById(R.id.ivCheck)
        val counterBackground: FrameLayout = optionLayout.findViewById(R.id.flCounterBg)
    }
}
