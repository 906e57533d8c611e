/*
 * Binds the activity_video_search layout to typed references for its ten required views, with a
 * ConstraintLayout as root. inflate builds the view tree and bind resolves each view by id in a
 * fixed order. bind then either returns a fully populated instance or throws, naming the first id
 * it could not find. The public fields are final, so holders can read them freely but never
 * replace them.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ActivityVideoSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It must be a ConstraintLayout, because bind casts the root to that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    /**
     * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llRecentHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final ViewFlipper searchFlipper;

    @NonNull
    public final FrameLayout searchResultContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NepaliTranslatableTextView tvClear;

    /**
     * Filled from R.id.view_2. Field names are the ids converted to camel case, as with
     * ll_recent_header becoming llRecentHeader.
     */
    @NonNull
    public final View view2;

    /**
     * Called only from bind, after every argument has been found non-null.
     */
    private ActivityVideoSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adContainer, @NonNull View divider,
            @NonNull LinearLayout llRecentHeader, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout scrollContainer, @NonNull ViewFlipper searchFlipper,
            @NonNull FrameLayout searchResultContainer, @NonNull Toolbar toolbar,
            @NonNull NepaliTranslatableTextView tvClear, @NonNull View view2) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.divider = divider;
        this.llRecentHeader = llRecentHeader;
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
        this.searchFlipper = searchFlipper;
        this.searchResultContainer = searchResultContainer;
        this.toolbar = toolbar;
        this.tvClear = tvClear;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the root is attached only by the
        // explicit addView below. A non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_video_search, parent, false);
        // With attachToParent true, parent must not be null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Any break lands after this block, so the throw runs only when a lookup returned null.
        missingId: {
            // Setting id before every lookup keeps the error message pointing at the view that
            // failed.
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ll_recent_header;
            LinearLayout llRecentHeader = ViewBindings.findChildViewById(rootView, id);
            if (llRecentHeader == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.search_flipper;
            // The generic lookup casts to the declared type, so a view with this id that is not a
            // ViewFlipper throws ClassCastException rather than returning null.
            ViewFlipper searchFlipper = ViewBindings.findChildViewById(rootView, id);
            if (searchFlipper == null) {
                break missingId;
            }

            id = R.id.search_result_container;
            FrameLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchResultContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            NepaliTranslatableTextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityVideoSearchBinding((ConstraintLayout) rootView, adContainer, divider,
                    llRecentHeader, recyclerView, scrollContainer, searchFlipper,
                    searchResultContainer, toolbar, tvClear, view2);
        }
        // Example: with view_2 missing but the other nine present, id is R.id.view_2, and the name
        // returned ends in id/view_2.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first null, so at most one id is named even if several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
