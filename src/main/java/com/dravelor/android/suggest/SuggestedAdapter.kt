package com.dravelor.android.suggest

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.dravelor.android.data.Item

/**
 * One SuggestionFragment page per suggested item. Batches are appended in the order the view
 * model appends them to suggestItems, so a page's position is its index there.
 */
class SuggestedAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val items = ArrayList<Item>()

    fun add(items: List<Item>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return SuggestionFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return items.size
    }
}
