/*
 * Returns a QuizCard for the quiz that QuizStore reports as active. It returns null when there is
 * none, or when a call throws, in which case the error is logged to Crashlytics.
 */
package com.norvofen.now

import com.crashlytics.android.Crashlytics
import com.norvofen.library.util.Tasks
import com.norvofen.quiz.QuizStore
import com.norvofen.quiz.models.Quiz

class QuizCardProvider : InfoCardProviderBase() {
    override fun getName(): String {
        return "QuizCardProvider"
    }

    override fun getPriority(): Int {
        return 179
    }

    override fun createInfoCard(): InfoCard? {
        try {
            // Refresh errors are caught and logged inside the Runnable, so they never escape to
            // whatever runs it.
            Tasks.execute(Runnable {
                try {
                    QuizStore.refresh()
                } catch (e: Throwable) {
                    Crashlytics.logException(e)
                }
            })
            val quiz: Quiz? = QuizStore.getActiveQuiz()
            if (quiz != null) {
                return QuizCard(quiz)
            }
        } catch (e: Throwable) {
            Crashlytics.logException(e)
        }
        return null
    }
}
