/*
 * Binds the card_horizontal_scroll_v2 layout, a FrameLayout with twelve required children. They
 * are text views for title, description, site, site description and view-all, header, icon and
 * view-all containers, three images and a RecyclerView. bind looks them up by ID in a fixed order
 * and returns the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID. The inflate overloads create the tree and delegate to bind, so
 * every route to an instance passes the same checks.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * The root and all twelve child fields are assigned once, in the private constructor.
 */
public final class CardHorizontalScrollV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView description;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final LinearLayout iconContainer;

    @NonNull
    public final CircleImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NepaliTranslatableTextView site;

    @NonNull
    public final NepaliTranslatableTextView siteDesc;

    @NonNull
    public final NepaliTranslatableTextView title;

    /**
     * viewAllIcon and viewallIndicator are separate ImageViews with distinct IDs, and both are
     * required.
     */
    @NonNull
    public final ImageView viewAllIcon;

    @NonNull
    public final NepaliTranslatableTextView viewall;

    @NonNull
    public final LinearLayout viewallContainer;

    @NonNull
    public final ImageView viewallIndicator;

    private CardHorizontalScrollV2Binding(@NonNull FrameLayout rootView,
            @NonNull NepaliTranslatableTextView description, @NonNull RelativeLayout headerContainer,
            @NonNull LinearLayout iconContainer, @NonNull CircleImageView iconImage,
            @NonNull RecyclerView recyclerView, @NonNull NepaliTranslatableTextView site,
            @NonNull NepaliTranslatableTextView siteDesc, @NonNull NepaliTranslatableTextView title,
            @NonNull ImageView viewAllIcon, @NonNull NepaliTranslatableTextView viewall,
            @NonNull LinearLayout viewallContainer, @NonNull ImageView viewallIndicator) {
        this.rootView = rootView;
        this.description = description;
        this.headerContainer = headerContainer;
        this.iconContainer = iconContainer;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.site = site;
        this.siteDesc = siteDesc;
        this.title = title;
        this.viewAllIcon = viewAllIcon;
        this.viewall = viewall;
        this.viewallContainer = viewallContainer;
        this.viewallIndicator = viewallIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHorizontalScrollV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHorizontalScrollV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached explicitly; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.card_horizontal_scroll_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHorizontalScrollV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order: description, header_container, iconContainer, iconImage, recycler_view,
        // site, siteDesc, title, viewAllIcon, viewall, viewall_container, viewallIndicator. The
        // resource IDs mix snake_case and camelCase while the fields are all camelCase, so the
        // layout uses header_container, not headerContainer.
        missingId: {
            id = R.id.description;
            NepaliTranslatableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.header_container;
            RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.iconContainer;
            LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.iconImage;
            CircleImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // recycler_view is the same ID name that CardHorizontalScrollSingleBannerBinding looks
            // up, so both layouts share one R.id value for it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.site;
            NepaliTranslatableTextView site = ViewBindings.findChildViewById(rootView, id);
            if (site == null) {
                break missingId;
            }

            id = R.id.siteDesc;
            NepaliTranslatableTextView siteDesc = ViewBindings.findChildViewById(rootView, id);
            if (siteDesc == null) {
                break missingId;
            }

            id = R.id.title;
            // If several children are missing, say title and viewallIndicator, only title is
            // reported, since the break at the first null skips all later lookups.
            NepaliTranslatableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewAllIcon;
            ImageView viewAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewAllIcon == null) {
                break missingId;
            }

            id = R.id.viewall;
            NepaliTranslatableTextView viewall = ViewBindings.findChildViewById(rootView, id);
            if (viewall == null) {
                break missingId;
            }

            id = R.id.viewall_container;
            LinearLayout viewallContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewallContainer == null) {
                break missingId;
            }

            id = R.id.viewallIndicator;
            ImageView viewallIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewallIndicator == null) {
                break missingId;
            }

            // The root cast to FrameLayout runs last; a root of any other type throws
            // ClassCastException after every child was found.
            return new CardHorizontalScrollV2Binding((FrameLayout) rootView, description, headerContainer,
                    iconContainer, iconImage, recyclerView, site, siteDesc, title, viewAllIcon, viewall,
                    viewallContainer, viewallIndicator);
        }
        // id is definitely assigned here because every break follows an assignment;
        // getResourceName gives the full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
