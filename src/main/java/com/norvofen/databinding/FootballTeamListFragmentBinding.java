/*
 * Wraps the football team list layout: inflate builds its view tree and bind resolves the one
 * required list view by ID, returning an object whose final fields hold direct references so
 * callers skip repeated lookups. The root LinearLayout is stored twice, as rootView and as
 * linearLayout1, because the layout's outer element is that same view.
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

public final class FootballTeamListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView teams;

  private FootballTeamListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull RecyclerView teams) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.teams = teams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballTeamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballTeamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from parent; attaching
    // is done by hand next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.football_team_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballTeamListFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the linearLayout1 view.
    LinearLayout linearLayout1 = (LinearLayout) rootView;

    RecyclerView teams = ViewBindings.findChildViewById(rootView, R.id.teams);
    // Only teams is checked, and a null result throws with the ID's resource name instead of
    // returning a binding with a null field.
    if (teams == null) {
      String missingId = rootView.getResources().getResourceName(R.id.teams);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FootballTeamListFragmentBinding((LinearLayout) rootView, linearLayout1, teams);
  }
}
