/*
 * Binds the audio_list_fragment layout. inflate creates the LinearLayout tree, and bind resolves
 * ten child views by id in field order before the private constructor stores them with the root.
 * The first id that is not found aborts binding with a NullPointerException naming that id, so a
 * returned binding has every field set. One field, linearLayout1, is not looked up at all but is
 * the root itself.
 */
package net.sourceforge.tordatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.library.ui.NepaliTranslatableTextView;

import net.sourceforge.tordatia.R;

public final class AudioListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListView01;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CheckBox checkboxFavorite;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView emptyList;

  @NonNull
  public final LinearLayout layoutSearchBar;

  /**
   * Refers to the same LinearLayout object as rootView, so changes through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final NepaliTranslatableTextView listTitle;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedDate;

  private AudioListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView ListView01,
      @NonNull RelativeLayout adContainer, @NonNull CheckBox checkboxFavorite,
      @NonNull View divider, @NonNull CardView emptyList,
      @NonNull LinearLayout layoutSearchBar, @NonNull LinearLayout linearLayout1,
      @NonNull NepaliTranslatableTextView listTitle, @NonNull TextView tvSearchText,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdatedDate) {
    this.rootView = rootView;
    this.ListView01 = ListView01;
    this.adContainer = adContainer;
    this.checkboxFavorite = checkboxFavorite;
    this.divider = divider;
    this.emptyList = emptyList;
    this.layoutSearchBar = layoutSearchBar;
    this.linearLayout1 = linearLayout1;
    this.listTitle = listTitle;
    this.tvSearchText = tvSearchText;
    this.tvTitle = tvTitle;
    this.tvUpdatedDate = tvUpdatedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent, if present, only shapes the root's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.audio_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on break it names the first missing view. For
    // example, with ListView01 through checkbox_favorite present and divider absent, the message
    // names R.id.divider and the later views are never searched.
    missingId: {
      id = R.id.ListView01;
      ListView ListView01 = ViewBindings.findChildViewById(rootView, id);
      if (ListView01 == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_favorite;
      CheckBox checkboxFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFavorite == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyList;
      CardView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for, so this step can never break out.
      // The cast throws ClassCastException if the root is some other type.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.listTitle;
      NepaliTranslatableTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdatedDate;
      TextView tvUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedDate == null) {
        break missingId;
      }

      return new AudioListFragmentBinding((LinearLayout) rootView, ListView01, adContainer,
          checkboxFavorite, divider, emptyList, layoutSearchBar, linearLayout1, listTitle,
          tvSearchText, tvTitle, tvUpdatedDate);
    }
    // The message is built from the resource name of the remembered id, not from its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
