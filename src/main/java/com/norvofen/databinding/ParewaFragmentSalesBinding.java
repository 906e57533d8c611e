/*
 * Binds a sales screen layout to typed references for seven required children: two plain views, a
 * text view, a progress bar, a recycler view, a button and a toolbar. Both inflate overloads build
 * the tree and pass it to bind. bind looks the children up in declaration order and constructs the
 * holder only when all are found. The first absent child ends the sequence with an exception
 * naming its resource id, which guarantees every public field of a returned holder is non-null.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ParewaFragmentSalesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class declared under this id satisfies the lookup.
     */
    @NonNull
    public final View border;

    @NonNull
    public final NepaliTranslatableTextView buttonText;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NepaliTranslatableMaterialButton talkToButton;

    /**
     * The AppCompat toolbar type, so the layout must declare that class under the toolbar id or
     * assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Like border, this is an untyped View, and the lookup succeeds for whatever view class
     * carries the id.
     */
    @NonNull
    public final View view;

    private ParewaFragmentSalesBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
            @NonNull NepaliTranslatableTextView buttonText, @NonNull ProgressBar loading,
            @NonNull RecyclerView recyclerView,
            @NonNull NepaliTranslatableMaterialButton talkToButton, @NonNull Toolbar toolbar,
            @NonNull View view) {
        this.rootView = rootView;
        this.border = border;
        this.buttonText = buttonText;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.talkToButton = talkToButton;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParewaFragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root's layout parameters depend on where
        // the caller later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParewaFragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent here lets it shape layout parameters without attaching. The
        // explicit add below runs only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.parewa_fragment_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParewaFragmentSalesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on failure, id names the missing view.
        int id;
        // Seven lookups run in order, and each failure breaks out with id naming that child. For
        // example, if loading, toolbar and view are all missing, the message names loading,
        // because border and button_text succeed and loading's check breaks first.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.button_text;
            NepaliTranslatableTextView buttonText = ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.talk_to_button;
            // The variable's type decides what findChildViewById must return, so a plain button
            // under talk_to_button would fail the assignment with ClassCastException rather than
            // report a missing view.
            NepaliTranslatableMaterialButton talkToButton = ViewBindings.findChildViewById(rootView, id);
            if (talkToButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; the seven children are
            // passed in the same order the constructor declares them.
            return new ParewaFragmentSalesBinding((ConstraintLayout) rootView, border, buttonText,
                    loading, recyclerView, talkToButton, toolbar, view);
        }
        // Reached only through a break, with id holding the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
