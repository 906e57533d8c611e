/*
 * Sets or clears a TextView's left compound drawable, either from a ready BitmapDrawable or from
 * an image path loaded asynchronously with Picasso. Each load uses an anonymous Target that stays
 * in the static set from its start until Picasso reports success or failure. On success the bitmap
 * is wrapped with the view's resources and placed on the left.
 */
package com.norvofen.library.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

public class TextViewHelper {
    // Picasso only holds Targets weakly, so pending ones are kept here until they complete.
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();

    public static void setLeftBitmapDrawable(final TextView textView, final BitmapDrawable drawable) {
        setLeftDrawable(textView, drawable);
    }

    public static void loadAndSetLeftCompoundDrawable(final TextView textView, String imagePath) {
        // A null path clears the left drawable, but an empty path leaves the current one in place
        // because the isEmpty check below skips loading.
        if (imagePath == null) {
            setLeftDrawable(textView, null);
            return;
        }

        final Context context = textView.getContext();
        if (!TextUtils.isEmpty(imagePath)) {
            final Target target = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    PENDING_TARGETS.remove(this);
                    final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    TextViewHelper.setLeftBitmapDrawable(textView, drawable);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    PENDING_TARGETS.remove(this);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            // Added before into() because a memory-cache hit can call onBitmapLoaded
            // synchronously, and adding afterwards would leave a finished target in the set.
            PENDING_TARGETS.add(target);
            Picasso.get().load(imagePath).into(target);
        }
    }

    private static void setLeftDrawable(final TextView textView, final Drawable drawable) {
        // setCompoundDrawablesWithIntrinsicBounds sets the drawable's bounds to its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
