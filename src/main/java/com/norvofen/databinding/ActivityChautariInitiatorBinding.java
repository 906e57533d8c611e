/*
 * Gives typed access to the activity_chautari_initiator layout, whose root is a LinearLayout. bind
 * finds the join and joining includes, wraps each in its own binding, then finds the toolbar. The
 * inflate methods inflate the layout and delegate to bind, which throws before building anything
 * if an id is absent.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class ActivityChautariInitiatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the view under the join id, not the view itself. The same applies
   * to joining below.
   */
  @NonNull
  public final ChautariJoinViewBinding join;

  @NonNull
  public final ChautariJoiningViewBinding joining;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChautariInitiatorBinding(@NonNull LinearLayout rootView,
      @NonNull ChautariJoinViewBinding join, @NonNull ChautariJoiningViewBinding joining,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.join = join;
    this.joining = joining;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChautariInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChautariInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done separately below so that bind gets
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_chautari_initiator, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChautariInitiatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.join;
      View join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }
      // The join binding is created before joining is checked. If joining or toolbar is then
      // missing, the throw below discards it.
      ChautariJoinViewBinding bindingJoin = ChautariJoinViewBinding.bind(join);

      id = R.id.joining;
      View joining = ViewBindings.findChildViewById(rootView, id);
      if (joining == null) {
        break missingId;
      }
      ChautariJoiningViewBinding bindingJoining = ChautariJoiningViewBinding.bind(joining);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after the three
      // child lookups.
      return new ActivityChautariInitiatorBinding((LinearLayout) rootView, bindingJoin,
          bindingJoining, toolbar);
    }
    // The message carries the full resource name of the first missing id, in the order join,
    // joining, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
