/*
 * Supplies the texts for a voting quiz through the QuizMessageTemplate interface. Each method
 * returns a fixed string, and most pass a bilingual literal through
 * LanguageUtility.getLocalizedString. No fields or state are held, so the methods can be called in
 * any order and any number of times.
 */
package com.norvofen.taligali.quiz.message

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestUser
import com.norvofen.library.util.LanguageUtility

/**
 * Each localized text here is one literal with an en: and a ne: segment, joined by ^^ after a ###
 * prefix. Segment order differs between methods (shareMessage lists ne: first), so keep both
 * tagged segments when editing a text.
 */
class GaliTaliMessages : QuizMessageTemplate {
    override fun title(): String {
        return LanguageUtility.getLocalizedString("###en:Tali wa Gali^^ne:ताली वा गाली")
    }

    override fun playQuizLabel(): String {
        return LanguageUtility.getLocalizedString("###en:Vote now^^ne:भोट गर्नुहोस्")
    }

    override fun shareMessage(): String {
        return LanguageUtility.getLocalizedString("###ne:हाम्रो पात्रो डाउनलोड गरी ताली वा गालीमा सहभागि हुनुहोस् ।^^en:Download Hamro Patro app to vote on Tali wa Gali")
    }

    override fun loginMessage(): String {
        return LanguageUtility.getLocalizedString("###ne:तपाईं अहिले लगइन हुनुहुन्न । भोट गर्न लगइन गर्नुहोस् ।^^en:You are not logged in. Please Login to vote.")
    }

    override fun participationMessage(user: EverestUser): String {
        return LanguageUtility.getLocalizedString("###en:Thank you for your vote, Keep Voting. Your Vote matters.\n\nPlease wait until the voting result is announced.^^ne:तपाईंको अमूल्य भोटका लागि धन्यवाद !  अन्य भोटिङहरुमा पनि भाग लिनुहोला । किनकी तपाईंको भोट परिवर्तनका लागि महत्व राख्दछ ।\n\nकृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्^^")
    }

    /**
     * Returned as a plain literal and not passed to getLocalizedString, so it is the same text in
     * every language.
     */
    override fun label2x(): String {
        return "2x"
    }

    /**
     * Same literal as playQuizLabel, so changing one does not change the other.
     */
    override fun quizRunningTitle(): String {
        return LanguageUtility.getLocalizedString("###en:Vote now^^ne:भोट गर्नुहोस्")
    }

    override fun quizEndTitle(): String {
        return LanguageUtility.getLocalizedString("###en:Voting ended^^ne:भोटिङ सक्कियो")
    }

    override fun counterRunningLabel(): String {
        return LanguageUtility.getLocalizedString("###en:VOTES^^ne:भोटहरु")
    }

    /**
     * Identical literal to counterRunningLabel.
     */
    override fun counterEndLabel(): String {
        return LanguageUtility.getLocalizedString("###en:VOTES^^ne:भोटहरु")
    }

    override fun share2x(user: EverestUser): String {
        // The two Nepali paragraphs are joined with + into one literal before the call, so the en:
        // segment stays in the same tagged string.
        return LanguageUtility.getLocalizedString("###ne:तपाईंको अमूल्य भोटका लागि धन्यवाद ! कृपया अरुलाई पनि प्रोत्साहन गर्नका लागि यस विषयवस्तुलाई सेयर (2X) गर्नुहोस् ।\n\n" +
                "कृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्^^en:Thank you for your vote! Please Share this issue to inspire others.\n\nPlease wait until the voting result is announced.")
    }

    override fun shared2x(): String {
        return LanguageUtility.getLocalizedString("###en:Thank you for sharing this issue to inspire others. (2X)\n\n" +
                "Please wait until the voting result is announced.^^ne:यस विषयवस्तुसँग सम्बन्धित भोटिङ सेयर (2X) गरि अरुलाई पनि प्रात्साहित गर्नुभएकोमा धन्यवाद!\n\n" +
                "कृपया भोटिङ नतिजा सार्वजनिक नहुञ्जेल प्रतिक्षा गर्नुहोस्")
    }

    override fun emptyMessagePlaceholder(): String {
        return LanguageUtility.getLocalizedString("###en:You will get our message here.^^ne:तपाईंले यहाँ हाम्रो सन्देश प्राप्त गर्नुहुनेछ")
    }

    override fun labelShare(): String {
        // This text starts from the Android string resource quiz_share_it, read through the
        // application context, and that resource text is then handed to getLocalizedString.
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext().getString(R.string.quiz_share_it))
    }
}
