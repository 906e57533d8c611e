/*
 * Binds the overlay audio player layout. Either inflate overload builds the view tree and hands
 * its root to bind, which resolves thirteen required children by id. bind then passes them, with
 * the root, to the private constructor. The result is either an object whose every field is a
 * found view, or a NullPointerException naming the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import net.sourceforge.tordatia.R;

public final class LayoutOverlayAudioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btnStop;

  /**
   * Found among the descendants of the root, so it is a nested ConstraintLayout distinct from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final MaterialCardView imgContainer;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  private LayoutOverlayAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumArt, @NonNull MaterialButton btnPause,
      @NonNull MaterialButton btnStop, @NonNull ConstraintLayout clAudio,
      @NonNull TextView currentTime, @NonNull MaterialCardView imgContainer,
      @NonNull ImageView ivDrag, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton previousButton, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
    this.clAudio = clAudio;
    this.currentTime = currentTime;
    this.imgContainer = imgContainer;
    this.ivDrag = ivDrag;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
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
  public static LayoutOverlayAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and the manual addView
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_overlay_audio_view, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayAudioViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id just tried. For example, if ivDrag is absent, the first six lookups succeed, id is
    // R.id.ivDrag at the break, and the remaining six are never tried.
    missingId: {
      id = R.id.albumArt;
      // The generic lookup casts at assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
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

      id = R.id.clAudio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      MaterialCardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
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

      // Reached only when all thirteen lookups succeeded. The root is cast here, after the
      // lookups, so a root that is not a ConstraintLayout but has all its children present fails
      // with ClassCastException.
      return new LayoutOverlayAudioViewBinding((ConstraintLayout) rootView, albumArt, btnPause,
          btnStop, clAudio, currentTime, imgContainer, ivDrag, nextButton, previousButton, seekBar,
          subtitle, title, totalTime);
    }
    // Gives the id in package:type/entry form; an id unknown to the root's resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
