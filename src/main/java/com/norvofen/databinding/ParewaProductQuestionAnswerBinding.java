/*
 * Binds the question-and-answer layout parewa_product_question_answer. inflate builds the tree and
 * passes its root to bind, which resolves three TextViews by id and keeps them alongside the root.
 * No lookup fills headerView: bind sets it to the root itself, so headerView and getRoot() return
 * the same ConstraintLayout.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ParewaProductQuestionAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answers;

    @NonNull
    public final TextView exapandableIcon;

    /**
     * This is the root view, cast, and not a separate child. Changing headerView's layout
     * therefore changes the whole row.
     */
    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final TextView question;

    private ParewaProductQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answers, @NonNull TextView exapandableIcon,
            @NonNull ConstraintLayout headerView, @NonNull TextView question) {
        this.rootView = rootView;
        this.answers = answers;
        this.exapandableIcon = exapandableIcon;
        this.headerView = headerView;
        this.question = question;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaProductQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaProductQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters, because the inflater is never
        // asked to attach.
        View root = inflater.inflate(R.layout.parewa_product_question_answer, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaProductQuestionAnswerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in the order answers, exapandable_icon, question. When several are
            // missing, only the first one in this order is reported: with both the icon and
            // question absent, the message names exapandable_icon.
            id = R.id.answers;
            TextView answers = ViewBindings.findChildViewById(rootView, id);
            if (answers == null) {
                break missingId;
            }

            id = R.id.exapandable_icon;
            TextView exapandableIcon = ViewBindings.findChildViewById(rootView, id);
            if (exapandableIcon == null) {
                break missingId;
            }

            // This cast comes after the first two lookups. So a root that is not a
            // ConstraintLayout still gets the missing-view exception if answers or
            // exapandable_icon is absent. Otherwise it throws ClassCastException here.
            ConstraintLayout headerView = (ConstraintLayout) rootView;

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            return new ParewaProductQuestionAnswerBinding((ConstraintLayout) rootView, answers,
                    exapandableIcon, headerView, question);
        }
        // The id still holds the value from the lookup that failed, so the message names that
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
