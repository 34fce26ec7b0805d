/*
 * OkHttp interceptor that rebuilds each outgoing request with a Bearer Authorization header and a
 * JSON Content-Type, keeping the original method and body. ServiceGenerator adds this shared
 * instance to the client only while hasToken is true, and removes it once the token is gone.
 */
package com.dravelor.android.data.source.remote;

import android.util.Log;

import com.dravelor.android.data.source.UserRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final UserRepository mUserRepository;

    private static AuthInterceptor sInstance = null;

    private AuthInterceptor(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    /**
     * The first call fixes the repository; later calls return that same instance and ignore their
     * argument.
     */
    public static AuthInterceptor getInstance(UserRepository userRepository){
        if(sInstance == null){
            sInstance = new AuthInterceptor(userRepository);
        }
        return sInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        Log.e("Authorization", hasToken() + "   ...");

        Request request = original.newBuilder()
                .header("Authorization", "Bearer " + getToken())
                .header("Content-Type", "application/json")
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }

    /**
     * Read from the repository on every request, so a new token applies to the next call without
     * rebuilding the client.
     */
    public String getToken() {
        return mUserRepository.getToken();
    }

    public boolean hasToken(){
        String token = getToken();
        return token != null && token.length() > 0;
    }

}
