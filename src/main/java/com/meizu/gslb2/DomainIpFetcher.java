/*
 * Resolves one domain to IP data by POSTing a form to the configured locate URL and accepting the
 * reply only when its signature checks out. The form carries the version, the network type, the
 * domain name and any extra caller params. Device headers go with it, and the transport is the
 * manager's HttpRequester. The signature comes from a response header and is checked against a
 * public key that is parsed once and then cached. The verified body is wrapped with name, key and
 * load_time into the JSONObject that DomainIpInfoParser.parse reads. Every attempt, whether it
 * succeeds or fails, is timed and reported as a usage record.
 */
package com.meizu.gslb2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.flyme.internet.device.DeviceInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainIpFetcher {
    private GslbManager gslbManager;
    /**
     * Parsed on first use and kept, so a later change to GslbConfig.serverPublicKey does not
     * affect this instance.
     */
    private PublicKey publicKey;

    DomainIpFetcher(GslbManager gslbManager) {
        this.gslbManager = gslbManager;
    }

    /**
     * 解析服务器上传domain获取ip
     */
    JSONObject fetchIpsByDomain(String domain, String key, Map<String, String> params) throws InvalidKeySpecException, NoSuchAlgorithmException, JSONException, IOException, SignatureException, InvalidKeyException {
        gslbManager.logger().info("getIpsByDomain: domain = " + domain);
        Map<String, String> forms = new HashMap<>();
        forms.put("version", "2.0");
        String networkType = GslbUtils.getNetworkType(gslbManager.context());
        if(networkType != null) {
            forms.put("sim_card_sp", networkType);
        }
        forms.put("name", domain);
        // The caller's params can overwrite version, name or sim_card_sp; null keys or values are
        // skipped.
        if(params != null && params.size() > 0) {
            for(String tag : params.keySet()) {
                String val = params.get(tag);
                if(tag != null && val != null) {
                    forms.put(tag, val);
                }
            }
        }

        // X-IMEI and X-SN are sent only when the device returns a value; X-SDK-VERSION is always
        // sent.
        Map<String, String> headers = new HashMap<>();
        String imei = DeviceInfo.getImei(gslbManager.context());
        if(imei != null) {
            headers.put("X-IMEI", imei);
        }

        String sn = DeviceInfo.getSerialNumber();
        if(sn != null) {
            headers.put("X-SN", sn);
        }
        headers.put("X-MAC", "");
        headers.put("X-SDK-VERSION", "2.1.0");

        HttpResponse resp;
        JSONObject fetchRet;

        // Created before the request so that failures are recorded and reported too.
        RequestUsageRecord requestRecord = new RequestUsageRecord(
                gslbManager.usage());
        long start = SystemClock.elapsedRealtime();
        requestRecord.setConvertHost(domain);
        try {
            resp = gslbManager.requester().request(GslbConfig.getInstance().locateUrl, forms, headers);
            // A null response is recorded as code -1 before the exception is thrown.
            requestRecord.setResponseCode(resp == null ? -1 : resp.getStatusCode());
            if(resp == null) {
                throw new IOException("server response is null");
            }
            int statusCode = resp.getStatusCode();
            if (statusCode != 200) {
                throw new IOException("http code is not 200");
            }
            String resultBody = resp.getBody();
            gslbManager.logger().debug("server response: " + resultBody);

            String sign = resp.getHeader("secrete");
            if(TextUtils.isEmpty(sign)) {
                throw new IOException("server response without a sign");
            }

            if(TextUtils.isEmpty(resultBody)) {
                throw new IOException("server body is empty");
            }

            // A configured serverPublicKey takes precedence over the built-in key string.
            if(publicKey == null) {
                /* 公钥 */
                String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFRh6o89BH2bel0G2" +
                        "Fq0BQXc8+QK9HA1M9fytmpjJKxb3MXpQuSdyWkZPfZJavVMURwY9yvc6WzdHO/5" +
                        "dnmh3zR9LVFaAV+R6i1dGWx4/nm2+qC67rP/cjNZ1oDVvdN4nivFtOdnH5cot7s" +
                        "S7laTz7h7t3dMUUrQ+/v+jQnBG1QwIDAQAB";
                if (GslbConfig.getInstance().serverPublicKey != null) {
                    pubKey = GslbConfig.getInstance().serverPublicKey;
                }
                publicKey = GslbUtils.parsePublicKey(pubKey);
            }
            // The raw body text is verified before it is parsed as JSON, so a mismatched body
            // never reaches the parser.
            if (!GslbUtils.verifySignature(resultBody, sign, publicKey)) {
                throw new IOException("server response sign mismatch");
            }

            fetchRet = new JSONObject();
            fetchRet.put("name", domain);
            fetchRet.put("key", key);
            // Wall-clock milliseconds; the parser adds the server's expire time to this value to
            // decide staleness.
            fetchRet.put("load_time", System.currentTimeMillis());
            fetchRet.put("body", new JSONObject(resultBody));
        } catch (Exception e) {
            String stackTrace = Log.getStackTraceString(e);
            requestRecord.setErrorMessage(stackTrace);
            gslbManager.logger().error(stackTrace);
            throw e;
        } finally {
            requestRecord.setRequestTime(SystemClock.elapsedRealtime() - start);
            requestRecord.report();
        }
        gslbManager.logger().debug("json response:" + fetchRet);
        return fetchRet;
    }

    /**
     * Transport-neutral view of a reply; HttpUrlRequester supplies the implementation used here.
     */
    public interface HttpResponse {
        public int getStatusCode();
        public String getHeader(String key);
        public String getBody();
    }

    public interface HttpRequester {
        public HttpResponse request(String url, Map<String, String> forms, Map<String, String> headers) throws IOException;
    }
}
