package com.meizu.flyme.sdkstage.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the config request: the fields sorted by name as "k=v" joined with "&", then "&key=" and
 * the app's signing key; the sign header is the MD5 of imei, sn and that text.
 */
public class SignUtil {

    public static String buildSign(Map<String, String> fields, String key) {
        // No key means no sign.
        if (key == null) {
            return null;
        }
        StringBuilder raw = new StringBuilder();
        // TreeMap sorts by name, so the input map's order does not matter: {b=2, a=1} with key K
        // gives "a=1&b=2&key=K", and a null value gives "a=&".
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            raw.append(field.getKey()).append('=').append(field.getValue() == null ? "" : field.getValue()).append('&');
        }
        return raw.append("key=").append(key).toString();
    }

    public static String encryptSign(String imei, String sn, String raw) {
        // The three parts are joined with no separator.
        return DarkModeUtils.digest(imei + sn + raw);
    }
}
