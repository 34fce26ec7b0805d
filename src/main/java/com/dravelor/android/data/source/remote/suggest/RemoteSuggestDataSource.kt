/*
 * Fetches item lists over Retrofit and reports them to a SuggestRepository.ItemsCallback. Both
 * public methods enqueue their call asynchronously and share one response handler. That handler
 * either converts the body's data into local items with RemoteToLocal or reports an error message.
 * One instance is kept in the companion.
 */
package com.dravelor.android.data.source.remote.suggest

import android.content.Context

import com.dravelor.android.data.source.SuggestRepository
import com.dravelor.android.data.source.converters.RemoteToLocal
import com.dravelor.android.data.source.remote.ServiceGenerator
import com.dravelor.android.data.source.remote.response.BaseResponse
import com.dravelor.android.data.source.remote.response.ItemResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteSuggestDataSource(private val context: Context) {

    fun getSuggestedItems(callback: SuggestRepository.ItemsCallback) {
        // A service is created for each request, and the call runs asynchronously, so the callback
        // fires after this method has returned.
        ServiceGenerator.createService(context, SuggestService::class.java)
                .getSuggestItems(5)
                .enqueue(getResponseCallback(callback))
    }

    fun getUserItems(callback: SuggestRepository.ItemsCallback) {
        ServiceGenerator.createService(context, SuggestService::class.java)
                .getUserItems(5)
                .enqueue(getResponseCallback(callback))
    }

    private fun getResponseCallback(callback: SuggestRepository.ItemsCallback): Callback<BaseResponse<List<ItemResponse>>> {
        return object : Callback<BaseResponse<List<ItemResponse>>> {
            override fun onResponse(call: Call<BaseResponse<List<ItemResponse>>>, response: Response<BaseResponse<List<ItemResponse>>>) {
                // A 2xx code other than 200, such as 204, still counts as an error here.
                if (response.isSuccessful && response.code() == 200) {
                    val items = RemoteToLocal.getItems(response.body()!!.data)
                    callback.onSuccess(items)
                } else {
                    callback.onError("Something went wrong.")
                }
            }

            override fun onFailure(call: Call<BaseResponse<List<ItemResponse>>>, t: Throwable) {
                // Network or parsing failures reach the callback with the throwable's own message
                // rather than the fixed text above.
                callback.onError(t.localizedMessage)
            }

        }
    }

    companion object {
        private var instance: RemoteSuggestDataSource? = null

        fun getInstance(context: Context): RemoteSuggestDataSource {
            if (instance == null) {
                // Keeps the application context, so the shared instance does not hold on to the
                // activity passed in.
                instance = RemoteSuggestDataSource(context.applicationContext)
            }
            return instance!!
        }
    }
}
