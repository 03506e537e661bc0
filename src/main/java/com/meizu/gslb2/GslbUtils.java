/*
 * Static helpers for the lookup code: a network label, an order-independent string form of a
 * parameter map used in cache keys, and RSA public-key parsing with signature checking.
 */
package com.meizu.gslb2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GslbUtils {
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // Wi-Fi is checked first, so it wins even when a SIM is ready. Otherwise the SIM
            // operator code is returned if the SIM is ready, and an empty string in every other
            // case.
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                String simOperator = telephonyManager.getSimOperator();
                if (simOperator != null) {
                    return simOperator;
                }
            }
        }

        return "";
    }

    public static String buildQueryString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            Set<String> keys = params.keySet();
            List<String> keyList = new ArrayList<>(keys);
            // Sorting makes the result independent of map order; a null first argument compares as
            // equal.
            Collections.sort(keyList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    if (o1 == null) {
                        return 0;
                    }
                    return o1.compareTo(o2);
                }
            });
            for (String key : keyList) {
                // Keys and values are joined with no separators, e.g. {b=2, a=1} gives a1b2. A
                // null value is appended as the text null, and a null map gives an empty string.
                builder.append(key).append(params.get(key));
            }
        }
        return builder.toString();
    }

    public static PublicKey parsePublicKey(String pubKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The key is Base64 without line wrapping, decoded into X.509 bytes for an RSA KeyFactory.
        byte[] buffer = Base64.decode(pubKey, Base64.NO_WRAP);
        return keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
    }

    public static boolean verifySignature(String content, String sign, PublicKey publicKey)
            throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, SignatureException {
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initVerify(publicKey);
        // Content and signature are both trimmed, so surrounding whitespace does not change the
        // result. The content is checked as UTF-8 against a Base64 MD5withRSA signature.
        signature.update(content.trim().getBytes("UTF-8"));
        return signature.verify(Base64.decode(sign.trim(), Base64.NO_WRAP));
    }
}
