/*
 * Sends account, profile, like, deletion and message-state requests to the server and reports each
 * outcome through a callback supplied by the caller. One shared instance holds the application
 * context. Each method builds its service through ServiceGenerator and enqueues the call, so
 * results arrive asynchronously through Retrofit callbacks. Success usually means any 2xx
 * response; the message-state check also requires code 200. Depending on the method, failures
 * reach onError as the HTTP reason phrase, the exception message, a fixed text or no detail at
 * all.
 */
package com.dravelor.android.data.source.remote.user;

import android.content.Context;

import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.body.LogInBody;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemSimpleResponse;
import com.dravelor.android.data.source.remote.response.LikeBody;
import com.dravelor.android.data.source.remote.response.MessageStateResponse;
import com.dravelor.android.data.source.remote.response.ProfileResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRemoteDataSource {

    /**
     * Holds the application context, because getInstance passes context.getApplicationContext();
     * the shared instance therefore does not keep an activity alive.
     */
    private final Context mContext;

    private static UserRemoteDataSource sInstance;


    /**
     * Private, so instances come only from getInstance.
     */
    private UserRemoteDataSource(Context context) {
        mContext = context;
    }

    /**
     * Created on the first call; later calls return the same object whatever context they pass.
     */
    public static UserRemoteDataSource getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserRemoteDataSource(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Posts the full registration body to user/profile. On a 2xx response, the converted profile
     * and the token from the same response data go to onSuccess; otherwise, the HTTP reason phrase
     * goes to onError.
     */
    public void logIn(String username, String password, String firstName, String lastName, String phone, int gender, String city, String country, final LogInCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class)
                .createProfile(new LogInBody(username, password, firstName, lastName, phone, gender, city, country))
                .enqueue(new Callback<BaseResponse<ProfileResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProfileResponse>> call, Response<BaseResponse<ProfileResponse>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(RemoteToLocal.getProfile(response.body().getData()), response.body().getData().getToken());
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProfileResponse>> call, Throwable t) {
                        // The null check supplies a fixed message when no throwable is given.
                        if (t != null) {
                            callback.onError(t.getMessage());
                        } else {
                            callback.onError("Unknown Error");
                        }
                    }
                });
    }

    /**
     * Any 2xx response counts as success. Non-2xx responses and transport failures both call the
     * argument-less onError, so the caller cannot tell them apart.
     */
    public void logOut(final UserRepository.LogOutCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class).logOut()
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    /**
     * Sends a DELETE for the current user's account and reports through the same callback type as
     * log-out, with the same success-or-error rule.
     */
    public void delete(final UserRepository.LogOutCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class).deleteUser()
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    /**
     * The swap id goes out as the id query parameter; the outcome is handled as in logOut.
     */
    public void deleteSwap(long swapid, final UserRepository.LogOutCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class).deleteSwap(swapid)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    /**
     * Uses the same profile endpoint with only a username and password. On success, only the token
     * reaches the callback, with no profile conversion.
     */
    public void logInAnonymous(String username, String password, final LogInAnonymousCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class)
                .createProfile(new LogInBody(username, password))
                .enqueue(new Callback<BaseResponse<ProfileResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProfileResponse>> call, Response<BaseResponse<ProfileResponse>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().getData().getToken());
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProfileResponse>> call, Throwable t) {
                        if (t != null) {
                            callback.onError(t.getMessage());
                        } else {
                            callback.onError("Unknown Error");
                        }
                    }
                });
    }

    /**
     * Fetches the stored profile. An HTTP error and a transport failure both report the same fixed
     * message, so the underlying reason is not passed on.
     */
    public void getUserProfile(final UserProfileCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class)
                .getUserProfile()
                .enqueue(new Callback<BaseResponse<ProfileResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ProfileResponse>> call, Response<BaseResponse<ProfileResponse>> response) {

                        if (response.isSuccessful()) {
                            callback.onSuccess(RemoteToLocal.getProfile(response.body().getData()));
                        } else {
                            callback.onError("Some error occurred");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ProfileResponse>> call, Throwable t) {
                        callback.onError("Some error occurred");
                    }
                });
    }

    /**
     * Converts the lightweight item list through RemoteToLocal before handing it over; errors
     * carry no detail.
     */
    public void getUserSimpleItems(final GetSimpleItemsCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class)
                .getUserSimpleSwaps()
                .enqueue(new Callback<BaseResponse<List<ItemSimpleResponse>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<ItemSimpleResponse>>> call, Response<BaseResponse<List<ItemSimpleResponse>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(RemoteToLocal.getItemSimple(response.body().getData()));
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ItemSimpleResponse>>> call, Throwable t) {
                        callback.onError();
                    }
                });
    }



    /**
     * The request body carries only swappId; any 2xx response counts as success.
     */
    public void likeSwap(boolean value, long swappId, String hash, final UserRepository.LikeSwapCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class).like(new LikeBody(swappId))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    public void hasUnreadMessages(final UserRepository.HasUnreadMessagesCallback callback) {
        ServiceGenerator.createService(mContext, UserService.class)
                .hasUnreadMessages()
                .enqueue(new Callback<BaseResponse<MessageStateResponse>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<MessageStateResponse>> call, Response<BaseResponse<MessageStateResponse>> response) {
                        // A 204 or any other non-200 success code is treated as an error here.
                        // This also keeps a response without a body away from getData.
                        if(response.isSuccessful() && response.code() == 200) {
                            // The flag arrives as a string and counts as true only when it equals
                            // "true" exactly; for example, "TRUE" yields false.
                            callback.onSuccess(
                                    response.body().getData().isHasUnreadMessage().equals("true") ? true : false
                            );
                        } else {
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<MessageStateResponse>> call, Throwable t) {
                        if (t != null) {
                            callback.onError(t.getMessage());
                        } else {
                            callback.onError("Unknown Error");
                        }
                    }
                });
    }

    //OWN INTERFACES

    public interface LogInCallback {
        /**
         * Receives the converted profile and the token from the response; the parameter named id
         * holds that token.
         */
        void onSuccess(Profile profile, String id);
        void onError(String message);
    }

    /**
     * Result contract for getUserProfile; each request calls exactly one of the two methods.
     */
    public interface UserProfileCallback {
        void onSuccess(Profile profile);
        void onError(String message);
    }

    public interface LogInAnonymousCallback {
        /**
         * Receives the token from the response data.
         */
        void onSuccess(String id);
        void onError(String message);
    }

    /**
     * onError takes no argument, so callers of getUserSimpleItems get no failure detail.
     */
    public interface GetSimpleItemsCallback {
        void onSuccess(List<ItemSimple> items);
        void onError();
    }


}
