/*
 * Holds direct, typed references to the summary, thumbnail and title views of the
 * layout_match_news_single_small tree, so callers skip repeated id lookups. Both inflate overloads
 * end in bind. bind resolves each child by id in a fixed order and then either builds the
 * immutable holder or throws, naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;

public final class LayoutMatchNewsSingleSmallBinding implements ViewBinding {
    /**
     * The root of the tree. getRoot returns this same instance on every call, and bind requires it
     * to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NepaliTextView summary;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final NepaliTextView title;

    private LayoutMatchNewsSingleSmallBinding(@NonNull LinearLayout rootView,
            @NonNull NepaliTextView summary, @NonNull ImageView thumbnail,
            @NonNull NepaliTextView title) {
        this.rootView = rootView;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchNewsSingleSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the new root rather than the
     * parent, while a non-null parent still supplies layout parameters. Attaching is done
     * afterwards with addView. attachToParent true with a null parent throws NullPointerException
     * at addView.
     */
    @NonNull
    public static LayoutMatchNewsSingleSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_match_news_single_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks summary, thumbnail and title in that order. If summary exists but thumbnail does not,
     * id still holds R.id.thumbnail at the break, so the message names thumbnail and title is
     * never searched. A root that is not a LinearLayout fails the final cast with
     * ClassCastException.
     */
    @NonNull
    public static LayoutMatchNewsSingleSmallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.summary;
            NepaliTextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            NepaliTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutMatchNewsSingleSmallBinding((LinearLayout) rootView, summary,
                    thumbnail, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
