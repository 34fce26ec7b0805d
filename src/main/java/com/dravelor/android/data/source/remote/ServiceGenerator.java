/*
 * Produces Retrofit service proxies that share one static client setup: a lenient Gson converter,
 * 45-second read and write timeouts, a logging interceptor, and the auth interceptor while a token
 * exists. The builders and the current Retrofit are shared static state. Each createService call
 * first reconciles the interceptor list, rebuilding the client and Retrofit only when that list
 * changes, then creates the service from the current Retrofit.
 */
package com.dravelor.android.data.source.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravelor.android.Injection;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * The base URL comes from a JVM system property, with a built-in default when it is unset.
     */
    private static final String sBaseUrl = System.getProperty("dravelor.api.url", "http://api.mobile.example");

    private static Gson gson = new GsonBuilder().setLenient().create();

    private static Retrofit.Builder sBuilder =
            new Retrofit.Builder()
                    .baseUrl(sBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson));

    /**
     * This instance is built without a custom client. The first createService call always installs
     * logging and rebuilds it, so every returned service uses the configured client.
     */
    private static Retrofit sRetrofit = sBuilder.build();

    private static OkHttpClient.Builder sHttpClientBuilder =
            new OkHttpClient.Builder()
                    .readTimeout(45L, TimeUnit.SECONDS)
                    .writeTimeout(45L, TimeUnit.SECONDS);

    private static final boolean mLoggingEnabled = true;
    private static HttpLoggingInterceptor sLoggingInterceptor = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC);


    public static <S> S createService(Context context, Class<S> serviceClasses) {

        // Auth is reconciled before logging. Application interceptors run in the order they were
        // added to the list.
        setupAuthInterceptor(Injection.provideAuthInterceptor(context));
        setupLogging();

        return sRetrofit.create(serviceClasses);
    }

    private static void setupLogging() {
        if (!sHttpClientBuilder.interceptors().contains(sLoggingInterceptor) && mLoggingEnabled) {
            sHttpClientBuilder.addInterceptor(sLoggingInterceptor);
            sBuilder.client(sHttpClientBuilder.build());
            sRetrofit = sBuilder.build();
        }  else if(sHttpClientBuilder.interceptors().contains(sLoggingInterceptor) && !mLoggingEnabled){
            sHttpClientBuilder.interceptors().remove(sLoggingInterceptor);
            sBuilder.client(sHttpClientBuilder.build());
            sRetrofit = sBuilder.build();
        }
    }

    private static void setupAuthInterceptor(AuthInterceptor interceptor) {
        // The interceptor is added when a token is present and it is not yet in the list; the else
        // branch removes it once the token is gone. A null interceptor makes contains false, so
        // hasToken is never called on it.
        if (interceptor != null && !sHttpClientBuilder.interceptors().contains(interceptor) && interceptor.hasToken()){
            sHttpClientBuilder.addInterceptor(interceptor);
            sBuilder.client(sHttpClientBuilder.build());
            sRetrofit = sBuilder.build();
        } else if (sHttpClientBuilder.interceptors().contains(interceptor) && !interceptor.hasToken()){
            sHttpClientBuilder.interceptors().remove(interceptor);
            sBuilder.client(sHttpClientBuilder.build());
            sRetrofit = sBuilder.build();
        }
    }


}
