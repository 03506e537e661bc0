/*
 * Logs each outgoing request URL, lets the chain run, then logs the response URL with up to the
 * first megabyte of its body, and returns the response unchanged.
 */
package com.meizu.flyme.sdkstage.network;

import com.meizu.flyme.sdkstage.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String requestLog = String.format("发送请求 %s", request.url());
        Logger.debug("HttpClient", requestLog);

        Response response = chain.proceed(request);
        // peekBody copies at most 1 MiB without consuming the real body, so the caller can still
        // read it after logging.
        final ResponseBody responseBody = response.peekBody(1024L * 1024L);
        String responseLog = String.format("接收响应: [%s] %n返回json:【%s】",
                response.request().url(), responseBody.string());
        Logger.debug("HttpClient", responseLog);

        return response;
    }
}
