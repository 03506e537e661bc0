/*
 * Turns the wrapped JSON built by DomainIpFetcher into a DomainIpInfo holding IpInfo entries. It
 * returns null for null input or for an answer that has already expired. Addresses from "targets"
 * come first, then those from "baks", and duplicates are dropped.
 */
package com.meizu.gslb2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DomainIpInfoParser {

    public static DomainIpInfo parse(JSONObject resolveResponse) throws JSONException {
        if(resolveResponse == null) {
            return null;
        }

        String domainName = resolveResponse.getString("name");
        String domainKey = resolveResponse.getString("key");
        long loadTime = resolveResponse.getLong("load_time");
        JSONObject body = resolveResponse.getJSONObject("body");
        int code = body.getInt("code");

        final long MESSAGE_EXPIRED = 300 * 60 * 1000L;
        // For these two server codes, an entry with a fixed 300-minute lifetime and no addresses
        // is returned, and "value" is never read.
        if(code == 110006 || code == 110002) {
            return new DomainIpInfo(domainName, domainKey, MESSAGE_EXPIRED, loadTime);
        }

        JSONObject value = body.getJSONObject("value");
        long expire = value.optLong("expire", 300);
        long nowTime = System.currentTimeMillis();
        // Expire is in minutes and defaults to 300 when absent. For example, expire = 5 gives
        // 300000 ms, so a response loaded more than five minutes ago yields null.
        long messageExpired = expire * 60 * 1000;
        if(nowTime >= loadTime + messageExpired) {
            return null;
        }

        DomainIpInfo ipInfo = new DomainIpInfo(domainName, domainKey, messageExpired, loadTime);
        List<String> ipList = new ArrayList<>();
        // Targets are added before backups, so they keep list priority, and an address present in
        // both appears once.
        parseIpList(value.optJSONArray("targets"), ipList);
        parseIpList(value.optJSONArray("baks"), ipList);
        List<IpInfo> ipInfoList = new ArrayList<>();
        for(String ip : ipList) {
            ipInfoList.add(new IpInfo(ipInfo, ip));
        }
        ipInfo.addIpInfo(ipInfoList);
        return ipInfo;
    }

    private static void parseIpList(JSONArray jsonArray, List<String> ipList) throws JSONException {
        if(jsonArray == null) {
            return;
        }

        int length = jsonArray.length();
        for(int i = 0; i < length; i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            // Array entries without an "ip" field are skipped.
            if(obj.has("ip")) {
                String ip = obj.getString("ip");
                if(!ipList.contains(ip)) {
                    ipList.add(ip);
                }
            }
        }
    }
}
