/*
 * Holds the views of a mini app consent dialog card: two buttons, a bar view, a progress bar, a
 * logo image, two text views and a RecyclerView. inflate creates the layout from its resource and
 * hands the root to bind. bind resolves each child by id in a fixed order and builds the holder
 * only when all eight are found. getRoot returns the root itself, which must be a
 * MaterialCardView.
 */
package com.norvofen.everestdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.everestdb.R;

public final class FragmentDialogMiniappConsentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton approve;

    /**
     * Typed only as View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View bar;

    @NonNull
    public final MaterialButton decline;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ImageView miniAppLogo;

    @NonNull
    public final TextView name;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView requestTitle;

    private FragmentDialogMiniappConsentBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton approve, @NonNull View bar, @NonNull MaterialButton decline,
            @NonNull ProgressBar loader, @NonNull ImageView miniAppLogo, @NonNull TextView name,
            @NonNull RecyclerView recyclerView, @NonNull TextView requestTitle) {
        this.rootView = rootView;
        this.approve = approve;
        this.bar = bar;
        this.decline = decline;
        this.loader = loader;
        this.miniAppLogo = miniAppLogo;
        this.name = name;
        this.recyclerView = recyclerView;
        this.requestTitle = requestTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogMiniappConsentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogMiniappConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still lets the inflater build layout params for it, while the false flag
        // defers attaching. The attachToParent branch then adds the view itself, and a null parent
        // with true would fail at addView.
        View root = inflater.inflate(R.layout.fragment_dialog_miniapp_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogMiniappConsentBinding bind(@NonNull View rootView) {
        int id;
        // The nested checks run in the order approve, bar, decline, loader, logo, name, list,
        // title. The first null stops the chain, and id then names that view. For example, if
        // loader and name were both absent, the message would report loader.
        missingId: {
            id = R.id.approve;
            MaterialButton approve = ViewBindings.findChildViewById(rootView, id);
            if (approve != null) {
                id = R.id.bar;
                View bar = ViewBindings.findChildViewById(rootView, id);
                if (bar != null) {
                    id = R.id.decline;
                    MaterialButton decline = ViewBindings.findChildViewById(rootView, id);
                    if (decline != null) {
                        id = R.id.loader;
                        ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                        if (loader != null) {
                            id = R.id.mini_app_logo;
                            ImageView miniAppLogo = ViewBindings.findChildViewById(rootView, id);
                            if (miniAppLogo != null) {
                                id = R.id.name;
                                TextView name = ViewBindings.findChildViewById(rootView, id);
                                if (name != null) {
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.request_title;
                                        TextView requestTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (requestTitle != null) {
                                            return new FragmentDialogMiniappConsentBinding((MaterialCardView) rootView, approve, bar, decline, loader, miniAppLogo, name, recyclerView, requestTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
