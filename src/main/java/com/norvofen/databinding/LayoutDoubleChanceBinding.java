/*
 * Binds the layout_double_chance card, rooted at a MaterialCardView, to typed fields for its
 * button, correctness image and three text views. The inflate overloads build the view tree and
 * delegate to bind. bind looks up the five children in a fixed order, breaks out at the first one
 * that is absent and reports it by resource name in a NullPointerException. Only after all five
 * are found is the private constructor called, so each public field of a returned binding refers
 * to a found view.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutDoubleChanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnChallangeFriend;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final NepaliTranslatableTextView lbl2x;

  @NonNull
  public final NepaliTranslatableTextView lblCorrect;

  @NonNull
  public final TextView tvCorrectDesc;

  private LayoutDoubleChanceBinding(@NonNull MaterialCardView rootView,
      @NonNull NepaliTranslatableMaterialButton btnChallangeFriend, @NonNull ImageView ivCorrect,
      @NonNull NepaliTranslatableTextView lbl2x, @NonNull NepaliTranslatableTextView lblCorrect,
      @NonNull TextView tvCorrectDesc) {
    this.rootView = rootView;
    this.btnChallangeFriend = btnChallangeFriend;
    this.ivCorrect = ivCorrect;
    this.lbl2x = lbl2x;
    this.lblCorrect = lblCorrect;
    this.tvCorrectDesc = tvCorrectDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params that suit parent.
    // The explicit addView then attaches it only on request, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.layout_double_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleChanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block label lets any failed lookup skip the remaining ones and the constructor call,
    // landing on the error path with id still set to the view that was missing. For example, a
    // missing lbl2x leaves id at R.id.lbl2x.
    missingId: {
      id = R.id.btnChallangeFriend;
      NepaliTranslatableMaterialButton btnChallangeFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnChallangeFriend == null) {
        break missingId;
      }

      id = R.id.ivCorrect;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.lbl2x;
      NepaliTranslatableTextView lbl2x = ViewBindings.findChildViewById(rootView, id);
      if (lbl2x == null) {
        break missingId;
      }

      id = R.id.lblCorrect;
      NepaliTranslatableTextView lblCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblCorrect == null) {
        break missingId;
      }

      id = R.id.tvCorrectDesc;
      TextView tvCorrectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectDesc == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose root has another type throws
      // ClassCastException instead of returning a binding.
      return new LayoutDoubleChanceBinding((MaterialCardView) rootView, btnChallangeFriend, ivCorrect,
          lbl2x, lblCorrect, tvCorrectDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
