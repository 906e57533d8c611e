/*
 * Pages notification documents from the "users/~/social-notification" query for the given
 * lifecycle owner and shows each as a row. A bind reads the document's description, optional image
 * and deeplink fields by name; tapping a row passes its deeplink to SocialLayer.
 */
package com.norvofen.sociallayer.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDbPagedAdapter;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.UserNotification;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.sociallayer.ui.view.UserActivityHolder;
import com.squareup.picasso.Picasso;

public class UserNotificationAdapter extends EverestDbPagedAdapter<UserNotification, UserActivityHolder> {
    public UserNotificationAdapter(LifecycleOwner owner) {
        super(new PagedAdapterOptions.Builder<UserNotification>()
                .owner(owner)
                .forClass(UserNotification.class)
                .query("users/~/social-notification")
                .build());
    }

    @Override
    public void onBindViewHolder(@NonNull UserActivityHolder holder, int position) {
        // Fields are read by name from the raw snapshot, not from a mapped UserNotification
        // object.
        DocumentSnapshot documentSnapshot = getItem(position);
        holder.message.setText(documentSnapshot.getString("description"));
        String imageURL = documentSnapshot.getString("image");
        // With no image the thumbnail is cleared, so a recycled holder does not keep the
        // previous row's image.
        if (!TextUtils.isEmpty(imageURL)) {
            Picasso.get()
                    .load(ImageURLGenerator.getResizedImageUrl(imageURL, 0, 56))
                    .into(holder.thumbnail);
        } else {
            Picasso.get().cancelRequest(holder.thumbnail);
            holder.thumbnail.setImageDrawable(null);
        }
        String deeplink = documentSnapshot.getString("deeplink");
        // The deeplink is captured on each bind, so a recycled holder's listener opens the current
        // row's link.
        holder.itemView.setOnClickListener(v -> SocialLayer.INSTANCE.handleDeeplink(v.getContext(), Uri.parse(deeplink)));
    }

    @NonNull
    @Override
    public UserActivityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        return UserActivityHolder.createWithoutImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_activity_title, parent, false));
    }
}
