package com.norvofen.quiz.viewModels

/** Asks for a second try at a quiz the user answered wrong. */
class EnableRetryViewModel : PostQuizViewModel() {
    fun enable(quizId: String) {
        // The path is not named in the tree; the body carries the quiz id as Answer does.
        submit("quiz/retry", mapOf("quizID" to quizId))
    }
}
