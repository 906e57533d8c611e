/*
 * Binds the row_component_user_content_reactions layout, a CardView root with two barriers, a
 * message button, six reaction containers and a title. inflate builds the tree and passes its root
 * to bind. bind resolves those eleven children in field order and either returns a binding holding
 * them all or throws, naming the first absent id. The six containers are separate fields rather
 * than a list, so code that treats them alike must name each one.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class RowComponentUserContentReactionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Constraint layout Barriers are positioning helpers that follow the views they reference. Both
   * must still exist under their ids, or binding fails.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final NepaliTranslatableMaterialButton message;

  /**
   * Each reaction container is a ConstraintLayout of its own. The view found under each id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout reactionContainer1;

  @NonNull
  public final ConstraintLayout reactionContainer2;

  @NonNull
  public final ConstraintLayout reactionContainer3;

  @NonNull
  public final ConstraintLayout reactionContainer4;

  @NonNull
  public final ConstraintLayout reactionContainer5;

  @NonNull
  public final ConstraintLayout reactionContainer6;

  @NonNull
  public final TextView title;

  /**
   * Eleven views arrive in the same order bind finds them. Six share the ConstraintLayout type and
   * two the Barrier type, so a swap would compile but cross the fields.
   */
  private RowComponentUserContentReactionsBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull NepaliTranslatableMaterialButton message,
      @NonNull ConstraintLayout reactionContainer1, @NonNull ConstraintLayout reactionContainer2,
      @NonNull ConstraintLayout reactionContainer3, @NonNull ConstraintLayout reactionContainer4,
      @NonNull ConstraintLayout reactionContainer5, @NonNull ConstraintLayout reactionContainer6,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.message = message;
    this.reactionContainer1 = reactionContainer1;
    this.reactionContainer2 = reactionContainer2;
    this.reactionContainer3 = reactionContainer3;
    this.reactionContainer4 = reactionContainer4;
    this.reactionContainer5 = reactionContainer5;
    this.reactionContainer6 = reactionContainer6;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComponentUserContentReactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComponentUserContentReactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching yields layout params that fit it. The root
    // is added only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_component_user_content_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComponentUserContentReactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if reactionContainer1 to reactionContainer3 are found but reactionContainer4 is
    // not, id is left at R.id.reactionContainer4. Neither the remaining containers nor title are
    // then looked up.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.message;
      NepaliTranslatableMaterialButton message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reactionContainer1;
      ConstraintLayout reactionContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer1 == null) {
        break missingId;
      }

      id = R.id.reactionContainer2;
      ConstraintLayout reactionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer2 == null) {
        break missingId;
      }

      id = R.id.reactionContainer3;
      ConstraintLayout reactionContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer3 == null) {
        break missingId;
      }

      id = R.id.reactionContainer4;
      ConstraintLayout reactionContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer4 == null) {
        break missingId;
      }

      id = R.id.reactionContainer5;
      ConstraintLayout reactionContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer5 == null) {
        break missingId;
      }

      id = R.id.reactionContainer6;
      ConstraintLayout reactionContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (reactionContainer6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws after every lookup has passed.
      return new RowComponentUserContentReactionsBinding((CardView) rootView, barrier1, barrier2,
          message, reactionContainer1, reactionContainer2, reactionContainer3, reactionContainer4,
          reactionContainer5, reactionContainer6, title);
    }
    // getResourceName maps the id to its name for the message, and throws if no resource has that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
