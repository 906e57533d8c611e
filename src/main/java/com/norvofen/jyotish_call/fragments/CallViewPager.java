/*
 * Builds the tabbed pager shown during a call and routes an incoming prescription to its history
 * tab. onViewCreated reads the fragment arguments, picks one single-kundali tab or three matching
 * tabs by kundali_type, then adds tabs by the user type in call_session: END_USER gets a
 * prescription tab, anyone else gets an optional history tab plus a send-prescription tab. That
 * gives between 2 and 5 tabs; for example, MATCHING_KUNDALI for a non-end user with history makes
 * 5. The hosting activity must be a CallActivity, because both onAttach and the tab listeners cast
 * to it. showPrescription retries every 100 ms until the history fragment is attached, keeping the
 * pending prescription in fields that onViewCreated can pass on if the view is rebuilt.
 */
package com.norvofen.jyotish_call.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.jyotish_call.videocall.CallActivity;
import com.norvofen.jyotish_consult.fragments.PrescriptionHistoryFragment;
import com.norvofen.jyotish_consult.model.Jyotish;
import com.norvofen.jyotish_consult.model.KundaliType;
import com.norvofen.kundali.KundaliDisplayFragment;
import com.norvofen.kundali.KundaliMatchingDisplayFragment;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.kundali.models.KundaliMatchingData;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.shareable_model.CallSession;

import java.util.ArrayList;
import java.util.Objects;

public class CallViewPager extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public ViewPagerAdapter adapter;
    public ViewPager viewPager;
    public TabLayout tabs;
    public Jyotish jyotish;
    /**
     * Counts delayed showPrescription retries. It only ever grows, so the ten allowed retries are
     * shared by every call on this instance.
     */
    public int retryCount = 0;
    public FragmentActivity activity;
    public SendPrescriptionFragment sendPrescriptionFragment;
    public PrescriptionHistoryFragment prescriptionHistoryFragment;
    /**
     * Holds the prescription and the jyotish field while a retry is pending. onViewCreated
     * forwards both to the history tab only when both are non-null.
     */
    public String receivedPrescription;
    public String history;

    @Override
    public String getFragmentTrackingName() {
        return "CallViewPager";
    }

    @Override
    public void onAttach(Activity activity) {
        // Throws ClassCastException unless the host is a CallActivity.
        this.activity = (CallActivity) activity;
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parewa_fragment_call_view_pager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        viewPager = view.findViewById(R.id.viewpager);
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        String kundaliKey = "";
        // valueOf throws if the kundali_type argument is missing or is not an enum constant name.
        KundaliType kundaliType = KundaliType.valueOf(getArguments().getString("kundali_type"));
        if (kundaliType.equals(KundaliType.JANMAKUNDALI)) {

            KundaliDisplayFragment kundaliDisplayFragment = new KundaliDisplayFragment();
            // The flag is written into this fragment's own arguments before they are handed to the
            // child, so the child sees it.
            getArguments().putBoolean("kundali_no_toolbar", true);
            final KundaliData kundaliData = getArguments().getParcelable("kundali_data");
            kundaliKey = kundaliData.getKey();
            kundaliDisplayFragment.setArguments(getArguments());
            adapter.addFragment(kundaliDisplayFragment, LanguageUtility.getLocalizedString(getContext(), R.string.kundali_janma_kundali));
        } else {
            // Kundali Parewa
            final KundaliMatchingDisplayFragment kundaliMatchingDisplayFragment = new KundaliMatchingDisplayFragment();
            getArguments().putBoolean("kundali_no_toolbar", true);
            kundaliMatchingDisplayFragment.setArguments(getArguments());
            adapter.addFragment(kundaliMatchingDisplayFragment,
                    LanguageUtility.getLocalizedString(getContext(), R.string.kundali));
            // In this branch, kundali_matching_data must be present, because getKey is called on
            // it without a null check.
            KundaliMatchingData kundaliMatchingData = getArguments().getParcelable("kundali_matching_data");
            kundaliType = KundaliType.MATCHING_KUNDALI;
            kundaliKey = kundaliMatchingData.getKey();
            Bundle bundleMale = new Bundle();
            // Each side gets its own copied Bundle, so the groom and bride tabs can carry
            // different kundali_data values while keeping the other arguments.
            bundleMale.putAll(getArguments());
            bundleMale.putParcelable("kundali_data", kundaliMatchingData.getKundaliMale());
            // for Male Kundali
            KundaliDisplayFragment groomKundaliFragment = new KundaliDisplayFragment();
            groomKundaliFragment.setArguments(bundleMale);
            adapter.addFragment(groomKundaliFragment,
                    LanguageUtility.getLocalizedString(getContext(), R.string.parewa_groom_kundli));
            // for Female Kundali
            KundaliDisplayFragment brideKundaliFragment = new KundaliDisplayFragment();
            Bundle bundleFemale = new Bundle();
            bundleFemale.putAll(getArguments());
            bundleFemale.putParcelable("kundali_data", kundaliMatchingData.getKundaliFemale());
            brideKundaliFragment.setArguments(bundleFemale);
            adapter.addFragment(brideKundaliFragment,
                    LanguageUtility.getLocalizedString(getContext(), R.string.parewa_bride_kundali)
            );
        }

        prescriptionHistoryFragment = new PrescriptionHistoryFragment();
        CallSession callSession = (CallSession) getArguments().getSerializable("call_session");
        // The user type decides the tab set. END_USER receives the prescription tab, which
        // showPrescription looks up by title; every other user type gets history and send tabs
        // instead.
        if (callSession.getUserType() == CallSession.UserType.END_USER) {
            prescriptionHistoryFragment.setArguments(getArguments());
            adapter.addFragment(prescriptionHistoryFragment,
                    LanguageUtility.getLocalizedString(getContext(), R.string.parewa_prescription));
        } else {

            // A history value kept in the field from an earlier view takes precedence over the
            // argument.
            if (history != null || getArguments().getString("history") != null) {
                if (history == null) {
                    history = getArguments().getString("history");
                }
                Bundle bundle = new Bundle();
                bundle.putAll(getArguments());
                bundle.putString("history", history);
                if (receivedPrescription != null && jyotish != null) {
                    bundle.putString("received_prescription", receivedPrescription);
                    bundle.putSerializable("jyotish", jyotish);
                }
                prescriptionHistoryFragment.setArguments(bundle);
                adapter.addFragment(prescriptionHistoryFragment,
                        LanguageUtility.getLocalizedString(getContext(), R.string.parewa_history)
                );
            }
            sendPrescriptionFragment = new SendPrescriptionFragment();
            Bundle bundle = new Bundle();
            // putAll runs later at 144, so any same-named key in the arguments, including
            // kundali_type, replaces the value set here.
            bundle.putString("kundali_type", kundaliType.toString());
            bundle.putString("kudaliKey", kundaliKey);

            if (bundle.getSerializable("selcted_prescription_hash") != null) {
                bundle.putSerializable("selcted_prescription_hash",
                        bundle.getSerializable("selcted_prescription_hash"));
            }

            bundle.putAll(getArguments());
            sendPrescriptionFragment.setArguments(bundle);
            adapter.addFragment(sendPrescriptionFragment,
                    LanguageUtility.getLocalizedString(getContext(), R.string.parewa_send_prescription)
            );
        }

        // The adapter is attached only after every tab has been added, so the tab strip is built
        // from the full list.
        viewPager.setAdapter(adapter);
        tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);


        TextView btnHideViewPager = (TextView) view.findViewById(R.id.tv_hide_view_pager);
        btnHideViewPager.setOnClickListener(new ViewPagerClickListener(this, 0));

        // Selecting or reselecting any tab calls setViewPagerExpanded("", true) on the hosting
        // CallActivity. Unselecting a tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getFragmentTrackingName();
                Objects.toString(tab.getText());
                ((CallActivity) getActivity()).setViewPagerExpanded("", true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                getFragmentTrackingName();
                ((CallActivity) getActivity()).setViewPagerExpanded("", true);
            }
        });
    }

    /**
     * Keeps the pages and their titles as parallel lists, so index i in one list always matches
     * index i in the other. getItem returns the instances built in onViewCreated rather than
     * creating new ones.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter

    {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Appends to both lists together and then notifies the pager so getCount picks up the new
         * size.
         */
        public void addFragment(BaseFragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Selects the first tab whose title equals the argument and does nothing if no tab matches.
     * For example, with the titles [kundali, groom, bride, history, send], asking for the history
     * title moves to page 3.
     */
    public void selectPageByTitle(String title) {
        int pos = -1;
        ViewPagerAdapter viewPagerAdapter = (ViewPagerAdapter) viewPager.getAdapter();
        if (viewPagerAdapter.titles.contains(title)) {
            pos = viewPagerAdapter.titles.indexOf(title);
        }
        if (pos > -1) {
            viewPager.setCurrentItem(pos);
        }
    }

    /**
     * A null prescription is ignored. If the history fragment is attached, it is filled in once
     * per call, guarded by the activity's populated flag. If it exists but is not attached yet,
     * the call is retried. If the fragment is null, nothing happens.
     */
    public void showPrescription(String prescription, final Jyotish jyotish, boolean isFromHistory) {
        if (prescription != null) {
            if (prescriptionHistoryFragment != null && prescriptionHistoryFragment.isAdded()) {
                // The activity-level flag makes repeated calls, including retries that were
                // already queued, return early after the first delivery.
                if (((CallActivity) getActivity()).isPrescriptionPopulated()) {
                    return;
                }
                ((CallActivity) getActivity()).markPrescriptionPopulated();
                ViewPagerAdapter viewPagerAdapter = (ViewPagerAdapter) viewPager.getAdapter();
                int pos = -1;
                // Only the END_USER layout adds a tab with this title. In every other case pos
                // stays -1 and no count is appended.
                String title = LanguageUtility.getLocalizedString(viewPager.getContext(), R.string.parewa_prescription);
                if (viewPagerAdapter.titles.contains(title)) {
                    pos = viewPagerAdapter.titles.indexOf(title);
                }
                if (pos > -1) {
                    // Appends "(1)" to the current tab text, so the tab label shows that a
                    // prescription has arrived.
                    tabs.getTabAt(pos).setText(tabs.getTabAt(pos).getText() + "(1)");
                }
                prescriptionHistoryFragment.setPrescription(prescription, jyotish, isFromHistory);

                // The pending copies are cleared once they are delivered, so a rebuilt view does
                // not pass them on again.
                receivedPrescription = null;
                this.jyotish = null;
            } else if (prescriptionHistoryFragment != null) {
                // The history fragment is not attached yet; retry shortly, at most 10 times
                if (retryCount < 10) {
                    retryCount++;
                    // Re-runs this method after 100 ms. The arguments are also kept in fields so
                    // that, if the view is recreated meanwhile, onViewCreated hands them to the
                    // new history tab.
                    new Handler().postDelayed(() -> showPrescription(prescription, jyotish, isFromHistory), 100);
                    receivedPrescription = prescription;
                    this.jyotish = jyotish;
                }
            }
        }
    }
}
