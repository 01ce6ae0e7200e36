/*
 * OkHttp application interceptor, registered by ApiClient.retrofit(), that passes each request on
 * to the rest of the chain and returns its response.
 */
package com.cw.common.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器
 */
public class MIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.body();

        // 执行请求
        return chain.proceed(request);
    }
}
