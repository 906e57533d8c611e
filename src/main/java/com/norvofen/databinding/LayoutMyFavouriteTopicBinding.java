/*
 * Turns the layout_my_favourite_topic layout into a holder of typed references to its chip cloud
 * and two text views. Both inflate overloads funnel into bind, which resolves each child by id. It
 * then either calls the private constructor or throws naming the first id not found, so a built
 * holder has every field set. getRoot returns the LinearLayout passed to bind.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;
import com.norvofen.library.ui.chips.ChipCloud;

public final class LayoutMyFavouriteTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipCloud chipCloudTopic;

  @NonNull
  public final NepaliTranslatableTextView tvTitle;

  @NonNull
  public final NepaliTranslatableTextView tvViewAllManage;

  private LayoutMyFavouriteTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ChipCloud chipCloudTopic, @NonNull NepaliTranslatableTextView tvTitle,
      @NonNull NepaliTranslatableTextView tvViewAllManage) {
    this.rootView = rootView;
    this.chipCloudTopic = chipCloudTopic;
    this.tvTitle = tvTitle;
    this.tvViewAllManage = tvViewAllManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFavouriteTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFavouriteTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params and attaching is done by hand
    // below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_my_favourite_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFavouriteTopicBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.chipCloudTopic;
      // Lookups run in field order, so when several children are absent only the first one is
      // reported.
      ChipCloud chipCloudTopic = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudTopic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTranslatableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAllManage;
      NepaliTranslatableTextView tvViewAllManage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllManage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to bind is not a
      // LinearLayout.
      return new LayoutMyFavouriteTopicBinding((LinearLayout) rootView, chipCloudTopic, tvTitle,
          tvViewAllManage);
    }
    // id still holds the value of the failed lookup. For example, a missing tvViewAllManage leaves
    // R.id.tvViewAllManage, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
