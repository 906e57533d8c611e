/*
 * Keeps one process-wide instance, created on the first getInstance call under a class lock, whose
 * isChatPage flag any caller can read or set.
 */
package com.norvofen.taligali.quiz

class QuizNotificationService {

    var isChatPage = false

    companion object {
        private var instance: QuizNotificationService? = null

        fun getInstance() : QuizNotificationService {
            if (instance == null) {
                synchronized(QuizNotificationService::class.java) {
                    if (instance == null) {
                        instance = QuizNotificationService()
                    }
                }
            }
            return instance!!
        }
    }
}
