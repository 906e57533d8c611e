/*
 * Holds typed references to every view of the football_country_fragment layout, rooted in a
 * NestedScrollView. The two inflate overloads produce the view tree and pass it to bind. bind
 * resolves twelve children by id, in declaration order, and builds the binding through the private
 * constructor only when all of them exist. The fields are final, so a binding is fixed to the one
 * view tree it was created from; re-inflating yields a new binding.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.CircleImageView;

public final class FootballCountryFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView coachBio;

  @NonNull
  public final LinearLayout coachContainer;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final RecyclerView players;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView totalFinals;

  @NonNull
  public final TextView totalFirst;

  @NonNull
  public final TextView totalSemis;

  @NonNull
  public final TextView totalTitles;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null; the argument
   * order must match bind's return statement.
   */
  private FootballCountryFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView bio,
      @NonNull TextView coachBio, @NonNull LinearLayout coachContainer,
      @NonNull CircleImageView coachImage, @NonNull TextView coachName,
      @NonNull LinearLayout playerContainer, @NonNull RecyclerView players,
      @NonNull TextView ranking, @NonNull TextView totalFinals, @NonNull TextView totalFirst,
      @NonNull TextView totalSemis, @NonNull TextView totalTitles) {
    this.rootView = rootView;
    this.bio = bio;
    this.coachBio = coachBio;
    this.coachContainer = coachContainer;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.playerContainer = playerContainer;
    this.players = players;
    this.ranking = ranking;
    this.totalFinals = totalFinals;
    this.totalFirst = totalFirst;
    this.totalSemis = totalSemis;
    this.totalTitles = totalTitles;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached, so the root's layout params come from
    // the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach so that the returned View is the layout root
    // itself. Had attaching been delegated, inflate would return parent instead, and bind would
    // receive parent.
    View root = inflater.inflate(R.layout.football_country_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballCountryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so leaving the block by break carries out the id
    // of the missing view. With twelve checks, only the first missing one is reported even if
    // several are absent.
    missingId: {
      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.coach_bio;
      TextView coachBio = ViewBindings.findChildViewById(rootView, id);
      if (coachBio == null) {
        break missingId;
      }

      id = R.id.coach_container;
      LinearLayout coachContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachContainer == null) {
        break missingId;
      }

      id = R.id.coach_image;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.player_container;
      LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.players;
      RecyclerView players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.total_finals;
      TextView totalFinals = ViewBindings.findChildViewById(rootView, id);
      if (totalFinals == null) {
        break missingId;
      }

      id = R.id.total_first;
      TextView totalFirst = ViewBindings.findChildViewById(rootView, id);
      if (totalFirst == null) {
        break missingId;
      }

      id = R.id.total_semis;
      TextView totalSemis = ViewBindings.findChildViewById(rootView, id);
      if (totalSemis == null) {
        break missingId;
      }

      id = R.id.total_titles;
      TextView totalTitles = ViewBindings.findChildViewById(rootView, id);
      if (totalTitles == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the cast requires the layout root to be a
      // NestedScrollView.
      return new FootballCountryFragmentBinding((NestedScrollView) rootView, bio, coachBio,
          coachContainer, coachImage, coachName, playerContainer, players, ranking, totalFinals,
          totalFirst, totalSemis, totalTitles);
    }
    // getResourceName gives the full package:type/name form; for example, a missing ranking view
    // is reported by a resource name ending in id/ranking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
