/*
 * Passes requests for suggested items and for the user's own items straight to the remote data
 * source, and the caller's ItemsCallback receives the result unchanged. The companion keeps one
 * shared repository.
 */
package com.dravelor.android.data.source

import com.dravelor.android.data.Item
import com.dravelor.android.data.source.remote.suggest.RemoteSuggestDataSource

class SuggestRepository(private val remoteSuggestDataSource: RemoteSuggestDataSource) {

    fun getSuggestedItems(callback: ItemsCallback) {
        remoteSuggestDataSource.getSuggestedItems(callback)
    }

    fun getUserItems(callback: ItemsCallback) {
        remoteSuggestDataSource.getUserItems(callback)
    }

    interface ItemsCallback {
        fun onSuccess(items: List<Item>)
        fun onError(message: String)
    }

    companion object {
        private var instance: SuggestRepository? = null

        /**
         * Creates the repository on the first call only; the data source given to later calls is
         * ignored.
         */
        fun getInstance(remoteSuggestDataSource: RemoteSuggestDataSource): SuggestRepository {
            if (instance == null) {
                instance = SuggestRepository(remoteSuggestDataSource)
            }
            return instance!!
        }
    }
}
