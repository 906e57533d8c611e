/*
 * Binds the football_group_fragment layout, whose LinearLayout root holds a RecyclerView of
 * groups. inflate builds the tree and delegates to bind, which requires the groups child and
 * otherwise throws with its resource name.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groups;

  @NonNull
  public final LinearLayout linearLayout1;

  private FootballGroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groups, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.groups = groups;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root, not parent, is returned; addView below then attaches
    // it, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.football_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballGroupFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.groups;
      RecyclerView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      // linearLayout1 is the root view itself, so no lookup is made and the field refers to the
      // same object as rootView; only groups can be missing.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new FootballGroupFragmentBinding((LinearLayout) rootView, groups, linearLayout1);
    }
    // Since groups is the only lookup, id here is always the groups id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
