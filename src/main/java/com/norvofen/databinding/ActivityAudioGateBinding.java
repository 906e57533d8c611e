/*
 * Gives typed access to the audio gate screen's FrameLayout root and its seven children: a
 * scrolling container, a download button, three text views, an icon and a toolbar. The inflate
 * overloads create R.layout.activity_audio_gate and route the root through bind. bind resolves
 * each id in turn and throws, naming the first absent one, so a returned binding always has every
 * field set.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ActivityAudioGateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final Button download;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioGateBinding(@NonNull FrameLayout rootView, @NonNull ScrollView container,
      @NonNull Button download, @NonNull TextView firstText, @NonNull ImageView imageIcon,
      @NonNull TextView message, @NonNull TextView secondText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.download = download;
    this.firstText = firstText;
    this.imageIcon = imageIcon;
    this.message = message;
    this.secondText = secondText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, unlike the ConstraintLayout roots of the neighbouring bindings,
    // because bind casts the root to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAudioGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout; if
    // attachToParent is set, it is added to the parent only afterwards.
    View root = inflater.inflate(R.layout.activity_audio_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioGateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id names mix snake_case and camelCase, and each must match the layout exactly. If, for
      // example, firstText is absent, id is left as R.id.firstText and imageIcon onward are
      // skipped.
      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all seven children
      // exist.
      return new ActivityAudioGateBinding((FrameLayout) rootView, container, download, firstText,
          imageIcon, message, secondText, toolbar);
    }
    // The message names only the first missing view; others that are absent further down the list
    // go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
