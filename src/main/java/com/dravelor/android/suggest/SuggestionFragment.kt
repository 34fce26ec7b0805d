/*
 * Shows one suggestion item chosen by its position. newInstance stores the position in the
 * arguments bundle, onCreate reads it back into index, and onCreateView binds the item at that
 * position from the view model obtained for the host activity.
 */
package com.dravelor.android.suggest

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravelor.android.ViewModelFactory
import com.dravelor.android.databinding.SuggestionFragBinding

class SuggestionFragment : Fragment() {
    private var index = 0
    private lateinit var suggestionFragBinding: SuggestionFragBinding
    private lateinit var viewModel: SuggestViewModel

    companion object {
        fun newInstance(index: Int): SuggestionFragment {
            val fragment = SuggestionFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must have been set by newInstance: if they are missing, the !! throws, and
        // if the key is missing, the cast to Int throws.
        index = arguments!!["index"] as Int
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        suggestionFragBinding = SuggestionFragBinding.inflate(inflater, container, false)
        // The !! throws if the fragment is not attached to an activity.
        viewModel = ViewModelFactory.obtainViewModel(activity!!, SuggestViewModel::class.java)
        // If the index is not a valid position in suggestItems, no item is bound; the list is read
        // once here, when the view is built.
        suggestionFragBinding.item = viewModel.suggestItems.getOrNull(index)
        return suggestionFragBinding.root
    }
}
