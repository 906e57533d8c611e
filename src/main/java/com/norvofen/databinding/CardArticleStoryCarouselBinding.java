/*
 * Binds the card_article_story_carousel layout to typed references for its bar view, two TextViews
 * and RecyclerView. Callers either inflate through one of the two inflate methods or pass an
 * existing view to bind. In both cases bind looks up the four children and throws with the missing
 * ID if any is absent, so a returned instance always has all four.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class CardArticleStoryCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is declared as a plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View bar;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private CardArticleStoryCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
            @NonNull TextView description, @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bar = bar;
        this.description = description;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardArticleStoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardArticleStoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card's own root, which bind then casts. When
        // attachment is requested, it happens afterwards through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.card_article_story_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardArticleStoryCarouselBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. Because id is overwritten before each search and break skips
        // the rest, the error names the first missing child.
        missingId: {
            id = R.id.bar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ConstraintLayout.
            return new CardArticleStoryCarouselBinding((ConstraintLayout) rootView, bar, description,
                    recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
