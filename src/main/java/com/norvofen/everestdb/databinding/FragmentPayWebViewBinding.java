/*
 * Wraps the pay web view layout, whose root is a LinearLayout, in typed references to a progress
 * bar, a SwipeRefreshLayout and a FrameLayout container. The inflate overloads create the view
 * tree and hand it to bind. bind resolves the three children in a fixed order and throws on the
 * first one that is absent. The constructor is reachable only from bind, so every field of a
 * returned instance is non-null.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.everestdb.R;

/**
 * The fields are final and assigned once, so a binding always refers to the one view tree it was
 * built from.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class FragmentPayWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SwipeRefreshLayout swiperRootLayout;

    @NonNull
    public final FrameLayout webviewContainer;

    private FragmentPayWebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
                                      @NonNull SwipeRefreshLayout swiperRootLayout,
                                      @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.progress = progress;
        this.swiperRootLayout = swiperRootLayout;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller is left to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the optional addView below does the attaching, so
        // bind receives the same root either way. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_pay_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayWebViewBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The lookup order is progress, then swiper_root_layout, then webview_container. If
        // progress is found but swiper_root_layout is not, the block exits with id equal to
        // R.id.swiper_root_layout, and webview_container is not searched.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.swiper_root_layout;
            SwipeRefreshLayout swiperRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperRootLayout == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views. The cast requires the layout
            // root to be a LinearLayout, matching what getRoot returns.
            return new FragmentPayWebViewBinding((LinearLayout) rootView, progress, swiperRootLayout,
                    webviewContainer);
        }
        // The id left over from the labeled block is turned into its "package:type/entry" name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
