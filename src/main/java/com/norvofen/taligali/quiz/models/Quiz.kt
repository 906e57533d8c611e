/*
 * Holds one quiz's content, rewards, time window and status as a mutable Serializable record whose
 * expiry is judged against the system clock.
 */
package com.norvofen.taligali.quiz.models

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
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var correctOption: String = "",
    var key: String = "",
    var status: QuizStatus = QuizStatus.Invalid,
    var modifiedDate: Long = System.currentTimeMillis()
) : Serializable {
    fun hasQuizExpired(): Boolean {
        // Strictly earlier only: with the default endTime of 0, a new Quiz reports expired.
        return endTime < System.currentTimeMillis()
    }
}
