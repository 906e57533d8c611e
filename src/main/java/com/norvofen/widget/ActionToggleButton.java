/*
 * Adds no behaviour: its three constructors only pass context, attributes and default style
 * attribute to AppCompatToggleButton, so it works and styles exactly as that class.
 */
package com.norvofen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * Toggle button for an on/off action such as subscribing.
 */
public class ActionToggleButton extends AppCompatToggleButton {

    public ActionToggleButton(Context context) {
        super(context);
    }

    public ActionToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
