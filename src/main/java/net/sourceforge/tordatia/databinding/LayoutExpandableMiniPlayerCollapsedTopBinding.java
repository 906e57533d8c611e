/*
 * Binds the views of the layout_expandable_mini_player_collapsed_top layout, rooted at a
 * MotionLayout, to typed final fields. In this layout the stop, next and previous controls are
 * typed as MaterialButton. Calls flow from inflate to bind to the private constructor. bind
 * resolves each child id in turn, and if any one is absent it throws a NullPointerException that
 * names the resource. Once built, the binding only holds references and exposes the root via
 * getRoot and nowPlayingLayout.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norvofen.library.component.ProgressBar;

import net.sourceforge.tordatia.R;

public final class LayoutExpandableMiniPlayerCollapsedTopBinding implements ViewBinding {
  /**
   * The MotionLayout that every other field sits under; nowPlayingLayout refers to this same
   * object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final Barrier barrierProgress;

  @NonNull
  public final MaterialButton btnExpand;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final View headerClick;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The same object as rootView, filled by casting the root in bind rather than by an id search.
   */
  @NonNull
  public final MotionLayout nowPlayingLayout;

  @NonNull
  public final Guideline playButtonGuide;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline titleGuide;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView totalTime;

  /**
   * Only bind calls this, after confirming all nineteen child views exist; the references are kept
   * exactly as given.
   */
  private LayoutExpandableMiniPlayerCollapsedTopBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView albumArt, @NonNull Barrier barrierProgress,
      @NonNull MaterialButton btnExpand, @NonNull MaterialButton btnPause,
      @NonNull MaterialButton btnStop, @NonNull TextView currentTime, @NonNull View headerClick,
      @NonNull MaterialCardView imgContainer, @NonNull MaterialButton nextButton,
      @NonNull MotionLayout nowPlayingLayout, @NonNull Guideline playButtonGuide,
      @NonNull MaterialButton previousButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline titleGuide, @NonNull View topLine, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.barrierProgress = barrierProgress;
    this.btnExpand = btnExpand;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
    this.currentTime = currentTime;
    this.headerClick = headerClick;
    this.imgContainer = imgContainer;
    this.nextButton = nextButton;
    this.nowPlayingLayout = nowPlayingLayout;
    this.playButtonGuide = playButtonGuide;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.subtitle = subtitle;
    this.title = title;
    this.titleGuide = titleGuide;
    this.topLine = topLine;
    this.totalTime = totalTime;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, so callers can use the root's
   * MotionLayout methods directly.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since attaching calls
   * parent.addView.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout-params purposes but never attaches here, so the returned view is
    // always the layout root. Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_expandable_mini_player_collapsed_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order and fails on the first one
   * missing. If the root is not a MotionLayout, a ClassCastException surfaces at the cast, after
   * the earlier lookups succeed.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id pointing
    // at the missing view for the message below.
    missingId: {
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.barrier_progress;
      Barrier barrierProgress = ViewBindings.findChildViewById(rootView, id);
      if (barrierProgress == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      MaterialButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btnPause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.header_click;
      View headerClick = ViewBindings.findChildViewById(rootView, id);
      if (headerClick == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root carries this entry itself, and findChildViewById looks only among descendants, so
      // a cast is used instead of a lookup.
      MotionLayout nowPlayingLayout = (MotionLayout) rootView;

      id = R.id.play_button_guide;
      Guideline playButtonGuide = ViewBindings.findChildViewById(rootView, id);
      if (playButtonGuide == null) {
        break missingId;
      }

      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_guide;
      Guideline titleGuide = ViewBindings.findChildViewById(rootView, id);
      if (titleGuide == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reachable only when no lookup broke out, so every field the constructor receives is
      // non-null.
      return new LayoutExpandableMiniPlayerCollapsedTopBinding((MotionLayout) rootView, albumArt,
          barrierProgress, btnExpand, btnPause, btnStop, currentTime, headerClick, imgContainer,
          nextButton, nowPlayingLayout, playButtonGuide, previousButton, progressBar, seekBar,
          subtitle, title, titleGuide, topLine, totalTime);
    }
    // Example: if seek_bar is missing, id is R.id.seek_bar, and the exception text is "Missing
    // required view with ID: " followed by the package name and ":id/seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
