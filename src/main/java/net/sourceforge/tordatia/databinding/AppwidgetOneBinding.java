/*
 * Binds the views of the appwidget_one layout into typed final fields. inflate builds the view
 * tree and hands it to bind, which looks up six required children by id and passes them to the
 * private constructor. A binding is returned only when every lookup succeeded, so its fields can
 * be used without null checks. The FrameLayout root is kept separately and returned by getRoot.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.sourceforge.tordatia.R;

public final class AppwidgetOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final LinearLayout appwidgetOne;

  @NonNull
  public final TextView artist;

  @NonNull
  public final ImageButton controlNext;

  @NonNull
  public final ImageButton controlPlay;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AppwidgetOneBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumArt,
      @NonNull LinearLayout appwidgetOne, @NonNull TextView artist,
      @NonNull ImageButton controlNext, @NonNull ImageButton controlPlay, @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.appwidgetOne = appwidgetOne;
    this.artist = artist;
    this.controlNext = controlNext;
    this.controlPlay = controlPlay;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only supplies
    // layout params for the root. With attachToParent true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.appwidget_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the first view not
    // found. For example, if albumArt is found but appwidget_one is not, id is R.id.appwidget_one
    // when control leaves.
    missingId: {
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.appwidget_one;
      LinearLayout appwidgetOne = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetOne == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.control_next;
      ImageButton controlNext = ViewBindings.findChildViewById(rootView, id);
      if (controlNext == null) {
        break missingId;
      }

      id = R.id.control_play;
      ImageButton controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a FrameLayout.
      return new AppwidgetOneBinding((FrameLayout) rootView, albumArt, appwidgetOne, artist,
          controlNext, controlPlay, title);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
