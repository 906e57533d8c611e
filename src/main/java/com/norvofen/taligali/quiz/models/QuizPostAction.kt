package com.norvofen.taligali.quiz.models

/**
 * What the quiz screen last posted, so the reply can be shown for it.
 */
enum class QuizPostAction {
    NONE, SUBMIT_ANSWER, RETRY_ENTRY, DOUBLE_CHANCE_ENTRY
}
