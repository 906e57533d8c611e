package com.norvofen.library.ui;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvofen.library.util.LanguageUtility;

/**
 * A text view that shows its text, set in the layout or in code, in the user's language.
 */
public class NepaliTranslatableTextView extends AppCompatTextView {

    public NepaliTranslatableTextView(Context context) {
        super(context);
    }

    public NepaliTranslatableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NepaliTranslatableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(translate(text), type);
    }

    /**
     * Styled text keeps its spans and is shown as it is.
     */
    static CharSequence translate(CharSequence text) {
        if (text == null || text.length() == 0 || text instanceof Spanned) {
            return text;
        }
        return LanguageUtility.getLocalizedString(text.toString());
    }
}
