/*
 * Holds the views of a recent-search row, a clear icon and a title text, inside a LinearLayout
 * root. Views arrive either through inflate, which inflates the row layout and forwards it to
 * bind, or by passing an already inflated row straight to bind. bind finds iv_clear and then
 * tv_title, and fails with a NullPointerException naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemRecentNewsSearchBinding implements ViewBinding {

    /**
     * Same object as the view passed to bind, narrowed to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvTitle;

    private ItemRecentNewsSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivClear,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Example: a row that has tv_title but no iv_clear stops at the first check, so the message
     * names iv_clear and tv_title is never looked up.
     */
    @NonNull
    public static ItemRecentNewsSearchBinding bind(@NonNull View view) {
        // Required children are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(view, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRecentNewsSearchBinding((LinearLayout) view, ivClear, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRecentNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_news_search, parent, false);
        // When attaching, addView puts the root after the parent's existing children, using the
        // layout parameters it got from inflating against that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
