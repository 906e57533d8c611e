/*
 * Binds the layout_share_and_quiz_list view tree, a ConstraintLayout root, to two typed
 * NepaliTranslatableMaterialButton fields, btnQuizList and btnShare. Both inflate overloads build
 * the tree and hand its root to bind. bind looks up each button by id and returns a binding when
 * both are found. Otherwise it throws, naming the first id it could not find.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;

public final class LayoutShareAndQuizListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnQuizList;

  @NonNull
  public final NepaliTranslatableMaterialButton btnShare;

  private LayoutShareAndQuizListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnQuizList,
      @NonNull NepaliTranslatableMaterialButton btnShare) {
    this.rootView = rootView;
    this.btnQuizList = btnQuizList;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAndQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAndQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_and_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAndQuizListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, which skips the
    // return. btnQuizList is checked before btnShare.
    missingId: {
      id = R.id.btnQuizList;
      NepaliTranslatableMaterialButton btnQuizList = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizList == null) {
        break missingId;
      }

      id = R.id.btnShare;
      NepaliTranslatableMaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutShareAndQuizListBinding((ConstraintLayout) rootView, btnQuizList, btnShare);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
