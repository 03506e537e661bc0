/*
 * Cache entry for one domain and parameter key. It holds a list of IpInfo whose first element is
 * the one handed out, plus a load time and an expiry that decide when the entry is stale.
 */
package com.meizu.gslb2;

import java.util.LinkedList;
import java.util.List;

class DomainIpInfo {
    private String mDomain;
    private String mKey;
    private long mExpire;
    private long mLoadTimeMillis;
    LinkedList<IpInfo> mIpInfos = new LinkedList<>();

    public DomainIpInfo(String domain, String key, long expire, long loadTimeMillis) {
        mDomain = domain;
        mKey = key;
        mExpire = expire;
        mLoadTimeMillis = loadTimeMillis;
    }

    void addIpInfo(List<IpInfo> ipInfoList) {
        if (ipInfoList == null) {
            return;
        }
        // Additions and reads lock the list itself. A null list is ignored, and entries are
        // appended in order.
        synchronized (mIpInfos) {
            mIpInfos.addAll(ipInfoList);
        }
    }

    String getDomain() {
        return mDomain;
    }

    IpInfo getIpInfo() {
        synchronized (mIpInfos) {
            if (mIpInfos.size() > 0) {
                return mIpInfos.get(0);
            }
            return null;
        }
    }

    boolean isExpired() {
        // expire is added to the millisecond load time, and the entry is stale once now is
        // strictly later. Example: an entry loaded at 1000 with expire 120 stays fresh through
        // 1120 and is expired at 1121.
        return mLoadTimeMillis + mExpire < System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "DomainIpInfo{" +
                "mDomain='" + mDomain + '\'' +
                ", mKey='" + mKey + '\'' +
                ", mExpire=" + mExpire +
                ", mLoadTimeMillis=" + mLoadTimeMillis +
                ", mIpInfos=" + mIpInfos +
                '}';
    }
}
