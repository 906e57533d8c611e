package com.norvofen.kundali;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a kundali chart (janma, navamsha, or one side of a matching) on the kundali screens.
 */
public class KundaliView extends FrameLayout {

    public KundaliView(Context context) {
        super(context);
    }

    public KundaliView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
