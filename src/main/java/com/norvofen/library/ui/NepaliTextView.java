/*
 * Converts the digits of plain text to the user's language on every setText call, including text a
 * layout sets while the view is built, and passes styled text through untouched.
 */
package com.norvofen.library.ui;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvofen.library.util.LanguageUtility;

/**
 * A text view that writes the digits of its text in the user's language (०१२… in Nepali).
 */
public class NepaliTextView extends AppCompatTextView {

    public NepaliTextView(Context context) {
        super(context);
    }

    public NepaliTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NepaliTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null, empty and Spanned text skip the conversion, so spans set by callers survive.
        if (text != null && text.length() > 0 && !(text instanceof Spanned)) {
            text = LanguageUtility.getLocalizedNumber(text.toString());
        }
        super.setText(text, type);
    }
}
