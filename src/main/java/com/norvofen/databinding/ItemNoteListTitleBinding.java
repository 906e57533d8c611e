/*
 * Binds a row whose root is a ConstraintLayout holding one required TextView. inflate creates the
 * row from its layout resource, attaches it to a parent only on request, and passes the root to
 * bind, which finds the text view and wraps it with the root in a holder of final fields.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ItemNoteListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNoteListTitle;

  private ItemNoteListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtNoteListTitle) {
    this.rootView = rootView;
    this.txtNoteListTitle = txtNoteListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so on break id is always txt_note_list_title and the exception
    // names it.
    missingId: {
      id = R.id.txt_note_list_title;
      TextView txtNoteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteListTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a wrong root type throws
      // ClassCastException only once the text view has been found.
      return new ItemNoteListTitleBinding((ConstraintLayout) rootView, txtNoteListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNoteListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding is returned either way; a given parent still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_note_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
