/*
 * A favourite toggle drawn as an image. Each click flips the checked state, swaps between the
 * filled and empty heart drawables, and then passes the click on. The view registers itself as its
 * own click listener in initView. Its overridden setOnClickListener only stores an outside
 * listener, which onClick calls after the toggle.
 */
package com.norvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.norvofen.R;

public class VectorFavouriteButton extends AppCompatImageView implements View.OnClickListener {
    private boolean checked = false;
    private OnClickListener clickListener;

    public VectorFavouriteButton(Context context) {
        super(context);
        initView(context);
    }

    public VectorFavouriteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VectorFavouriteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {

        final int uncheckedColor = ContextCompat.getColor(context, R.color.colorFavourite);
        // Load the drawables
        updateImage();
        // This calls the superclass method directly, because the overridden setOnClickListener
        // only stores the listener and would leave the view without click handling.
        super.setOnClickListener(this);

    }

    private void updateImage() {
        if (checked) {
            setImageResource(R.drawable.ic_favorite_filled);
        } else
            setImageResource(R.drawable.ic_favorite_empty);
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onClick(View view) {
        // The state and image change before the outside listener runs, so that listener already
        // sees the new isChecked value.
        setChecked(!checked);
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public void setChecked(boolean checked) {
        // Setting the same value returns early and skips reloading the drawable.
        if (this.checked == checked)
            return;
        this.checked = checked;
        updateImage();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }


}
