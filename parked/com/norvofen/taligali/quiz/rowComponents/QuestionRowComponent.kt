/*
 * Shows one quiz question as a list row, with a countdown, selectable answer options, a submit
 * button, a terms link and, once voting is closed for the viewer, each option's vote count and
 * percentage. QuestionRowComponent holds the row's data and hands it to its ViewHolder. The
 * ViewHolder's bindView reads the activity-scoped timer and quiz view models, then builds the
 * option rows, optionally fills in results, and finally sets whether options can be clicked. Each
 * OptionLayoutView wraps one option row and draws its selected or unselected look and its
 * proportional progress bar.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.ticker.TickerUtils
import com.norvofen.library.ui.ticker.TickerView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LinkifyUtils
import com.norvofen.taligali.quiz.message.QuizMessageTemplate
import com.norvofen.taligali.quiz.models.Participant
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.QuizStatus
import com.norvofen.taligali.quiz.viewModels.LiveDataTimerViewModel
import com.norvofen.taligali.quiz.viewModels.LiveDataTimerViewModelFactory
import com.norvofen.taligali.quiz.viewModels.QuizViewModel

/**
 * Holds the data for one question row. optionCounters maps option text to its vote count, and
 * participant is null when the viewer has no participation record.
 */
class QuestionRowComponent(val quiz: Quiz, val template: QuizMessageTemplate, val isLoading: Boolean = false, val participant: Participant?, val optionCounters:Map<String,Long>) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_quiz_question
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(quiz, isLoading, participant, optionCounters)
        }
    }

    /**
     * Uses the identifier from RowComponent when one is set, and otherwise this instance, so rows
     * without an identifier only match themselves when diffing.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

    /**
     * A row is rebound only when one of these four values differs by equals.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is QuestionRowComponent && item.quiz == quiz && item.isLoading == isLoading && item.participant == participant && item.optionCounters == optionCounters
    }

    inner class ViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTimer: TickerView
        private val tvTimerEnded: TextView
        private val tvTitle: TextView
        private val tvTermsAndConditions: TextView
        private val btnSubmit: Button
        private val llQuestions: LinearLayout
        private val llHeader: FrameLayout
        private val taliContainer: ViewGroup
        private val galiContainer: ViewGroup
        /**
         * Maps option text to the row that shows it, and is rebuilt on each bind by
         * createOptionViews. Options with the same text share one entry, which ends up holding the
         * later row.
         */
        private val options: MutableMap<String, OptionLayoutView> = HashMap()
        private lateinit var quizViewModel: QuizViewModel
        private lateinit var liveDataTimerViewModel: LiveDataTimerViewModel
        /**
         * Remembers the observer added by the last bind so that it can be removed on the next one.
         */
        private var timerObserver: Observer<Long>? = null

        /**
         * Stores the chosen index in the activity-scoped QuizViewModel so that createOptions can
         * restore the choice on a later bind. It then shows only the tapped key as selected.
         */
        private fun onOptionSelected(holder: ViewHolder, i: Int, key: String, view: View) {
            holder.quizViewModel.selectedQuizPos = i
           for((optionKey, optionView) in holder.options){
               if(optionKey!=key){
                   optionView.setUnselected(optionKey)
               }else{
                   optionView.setSelected(optionKey)
               }
            }
        }

        /**
         * Opens WebBrowserActivity with a fixed terms URL and a localized title as extras.
         */
        private fun onTermsClicked(holder: ViewHolder, tvTermsAndConditions: TextView) {
            val intent = Intent(tvTermsAndConditions.context, WebBrowserActivity::class.java)
            intent.putExtra("url", "https://www.calendar-app.example/voting-terms")
            intent.putExtra("title", LanguageUtility.getLocalizedString(holder.itemView.context, R.string.quiz_terms_and_condition))
            holder.itemView.context.startActivity(intent)
        }

        /**
         * Runs on every value from the timer LiveData. Once the quiz has expired or is no longer
         * Published, it shows the ended label in place of the ticker. Otherwise it animates the
         * ticker to the formatted remaining time.
         */
        private fun onTimerUpdate(holder: ViewHolder, quiz:Quiz, it: Long) {
            holder.tvTimer.setCharacterLists(TickerUtils.provideNumberList())
            if (quiz.hasQuizExpired() || quiz.status != QuizStatus.Published){
                holder.tvTimer.text = LanguageUtility.getLocalizedString(holder.itemView.context, R.string.quiz_ended)
                holder.tvTimerEnded.visibility = View.VISIBLE
                holder.tvTimer.visibility = View.GONE
            }
            else {
                holder.tvTimerEnded.visibility = View.GONE
                holder.tvTimer.visibility = View.VISIBLE
                holder.tvTimer.animationInterpolator = OvershootInterpolator()
                holder.tvTimer.animationDuration=200L
                holder.calculateAndSetTimer(holder.tvTimer, it)
            }
        }


        /**
         * Splits the millisecond value into days, hours, minutes and seconds by repeated division
         * and remainder. For example, 90061000 gives 1 day, 1 hour, 1 minute and 1 second. The day
         * part is left out when it is zero. Each unit picks its singular or plural string by
         * whether the value is at most 1.
         */
        private fun calculateAndSetTimer(tickerView: TickerView, elapsedTime: Long) {
            var timeInMillis = elapsedTime
            val days = timeInMillis / (1000 * 60 * 60 * 24)
            timeInMillis %= (1000 * 60 * 60 * 24)
            val hours = timeInMillis / (1000 * 60 * 60)
            timeInMillis %= (1000 * 60 * 60)
            val minutes = timeInMillis / (1000 * 60)
            timeInMillis %= (1000 * 60)
            val seconds = timeInMillis / 1000
            val sb = StringBuilder()
            if(days>0)sb.append("$days ${LanguageUtility.getLocalizedString(itemView.context,if(days<=1) R.string.days_one else R.string.days_other,"en")}")
            sb.append(" $hours ${LanguageUtility.getLocalizedString(itemView.context,if(hours<=1) R.string.hour_one else R.string.hour_other,"en")}")
                .append(" $minutes ${LanguageUtility.getLocalizedString(itemView.context,if(minutes<=1) R.string.minute_one else R.string.minute_other,"en")}")
                .append(" $seconds ${LanguageUtility.getLocalizedString(itemView.context,if(seconds<=1) R.string.second_one else R.string.second_other,"en")}")
            tickerView.text = sb.toString()
        }


        /**
         * Hides every existing child of llQuestions, then reveals one per option by index and
         * records it under the option text. Options past the number of existing children get no
         * row and no map entry.
         */
        private fun createOptionViews(options: List<String>) {
            this.options.clear()
            for(i in 0 until llQuestions.childCount){
                llQuestions.getChildAt(i).visibility = View.GONE
            }
            for ((i,option) in options.withIndex()){
                val view = llQuestions.getChildAt(i)
                if(view!=null){
                    view.visibility = View.VISIBLE
                    this.options[option] = OptionLayoutView(view.findViewById(R.id.question_option_layout))
                }
            }
        }

        /**
         * Must run after createOptionViews, since it finds rows through the map filled there. It
         * resets each row to full progress with counts, percentages and vote marker hidden, and
         * restores the selection saved in quizViewModel. Setting a click listener also makes the
         * row clickable, so disableEnableOption has to come afterwards.
         */
        private fun createOptions(options: List<String>) {
            for((i, option) in options.withIndex()){
                val view = this.options[option]
                if(view!=null){
                    view.setProgress(100f)
                    view.option.text = option
                    view.count.visibility  = View.INVISIBLE
                    view.percent.visibility  = View.INVISIBLE
                    view.yourVote.visibility = View.INVISIBLE
                    val selectedQuizPos = quizViewModel.selectedQuizPos
                    if(selectedQuizPos==i){
                        view.setSelected(option)
                    }else{
                        view.setUnselected(option)
                    }
                    view.itemView.setOnClickListener { onOptionSelected(this, i, option, it) }
                }
            }
        }

        /**
         * A row stays clickable only when nothing is loading, a retry is allowed and the quiz is
         * still open.
         */
        private fun disableEnableOption(
            options: List<String>,
            isLoading: Boolean,
            canRetry: Boolean,
            hasExpired: Boolean
        ) {
            options.mapNotNull { key-> this.options[key]  }
                .forEach {
                    it.itemView.isClickable = !(isLoading || !canRetry || hasExpired)
                }
        }

        /**
         * Computes each option's share from optionCounters. For example, counts of 3 and 1 give
         * 75.0 and 25.0. An empty map gives a sum of 0, which is raised to 1, so every option
         * shows 0.0 instead of dividing by zero. The option text is read back from the row's
         * label, which createOptions set. The vote marker appears only on the row matching the
         * participant's answer.
         */
        private fun renderOptionCountersAndCorrectIncorrect(
            options: List<String>,
            participant: Participant?,
            optionCounters: Map<String, Long>
        ) {
            val itemsSum = optionCounters.values.sum()
            options.mapNotNull{ key -> this.options[key] }
                .forEach { row ->
                    val option = row.option.text.toString()
                    row.setSelected(option)
                    val optionSum = optionCounters[option] ?: 0L
                    val percent = (100f * optionSum) / (itemsSum.coerceAtLeast(1L))
                    row.count.text = LanguageUtility.getLocalizedNumber(optionSum, "ne")
                    val formatterd_percent = String.format("%.1f", percent)
                    row.percent.text =
                        "${LanguageUtility.getLocalizedNumber(formatterd_percent).plus(" %")}"
                    row.setProgress(percent)
                    row.setSelected(option)
                    row.count.visibility  = View.VISIBLE
                    row.percent.visibility  = View.VISIBLE
                    if (participant?.answer.equals(option)) {
                        row.yourVote.visibility = View.VISIBLE
                    }
                    else {
                        row.yourVote.visibility = View.INVISIBLE
                    }
                }
        }

        /**
         * Called on every bind, possibly for a different quiz on a reused holder. The order
         * matters: option rows are built, then results may overwrite their progress and
         * visibility, and clickability is set last.
         */
        fun bindView(
            quiz: Quiz,
            isLoading: Boolean,
            participant: Participant?,
            optionCounters: Map<String, Long>
        ) {
            // ViewModelProvider uses this factory only when the activity has no
            // LiveDataTimerViewModel yet. After that, every holder in the activity gets the same
            // instance, whatever the endTime of this quiz is.
            val liveDataTimerViewModelFactory = LiveDataTimerViewModelFactory(quiz.endTime)
            liveDataTimerViewModel =
                ViewModelProvider(
                    itemView.context as FragmentActivity,
                    liveDataTimerViewModelFactory
                ).get(LiveDataTimerViewModel::class.java)

            quizViewModel =
                ViewModelProvider(itemView.context as FragmentActivity).get(QuizViewModel::class.java)

            // The observer's lifetime is tied to the activity, not to this holder, so the one
            // added by the previous bind is removed before another is added.
            timerObserver?.let { liveDataTimerViewModel.mElapsedTime.removeObserver(it) }
            // Captures this bind's quiz, so timer updates judge expiry against the quiz currently
            // shown.
            val observer = Observer<Long> {
                onTimerUpdate(this,quiz,it)
            }
            timerObserver = observer
            liveDataTimerViewModel.mElapsedTime.observe(itemView.context as FragmentActivity, observer)

            tvTermsAndConditions.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_terms_and_condition)
            tvTermsAndConditions.setTextIsSelectable(true)
            LinkifyUtils.linkify(
                tvTermsAndConditions,
                ContextCompat.getColor(itemView.context,R.color.white)
            ){
                // Runs when the linkified text is clicked.
                onTermsClicked(this, tvTermsAndConditions)
            }
            //header
            tvTitle.text = quiz.question
            //timer
            tvTimerEnded.text = template.quizEndTitle()
            //button
            val showButton = !isLoading && (participant == null || participant.canRetry) && !quiz.hasQuizExpired() && quiz.status == QuizStatus.Published
            // The button shows only when nothing is loading, the viewer has not answered or may
            // retry, the quiz has not expired and its status is Published.
            btnSubmit.visibility = if (showButton) View.VISIBLE else View.GONE
            //options and results
            createOptionViews(quiz.options)
            createOptions(quiz.options)



            // Results appear for a participant who has answered and cannot retry, once loading is
            // done. Without a participant, results appear only after the quiz has expired or
            // stopped being Published.
            if (participant!=null) {
                if (!isLoading && !participant.canRetry) {
                    renderOptionCountersAndCorrectIncorrect(
                        quiz.options,
                        participant,
                        optionCounters
                    )
                }
            }else if (quiz.hasQuizExpired() || quiz.status != QuizStatus.Published){
                renderOptionCountersAndCorrectIncorrect(
                    quiz.options,
                    participant,
                    optionCounters
                )
            }

            // A missing participant counts as allowed to retry.
            disableEnableOption(
                quiz.options,
                isLoading,
                canRetry = participant?.canRetry ?: true,
                hasExpired = quiz.hasQuizExpired() || quiz.status != QuizStatus.Published
            )
        }

        /**
         * The layout must have at least two children in llQuestions, and both must be ViewGroups,
         * or these casts fail when the holder is created.
         */
        init {
            tvTimer = itemView.findViewById(R.id.tvTimer)
            tvTimerEnded = itemView.findViewById(R.id.tvTimerEnded)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvTermsAndConditions = itemView.findViewById(R.id.tvTermsAndConditions)
            btnSubmit = itemView.findViewById(R.id.btnSubmit)
            llQuestions = itemView.findViewById(R.id.llQuestions)
            llHeader = itemView.findViewById(R.id.llHeader)
            taliContainer = (llQuestions.getChildAt(0) as ViewGroup)
            galiContainer = (llQuestions.getChildAt(1) as ViewGroup)
        }
    }

    /**
     * Wraps one option row's views, looked up once in the constructor.
     */
    class OptionLayoutView(val itemView: View){
        val option: TextView =  itemView.findViewById(R.id.option)
        val icon : ImageView =  itemView.findViewById(R.id.icon)
        val progress: View =  itemView.findViewById(R.id.progress)
        val optionBackground: CardView = itemView.findViewById(R.id.option_gali_tali)
        val optionButton: ViewGroup =  itemView.findViewById(R.id.option_layout)
        val percent: TextView =  itemView.findViewById(R.id.percent)
        val count: TextView =  itemView.findViewById(R.id.count)
        val yourVote: TextView =  itemView.findViewById(R.id.your_vote)
        val context: Context get() {
            return itemView.context
        }

        /**
         * The colors and icon depend on which of two marker strings the option text contains, with
         * the first marker checked first. Text containing neither gets the neutral color for both
         * the bar and the icon.
         */
        fun setSelected(option: String) {
             if((option.contains("गाली"))){
                progress.background = ColorDrawable(ContextCompat.getColor(context,R.color.color_gt_gaali))
                icon.setImageResource(R.drawable.ic_gaali_circle)
            }
            else if(option.contains("ताली")) {
                progress.background = ColorDrawable(ContextCompat.getColor(context,R.color.color_gt_taali))
                icon.setImageResource(R.drawable.ic_taali_circle)
            }
            else{
                val color = ContextCompat.getColor(context, R.color.color_gt_neutral)
                progress.background = ColorDrawable(color)
                icon.setImageDrawable(ColorDrawable(color))
            }
        }

        /**
         * Clears the bar to white and shows the outline version of the matching icon.
         */
        fun setUnselected(option: String) {
            progress.background = ColorDrawable(Color.WHITE)
            if((option.contains("गाली"))) {
                icon.setImageResource(R.drawable.ic_gaali_circle_before)
            }
            else if(option.contains("ताली")) {
                icon.setImageResource(R.drawable.ic_taali_circle_before)
            }
            else{
                icon.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_gt_neutral)))
            }
        }

        var currentAssignedProgress: Float = 0f
        /**
         * Posts the update so it runs after optionButton has been laid out and has a width.
         * Removing the pending runnable first means repeated calls before layout apply only once,
         * using the latest value.
         */
        fun setProgress(progress: Float) {
            this.currentAssignedProgress = progress
            optionButton.removeCallbacks(progressSetRunnable)
            optionButton.post(progressSetRunnable)
        }

        // Slides the progress view so that only the assigned percentage of the option width is visible
        val progressSetRunnable = Runnable {
           // For example, with a width of 400 and a progress of 75, the bar is shifted 100 to the
           // left. A width of 0 before layout gives no shift.
           val maxWidth = optionButton.width
            val width = ((currentAssignedProgress * maxWidth) / 100).toInt()
            val translationX = width-maxWidth
            progress.translationX = translationX.toFloat()
        }
    }
}
