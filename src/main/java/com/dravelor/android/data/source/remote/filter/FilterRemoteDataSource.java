/*
 * Supplies filter data from two sources. Categories come from a fixed local list, and tag searches
 * go to the filter service. Search results always offer the typed name as a candidate tag. One
 * shared instance holds the application context.
 */
package com.dravelor.android.data.source.remote.filter;

import android.content.Context;

import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.FilterRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.TagResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterRemoteDataSource {


    private static FilterRemoteDataSource sInstance;

    private final Context mContext;

    private FilterRemoteDataSource(Context context) {
        mContext = context;
    }

    public static FilterRemoteDataSource getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FilterRemoteDataSource(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Builds ten categories with ids 1 to 10 and calls back before returning, with no network
     * request.
     */
    public void getCategories(FilterRepository.GetFilterCallback callback) {
        List<Tag> tags = new ArrayList<>();
        tags.add(new Tag(1L, "Vehicles", null, 0));
        tags.add(new Tag(2L, "Real Estate", null, 0));
        tags.add(new Tag(3L, "Phones", null, 0));
        tags.add(new Tag(4L, "Computers", null, 0));
        tags.add(new Tag(5L, "Apparel", null, 0));
        tags.add(new Tag(6L, "Services", null, 0));
        tags.add(new Tag(7L, "Music Equipment", null, 0));
        tags.add(new Tag(8L, "Music", null, 0));
        tags.add(new Tag(9L, "Home and Garden", null, 0));
        tags.add(new Tag(10L, "Other", null, 0));

        callback.onSuccess(tags);
    }

    /**
     * Sends the typed text as the like query and calls back asynchronously.
     */
    public void getSearchTags(final String name, final FilterRepository.GetFilterSearchCallback callback) {
        ServiceGenerator.createService(mContext, FilterService.class)
                .getSearch(name)
                .enqueue(new Callback<BaseResponse<List<TagResponse>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<TagResponse>>> call, Response<BaseResponse<List<TagResponse>>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                List<Tag> tags = RemoteToLocal.getTags(response.body().getData());
                                // The match is case-insensitive. For name "bik" and results
                                // ["Bike"], the list becomes ["bik", "Bike"]; for "bike" it stays
                                // unchanged.
                                boolean containsTag = false;
                                for (Tag tag :
                                        tags) {
                                    if (tag.getName().equalsIgnoreCase(name)) {
                                        containsTag = true;
                                        break;
                                    }
                                }
                                if (containsTag == false) {
                                    // The typed name goes first with id 0 and an empty third
                                    // field.
                                    tags.add(0, new Tag(0L, name, "", 0));
                                }
                                callback.onSuccess(name, tags);
                            } else if (response.code() == 204) {
                                List<Tag> result = new ArrayList<>();
                                result.add(new Tag(0L, name, "", 0));
                                callback.onSuccess(name, result);
                            }
                        } else {
                            // Reached for non-2xx codes; transport failures go to onFailure.
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<TagResponse>>> call, Throwable t) {
                        callback.onError();
                    }
                });
    }
}
