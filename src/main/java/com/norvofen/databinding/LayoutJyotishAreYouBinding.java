/*
 * Binds layout_jyotish_are_you, a ConstraintLayout root with a join button, an image and two
 * NepaliTranslatableTextViews. The inflate overloads inflate the layout and pass it to bind. bind
 * finds the four children in declaration order and either returns the binding or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutJyotishAreYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableMaterialButton btnJoin;

  @NonNull
  public final ImageView ivJyotish;

  @NonNull
  public final NepaliTranslatableTextView tvJyotishAreYou;

  @NonNull
  public final NepaliTranslatableTextView tvJyotishJoin;

  private LayoutJyotishAreYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableMaterialButton btnJoin, @NonNull ImageView ivJyotish,
      @NonNull NepaliTranslatableTextView tvJyotishAreYou,
      @NonNull NepaliTranslatableTextView tvJyotishJoin) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivJyotish = ivJyotish;
    this.tvJyotishAreYou = tvJyotishAreYou;
    this.tvJyotishJoin = tvJyotishJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyotishAreYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyotishAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent. The flag then decides whether to add it, and a null parent with the flag true fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_jyotish_are_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyotishAreYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the block carries it to
    // the message. With btnJoin present and ivJyotish absent, the exception names ivJyotish and
    // neither text view is searched.
    missingId: {
      id = R.id.btnJoin;
      NepaliTranslatableMaterialButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.ivJyotish;
      ImageView ivJyotish = ViewBindings.findChildViewById(rootView, id);
      if (ivJyotish == null) {
        break missingId;
      }

      id = R.id.tvJyotishAreYou;
      NepaliTranslatableTextView tvJyotishAreYou = ViewBindings.findChildViewById(rootView, id);
      if (tvJyotishAreYou == null) {
        break missingId;
      }

      id = R.id.tvJyotishJoin;
      NepaliTranslatableTextView tvJyotishJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJyotishJoin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as a missing-view error.
      return new LayoutJyotishAreYouBinding((ConstraintLayout) rootView, btnJoin, ivJyotish,
          tvJyotishAreYou, tvJyotishJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
