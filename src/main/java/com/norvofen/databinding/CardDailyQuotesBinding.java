/*
 * Holds typed references to the two NepaliTranslatableTextViews of the card_daily_quotes layout,
 * whose root is a CardView. Both inflate methods end in bind, which finds the two children by ID.
 * It either returns a complete instance or throws, naming the first view that is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardDailyQuotesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NepaliTranslatableTextView subtitle;

    @NonNull
    public final NepaliTranslatableTextView title;

    private CardDailyQuotesBinding(@NonNull CardView rootView,
            @NonNull NepaliTranslatableTextView subtitle, @NonNull NepaliTranslatableTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDailyQuotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDailyQuotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. If attachToParent is true and
        // parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.card_daily_quotes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDailyQuotesBinding bind(@NonNull View rootView) {
        int id;
        // subtitle is checked before title, so if both are missing the error names subtitle.
        missingId: {
            id = R.id.subtitle;
            NepaliTranslatableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException rather than the missing-view
            // error.
            return new CardDailyQuotesBinding((CardView) rootView, subtitle, title);
        }
        // getResourceName throws Resources.NotFoundException if the view's resources do not know
        // the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
