/*
 * Binds layout_inews_topics: a LinearLayout root holding a ChipCloud and a NepaliTextView title.
 * Both inflate overloads inflate the layout and pass the view to bind. bind looks up each child by
 * id and either returns a binding holding all of them or throws, naming the first id it could not
 * find.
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

public final class LayoutInewsTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipCloud chipCloudTopic;

  @NonNull
  public final NepaliTextView tvTitle;

  private LayoutInewsTopicsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInewsTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInewsTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // attachToParent true then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_inews_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInewsTopicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that, when a break leaves the block, it still holds the
      // id that was not found. With both views missing, chip_cloud_topic is the one reported.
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

      return new LayoutInewsTopicsBinding((LinearLayout) rootView, chipCloudTopic, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
