/*
 * Binds the layout_audio_player layout, a ConstraintLayout tree exposing sixteen looked-up child
 * views and the root itself. inflate builds the tree and delegates to bind, which searches each id
 * in field order and records the id before each search. The first miss becomes a
 * NullPointerException naming that id. The private constructor receives only views that were
 * found, so the returned object has no null fields, and nowPlayingLayout is not searched because
 * it is the root, also returned by getRoot.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.sourceforge.tordatia.R;

public final class LayoutAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final CardView albumArtWrapper;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final Space btnPlaceholder;

  @NonNull
  public final AppCompatImageView btnRec;

  @NonNull
  public final AppCompatImageView btnStop;

  @NonNull
  public final AppCompatImageView btnVolume;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final AppCompatImageView nextButton;

  /**
   * Declared as the platform ProgressBar, a different type from the progressBar field, which comes
   * from another package.
   */
  @NonNull
  public final ProgressBar nowLoading;

  /**
   * The same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout nowPlayingLayout;

  @NonNull
  public final AppCompatImageView previousButton;

  /**
   * Fully qualified because android.widget.ProgressBar is already imported for nowLoading, so both
   * types share a simple name.
   */
  @NonNull
  public final com.norvofen.library.component.ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * Private; reached only from bind after all sixteen lookups returned non-null views.
   */
  private LayoutAudioPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumArt,
      @NonNull CardView albumArtWrapper, @NonNull MaterialButton btnPause,
      @NonNull Space btnPlaceholder, @NonNull AppCompatImageView btnRec,
      @NonNull AppCompatImageView btnStop, @NonNull AppCompatImageView btnVolume,
      @NonNull TextView currentTime, @NonNull AppCompatImageView nextButton,
      @NonNull ProgressBar nowLoading, @NonNull ConstraintLayout nowPlayingLayout,
      @NonNull AppCompatImageView previousButton,
      @NonNull com.norvofen.library.component.ProgressBar progressBar,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.albumArtWrapper = albumArtWrapper;
    this.btnPause = btnPause;
    this.btnPlaceholder = btnPlaceholder;
    this.btnRec = btnRec;
    this.btnStop = btnStop;
    this.btnVolume = btnVolume;
    this.currentTime = currentTime;
    this.nextButton = nextButton;
    this.nowLoading = nowLoading;
    this.nowPlayingLayout = nowPlayingLayout;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.subtitle = subtitle;
    this.title = title;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent, when present, only determines the root's
    // layout params. attachToParent true requires a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.layout_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id and then searches under rootView, and a null result leaves the block with
    // id unchanged. For example, if every view up to now_loading is found and previous_button is
    // absent, the exception names previous_button and the remaining five ids are not searched.
    missingId: {
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.albumArtWrapper;
      CardView albumArtWrapper = ViewBindings.findChildViewById(rootView, id);
      if (albumArtWrapper == null) {
        break missingId;
      }

      id = R.id.btnPause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_placeholder;
      Space btnPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceholder == null) {
        break missingId;
      }

      id = R.id.btnRec;
      AppCompatImageView btnRec = ViewBindings.findChildViewById(rootView, id);
      if (btnRec == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      AppCompatImageView btnVolume = ViewBindings.findChildViewById(rootView, id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.now_loading;
      ProgressBar nowLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowLoading == null) {
        break missingId;
      }

      // Cannot break out because no lookup happens. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout nowPlayingLayout = (ConstraintLayout) rootView;

      id = R.id.previous_button;
      AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type decides the cast applied to the found view, so a view with id
      // progressBar of another class throws ClassCastException instead of breaking out.
      com.norvofen.library.component.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new LayoutAudioPlayerBinding((ConstraintLayout) rootView, albumArt, albumArtWrapper,
          btnPause, btnPlaceholder, btnRec, btnStop, btnVolume, currentTime, nextButton, nowLoading,
          nowPlayingLayout, previousButton, progressBar, seekBar, subtitle, title, totalTime);
    }
    // getResourceName turns the id into a readable resource name for the message, and it runs only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
