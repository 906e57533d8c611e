/*
 * Binds the item_quiz_option layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up five required child views by id and wraps them, with the
 * root, in a new instance. It checks the ids in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it, so a built instance never holds a null
 * field. The root must be a CardView, because bind casts it to one.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Holds only view references taken at bind time. Reading a field never looks the view up again, so
 * fields stay valid as long as the inflated tree is in use.
 */
public final class ItemQuizOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCounterBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSno;

  private ItemQuizOptionBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flCounterBg, @NonNull ImageView ivCheck, @NonNull TextView tvQuestion,
      @NonNull TextView tvSno) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flCounterBg = flCounterBg;
    this.ivCheck = ivCheck;
    this.tvQuestion = tvQuestion;
    this.tvSno = tvSno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false so
    // the inflater returns the layout's own root, which is what bind needs. Attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.item_quiz_option, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the first
    // view that was not found. That id feeds the error message below.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flCounterBg;
      FrameLayout flCounterBg = ViewBindings.findChildViewById(rootView, id);
      if (flCounterBg == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemQuizOptionBinding((CardView) rootView, clRoot, flCounterBg, ivCheck, tvQuestion,
          tvSno);
    }
    // getResourceName turns the failing id into its full resource name, so the exception names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
