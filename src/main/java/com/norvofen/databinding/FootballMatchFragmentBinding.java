/*
 * Binds the football_match_fragment layout, whose FrameLayout root holds a RecyclerView and a
 * TextView, and exposes both as fields. inflate builds the view tree and hands it to bind, which
 * checks that both children exist before it creates the instance.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;

public final class FootballMatchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView matches;

  @NonNull
  public final TextView todayJump;

  private FootballMatchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView matches, @NonNull TextView todayJump) {
    this.rootView = rootView;
    this.matches = matches;
    this.todayJump = todayJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballMatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is not attached here. Attaching is done by addView, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.football_match_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballMatchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // matches is searched before today_jump. If both are absent, only matches is reported, because
    // id holds the last id tried when the block is left.
    missingId: {
      id = R.id.matches;
      RecyclerView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.today_jump;
      TextView todayJump = ViewBindings.findChildViewById(rootView, id);
      if (todayJump == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both lookups succeed.
      return new FootballMatchFragmentBinding((FrameLayout) rootView, matches, todayJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
