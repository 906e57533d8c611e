package com.norvofen.library.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Static helpers that set a TextView's left compound drawable.
 */
public class TextViewHelper {
    public static void setLeftBitmapDrawable(final TextView textView, final BitmapDrawable drawable) {
        setLeftDrawable(textView, drawable);
    }

    /**
     * A null path clears the left drawable, while an empty path leaves the current drawable
     * unchanged. A failed load also leaves it unchanged.
     */
    public static void loadAndSetLeftCompoundDrawable(final TextView textView, String imagePath) {
        if (imagePath == null) {
            setLeftDrawable(textView, null);
            return;
        }

        final Context context = textView.getContext();
        if (!TextUtils.isEmpty(imagePath)) {
            // The Target is an anonymous object that is not referenced anywhere else, so Picasso
            // only holds it weakly and the load may never deliver a result.
            Picasso.get().load(imagePath).into(new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    TextViewHelper.setLeftBitmapDrawable(textView, drawable);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
        }
    }

    private static void setLeftDrawable(final TextView textView, final Drawable drawable) {
        // setCompoundDrawables uses the drawable's current bounds, so a drawable with unset bounds
        // may not appear.
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
