/*
 * Shows suggested items as pages in a ViewPager with an info bottom sheet, bound to a
 * SuggestViewModel. Each batch the view model emits is appended to the pager adapter. Scrolling
 * selects the item of whichever page covers more of the screen and fades the peek view, and
 * nearing the last pages asks for more. Bottom sheet state and sliding drive view model flags and
 * the overlay's alpha.
 */
package com.dravelor.android.suggest

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.dravelor.android.R
import com.dravelor.android.ViewModelFactory
import com.dravelor.android.data.Item
import com.dravelor.android.databinding.SuggestionActBinding
import com.dravelor.android.util.ActivityUtils

import android.support.v4.view.ViewPager

class SuggestActivity : AppCompatActivity() {

    private lateinit var viewModel: SuggestViewModel
    private lateinit var binding: SuggestionActBinding
    private lateinit var adapter: SuggestedAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setTransparentStatusBar(this)

        binding = DataBindingUtil.setContentView(this, R.layout.suggestion_act)
        viewModel = ViewModelFactory.obtainViewModel(this, SuggestViewModel::class.java)
        binding.viewModel = viewModel

        adapter = SuggestedAdapter(supportFragmentManager)
        binding.pager.adapter = adapter

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bsInfo)

        // The listeners use adapter and bottomSheetBehavior, so both must be set first; start()
        // runs last so the event observer is registered before any items arrive.
        setupEvents()
        setupListener()
        setupPageListeners()
        setupBottomSheet()

        viewModel.start()
    }

    private fun setupEvents() {
        // Each event carries only the newly fetched batch, which is handed to adapter.add.
        viewModel.eventAddNewItems.observe(
                this,
                Observer<List<Item>> { items -> adapter.add(items!!) }
        )
    }

    private fun setupListener() {
        // Tapping the dimmed overlay collapses the sheet.
        binding.vOverlay.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.cSwap.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Records that the sheet was opened through the swap control; dragging it open does
            // not set this flag.
            viewModel.isSwapWithExpanded.set(true)
        }
    }

    private fun setupPageListeners() {
        // Selects the item shown most prominently once per page change, fading the peek view in and out while scrolling
        var selectPage = true
        var selectPageBack = false
        binding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPx: Int) {
                // Offset is how far the next page has scrolled in: at 0.2 the peek alpha is (0.5 -
                // 0.2) * 2 = 0.6 and the current page's item is selected, and at 0.5 the peek is
                // fully hidden.
                if (offset <= 0.5f) {
                    binding.clPeek.alpha = (0.5f - offset) * 2
                    if (selectPage || selectPageBack) {
                        viewModel.selectedItem.set(viewModel.suggestItems[position])
                        selectPage = false
                        selectPageBack = true
                    }
                } else {
                    if (selectPage || selectPageBack) {
                        // Past halfway the next page dominates, so its item at position + 1 is
                        // selected; at offset 0.8 the peek alpha climbs back to 0.6.
                        viewModel.selectedItem.set(viewModel.suggestItems[position + 1])
                        selectPage = false
                        selectPageBack = true
                    }
                    binding.clPeek.alpha = (offset - 0.5f) * 2
                }

            }

            override fun onPageSelected(position: Int) {
                selectPage = true
                selectPageBack = false
                // Loads another batch once the selected page is among the last three: with 10
                // pages, selecting position 7 or later triggers the request.
                if (position >= adapter.count - 3)
                    viewModel.getSuggestedItems()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and settling states leave isBottomSheetExpanded at its previous value.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.isBottomSheetExpanded.set(false)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    viewModel.isBottomSheetExpanded.set(true)
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the overlay fades
                // in as the sheet opens.
                binding.vOverlay.alpha = slideOffset
            }
        })
    }

    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, SuggestActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
