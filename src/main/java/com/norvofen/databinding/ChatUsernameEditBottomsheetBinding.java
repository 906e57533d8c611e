/*
 * Inflates the chat_username_edit_bottomsheet layout and binds its required views: a name field,
 * cancel and save texts, info and error texts, an inner layout and a plain view. The inflate
 * overloads create the tree and call bind. bind resolves each id below the root in a fixed order
 * and either returns a fully populated binding or throws naming the first missing id. The root
 * ConstraintLayout and the inner ConstraintLayout bound as root are separate views.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class ChatUsernameEditBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NepaliTranslatableTextView cancel;

    @NonNull
    public final NepaliTranslatableTextView errorField;

    @NonNull
    public final NepaliTranslatableTextView info;

    /**
     * This is found by searching the root's children for R.id.root, so it is a descendant and not
     * the object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NepaliTranslatableTextView save;

    @NonNull
    public final EditText userName;

    /**
     * It is typed as plain View, so any widget with id view satisfies the lookup without a cast.
     */
    @NonNull
    public final View view;

    /**
     * The field order here matches the lookup order in bind. Five of the parameters are
     * NepaliTranslatableTextView, so the argument order in bind is the only thing keeping them
     * apart.
     */
    private ChatUsernameEditBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull NepaliTranslatableTextView cancel, @NonNull NepaliTranslatableTextView errorField,
            @NonNull NepaliTranslatableTextView info, @NonNull ConstraintLayout root,
            @NonNull NepaliTranslatableTextView save, @NonNull EditText userName, @NonNull View view) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.errorField = errorField;
        this.info = info;
        this.root = root;
        this.save = save;
        this.userName = userName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUsernameEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatUsernameEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only. Adding to it is done explicitly and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_username_edit_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUsernameEditBottomsheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There are seven lookups, cancel through view. The first null breaks out with id naming
        // that view. For example, if user_name is missing, the error names user_name and the view
        // lookup never runs.
        missingId: {
            id = R.id.cancel;
            NepaliTranslatableTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.error_field;
            NepaliTranslatableTextView errorField = ViewBindings.findChildViewById(rootView, id);
            if (errorField == null) {
                break missingId;
            }

            id = R.id.info;
            NepaliTranslatableTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            // The child lookup searches only below the root. If the layout's outer layout itself
            // carried this id and no descendant did, this check would fail.
            id = R.id.root;
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.save;
            NepaliTranslatableTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.user_name;
            EditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout happens after all seven lookups succeed. A
            // different root type throws ClassCastException at this point.
            return new ChatUsernameEditBottomsheetBinding((ConstraintLayout) rootView, cancel, errorField, info, root,
                    save, userName, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
