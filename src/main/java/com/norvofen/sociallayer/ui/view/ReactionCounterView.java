/*
 * Shows a reaction count as a humanized number followed by a plural label from a plurals resource,
 * or a separate zero text when the count is zero, with the digits in bold. Attributes give the
 * starting count, plural resource and zero text. refreshText picks the label, updateText joins it
 * to the number and styles the result, and setCount and setReaction run that path again.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.ui.utils.DigitUtil;
import com.norvofen.sociallayer.ui.utils.Humanizer;

public class ReactionCounterView extends AppCompatTextView {
    /**
     * Returns a SpannableStringBuilder so that boldDigits can cast the result and add spans to it.
     */
    private static final Spannable.Factory FACTORY = new Spannable.Factory() {
        @Override
        public Spannable newSpannable(CharSequence source) {
            return new SpannableStringBuilder(source);
        }
    };
    private long count;
    private int reaction;
    private String zeroReaction;
    private String text;


    public ReactionCounterView(Context context) {
        this(context, null);
    }

    public ReactionCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReactionCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ReactionCounterView, defStyleAttr, 0);
        count = ta.getInteger(R.styleable.ReactionCounterView_count, 0);
        // -1 means no plural resource, which leaves the label empty.
        reaction = ta.getResourceId(R.styleable.ReactionCounterView_reaction, -1);
        zeroReaction = ta.getString(R.styleable.ReactionCounterView_zeroReaction);
        refreshText();
        ta.recycle();
    }


    private void updateText() {
        StringBuilder sb = new StringBuilder();
        // The number is left out only when the count is not above zero and a zero text exists. For
        // example, count 0 with a zero text shows only that text, while count 0 without one shows
        // the humanized 0 and the plural label.
        if (count > 0 || TextUtils.isEmpty(zeroReaction)) {
            sb.append(Humanizer.humanizeCount(count));
            sb.append(" ");
        }

        sb.append(LanguageTranslationHelper.translate(text));
        super.setText(boldDigits(sb.toString()));
    }

    private static void applyNormalStyle(SpannableStringBuilder builder, int start, int end) {
        applyStyleSpan(builder, new StyleSpan(Typeface.NORMAL), start, end);
    }

    /**
     * Scans once. A run of digits gets a bold span when the first non-digit after it is reached,
     * and a non-digit stretch before a run gets a normal span when that run begins. For "12
     * likes", reaching the space at index 2 bolds 0 to 2. A run that ends the string has no
     * following non-digit, so it gets no bold span.
     */
    private static Spannable boldDigits(String s) {
        int len = s.length() - 1;
        SpannableStringBuilder builder = (SpannableStringBuilder) FACTORY.newSpannable(s);
        int urdu = -1;
        int english = -1;
        int end = -1;
        for (int i = 0; i <= len; i++) {
            boolean isNumber = DigitUtil.isDigit(s.charAt(i));
            boolean applyBold = false;

            if (isNumber) {
                applyNormalStyle(builder, Math.max(english, 0), i - 1);
                if (urdu == -1) {
                    urdu = i;
                }
                english = -1;
            } else if (urdu != -1) {
                end = i;
            } else if (english == -1) {
                english = i;
            }

            if (end != -1) {
                applyBold = true;
            }

            if (applyBold) {
                applyBoldStyle(builder, urdu, end);
                urdu = -1;
                end = -1;
            }
        }
        return builder;
    }

    private static void applyBoldStyle(SpannableStringBuilder builder, int start, int end) {
        applyStyleSpan(builder, new StyleSpan(Typeface.BOLD), start, end);
    }

    private static void applyStyleSpan(SpannableStringBuilder builder, StyleSpan styleSpan, int start, int end) {
        // Empty or reversed ranges, such as the end of -1 produced by a digit at index 0, are
        // skipped.
        if (start < end) {
            builder.setSpan(styleSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void refreshText() {
        text = "";
        if (reaction != -1) {
            try {
                // A failed resource lookup leaves the label empty instead of throwing, and the
                // count is narrowed to int to choose the plural form.
                if (count == 0 && !TextUtils.isEmpty(zeroReaction)) {
                    text = zeroReaction;
                } else {
                    text = getContext().getResources().getQuantityString(reaction, (int) count);
                }
            } catch (Resources.NotFoundException ignored) {
            }
        }
        updateText();
    }

    public void setCount(long count) {
        this.count = count;
        refreshText();
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
        refreshText();
    }

    /**
     * Only stores the value; it shows on the next setCount or setReaction call.
     */
    public void setReactionZero(String reactionZero) {
        this.zeroReaction = reactionZero;
    }
}
