/*
 * Lazily creates one factory with double-checked locking and builds Retrofit service
 * implementations that share the single OkHttpClient, parse JSON with Gson and return RxJava 2
 * types.
 */
package com.meizu.flyme.sdkstage.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static volatile RetrofitFactory instance;

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }

        return instance;
    }

    /**
     * 创建指定接口的`Service`.
     */
    public <T> T createService(Class<T> service, String baseUrl) {
        // Builds a fresh Retrofit on every call; Retrofit rejects a baseUrl whose path does not
        // end in a slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClientHolder.getInstance().getClient())
                .baseUrl(baseUrl)
                .build()
                .create(service);
    }
}
