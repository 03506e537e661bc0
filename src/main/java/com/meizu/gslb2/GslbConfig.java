package com.meizu.gslb2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GslbConfig {
    /**
     * Process-wide singleton created eagerly; its package-visible fields are read directly by the
     * package.
     */
    static GslbConfig instance = new GslbConfig();

    Map<String, List<Integer>> ports = new HashMap<>();

    Map<String, Map<String, String>> domainParams = new HashMap<>();

    /**
     * Empty default, so callback is non-null until replaced.
     */
    GslbListener callback = new GslbListener() {
    };

    String locateUrl = "https://gslb.example/interface/locate";

    String serverPublicKey;

    private GslbConfig() {
    }

    public static GslbConfig getInstance() {
        return instance;
    }

    /**
     * Points look-ups at another locate server, whose replies are signed with the private key of
     * publicKey (X.509, Base64).
     */
    public void setLocateServer(String url, String publicKey) {
        this.locateUrl = url;
        this.serverPublicKey = publicKey;
    }

    /**
     * Null when no params are registered. remove() builds its key from this, so it must match what
     * convert was given.
     */
    public Map<String, String> getParams(String domain) {
        return domainParams.get(domain);
    }
}
