/*
 * Gives typed access to the twelve child views of the news_change_language_row_component layout
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind resolves every child
 * by id in a fixed order before calling the private constructor. The resulting holder keeps one
 * final field per view and exposes the root through getRoot. If any lookup returns null,
 * construction stops and a NullPointerException carries the resource name of the first id that
 * failed. The three language buttons, the text views and the select-all checkbox are all required,
 * so a layout variant without one of them cannot be bound.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvofen.R;
import com.norvofen.library.ui.NepaliTranslatableMaterialButton;
import com.norvofen.library.ui.NepaliTranslatableTextView;

public final class NewsChangeLanguageRowComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnCross;

    @NonNull
    public final NepaliTranslatableTextView changeText;

    @NonNull
    public final NepaliTranslatableTextView chooseLanguage;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final NepaliTranslatableMaterialButton english;

    @NonNull
    public final NepaliTranslatableMaterialButton hindi;

    @NonNull
    public final NepaliTranslatableTextView info;

    @NonNull
    public final NepaliTranslatableTextView lang;

    @NonNull
    public final NepaliTranslatableMaterialButton nepali;

    @NonNull
    public final NepaliTranslatableTextView saveAll;

    @NonNull
    public final CheckBox selectAll;

    @NonNull
    public final View verticalLine;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned non-null,
     * so no field of an existing instance is null.
     */
    private NewsChangeLanguageRowComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnCross, @NonNull NepaliTranslatableTextView changeText,
            @NonNull NepaliTranslatableTextView chooseLanguage, @NonNull ImageView crossBtn,
            @NonNull NepaliTranslatableMaterialButton english,
            @NonNull NepaliTranslatableMaterialButton hindi, @NonNull NepaliTranslatableTextView info,
            @NonNull NepaliTranslatableTextView lang, @NonNull NepaliTranslatableMaterialButton nepali,
            @NonNull NepaliTranslatableTextView saveAll, @NonNull CheckBox selectAll,
            @NonNull View verticalLine) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.changeText = changeText;
        this.chooseLanguage = chooseLanguage;
        this.crossBtn = crossBtn;
        this.english = english;
        this.hindi = hindi;
        this.info = info;
        this.lang = lang;
        this.nepali = nepali;
        this.saveAll = saveAll;
        this.selectAll = selectAll;
        this.verticalLine = verticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsChangeLanguageRowComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsChangeLanguageRowComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below separates measuring against parent from
        // attaching to it. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.news_change_language_row_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsChangeLanguageRowComponentBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is updated before each lookup so that a break out of this block still
        // knows which view was missing. For example, if hindi is absent, english has already been
        // found and id equals R.id.hindi at the break.
        missingId: {
            id = R.id.btn_cross;
            // findChildViewById searches beneath rootView rather than matching rootView itself, so
            // every id below must belong to a descendant.
            FrameLayout btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.change_text;
            NepaliTranslatableTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.choose_language;
            NepaliTranslatableTextView chooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (chooseLanguage == null) {
                break missingId;
            }

            id = R.id.cross_btn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.english;
            NepaliTranslatableMaterialButton english = ViewBindings.findChildViewById(rootView, id);
            if (english == null) {
                break missingId;
            }

            id = R.id.hindi;
            NepaliTranslatableMaterialButton hindi = ViewBindings.findChildViewById(rootView, id);
            if (hindi == null) {
                break missingId;
            }

            id = R.id.info;
            NepaliTranslatableTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.lang;
            NepaliTranslatableTextView lang = ViewBindings.findChildViewById(rootView, id);
            if (lang == null) {
                break missingId;
            }

            id = R.id.nepali;
            NepaliTranslatableMaterialButton nepali = ViewBindings.findChildViewById(rootView, id);
            if (nepali == null) {
                break missingId;
            }

            id = R.id.save_all;
            NepaliTranslatableTextView saveAll = ViewBindings.findChildViewById(rootView, id);
            if (saveAll == null) {
                break missingId;
            }

            id = R.id.select_all;
            CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.vertical_line;
            View verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException even
            // when every child was found.
            return new NewsChangeLanguageRowComponentBinding((ConstraintLayout) rootView, btnCross,
                    changeText, chooseLanguage, crossBtn, english, hindi, info, lang, nepali, saveAll,
                    selectAll, verticalLine);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // so the message names the layout entry that needs to exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
