/*
 * Supplies the fixed texts for the Tali wa Gali voting screens through QuizMessageTemplate,
 * embedding the English and Nepali wording in each string literal and passing it to
 * LanguageUtility.getLocalizedString to choose one. Every method builds its result anew on each
 * call and keeps no state, so callers can ask for texts in any order. Only labelShare reads an
 * Android string resource, through the application context; the rest are literals.
 */
package com.norvofen.quiz.message

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestUser
import com.norvofen.library.util.LanguageUtility

class GaliTaliMessages : QuizMessageTemplate {
    /**
     * Returned as a plain literal without localization, so the 2x badge reads the same in every
     * language.
     */
    override fun label2x(): String {
        return "2x"
    }

    override fun counterRunningLabel(): String {
        // The running and ended counter labels use the identical string, so the counter says VOTES
        // whether voting is open or closed.
        return LanguageUtility.getLocalizedString("###en:VOTES^^ne:भोटहरु")
    }

    override fun counterEndLabel(): String {
        return LanguageUtility.getLocalizedString("###en:VOTES^^ne:भोटहरु")
    }

    override fun loginMessage(): String {
        return LanguageUtility.getLocalizedString("###ne:तपाईं अहिले लगइन हुनुहुन्न । भोट गर्न लगइन गर्नुहोस् ।^^en:You are not logged in. Please Login to vote.")
    }

    /**
     * The user argument is not read here; every voter gets the same thanks, whereas QuizMessages
     * formats the display name into its text.
     */
    override fun participationMessage(user: EverestUser): String {
        // The "en:" and "ne:" variants are separated by "^^", and the blank lines inside each
        // variant are part of the displayed text.
        return LanguageUtility.getLocalizedString(
            "###en:Thank you for your vote, Keep Voting. Your Vote matters.\n" +
                    "\n" +
                    "Please wait until the voting result is announced.^^ne:तपाईंको अमूल्य भोटका लागि धन्यवाद !  अन्य भोटिङहरुमा पनि भाग लिनुहोला । किनकी तपाईंको भोट परिवर्तनका लागि महत्व राख्दछ ।\n" +
                    "\n" +
                    "कृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्^^"
        )
    }

    override fun emptyMessagePlaceholder(): String {
        return LanguageUtility.getLocalizedString("###en:You will get our message here.^^ne:तपाईंले यहाँ हाम्रो सन्देश प्राप्त गर्नुहुनेछ")
    }

    override fun share2x(user: EverestUser): String {
        return LanguageUtility.getLocalizedString("###ne:तपाईंको अमूल्य भोटका लागि धन्यवाद ! कृपया अरुलाई पनि प्रोत्साहन गर्नका लागि यस विषयवस्तुलाई सेयर (2X) गर्नुहोस् ।\n" +
                "\n" +
                "कृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्^^en:Thank you for your vote! Please Share this issue to inspire others.\n" +
                "\n" +
                "Please wait until the voting result is announced.")
    }

    override fun labelShare(): String {
        // Unlike the inline strings, this text comes from the quiz_share_it resource, and the
        // resource value is still passed through getLocalizedString.
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_share_it))
    }

    override fun shared2x(): String {
        return LanguageUtility.getLocalizedString("###en:Thank you for sharing this issue to inspire others. (2X)\n" +
                "\n" +
                "Please wait until the voting result is announced.^^ne:यस विषयवस्तुसँग सम्बन्धित भोटिङ सेयर (2X) गरि अरुलाई पनि प्रात्साहित गर्नुभएकोमा धन्यवाद!\n" +
                "\n" +
                "कृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्")
    }

    override fun shareMessage(): String {
        return LanguageUtility.getLocalizedString("###ne:Example Planner डाउनलोड गरी ताली वा गालीमा सहभागि हुनुहोस् ।^^en:Download Example Planner app to vote on Tali wa Gali")
    }

    override fun playQuizLabel(): String {
        return LanguageUtility.getLocalizedString("###en:Vote now^^ne:भोट गर्नुहोस्")
    }

    override fun quizRunningTitle(): String {
        return LanguageUtility.getLocalizedString("###en:Vote now^^ne:भोट गर्नुहोस्")
    }

    override fun quizEndTitle(): String {
        return LanguageUtility.getLocalizedString("###en:Voting ended^^ne:भोटिङ सक्कियो")
    }

    override fun title(): String {
        // This title is fixed in code, while QuizMessages reads its title from remote config.
        return LanguageUtility.getLocalizedString("en:Tali wa Gali^^ne:ताली वा गाली")
    }
}
