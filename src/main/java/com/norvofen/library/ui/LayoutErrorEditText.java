package com.norvofen.library.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A field of a TextInputLayout whose error the layout shows in words under it: a text view's own
 * error shows its words only while the view has the focus, which a field picked from a list
 * never takes.
 */
public class LayoutErrorEditText extends TextInputEditText {

    public LayoutErrorEditText(Context context) {
        super(context);
    }

    public LayoutErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutErrorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        getInputLayout().setError(error);
    }

    @Override
    public CharSequence getError() {
        return getInputLayout().getError();
    }

    private TextInputLayout getInputLayout() {
        ViewParent parent = getParent();
        while (!(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        return (TextInputLayout) parent;
    }
}
