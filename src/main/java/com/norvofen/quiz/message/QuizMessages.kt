/*
 * Supplies the general quiz screen texts through QuizMessageTemplate, taking each localized text
 * from Android string resources via the application context and passing it through
 * LanguageUtility. Messages aimed at a user substitute EverestUser.displayName into a resource
 * with String.format, then append the shared quiz_waiting_result text after a blank line. The
 * title alone comes from RemoteConfig, with a resource value registered as its default just before
 * it is read.
 */
package com.norvofen.quiz.message

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestUser
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.library.util.LanguageUtility

class QuizMessages : QuizMessageTemplate {
    override fun counterEndLabel(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_played))
    }

    override fun counterRunningLabel(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_playing))
    }

    override fun emptyMessagePlaceholder(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_empty_message))
    }

    /**
     * A literal rather than a resource, so the 2x badge is the same in every language.
     */
    override fun label2x(): String {
        return "2x"
    }

    override fun labelShare(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_share_it))
    }

    override fun loginMessage(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_login_message)
    }

    override fun participationMessage(user: EverestUser): String {
        // quiz_participation_thank_you must contain a format placeholder for the display name;
        // format applies only to this first part, and the waiting text is appended after "\n\n"
        // unformatted.
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_participation_thank_you)
            .format(user.displayName) + "\n\n" +
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_waiting_result)
    }

    override fun playQuizLabel(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_play_now))
    }

    override fun quizEndTitle(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_ended))
    }

    override fun quizRunningTitle(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_play_now))
    }

    override fun share2x(user: EverestUser): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_double_chance)
            .format(user.displayName) + "\n\n" +
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_waiting_result)
    }

    override fun shared2x(): String {
        // The separator here is " \n\n ", so the waiting text begins with a leading space, unlike
        // the plain "\n\n" used in share2x.
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_double_chance_entry) + " " +
                "\n\n " +
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_waiting_result)
    }

    override fun shareMessage(): String {
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.quiz_share_download);
    }

    override fun title(): String {
        val remoteConfig = RemoteConfig.getInstance()
        // The default is registered before getString so that the lookup has the main_frag_quiz
        // text to fall back on; it is set again on each call.
        remoteConfig.setDefault(
            "quiz_title",
            MyApplication.getAppContext().getString(R.string.main_frag_quiz)
        )
        // The remote or default value goes through getLocalizedString, so a remotely set title is
        // handled the same way as the resource strings.
        return LanguageUtility.getLocalizedString(remoteConfig.getString("quiz_title"))
    }
}
