/*
 * Slides the text view down from half its height while fading it in whenever its text changes to
 * one containing a character from a configured list. Duration and interpolator are settable, and
 * without lists nothing animates.
 */
package com.norvofen.library.ui.ticker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose new text rolls in from above, as on a ticker (a countdown, a score).
 */
public class TickerView extends AppCompatTextView {
    /**
     * Empty by default, so no text rolls until setCharacterLists is called.
     */
    private String[] characterLists = new String[0];
    private Interpolator animationInterpolator = new LinearInterpolator();
    private long animationDuration = 350;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The characters that roll (e.g. TickerUtils.provideNumberList()); others just change.
     */
    public void setCharacterLists(String... characterLists) {
        this.characterLists = characterLists;
    }

    public Interpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(Interpolator animationInterpolator) {
        this.animationInterpolator = animationInterpolator;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // This is read before super.setText because afterwards getText returns the new text and
        // the change test would see equal texts.
        CharSequence old = getText();
        super.setText(text, type);
        // characterLists is still null when the superclass constructor sets the first text, since
        // field initializers run after it. A hidden or unmeasured view just changes text.
        if (characterLists != null && animationInterpolator != null && isShown() && getHeight() > 0
                && !TextUtils.equals(old, text) && rolls(text)) {
            // With a height of 100 px the view starts 50 px up and invisible, then moves back to
            // 0.
            setTranslationY(-getHeight() / 2f);
            setAlpha(0f);
            animate().translationY(0).alpha(1f).setDuration(animationDuration)
                    .setInterpolator(animationInterpolator).start();
        }
    }

    /**
     * True once any character of the text is in any list, e.g. "12:05" with the number list. Null
     * text never rolls.
     */
    private boolean rolls(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (String list : characterLists) {
            for (int i = 0; i < text.length(); i++) {
                if (list.indexOf(text.charAt(i)) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
