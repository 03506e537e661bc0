/*
 * Tracks one resolved IP address for a domain, with error and weak success/error counters that
 * decide whether the address is still usable.
 */
package com.meizu.gslb2;

public class IpInfo {

    private String ip;
    private boolean available = true;

    private int errorCount;
    private int weakSuccessCount;
    private int weakErrorCount;
    private DomainIpInfo domainInfo;

    IpInfo(DomainIpInfo domainInfo, String ip) {
        this(domainInfo, ip, 0, 0, 0);
    }

    IpInfo(DomainIpInfo domainInfo, String ip, int errorCount, int weakErrorCount, int weakSuccessCount) {
        this.domainInfo = domainInfo;
        // The address is trimmed, and null is kept as null.
        this.ip = ip == null ? null : ip.trim();
        this.errorCount = errorCount;
        this.weakSuccessCount = weakSuccessCount;
        this.weakErrorCount = weakErrorCount;
        updateAvailable();
    }

    /**
     * Availability turns false once errorCount reaches 3, weakErrorCount reaches 5 or
     * weakSuccessCount reaches 7. Callers must rerun this after changing any count.
     */
    void updateAvailable() {
        if(errorCount > 2 || weakErrorCount > 4 || weakSuccessCount > 6) {
            available = false;
        } else {
            available = true;
        }
    }

    @Override
    public String toString() {
        return "IpInfo{" +
                "mIp='" + ip + '\'' +
                ", mAvailable=" + available +
                ", mErrorCount=" + errorCount +
                ", mWeakErrorCount=" + weakErrorCount +
                ", mWeakSuccessCount=" + weakSuccessCount +
                '}';
    }
}
