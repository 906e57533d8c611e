/*
 * Shows one item of a horoscope read through KeyValueFragment. This class only gives the base
 * class the key, from the "horoscopeKey" argument, and a Gson converter into Horoscope, then fills
 * its views in onData from the parsed value. onCreateView inflates the layout and, inside
 * GenericActivityWithCollapsableBar, sets the toolbar title. onData writes to the binding created
 * in onCreateView, so it has to run after the view exists.
 */
package com.norvofen.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.activities.GenericActivityWithCollapsableBar;
import com.norvofen.databinding.FragmentHoroscopeDetailFragmentv2Binding;
import com.norvofen.entity.Horoscope;
import com.norvofen.entity.HoroscopeItem;
import com.norvofen.library.fragment.KeyValueFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Picasso;

/**
 * Shows one horoscope item in full: item "horoscopeIndex" of the horoscope stored under
 * "horoscopeKey" (the arguments), with the horoscope's date and a button that shares the text.
 */
public class HoroscopeDetailFragmentv2 extends KeyValueFragment<Horoscope> {
    private FragmentHoroscopeDetailFragmentv2Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHoroscopeDetailFragmentv2Binding.inflate(inflater, container, false);
        if (getActivity() instanceof GenericActivityWithCollapsableBar) {
            ((GenericActivityWithCollapsableBar) getActivity()).setToolbarTitle(Utilities.toDisplayText(getString(R.string.rashifal_title)));
        }
        return binding.getRoot();
    }

    @Override
    protected void onData(Horoscope horoscope) {
        // Requires arguments; a missing "horoscopeIndex" reads as 0, the first item.
        int index = getArguments().getInt("horoscopeIndex");
        // Missing data or an index outside the item list leaves the views as they were.
        if (horoscope == null || horoscope.getItems() == null || index < 0 || index >= horoscope.getItems().size()) {
            return;
        }
        HoroscopeItem item = horoscope.getItems().get(index);
        binding.rashiName.setText(item.getRashi());
        binding.rashiInitial.setText(item.getInitials());
        binding.rashiDate.setText(horoscope.getDate());
        binding.horoscope.setText(item.getDesc());
        // The item holds a path that is joined to a base address from resources.
        String imageUrl = getString(R.string.zodiacBaseURL) + item.getImageURL();
        // RGB_565 stores 2 bytes per pixel instead of 4; the placeholder shows until the image
        // arrives or when it fails.
        Picasso.get().load(ImageURLGenerator.getResizedImageUrl(imageUrl, 56, 0)).config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.ic_horoscope).into(binding.image);
        // The share title is the rashi name and the text is "name - description".
        binding.shareButton.setOnClickListener(v -> Utility.shareContent(requireActivity(), item.getRashi(),
                item.getRashi() + " - " + item.getDesc(), "http://www.app.example", null));
    }

    @Override
    protected Converter<Horoscope> getConverter() {
        // The stored JSON goes straight into a Horoscope with the shared Gson instance.
        return data -> GsonFactory.gson.fromJson(data, Horoscope.class);
    }

    @Override
    protected String getKey() {
        return getArguments().getString("horoscopeKey");
    }

    @Override
    public String getFragmentTrackingName() {
        return "HoroscopeDetailFragmentv2";
    }
}
