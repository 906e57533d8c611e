/*
 * Shows a horoscope, loaded by key, as a list with a date header above one row per sign. getKey
 * and getConverter give the KeyValueFragment base the argument key and a Gson parse step. onData
 * receives the parsed Horoscope, keeps it in the fragment's horoscope field, takes its date for
 * the header and refreshes the adapter. Adapter position 0 is the header and position n shows item
 * n - 1. Rows read the fragment's horoscope field directly, so it and the adapter's reference must
 * point at the same object. Tapping a row opens the detail screen with that item index and the
 * key.
 */
package com.norvofen.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.library.util.ColorUtils;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.activities.GenericActivityWithCollapsableBar;
import com.norvofen.entity.Horoscope;
import com.norvofen.entity.HoroscopeItem;
import com.norvofen.library.fragment.KeyValueFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Utility;
import com.norvofen.settings.SettingActivity;
import com.norvofen.settings.cards.HoroscopeCard;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HoroscopeFragmentv2 extends KeyValueFragment<Horoscope> {
    /**
     * Shared with every HoroscopeViewHolder, which reads items from here rather than from the
     * adapter. setupRecyclerView replaces null with an empty Horoscope so the list can draw before
     * data arrives.
     */
    private Horoscope horoscope;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager recyclerViewLayoutManager;
    private HoroscopeAdapter adapter;
    private String baseUrl;
    /**
     * Header text, copied from the Horoscope in onData. Until then the header binds null, which a
     * TextView shows as empty.
     */
    String date;
    /**
     * getItemViewType returns these, and each holder compares against them before looking up its
     * views.
     */
    private int itemViewType = 0, headerViewType = 1;

    /**
     * Adds the same padding on both sides when the screen is wider than 1440 by more than 32. For
     * example, a width of 1600 gives an offset of 80, converted by Utility.dpToPixels before
     * use.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        int screenWidth = Utility.getScreenWidthDp(getActivity());
        int maxWidth = 1440 ;
        int extraWidth = screenWidth - maxWidth;
        int offset = 0;
        // center the list on wide screens
        if(screenWidth > maxWidth + 32){
            offset = extraWidth / 2;
        }
        return new ListItemDecorator(Utility.dpToPixels(getActivity(), offset));
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Needs recyclerView already found, so onCreateView calls it after findViewById. Because the
     * instance is retained, a Horoscope kept from before a configuration change is reused.
     * Otherwise an empty one gives a count of 1, the header alone.
     */
    private void setupRecyclerView() {
        recyclerViewLayoutManager = createLayoutManager();
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        adapter = new HoroscopeAdapter();
        if (horoscope != null) {
            adapter.setHoroscope(horoscope);
        } else {
            horoscope = new Horoscope();
            horoscope.setItems(new ArrayList<HoroscopeItem>());
            adapter.setHoroscope(horoscope);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * The whole Horoscope may have been replaced, so the full data set is invalidated instead of
     * single rows.
     */
    private void refreshAdapter() {
        adapter.setHoroscope(horoscope);
        adapter.notifyDataSetChanged();
    }


    /**
     * onData skips the refresh when this returns null.
     */
    private static Horoscope parseHoroscope(String data) {
        return GsonFactory.gson.fromJson(data, Horoscope.class);
    }

    /**
     * Takes an item index, not an adapter position. The item's relative image path is appended to
     * the zodiac base URL read from resources, then ImageURLGenerator is asked for a resized
     * variant with 56 and 0.
     */
    private String getItemImageUrl(int position) {
        String imageRelativeUrl = ((HoroscopeItem) horoscope.getItems().get(position)).getImageURL();
        String imageUrl = baseUrl + imageRelativeUrl;
        return ImageURLGenerator.getResizedImageUrl(imageUrl, 56, 0);
    }

    /**
     * getKey reads the key back from these arguments, so the fragment must be built through this
     * factory; the arguments also survive fragment recreation.
     */
    public static HoroscopeFragmentv2 newInstance(String key) {
        HoroscopeFragmentv2 fragment = new HoroscopeFragmentv2();
        Bundle arguments = new Bundle();
        arguments.putString("key", key);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected Converter<Horoscope> getConverter() {
        return HoroscopeFragmentv2::parseHoroscope;
    }

    @Override
    protected String getKey() {
        return getArguments().getString("key");
    }

    /**
     * Returns null or empty input unchanged. Longer text is cut so the result, suffix included, is
     * exactly maxWidth characters: with 150, a 200-character description becomes its first 147
     * characters plus "...". maxWidth must be at least 3 for the substring end to be valid.
     */
    private String truncateDescription(String description, int maxWidth) {
        if (TextUtils.isEmpty(description)) {
            return description;
        }
        if (description.length() > maxWidth) {
            description = description.substring(0, maxWidth - 3) + "...";
        }
        return description;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this instance, and with it the loaded horoscope, across configuration changes.
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.fragment_horoscope_fragmentv2, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        baseUrl = getResources().getString(R.string.zodiacBaseURL);
        setupRecyclerView();
        setHasOptionsMenu(true);
        List<String> strings = Arrays.asList(getKey());
        getActivity().setTitle(Utilities.toDisplayText(getResources().getString(R.string.rashifal_title)));
        return view;
    }

    /**
     * The detail screen gets only the item index and the key, so it has to look the data up again
     * by key. The index counts items, not adapter rows.
     */
    private void openHoroscopeDetail(View view, int horoscopeIndex) {
        Intent intent = new Intent(getActivity(), GenericActivityWithCollapsableBar.class);
        intent.putExtra("fragment", "HOROSCOPE_DETAIL");
        intent.putExtra("horoscopeIndex", horoscopeIndex);
        intent.putExtra("horoscopeKey", getKey());
        startActivity(intent);
    }

    private abstract class ViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(int index);

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
        }
    }

    private class HoroscopeViewHolder extends ViewHolder {
        ImageView imageView;
        TextView initialsText, rashiText, descriptionText;
        protected View container;
        protected int viewType;

        public HoroscopeViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            this.viewType = viewType;
            if (this.viewType == itemViewType) {
                container = itemView.findViewById(R.id.container);
                rashiText = (TextView) itemView.findViewById(R.id.rashiText);
                initialsText = itemView.findViewById(R.id.initialsText);
                imageView = itemView.findViewById(R.id.image);
                descriptionText = itemView.findViewById(R.id.descriptionText);
                container.setTag(this);
            }
        }

        @Override
        public void bind(final int index) {
            // position 0 is the header
            final int horoscopeIndex = index - 1;
            // Adapter position 3, for example, reads item 2. The count is items plus one, so the
            // last position maps to the last item.
            HoroscopeItem item = (HoroscopeItem) horoscope.getItems().get(horoscopeIndex);
            // An item missing any text field is shown as an empty row with no click action.
            if (item == null || item.getRashi() == null || item.getDesc() == null || item.getInitials() == null) {
                rashiText.setText(null);
                initialsText.setText(null);
                descriptionText.setText(null);
                // A recycled row may still have a load pending for an earlier item; cancelling it
                // stops that image from landing here later.
                Picasso.get().cancelRequest(imageView);
                imageView.setImageDrawable(null);
                container.setOnClickListener(null);
                return;
            }
            rashiText.setText(item.getRashi());
            initialsText.setText(item.getInitials());
            final String desc = truncateDescription(item.getDesc(), 150);
            descriptionText.setText(desc);
            if (horoscopeIndex < horoscope.getItems().size()) {
                // RGB_565 stores each pixel in 2 bytes with no alpha, half of ARGB_8888, which
                // keeps list thumbnails small.
                RequestCreator requestCreator = Picasso.get().load(getItemImageUrl(horoscopeIndex));
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(imageView);
            }
            // The listener captures this binding's item index; rebinding the row replaces it.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openHoroscopeDetail(view, horoscopeIndex);
                }
            });
        }
    }

    /**
     * Holds its own reference for counting and view types, while holders bind from the fragment's
     * field; refreshAdapter points both at the same object.
     */
    public class HoroscopeAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Horoscope horoscope;

        public void setHoroscope(Horoscope horoscope) {
            this.horoscope = horoscope;
        }

        @Override
        public int getItemCount() {
            // Zero while there is no Horoscope or item list, so getItemViewType, which does no
            // null check, is never reached then. Otherwise items plus one for the header: 12 items
            // give 13 rows.
            return horoscope == null || horoscope.getItems() == null ? 0 : horoscope.getItems().size() + 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            ViewHolder viewHolder;
            if (viewType == headerViewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_horoscope, parent, false);
                viewHolder = new HeaderViewHolder(view, viewType);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_horoscope, parent, false);
                viewHolder = new HoroscopeViewHolder(view, viewType);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemViewType(int index) {
            // With an empty item list the single row, position 0, is still the header.
            return horoscope.getItems().size() > 0 && index > 0 ? itemViewType : headerViewType;
        }
    }

    /**
     * The settings entry is added only when a key is set. It opens SettingActivity with the tag of
     * a HoroscopeCard under "tag".
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getKey() != null) {
            MenuItem menuItem = menu.add("Set Horoscope")
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            Intent intent = new Intent(getActivity(), SettingActivity.class);
                            intent.putExtra("tag", new HoroscopeCard(null).getTag());
                            startActivity(intent);
                            return true;
                        }
                    });
            Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_settings_black_24dp));
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.body_text_1_inverse));
            menuItem.setIcon(drawable);
            MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        }
        // Runs over the whole menu after the entry is added, tinting its icons with the theme's
        // colorControlNormal.
        ColorUtils.tintMenuIcons(requireContext(), menu, R.attr.colorControlNormal);
    }


    @Override
    protected void onData(Horoscope data) {
        // The field takes the value even when it is null, but the header date and the list refresh
        // only for a non-null result.
        horoscope = data;
        if (this.horoscope != null) {
            date = horoscope.getDate();
            refreshAdapter();
        }
    }

    @Override
    public String getFragmentTrackingName() {
        return "HoroscopeFragmentv2";
    }

    /**
     * Header row. bind ignores the position and shows the horoscope date.
     */
    private class HeaderViewHolder extends ViewHolder {
        private TextView titleText;
        private final int viewType;

        public HeaderViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            this.viewType = viewType;
            if (this.viewType == headerViewType) {
                titleText = (TextView) itemView.findViewById(R.id.televisionListHeader);
            }
        }

        @Override
        public void bind(final int index) {
            titleText.setText(date);
        }
    }
}
