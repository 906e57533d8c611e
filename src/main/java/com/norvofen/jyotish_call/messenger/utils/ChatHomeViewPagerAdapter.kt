/*
 * Backs a pager with index-aligned lists of fragments and titles. Each change notifies the pager,
 * and identity-based ids and positions let it drop and rebuild pages after the lists are cleared.
 */
package com.norvofen.jyotish_call.messenger.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.norvofen.library.fragment.BaseFragment

class ChatHomeViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val fragments  = ArrayList<BaseFragment>()
    val titles = ArrayList<String>();

    fun addFragment(fragment: BaseFragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }
    /**
     * Empties the pages, so that they can be built again.
     */
    fun initialize() {
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // The identity hash is used as the id, so a new fragment at an old index gets a new tag
        // instead of the cached one.
        return System.identityHashCode(fragments[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        // Fragments no longer in the list report POSITION_NONE, so the pager removes them.
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
         return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }


}
