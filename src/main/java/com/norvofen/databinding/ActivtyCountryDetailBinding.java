/*
 * Binds the activty_country_detail layout to typed references for nine required views. Unlike
 * bindings that cast their root, it keeps the root as a plain View, so bind accepts any root type.
 * inflate builds the tree and bind resolves each view by id in a fixed order. bind then either
 * returns an instance with every field set or throws naming the first missing id.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.football.ui.FavouriteImageView;

public final class ActivtyCountryDetailBinding implements ViewBinding {
    /**
     * Plain View with no cast in bind, so no root type is required.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View background;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryGroup;

    @NonNull
    public final TextView countryName;

    /**
     * The lookup is cast to FavouriteImageView, so a view with the fav id of another class throws
     * ClassCastException.
     */
    @NonNull
    public final FavouriteImageView fav;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * Private, and reached only from bind once every lookup has returned non-null.
     */
    private ActivtyCountryDetailBinding(@NonNull View rootView, @NonNull RelativeLayout adContainer,
            @NonNull ImageView back, @NonNull View background, @NonNull ImageView countryFlag,
            @NonNull TextView countryGroup, @NonNull TextView countryName,
            @NonNull FavouriteImageView fav, @NonNull ViewPager pager, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.back = back;
        this.background = background;
        this.countryFlag = countryFlag;
        this.countryGroup = countryGroup;
        this.countryName = countryName;
        this.fav = fav;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root. A non-null parent still provides
        // LayoutParams, and attachment is handled below.
        View root = inflater.inflate(R.layout.activty_country_detail, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyCountryDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // A break from any check jumps past the return to the throw, which is reached by no other
        // path.
        missingId: {
            // Assigning id before every lookup keeps it pointing at the view under search when a
            // break occurs.
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.background;
            // Declared as plain View, so any view class with the background id passes.
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.country_group;
            TextView countryGroup = ViewBindings.findChildViewById(rootView, id);
            if (countryGroup == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.fav;
            FavouriteImageView fav = ViewBindings.findChildViewById(rootView, id);
            if (fav == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // rootView is passed uncast, unlike bindings whose root type is fixed.
            return new ActivtyCountryDetailBinding(rootView, adContainer, back, background,
                    countryFlag, countryGroup, countryName, fav, pager, tabs);
        }
        // Example: if pager is missing, id is R.id.pager and the message ends with a resource name
        // ending in id/pager. tabs is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
