/*
 * Wraps the card_auto_scroll_carousel layout, whose root is itself the ViewPager2, so bind needs
 * no child lookups and only casts the given view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.R;

public final class CardAutoScrollCarouselBinding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;

    @NonNull
    public final ViewPager2 viewpager;

    private CardAutoScrollCarouselBinding(@NonNull ViewPager2 rootView,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static CardAutoScrollCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardAutoScrollCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.card_auto_scroll_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardAutoScrollCarouselBinding bind(@NonNull View rootView) {
        // A null view fails here with the parameter name rather than with a missing-ID message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // viewpager and the root field point to the same object. A root that is not a ViewPager2
        // throws ClassCastException here.
        ViewPager2 viewpager = (ViewPager2) rootView;

        return new CardAutoScrollCarouselBinding((ViewPager2) rootView, viewpager);
    }
}
