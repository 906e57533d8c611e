/*
 * Binds the card_live_stream_list layout, a ConstraintLayout root containing a title, a header
 * layout and a LiveStreamerIconListView. bind looks up those three by id in that order, then
 * reuses the root itself as mainCardLiveStreamCl, so that field needs no lookup and cannot be
 * reported missing. Callers reach the same root through getRoot and through mainCardLiveStreamCl.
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
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconListView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class CardLiveStreamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NepaliTranslatableTextView LiveJyotishTitle;

  /**
   * Found by R.id.header_live, so it is a nested ConstraintLayout, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout headerLive;

  @NonNull
  public final LiveStreamerIconListView liveStreamListView;

  /**
   * Same object as rootView; set by casting the root after the lookups, not by id.
   */
  @NonNull
  public final ConstraintLayout mainCardLiveStreamCl;

  private CardLiveStreamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NepaliTranslatableTextView LiveJyotishTitle,
      @NonNull ConstraintLayout headerLive, @NonNull LiveStreamerIconListView liveStreamListView,
      @NonNull ConstraintLayout mainCardLiveStreamCl) {
    this.rootView = rootView;
    this.LiveJyotishTitle = LiveJyotishTitle;
    this.headerLive = headerLive;
    this.liveStreamListView = liveStreamListView;
    this.mainCardLiveStreamCl = mainCardLiveStreamCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveStreamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveStreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_live_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveStreamListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.LiveJyotishTitle;
      NepaliTranslatableTextView LiveJyotishTitle = ViewBindings.findChildViewById(rootView, id);
      if (LiveJyotishTitle == null) {
        break missingId;
      }

      id = R.id.header_live;
      ConstraintLayout headerLive = ViewBindings.findChildViewById(rootView, id);
      if (headerLive == null) {
        break missingId;
      }

      id = R.id.liveStreamListView;
      LiveStreamerIconListView liveStreamListView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamListView == null) {
        break missingId;
      }

      // Runs after the three lookups, so a missing child is reported by name before a wrong root
      // type could throw ClassCastException.
      ConstraintLayout mainCardLiveStreamCl = (ConstraintLayout) rootView;

      return new CardLiveStreamListBinding((ConstraintLayout) rootView, LiveJyotishTitle,
          headerLive, liveStreamListView, mainCardLiveStreamCl);
    }
    // id here is always one of the three child ids, since only a break, never the root cast, leads
    // to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
