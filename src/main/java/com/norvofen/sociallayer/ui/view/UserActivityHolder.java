/*
 * Holds the image, message, thumbnail and time views of one activity row for a RecyclerView,
 * looked up once by id. The two factory methods differ only in whether the leading image is shown.
 */
package com.norvofen.sociallayer.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.everestdb.R;

public class UserActivityHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView message;
    public ImageView thumbnail;
    public TextView time;

    public UserActivityHolder(View v) {
        super(v);
        image = v.findViewById(R.id.image);
        message = v.findViewById(R.id.message);
        thumbnail = v.findViewById(R.id.thumbnail);
        time = v.findViewById(R.id.time);
    }

    /**
     * For rows with no leading image; GONE also removes the image's layout space, which INVISIBLE
     * would keep.
     */
    public static UserActivityHolder createWithoutImage(View v) {
        UserActivityHolder userActivityHolder = new UserActivityHolder(v);
        userActivityHolder.image.setVisibility(View.GONE);
        return userActivityHolder;
    }

    /**
     * Sets VISIBLE explicitly, since a recycled row may come from a different path.
     */
    public static UserActivityHolder createWithImage(View v) {
        UserActivityHolder userActivityHolder = new UserActivityHolder(v);
        userActivityHolder.image.setVisibility(View.VISIBLE);
        return userActivityHolder;
    }
}
