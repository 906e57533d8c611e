package com.norvofen.ecards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.R;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.ui.NepaliTranslatableTextView;

/**
 * The e-cards tab. The tree names its texts but not where its cards come from, so it shows its
 * title only.
 */
public class EcardsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NepaliTranslatableTextView title = new NepaliTranslatableTextView(inflater.getContext());
        title.setText(R.string.label_today_e_cards);
        return title;
    }
}
