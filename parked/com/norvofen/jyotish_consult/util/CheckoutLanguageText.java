/*
 * Holds the checkout screen's fixed FAQ: four question-and-answer entries, with each side wrapped
 * in a LanguageText built from two strings. The list is built once in the constructor and handed
 * out through a getter.
 */
package com.norvofen.jyotish_consult.util;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;

@Keep
public final class CheckoutLanguageText {
    /**
     * Assigned only in the constructor; the getter returns this same list object, so every caller
     * shares it.
     */
    private final List<FAQuseionAnswer> questionAnswerList;

    public final List<FAQuseionAnswer> getQuestionAnswerList() {
        return this.questionAnswerList;
    }

    public CheckoutLanguageText() {
        // The array order fixes the list order: time limit, call privacy, refunds, then voice-only
        // calls.
        this.questionAnswerList = ArraysKt___ArraysKt.z(new FAQuseionAnswer[]{new FAQuseionAnswer(new LanguageText("Is there any time limit?", "Is there any time limit?"), new LanguageText("No there is no limit.You can talk to our Astrologer as much as you want to consult for one single Kundali consultation.", "No there is no limit.You can talk to our Astrologer as much as you want to consult for one single Kundali consultation.")),
                new FAQuseionAnswer(new LanguageText("Is this call private and secure?", "Is this call private and secure?"), new LanguageText("yes. The call is end to end encrypted between you and the consultant. So, it is very private and secure.", "yes. The call is end to end encrypted between you and the consultant. So, it is very private and secure.")),
                new FAQuseionAnswer(new LanguageText("Is ticket refundable?", "Is ticket rufundable?"), new LanguageText("No, ticket is not refundable in any case.", "No, ticket is not refundable in any case.")),
                new FAQuseionAnswer(new LanguageText("Can I just do a voice chat without video?", "Can I just do a voice chat without video?"), new LanguageText("Yes, you will see an option to disable the video once the call begins.", "Yes, you will see an option to disable the video once the call begins."))});
    }
}
