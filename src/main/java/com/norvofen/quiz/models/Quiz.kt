/*
 * Holds one quiz's content, timing, rewards and status as a serializable data class. It can check
 * its end time against the current clock.
 */
package com.norvofen.quiz.models

import java.io.Serializable

data class Quiz(
    var type: QuestionType = QuestionType.Invalid,
    var question: String = "",
    var title: String = "",
    var options: List<String> = emptyList(),
    var description: String = "",
    var image: String = "",
    var video: String = "",
    var reward: List<Reward> = emptyList(),
    var winnerCount: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var correctOption: String = "",
    var key: String = "",
    var status: QuizStatus = QuizStatus.Invalid,
    var modifiedDate: Long = System.currentTimeMillis()
) : Serializable {

    /**
     * Returns true once endTime is before now, so a quiz left with the default endTime of 0 always
     * counts as expired.
     */
    fun hasQuizExpired(): Boolean {
        return endTime < System.currentTimeMillis()
    }
}
