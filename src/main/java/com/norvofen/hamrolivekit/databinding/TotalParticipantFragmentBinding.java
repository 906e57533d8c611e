package com.norvofen.hamrolivekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.hamrolivekit.R;

/**
 * Typed views of total_participant_fragment.
 */
public final class TotalParticipantFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView participantRecyclerview;

  private TotalParticipantFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView participantRecyclerview) {
    this.rootView = rootView;
    this.participantRecyclerview = participantRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.total_participant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalParticipantFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.participant_recyclerview;
      RecyclerView participantRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (participantRecyclerview == null) {
        break missingId;
      }

      return new TotalParticipantFragmentBinding((LinearLayout) rootView, participantRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
