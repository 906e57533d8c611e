/*
 * Shared quiz settings: preference file names, remote-config keys and deep-link templates. baseUrl
 * and dynamicLinkDomainUrl are read from string resources through MyApplication's context when the
 * object is first accessed, and baseUrl stays reassignable afterwards.
 */
package com.norvofen.taligali.quiz.models

import com.norvofen.MyApplication
import com.norvofen.R

object TaliGaliConstants {

    var baseUrl = MyApplication.getAppContext().getString(R.string.gt_quiz_base_url)

    val dynamicLinkDomainUrl = MyApplication.getAppContext().getString(R.string.app_link_base_url)
    const val dynamicLinkOtherPlatformFallback = "https://www.calendarapp.example/apps"

    const val PREF_QUIZ = "gt_pref_quiz"
    const val PREF_QUIZ_CHAT = "gt_pref_quiz_chat"

    const val REMOTE_CONFIG_QUIZ_AD_BANNER = "gt_quiz_ad_banner"
    const val REMOTE_CONFIG_QUIZ_AD_BANNER_LINK = "gt_quiz_ad_banner_link"
    const val REMOTE_CONFIG_QUIZ_AD_BANNER_URL = "gt_quiz_ad_banner_url"

    /**
     * Each %s takes one identifier through String.format; the Comment variants drop the medium
     * query parameter.
     */
    const val quizDetailDeeplink = "https://calendarapp.example/quiz/%s?medium=dynamicLink"
    const val quizDetailDeeplinkComment = "https://calendarapp.example/quiz/%s"

    const val gtDetailDeeplink = "https://calendarapp.example/taligali/%s?medium=dynamicLink"
    const val gtDetailDeeplinkComment = "https://calendarapp.example/taligali/%s"

    const val GT_TERMS_AND_CONDITIONS = "https://www.calendarapp.example/voting-terms"

}
