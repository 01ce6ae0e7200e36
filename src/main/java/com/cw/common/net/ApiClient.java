/*
 * Lazily builds and caches two Retrofit instances that share the base URL rule, Gson conversion
 * and the RxJava2 call adapter. retrofit() wraps an OkHttp client that logs requests through Lg
 * and then runs MIntercepter. retrofitLong() uses a client with OkHttp's default settings and no
 * interceptors. Each instance is created on its first call and reused afterwards, so the
 * cw.api.url property is read only at that first call.
 */
package com.cw.common.net;

import com.cw.common.util.Lg;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Public and static, so any code can replace or clear it; a null value makes the next
     * retrofit() call build a new instance.
     */
    public static Retrofit mRetrofit;
    public static Retrofit mRetrofitLongTimeOut;

    public static Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // 日志显示级别
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            // 新建log拦截器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new Lg());
            // BODY level logs the headers and full bodies of every request and response.
            loggingInterceptor.setLevel(level);
            httpClient.addInterceptor(loggingInterceptor);
            // 自定义拦截器
            MIntercepter mIntercepter = new MIntercepter();
            // Added after the logger, so the logger sees each request first and MIntercepter sits
            // nearer the network.
            httpClient.addInterceptor(mIntercepter);
            OkHttpClient client = httpClient.build();
            // The cw.api.url system property, when set, overrides ApiStores.API_SERVER_URL;
            // Retrofit rejects a base URL that does not end in a slash.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("cw.api.url", ApiStores.API_SERVER_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return mRetrofit;
    }

    public static Retrofit retrofitLong() {
        if (mRetrofitLongTimeOut == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // No interceptors or timeouts are set on this builder, so the client runs with
            // OkHttp's default settings and nothing is logged.
            OkHttpClient client = httpClient.build();
            mRetrofitLongTimeOut = new Retrofit.Builder()
                    .baseUrl(System.getProperty("cw.api.url", ApiStores.API_SERVER_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return mRetrofitLongTimeOut;
    }
}
