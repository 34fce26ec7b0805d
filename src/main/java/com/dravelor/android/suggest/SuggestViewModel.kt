/*
 * Holds the state bound to the suggestion screen: observable lists of suggested and user items,
 * the selected item, and the loading, error and sheet flags. Suggestion fetches append to
 * suggestItems and also emit the new batch through eventAddNewItems, while the user items fetch
 * replaces userItems.
 */
package com.dravelor.android.suggest

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableList

import com.dravelor.android.SingleLiveEvent
import com.dravelor.android.data.Item
import com.dravelor.android.data.source.SuggestRepository

class SuggestViewModel(application: Application, private val suggestRepository: SuggestRepository) : AndroidViewModel(application) {

    val selectedItem = ObservableField<Item>()
    val suggestItems: ObservableList<Item> = ObservableArrayList()
    val userItems: ObservableList<Item> = ObservableArrayList()
    val isBottomSheetExpanded = ObservableBoolean(false)
    val isSwapWithExpanded = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val isError = ObservableBoolean(false)

    /**
     * Set once user items arrive; the suggestions callback reads it to decide whether loading has
     * finished.
     */
    private var userItemsLoaded = false

    val eventAddNewItems = SingleLiveEvent<List<Item>>()
    val eventLike = SingleLiveEvent<Void>()
    val swapEvent = SingleLiveEvent<Void>()
    val swapWithEvent = SingleLiveEvent<Item>()

    /**
     * Both requests start together; the suggestions success clears isLoading only once user items
     * have loaded, and the user items success only once suggestions are non-empty.
     */
    fun start() {
        getSuggestedItems()
        loadUserItems()
    }

    fun getSuggestedItems() {
        isLoading.set(true)

        suggestRepository.getSuggestedItems(object : SuggestRepository.ItemsCallback {
            override fun onSuccess(items: List<Item>) {
                // Appends, so each paging call grows the list that the activity indexes by pager
                // position.
                suggestItems.addAll(items)
                eventAddNewItems.value = items
                // Keep loading until the user's own items have arrived as well
                isLoading.set(!userItemsLoaded)
                // Only the first non-empty batch sets the selection.
                if (selectedItem.get() == null && suggestItems.isNotEmpty()) {
                    selectedItem.set(suggestItems[0])
                }
            }

            override fun onError(message: String) {
                // An error leaves isLoading as it was, still true from the start of the request.
                isError.set(true)
            }
        })
    }

    private fun loadUserItems() {
        isLoading.set(true)

        suggestRepository.getUserItems(object : SuggestRepository.ItemsCallback {
            override fun onSuccess(items: List<Item>) {
                // Cleared first so a repeated load replaces rather than duplicates the user's
                // items.
                userItems.clear()
                userItems.addAll(items)
                userItemsLoaded = true
                // If suggestions arrived first, loading ends here; if they are still empty, it
                // stays true until their callback runs.
                isLoading.set(suggestItems.isEmpty())
            }

            override fun onError(message: String) {
                isError.set(true)
            }
        })
    }
}
