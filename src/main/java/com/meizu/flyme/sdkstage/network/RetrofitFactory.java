package com.meizu.flyme.sdkstage.network;

import d.a.a.h;
import d.n;

/**
 * Lazily created singleton using double-checked locking. The volatile field makes sure other
 * threads see a fully constructed instance.
 */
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
        // A new builder runs on every call, but all services share the single OkHttpClient from
        // OkHttpClientHolder.
        return new n.a_2()
                .a(d.b.a.a_2.a())
                .a(h.a())
                .a(OkHttpClientHolder.getInstance().getClient())
                .a(baseUrl)
                .a()
                .a(service);
    }
}
