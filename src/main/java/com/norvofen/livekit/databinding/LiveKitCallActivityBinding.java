/*
 * Holds typed references to the call screen layout's views so callers need no repeated lookups.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id,
 * wraps the call-control child in its own binding, and returns one object holding them all.
 * getRoot gives the FrameLayout root to set as the screen's content.
 */
package com.norvofen.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.livekit.R;

/**
 * Typed views of live_kit_call_activity; audienceRow sits directly in the FrameLayout root,
 * whose layout params the call screen adjusts.
 */
public final class LiveKitCallActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audienceRow;

  @NonNull
  public final TextView consultantCallStatus;

  @NonNull
  public final FrameLayout consultantWaiting;

  @NonNull
  public final TextView countBadge;

  /**
   * The control bar is held as its own binding, not as a plain view, so its buttons and timer are
   * reached through it.
   */
  @NonNull
  public final LiveKitCallControlBinding layoutCallOptions;

  @NonNull
  public final ImageView participantsImage;

  @NonNull
  public final RecyclerView speakerView;

  @NonNull
  public final LinearLayout viewPayload;

  private LiveKitCallActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audienceRow, @NonNull TextView consultantCallStatus,
      @NonNull FrameLayout consultantWaiting, @NonNull TextView countBadge,
      @NonNull LiveKitCallControlBinding layoutCallOptions, @NonNull ImageView participantsImage,
      @NonNull RecyclerView speakerView, @NonNull LinearLayout viewPayload) {
    this.rootView = rootView;
    this.audienceRow = audienceRow;
    this.consultantCallStatus = consultantCallStatus;
    this.consultantWaiting = consultantWaiting;
    this.countBadge = countBadge;
    this.layoutCallOptions = layoutCallOptions;
    this.participantsImage = participantsImage;
    this.speakerView = speakerView;
    this.viewPayload = viewPayload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveKitCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveKitCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params.
    // Attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_kit_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveKitCallActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump to the single error path below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.audience_row;
      RecyclerView audienceRow = ViewBindings.findChildViewById(rootView, id);
      if (audienceRow == null) {
        break missingId;
      }

      id = R.id.consultant_call_status;
      TextView consultantCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (consultantCallStatus == null) {
        break missingId;
      }

      id = R.id.consultant_waiting;
      FrameLayout consultantWaiting = ViewBindings.findChildViewById(rootView, id);
      if (consultantWaiting == null) {
        break missingId;
      }

      id = R.id.count_badge;
      TextView countBadge = ViewBindings.findChildViewById(rootView, id);
      if (countBadge == null) {
        break missingId;
      }

      id = R.id.layout_call_options;
      View layoutCallOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallOptions == null) {
        break missingId;
      }
      // Binding the nested control layout throws on its own if one of its views is missing.
      LiveKitCallControlBinding binding_layoutCallOptions = LiveKitCallControlBinding.bind(layoutCallOptions);

      id = R.id.participants_image;
      ImageView participantsImage = ViewBindings.findChildViewById(rootView, id);
      if (participantsImage == null) {
        break missingId;
      }

      id = R.id.speaker_view;
      RecyclerView speakerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      id = R.id.view_payload;
      LinearLayout viewPayload = ViewBindings.findChildViewById(rootView, id);
      if (viewPayload == null) {
        break missingId;
      }

      // The cast expects bind to get the layout's FrameLayout root; any other root type throws
      // ClassCastException.
      return new LiveKitCallActivityBinding((FrameLayout) rootView, audienceRow,
          consultantCallStatus, consultantWaiting, countBadge, binding_layoutCallOptions,
          participantsImage, speakerView, viewPayload);
    }
    // getResourceName turns the id into its full package-qualified name, such as one ending in
    // id/count_badge, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
