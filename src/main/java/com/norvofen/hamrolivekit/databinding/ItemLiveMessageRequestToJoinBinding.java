/*
 * inflate inflates item_live_message_request_to_join and passes the root to bind. bind finds
 * message and text_req_to_join among the root's descendants and stores them with the LinearLayout
 * root.
 */
package com.norvofen.hamrolivekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.hamrolivekit.R;

/**
 * Typed views of item_live_message_request_to_join.
 */
public final class ItemLiveMessageRequestToJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textReqToJoin;

  private ItemLiveMessageRequestToJoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView textReqToJoin) {
    this.rootView = rootView;
    this.message = message;
    this.textReqToJoin = textReqToJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMessageRequestToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMessageRequestToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_message_request_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMessageRequestToJoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text_req_to_join;
      TextView textReqToJoin = ViewBindings.findChildViewById(rootView, id);
      if (textReqToJoin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ItemLiveMessageRequestToJoinBinding((LinearLayout) rootView, message,
          textReqToJoin);
    }
    // getResourceName gives the id's full name, with package, type and entry, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
