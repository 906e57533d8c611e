/*
 * Collects the quiz feature's base addresses, link templates, preference names and remote config
 * keys in one object. Its two base values are read from app resources when the object is first
 * used.
 */
package com.norvofen.quiz.models

import com.norvofen.MyApplication
import com.norvofen.R

object QuizConstants {
    /**
     * Each read returns the quiz.url system property when it is set, and falls back to the
     * resource value otherwise.
     */
    var baseUrl: String = MyApplication.getAppContext().getString(R.string.quiz_base_url)
        get() = System.getProperty("quiz.url") ?: field
    val dynamicLinkDomainUrl: String = MyApplication.getAppContext().getString(R.string.app_link_base_url)

    const val TERMS_AND_CONDITIONS = "https://www.calendar-app.example/contest-term-condition"
    /**
     * Template with one %s slot; this form adds a medium query, while the comment form below omits
     * it.
     */
    const val quizDetailDeeplink = "https://calendar-app.example/quiz/%s?medium=dynamicLink"
    const val quizDetailDeeplinkComment = "https://calendar-app.example/quiz/%s"
    const val dynamicLinkOtherPlatformFallback = "https://www.calendar-app.example/apps"

    const val PREF_QUIZ = "pref_quiz"
    const val PREF_QUIZ_CHAT = "pref_quiz_chat"
    const val REMOTE_CONFIG_QUIZ_AD_BANNER = "quiz_ad_banner"
    const val REMOTE_CONFIG_QUIZ_AD_BANNER_LINK = "quiz_ad_banner_link"
    const val REMOTE_CONFIG_QUIZ_AD_BANNER_URL = "quiz_ad_banner_url"
    const val REMOTE_CONFIG_QUIZ_TITLE = "quiz_title"
}
