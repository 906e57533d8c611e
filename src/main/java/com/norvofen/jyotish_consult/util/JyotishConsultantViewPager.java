/*
 * Shows a tabbed pager of consultant order pages inside this fragment. onViewCreated finds the
 * pager, fills it through addTabs, and then links the tab strip so the tabs mirror the adapter's
 * page titles. The inner adapter keeps fragments and titles in two parallel lists, and this
 * fragment adds one served-orders page.
 */
package com.norvofen.jyotish_consult.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvofen.R;
import com.norvofen.jyotish_consult.store.ConsultantOrderFragment;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.util.LanguageUtility;

import java.util.ArrayList;
import java.util.List;

public class JyotishConsultantViewPager extends BaseFragment {
    /**
     * Simple class name, returned as this fragment's tracking name.
     */
    private static final String TAG = JyotishConsultantViewPager.class.getSimpleName();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private FragmentActivity myContext;

    @Override
    public String getFragmentTrackingName() {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.parewa_consultant_jyotish_viewpager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The adapter must be in place before setupWithViewPager runs, because TabLayout builds
        // its tabs from the adapter's page titles at that call.
        addTabs(viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void addTabs(ViewPager viewPager) {
        // This uses the child fragment manager, so the pages belong to this fragment and are
        // recreated along with its view.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // This is the only page added. Its title comes from LanguageUtility for the current
        // context.
        adapter.addFrag(new ConsultantOrderFragment(), LanguageUtility.getLocalizedString(getContext(), R.string.parewa_served_order));
        viewPager.setAdapter(adapter);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * addFrag appends to this list and mFragmentTitleList together, so both stay the same
         * length and index i of each refers to the same page.
         */
        private final List<BaseFragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * FragmentPagerAdapter calls this only when the manager has no fragment for the position
         * yet. Any position outside 0 to size minus 1 throws from List.get.
         */
        @Override
        public BaseFragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(BaseFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
            // Tells an attached pager that getCount changed.
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Returns the index of the first equal title, or -1 if none matches. With only the
         * served-orders page, its localized title gives 0.
         */
        public int getPositionFromTitle(String title) {
            if (mFragmentTitleList.contains(title))
                return mFragmentTitleList.indexOf(title);
            else return -1;
        }

    }
}
