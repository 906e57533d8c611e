/*
 * Adapts a list of video entries to list rows, showing each entry's title, uploader and thumbnail.
 * Rows are inflated from one layout and reused when the list passes a recycled view back in.
 */
package com.norvofen.hamrotube;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvofen.hamrotube.datastructure.YoutubeVideoList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class YoutubeVideoListAdapter extends BaseAdapter {
    Context context;
    /**
     * Held as given, so changes to the caller's list show up in getCount and getItem.
     */
    ArrayList<YoutubeVideoList> videos;

    public YoutubeVideoListAdapter(Context context, ArrayList<YoutubeVideoList> youtubeVideoLists){
        this.context = context;
        this.videos = youtubeVideoLists;

    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        YoutubeVideoList video = (YoutubeVideoList) getItem(position);

        // Inflates a new row only when there is no recycled view; a reused row has all three
        // fields overwritten below.
        if(view == null){
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate
                    (R.layout.each_video_row,null);
        }
        final TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView desView = (TextView) view.findViewById(R.id.description);
        ImageView imageView = (ImageView) view.findViewById(R.id.list_image);
        nameView.setText(video.title);
        desView.setText(video.uploader);
        // Picasso loads the thumbnail asynchronously into the row's image view.
        Picasso.get().load(video.image).into(imageView);

        return view;
    }
}
