/*
 * Entry point of the lookup component. Each instance wires an SSL socket factory, an HTTP
 * requester, a usage reporter, a log proxy, an executor and a GslbConverter, then adds itself to
 * the static sManagerList that GslbDataRefreshReceiver walks to invalidate entries. convert
 * delegates to the converter, which calls back into the package-private accessors here for the
 * lock, executor, timeout and logger.
 */
package com.meizu.gslb2;

import android.content.Context;

import com.meizu.flyme.internet.ssl.DefaultSSLSocketFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocketFactory;

public class GslbManager {
    static List<GslbManager> sManagerList = new ArrayList<>();
    private Context mContext;
    private Map<String, Object> mLocks = new HashMap<>();
    private DomainIpFetcher.HttpRequester mRequester;
    private UsageReporter mUsage;
    private Executor mThreadPool;
    private LogProxy mLogProxy;
    private long mConvertTimeoutMilli;
    private GslbConverter mConverter;
    private SSLSocketFactory mSslSocketFactory;

    public GslbManager(Context context) {
        // Defaults: HttpUrlRequester over the default SSL factory, no event sink and no logger (so
        // usage reports and log output are dropped), AsyncTaskExecutor, and a 500 ms wait per
        // lookup.
        this(context, null, null, null, null, 500L);
    }

    private GslbManager(Context context, DomainIpFetcher.HttpRequester requester, EventSink eventSink,
                        Logger logger, Executor threadPool, long convertTimeoutMilli) {
        // Only the application context is kept, because the instance stays reachable from the
        // static list.
        this.mContext = context.getApplicationContext();
        mSslSocketFactory = new DefaultSSLSocketFactory(mContext);
        if (requester == null) {
            requester = new HttpUrlRequester(mSslSocketFactory);
        }
        this.mRequester = requester;
        this.mUsage = new UsageReporter(mContext, eventSink);
        this.mLogProxy = new LogProxy(logger);
        if (threadPool == null) {
            threadPool = new AsyncTaskExecutor();
        }
        this.mThreadPool = threadPool;
        this.mConvertTimeoutMilli = convertTimeoutMilli;
        this.mConverter = new GslbConverter(this);

        synchronized (sManagerList) {
            sManagerList.add(this);
        }
    }

    Context context() {
        return this.mContext;
    }

    public IpInfo convert(String domain) {
        return convert(domain, null);
    }

    public IpInfo convert(String domain, Map<String, String> param) {
        return mConverter.convert(domain, param);
    }

    long convertTimeout() {
        return mConvertTimeoutMilli;
    }

    DomainIpFetcher.HttpRequester requester() {
        return this.mRequester;
    }

    /**
     * Synchronized on the manager. The first call for a domain creates its lock, and every later
     * call returns the same object, so all converts of a domain share one monitor.
     */
    synchronized Object getLock(String domain) {
        Object lock = mLocks.get(domain);
        if (lock == null) {
            lock = new Object();
            mLocks.put(domain, lock);
        }
        return lock;
    }

    LogProxy logger() {
        return mLogProxy;
    }

    void remove(String domain) {
        mConverter.remove(domain);
    }

    public SSLSocketFactory sslSocketFactory() {
        return this.mSslSocketFactory;
    }

    Executor threadPool() {
        return this.mThreadPool;
    }

    UsageReporter usage() {
        return this.mUsage;
    }


}
