package com.norvofen.quiz

import com.norvofen.MyApplication
import com.norvofen.library.util.HamroPreferenceManager

object QuizStore {
    /**
     * Records when the quiz the key names was opened from a news card.
     */
    @JvmStatic
    fun markVisited(key: String?) {
        HamroPreferenceManager(MyApplication.getAppContext()).saveValue("quiz_visited_$key", System.currentTimeMillis())
    }
}
