/*
 * Builds one shared OkHttpClient when the class loads, with 15-second read, connect and write
 * timeouts and the logging interceptor. It then uses reflection to overwrite the built client's
 * hostnameVerifier and sslSocketFactory fields with the default HttpsURLConnection verifier and a
 * TLS context backed by the platform's default trust managers.
 */
package com.meizu.flyme.sdkstage.network;

import android.util.Log;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

/**
 *
 * @Desc: 一个全局唯一的OkHttpClient容器
 *
 */
public final class OkHttpClientHolder {

    /**
     * Created eagerly during class initialization, which the JVM runs once, so no locking is
     * needed.
     */
    private static OkHttpClientHolder instance = new OkHttpClientHolder();

    private OkHttpClient client;

    private OkHttpClientHolder() {
        client = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();

        // Must run after build, because it writes into fields of the finished client object.
        trustAllCertificates();
    }

    public static OkHttpClientHolder getInstance() {
        return instance;
    }

    private void trustAllCertificates() {
        Log.d("HttpClient", "initSSL()");

        SSLContext sslContext = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            tmf.init((KeyStore) null);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), new SecureRandom());
            sslContext = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        try {
            Class clientClass = Class.forName("okhttp3.OkHttpClient");

            Field hostnameVerifierField = clientClass.getDeclaredField("hostnameVerifier");
            hostnameVerifierField.setAccessible(true);
            // This depends on OkHttpClient having private fields with these exact names; if the
            // lookup fails, the exception is printed and the client keeps its own settings.
            hostnameVerifierField.set(client, hostnameVerifier);

            // If building the TLS context failed, only the hostname verifier is replaced.
            if (sslContext != null) {
                Field sslSocketFactoryField = clientClass.getDeclaredField("sslSocketFactory");
                sslSocketFactoryField.setAccessible(true);
                sslSocketFactoryField.set(client, sslContext.getSocketFactory());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OkHttpClient getClient() {
        return client;
    }

}
