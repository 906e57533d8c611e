/*
 * Gives typed access to the views of the layout_gt_user_stories_upload_status layout: two
 * NepaliTranslatableTextView labels and a ProgressBar under a LinearLayout root. The inflate
 * overloads inflate the layout without attaching it, optionally add the root to a parent, and then
 * call bind. bind resolves each child by id, in declaration order. It returns a binding only when
 * all three are present, and otherwise throws a NullPointerException whose message names the first
 * missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class LayoutGtUserStoriesUploadStatusBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the passed view to that type when it
   * builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound to the view whose id is user_story_popup_description2, in the same order
   * as the lookups in bind.
   */
  @NonNull
  public final NepaliTranslatableTextView userStoryPopupDescription2;

  @NonNull
  public final NepaliTranslatableTextView userStoryPopupHeader;

  @NonNull
  public final ProgressBar userStoryPopupProgress;

  private LayoutGtUserStoriesUploadStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NepaliTranslatableTextView userStoryPopupDescription2,
      @NonNull NepaliTranslatableTextView userStoryPopupHeader,
      @NonNull ProgressBar userStoryPopupProgress) {
    this.rootView = rootView;
    this.userStoryPopupDescription2 = userStoryPopupDescription2;
    this.userStoryPopupHeader = userStoryPopupHeader;
    this.userStoryPopupProgress = userStoryPopupProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGtUserStoriesUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGtUserStoriesUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is done
    // by the explicit addView, which throws a NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_gt_user_stories_upload_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGtUserStoriesUploadStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id set to that view. If
    // the header and the progress bar are both missing, only user_story_popup_header is reported,
    // because it is checked first.
    missingId: {
      id = R.id.user_story_popup_description2;
      NepaliTranslatableTextView userStoryPopupDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (userStoryPopupDescription2 == null) {
        break missingId;
      }

      id = R.id.user_story_popup_header;
      NepaliTranslatableTextView userStoryPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (userStoryPopupHeader == null) {
        break missingId;
      }

      id = R.id.user_story_popup_progress;
      ProgressBar userStoryPopupProgress = ViewBindings.findChildViewById(rootView, id);
      if (userStoryPopupProgress == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The only failure left is a
      // ClassCastException from the root cast.
      return new LayoutGtUserStoriesUploadStatusBinding((LinearLayout) rootView,
          userStoryPopupDescription2, userStoryPopupHeader, userStoryPopupProgress);
    }
    // The resource name of the failing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
