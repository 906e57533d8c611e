/*
 * Binds the views of the layout_expandable_mini_player_collapsed layout to typed final fields, so
 * callers reach them without repeated lookups; the layout's root must be a MotionLayout. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds each required child
 * by id, assigns it to a variable of its declared type, and hands them all to the private
 * constructor. A missing child stops binding with a NullPointerException that names its resource,
 * so an instance only exists once every field has a view behind it. The root is exposed both
 * through getRoot and through the nowPlayingLayout field.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class LayoutExpandableMiniPlayerCollapsedBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind stores the same object in
   * nowPlayingLayout.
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
  public final AppCompatImageView btnStop;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final View headerClick;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final AppCompatImageView nextButton;

  /**
   * Holds the root view itself rather than a descendant, because bind casts rootView to fill it
   * instead of searching for it.
   */
  @NonNull
  public final MotionLayout nowPlayingLayout;

  @NonNull
  public final Guideline playButtonGuide;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final Space spaceMiddle;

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
   * Private, so instances come only from bind, after it has found every view; each argument is
   * stored as passed, with no further checks.
   */
  private LayoutExpandableMiniPlayerCollapsedBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView albumArt, @NonNull Barrier barrierProgress,
      @NonNull MaterialButton btnExpand, @NonNull MaterialButton btnPause,
      @NonNull AppCompatImageView btnStop, @NonNull TextView currentTime,
      @NonNull View headerClick, @NonNull MaterialCardView imgContainer,
      @NonNull AppCompatImageView nextButton, @NonNull MotionLayout nowPlayingLayout,
      @NonNull Guideline playButtonGuide, @NonNull AppCompatImageView previousButton,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSeekBar seekBar,
      @NonNull Space spaceMiddle, @NonNull TextView subtitle, @NonNull TextView title,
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
    this.spaceMiddle = spaceMiddle;
    this.subtitle = subtitle;
    this.title = title;
    this.titleGuide = titleGuide;
    this.topLine = topLine;
    this.totalTime = totalTime;
  }

  /**
   * Returns the root as a MotionLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the inflated root rather than the parent, and the attach is then done by
    // hand.
    View root = inflater.inflate(R.layout.layout_expandable_mini_player_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding these ids beneath it, such as one inflated elsewhere. Lookups run in
   * field order, and the first miss ends binding. A root that is not a MotionLayout throws
   * ClassCastException at the cast, but only once the nine lookups before it have succeeded.
   */
  @NonNull
  public static LayoutExpandableMiniPlayerCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block past the return with id still holding the id that was just
    // searched for, so the error path can name the view that failed.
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
      AppCompatImageView btnStop = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById searches only the root's descendants and this
      // entry is the root itself.
      MotionLayout nowPlayingLayout = (MotionLayout) rootView;

      id = R.id.play_button_guide;
      Guideline playButtonGuide = ViewBindings.findChildViewById(rootView, id);
      if (playButtonGuide == null) {
        break missingId;
      }

      id = R.id.previous_button;
      AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.space_middle;
      Space spaceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle == null) {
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

      // Reached only after every lookup returned non-null, which is what makes the @NonNull field
      // annotations hold.
      return new LayoutExpandableMiniPlayerCollapsedBinding((MotionLayout) rootView, albumArt,
          barrierProgress, btnExpand, btnPause, btnStop, currentTime, headerClick, imgContainer,
          nextButton, nowPlayingLayout, playButtonGuide, previousButton, progressBar, seekBar,
          spaceMiddle, subtitle, title, titleGuide, topLine, totalTime);
    }
    // Turns the int id into a readable name. For example, if btnPause is absent, id still equals
    // R.id.btnPause and the message ends in the package name followed by ":id/btnPause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
