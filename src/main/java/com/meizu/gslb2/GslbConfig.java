package com.meizu.gslb2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GslbConfig {
    static GslbConfig instance = new GslbConfig();

    Map<String, List<Integer>> ports = new HashMap<>();

    Map<String, Map<String, String>> domainParams = new HashMap<>();

    GslbListener callback = new GslbListener() {
    };

    private GslbConfig() {
    }

    public static GslbConfig getInstance() {
        return instance;
    }

    public Map<String, String> getParams(String domain) {
        return domainParams.get(domain);
    }
}
