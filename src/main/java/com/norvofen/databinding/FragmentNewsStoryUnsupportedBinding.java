/*
 * Holds a typed reference to the single button of an inflated fragment_news_story_unsupported
 * tree; inflate passes the root to bind, which finds that button or throws naming its id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

/**
 * Typed views of fragment_news_story_unsupported.
 */
public final class FragmentNewsStoryUnsupportedBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnsupported;

  private FragmentNewsStoryUnsupportedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnsupported) {
    this.rootView = rootView;
    this.btnUnsupported = btnUnsupported;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsStoryUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsStoryUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root; parent only lends it layout params.
    View root = inflater.inflate(R.layout.fragment_news_story_unsupported, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsStoryUnsupportedBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means btnUnsupported is missing, and id already holds
    // its id for the message.
    missingId: {
      id = R.id.btnUnsupported;
      Button btnUnsupported = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsupported == null) {
        break missingId;
      }

      return new FragmentNewsStoryUnsupportedBinding((LinearLayout) rootView, btnUnsupported);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
