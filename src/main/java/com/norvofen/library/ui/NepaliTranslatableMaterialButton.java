/*
 * Routes every label set on the button, from a layout or from code, through
 * NepaliTranslatableTextView.translate before the material button shows it.
 */
package com.norvofen.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * A material button whose label is shown in the user's language.
 */
public class NepaliTranslatableMaterialButton extends MaterialButton {

    public NepaliTranslatableMaterialButton(Context context) {
        super(context);
    }

    public NepaliTranslatableMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NepaliTranslatableMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // translate hands back null, empty and styled labels unchanged, and looks up only plain
        // text.
        super.setText(NepaliTranslatableTextView.translate(text), type);
    }
}
