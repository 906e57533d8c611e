/*
 * Binds the activity_web_browser layout to typed references for its eight required views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves every view by id in
 * declaration order and either builds an instance holding all of them or throws with the first
 * missing id. Instances cannot be built any other way, so each holder has every field non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.component.ProgressBar;
import com.norvofen.sociallayer.ui.view.CommentingBottomBar;

public final class ActivityWebBrowserBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final CommentingBottomBar commentingBottomBar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView pageSource;

    @NonNull
    public final TextView pageTitle;

    /**
     * Of type com.norvofen.library.component.ProgressBar as imported, not
     * android.widget.ProgressBar. The view found under this id must be that class.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webview;

    /**
     * Private constructor reached only from bind, after all lookups have succeeded.
     */
    private ActivityWebBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adContainer,
            @NonNull CommentingBottomBar commentingBottomBar, @NonNull View divider,
            @NonNull TextView pageSource, @NonNull TextView pageTitle,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.commentingBottomBar = commentingBottomBar;
        this.divider = divider;
        this.pageSource = pageSource;
        this.pageTitle = pageTitle;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater. Passing parent only lets it generate
        // matching LayoutParams, and attaching is done below on request.
        View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
        // A true flag with a null parent fails in addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // A break from any check skips the return and falls through to the throw after the block.
        missingId: {
            // id is updated before each lookup, so it always names the view most recently searched
            // for.
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.commenting_bottom_bar;
            // The result is cast to CommentingBottomBar, so a view with this id of another class
            // throws ClassCastException.
            CommentingBottomBar commentingBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (commentingBottomBar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Ids here mix camel case with the snake case above, and field names follow each id as
            // it stands.
            id = R.id.pageSource;
            TextView pageSource = ViewBindings.findChildViewById(rootView, id);
            if (pageSource == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Runs only when all eight views were found.
            return new ActivityWebBrowserBinding((ConstraintLayout) rootView, adContainer,
                    commentingBottomBar, divider, pageSource, pageTitle, progressBar, toolbar,
                    webview);
        }
        // Example: if pageTitle is absent, id is R.id.pageTitle and the resource name ends in
        // id/pageTitle. Views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
