package com.norvofen.football.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The star that marks a team as a favourite; FavouriteUtils.setFavourite sets its image.
 */
public class FavouriteImageView extends AppCompatImageView {

    public FavouriteImageView(Context context) {
        super(context);
    }

    public FavouriteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
