/*
 * Binds the topic section inflated from layout_personalization_topics, exposing its ChipCloud and
 * its title text view under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind finds the chip cloud and then the title, throwing on the first missing one, so a
 * returned binding has both fields non-null.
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
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.chips.ChipCloud;

public final class LayoutPersonalizationTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipCloud chipCloudTopic;

  @NonNull
  public final NepaliTextView tvTitle;

  private LayoutPersonalizationTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipCloud chipCloudTopic, @NonNull NepaliTextView tvTitle) {
    this.rootView = rootView;
    this.chipCloudTopic = chipCloudTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizationTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizationTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout is never attached twice; only the addView
    // below attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_personalization_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizationTopicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The chip cloud's id is tried first; when that view is absent, the break reports
      // R.id.chip_cloud_topic and the title is never looked up.
      id = R.id.chip_cloud_topic;
      ChipCloud chipCloudTopic = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudTopic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NepaliTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPersonalizationTopicsBinding((LinearLayout) rootView, chipCloudTopic,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
