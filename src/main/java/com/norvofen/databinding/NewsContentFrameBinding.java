/*
 * Binds the news_content_frame layout, whose ConstraintLayout root holds a toolbar, a pager with a
 * page indicator, an ad container, a commenting bottom bar and a block for a similar-news item.
 * inflate creates the tree and always hands it to bind, which finds each child by id in the order
 * shown and builds an immutable holder. One field, root, is not looked up at all: it is the layout
 * root itself, so bind takes it by casting rootView, and it is the same object getRoot returns.
 * Any missing child makes bind throw with that child's resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CirclePageIndicator;
import com.norvofen.library.ui.HackyViewPager;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

public final class NewsContentFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final CommentingBottomBar bottomBar;

    @NonNull
    public final CoordinatorLayout cordinator;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout similarNewsContainer;

    @NonNull
    public final NepaliTextView similarNewsSource;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NepaliTextView tvSimilarHeader;

    @NonNull
    public final NepaliTextView tvSimilarNewsTitle;

    /**
     * Reached only from bind after all lookups succeed, so callers never see a partly filled
     * binding. The root parameter and rootView are the same view.
     */
    private NewsContentFrameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adContainer, @NonNull CommentingBottomBar bottomBar,
            @NonNull CoordinatorLayout cordinator, @NonNull View divider,
            @NonNull ImageView imageView, @NonNull CirclePageIndicator indicator,
            @NonNull HackyViewPager pager, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout similarNewsContainer,
            @NonNull NepaliTextView similarNewsSource, @NonNull Toolbar toolbar,
            @NonNull NepaliTextView tvSimilarHeader, @NonNull NepaliTextView tvSimilarNewsTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
        this.cordinator = cordinator;
        this.divider = divider;
        this.imageView = imageView;
        this.indicator = indicator;
        this.pager = pager;
        this.root = root;
        this.similarNewsContainer = similarNewsContainer;
        this.similarNewsSource = similarNewsSource;
        this.toolbar = toolbar;
        this.tvSimilarHeader = tvSimilarHeader;
        this.tvSimilarNewsTitle = tvSimilarNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsContentFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the manual addView below rather than by the inflater, so
        // passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.news_content_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsContentFrameBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, and a null result breaks out to the shared
        // error path. The reported id is therefore always the first one in this sequence that the
        // tree lacks.
        missingId: {
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            CommentingBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.cordinator;
            CoordinatorLayout cordinator = ViewBindings.findChildViewById(rootView, id);
            if (cordinator == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager;
            HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root view carries the id that would otherwise be searched for. findChildViewById
            // looks only beneath rootView, so it could not find the root, and a cast is used
            // instead. No null check is needed because rootView is non-null.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.similarNewsContainer;
            ConstraintLayout similarNewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (similarNewsContainer == null) {
                break missingId;
            }

            id = R.id.similarNewsSource;
            NepaliTextView similarNewsSource = ViewBindings.findChildViewById(rootView, id);
            if (similarNewsSource == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSimilarHeader;
            NepaliTextView tvSimilarHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarHeader == null) {
                break missingId;
            }

            id = R.id.tvSimilarNewsTitle;
            NepaliTextView tvSimilarNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarNewsTitle == null) {
                break missingId;
            }

            // root and rootView refer to the same ConstraintLayout, so changes made through either
            // one show up on getRoot.
            return new NewsContentFrameBinding((ConstraintLayout) rootView, adContainer, bottomBar,
                    cordinator, divider, imageView, indicator, pager, root, similarNewsContainer,
                    similarNewsSource, toolbar, tvSimilarHeader, tvSimilarNewsTitle);
        }
        // For example, if toolbar is missing after the pager and the similar-news container have
        // been found, id holds R.id.toolbar and the message ends with package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
