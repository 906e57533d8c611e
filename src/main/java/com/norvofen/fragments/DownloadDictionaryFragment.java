package com.norvofen.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.R;
import com.norvofen.databinding.DictionaryDownloadFragmentBinding;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.util.AppUtils;
import com.norvofen.library.util.Utility;

/**
 * The dictionary tab. The dictionary is an app of its own: the button launches it when it is
 * installed and opens its store page otherwise.
 */
public class DownloadDictionaryFragment extends BaseFragment {
    static final String DICTIONARY_PACKAGE = "com.norvofen.dictionary";
    private DictionaryDownloadFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DictionaryDownloadFragmentBinding.inflate(inflater, container, false);
        binding.txtTitle.setText(R.string.main_frag_dictionary);
        binding.txtDetail.setText(R.string.message_dictionary_detail);
        binding.download.setOnClickListener(v -> {
            if (!Utility.launchApp(requireContext(), DICTIONARY_PACKAGE)) {
                AppUtils.INSTANCE.openPlayStoreForApp(DICTIONARY_PACKAGE, requireContext(), null);
                Analytics.logClick("dictionary", "download_dictionary_btn");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume: the app may have been installed from the store meanwhile.
        binding.download.setText(Utility.isPackageInstalled(requireContext(), DICTIONARY_PACKAGE)
                ? R.string.label_launch_dictionary : R.string.label_download_dictionary);
    }
}
