/*
 * Binds the card_date_calendar layout to one typed reference per view: text views, image views,
 * linear layouts, a floating action button and a nested MaterialCardView. Its root is a
 * MaterialCardView. Both inflate methods return bind's result, and bind resolves twenty-two
 * children by ID in field order before it calls the single private constructor. The first child
 * not found stops the lookups and raises an exception naming its resource, so callers never get an
 * instance with a null field. The root card is exposed twice, through getRoot and through the root
 * field.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.norvofen.R;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * Every field is final and non-null once constructed, and instances come only from bind.
 */
public final class CardDateCalendarBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cvRightView;

    @NonNull
    public final NepaliTextView date;

    @NonNull
    public final NepaliTextView englishDate;

    @NonNull
    public final NepaliTextView event;

    @NonNull
    public final FloatingActionButton fabAudio;

    @NonNull
    public final ImageView ivAddNote;

    @NonNull
    public final ImageView ivJamara;

    @NonNull
    public final ImageView ivRightView;

    @NonNull
    public final LinearLayout llAddNote;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final NepaliTextView newariExtraField;

    @NonNull
    public final ShapeableImageView occasionBg;

    /**
     * This is not a child lookup: it is the layout root itself, the same object that getRoot
     * returns.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final NepaliTextView time;

    @NonNull
    public final NepaliTextView tithi;

    @NonNull
    public final NepaliTranslatableTextView tvAddNote;

    @NonNull
    public final NepaliTranslatableTextView tvAudio;

    @NonNull
    public final NepaliTextView tvLocation;

    @NonNull
    public final NepaliTranslatableTextView tvRightView;

    @NonNull
    public final NepaliTextView tvTempreature;

    @NonNull
    public final NepaliTextView tvUnit;

    @NonNull
    public final LinearLayout weatherCard;

    @NonNull
    public final ImageView weatherIcon;

    /**
     * The parameter order must match the argument order in the one call in bind. Many neighboring
     * parameters share a type, such as the NepaliTextView ones, so a swap would compile but bind
     * the wrong view to a field.
     */
    private CardDateCalendarBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvRightView, @NonNull NepaliTextView date,
            @NonNull NepaliTextView englishDate, @NonNull NepaliTextView event,
            @NonNull FloatingActionButton fabAudio, @NonNull ImageView ivAddNote,
            @NonNull ImageView ivJamara, @NonNull ImageView ivRightView,
            @NonNull LinearLayout llAddNote, @NonNull LinearLayout llAudio,
            @NonNull NepaliTextView newariExtraField, @NonNull ShapeableImageView occasionBg,
            @NonNull MaterialCardView root, @NonNull NepaliTextView time,
            @NonNull NepaliTextView tithi, @NonNull NepaliTranslatableTextView tvAddNote,
            @NonNull NepaliTranslatableTextView tvAudio, @NonNull NepaliTextView tvLocation,
            @NonNull NepaliTranslatableTextView tvRightView, @NonNull NepaliTextView tvTempreature,
            @NonNull NepaliTextView tvUnit, @NonNull LinearLayout weatherCard,
            @NonNull ImageView weatherIcon) {
        this.rootView = rootView;
        this.cvRightView = cvRightView;
        this.date = date;
        this.englishDate = englishDate;
        this.event = event;
        this.fabAudio = fabAudio;
        this.ivAddNote = ivAddNote;
        this.ivJamara = ivJamara;
        this.ivRightView = ivRightView;
        this.llAddNote = llAddNote;
        this.llAudio = llAudio;
        this.newariExtraField = newariExtraField;
        this.occasionBg = occasionBg;
        this.root = root;
        this.time = time;
        this.tithi = tithi;
        this.tvAddNote = tvAddNote;
        this.tvAudio = tvAudio;
        this.tvLocation = tvLocation;
        this.tvRightView = tvRightView;
        this.tvTempreature = tvTempreature;
        this.tvUnit = tvUnit;
        this.weatherCard = weatherCard;
        this.weatherIcon = weatherIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Returns the same card stored in root. Callers must add this view to a hierarchy
        // themselves when inflate was called without attaching.
        return rootView;
    }

    @NonNull
    public static CardDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no container supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the card root, which bind casts to
        // MaterialCardView. The optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.card_date_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDateCalendarBinding bind(@NonNull View rootView) {
        int id;
        // id is reset before each search, so on a break it names the view that was missing. With
        // twenty-two lookups, only the first absence is reported even if several views are gone.
        missingId: {
            id = R.id.cvRightView;
            // findChildViewById searches the views under rootView, so the root card itself cannot
            // satisfy any of these IDs.
            MaterialCardView cvRightView = ViewBindings.findChildViewById(rootView, id);
            if (cvRightView == null) {
                break missingId;
            }

            id = R.id.date;
            NepaliTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.englishDate;
            NepaliTextView englishDate = ViewBindings.findChildViewById(rootView, id);
            if (englishDate == null) {
                break missingId;
            }

            id = R.id.event;
            NepaliTextView event = ViewBindings.findChildViewById(rootView, id);
            if (event == null) {
                break missingId;
            }

            id = R.id.fabAudio;
            FloatingActionButton fabAudio = ViewBindings.findChildViewById(rootView, id);
            if (fabAudio == null) {
                break missingId;
            }

            id = R.id.ivAddNote;
            ImageView ivAddNote = ViewBindings.findChildViewById(rootView, id);
            if (ivAddNote == null) {
                break missingId;
            }

            id = R.id.ivJamara;
            ImageView ivJamara = ViewBindings.findChildViewById(rootView, id);
            if (ivJamara == null) {
                break missingId;
            }

            id = R.id.ivRightView;
            ImageView ivRightView = ViewBindings.findChildViewById(rootView, id);
            if (ivRightView == null) {
                break missingId;
            }

            id = R.id.llAddNote;
            LinearLayout llAddNote = ViewBindings.findChildViewById(rootView, id);
            if (llAddNote == null) {
                break missingId;
            }

            id = R.id.llAudio;
            LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
            if (llAudio == null) {
                break missingId;
            }

            id = R.id.newari_extra_field;
            NepaliTextView newariExtraField = ViewBindings.findChildViewById(rootView, id);
            if (newariExtraField == null) {
                break missingId;
            }

            id = R.id.occasionBg;
            // The result type of findChildViewById is inferred from the variable. A view of
            // another class under this ID therefore throws ClassCastException at this assignment,
            // not a missing-view error.
            ShapeableImageView occasionBg = ViewBindings.findChildViewById(rootView, id);
            if (occasionBg == null) {
                break missingId;
            }

            // This is taken by a cast between two lookups. A root of another type throws
            // ClassCastException here, after the earlier lookups have already succeeded.
            MaterialCardView root = (MaterialCardView) rootView;

            id = R.id.time;
            NepaliTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tithi;
            NepaliTextView tithi = ViewBindings.findChildViewById(rootView, id);
            if (tithi == null) {
                break missingId;
            }

            id = R.id.tvAddNote;
            NepaliTranslatableTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNote == null) {
                break missingId;
            }

            id = R.id.tvAudio;
            NepaliTranslatableTextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            // IDs with underscores map to camel-case field names, for example tv_location to
            // tvLocation. Only the R.id constant matters for the lookup, not the field name.
            id = R.id.tv_location;
            NepaliTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvRightView;
            NepaliTranslatableTextView tvRightView = ViewBindings.findChildViewById(rootView, id);
            if (tvRightView == null) {
                break missingId;
            }

            id = R.id.tv_tempreature;
            NepaliTextView tvTempreature = ViewBindings.findChildViewById(rootView, id);
            if (tvTempreature == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            NepaliTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.weather_card;
            LinearLayout weatherCard = ViewBindings.findChildViewById(rootView, id);
            if (weatherCard == null) {
                break missingId;
            }

            id = R.id.weather_icon;
            ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            // rootView is cast again here for the rootView field, so rootView and root hold the
            // same MaterialCardView.
            return new CardDateCalendarBinding((MaterialCardView) rootView, cvRightView, date,
                    englishDate, event, fabAudio, ivAddNote, ivJamara, ivRightView, llAddNote,
                    llAudio, newariExtraField, occasionBg, root, time, tithi, tvAddNote, tvAudio,
                    tvLocation, tvRightView, tvTempreature, tvUnit, weatherCard, weatherIcon);
        }
        // This is reached only through a break. For example, if weather_card is absent, id is
        // R.id.weather_card and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
