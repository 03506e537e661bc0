/*
 * Tests GslbManager against a local LocateServer that answers from a JSON hosts file and counts
 * the requests it receives. setUp empties the stored answers, writes one host with only targets
 * and one with only backups, starts the server, and points the GslbConfig singleton at its URL and
 * public key. tearDown stops the server. The tests check that answers are cached, that a push
 * invalidates one host, that extra params are keyed regardless of insertion order, and how the
 * parser orders and expires addresses.
 */
package com.meizu.gslb2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GslbManagerTest {
    private LocateServer server;

    @Before
    public void setUp() throws Exception {
        // Stored answers outlive a test: start each with an empty store.
        java.io.File[] stored = new java.io.File(StorageDirs.externalDir, "gslb_global_storage").listFiles();
        // listFiles returns null when the directory does not exist, so an empty array stands in
        // for it.
        for (java.io.File file : stored == null ? new java.io.File[0] : stored) {
            file.delete();
        }
        Path hosts = Files.createTempFile("hosts", ".json");
        Files.writeString(hosts, "{\"api.example.com\":{\"expire\":10,\"targets\":[\"203.0.113.10\"],\"baks\":[]},"
                + "\"img.example.com\":{\"expire\":10,\"targets\":[],\"baks\":[\"198.51.100.20\"]}}");
        server = new LocateServer(hosts);
        // GslbConfig is shared through getInstance, so each test points it at its own server.
        GslbConfig.getInstance().setLocateServer(server.url(), server.publicKey());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void lookupAsksTheServerOnceAndARefreshAsksAgain() throws Exception {
        GslbManager manager = new GslbManager(RuntimeEnvironment.getApplication());
        // api.example.com resolves from its targets and img.example.com from its backup list, with
        // one server request for each.
        assertTrue(convert(manager, "api.example.com").contains("'203.0.113.10'"));
        assertTrue(convert(manager, "img.example.com").contains("'198.51.100.20'"));
        assertEquals(2, server.requests.get());
        // Repeat lookups come from the cache, so the request count stays at 2.
        manager.convert("api.example.com");
        manager.convert("img.example.com");
        assertEquals(2, server.requests.get());
        // A name that the hosts file does not list resolves to null.
        assertNull(manager.convert("unknown.example.com"));

        new GslbDataRefreshReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(GslbDataRefreshReceiver.PUSH_ACTION).putExtra("gslb",
                        "{\"gslb.invalidate\":[{\"name\":\"api.example.com\"}]}"));
        // The push names only api.example.com. After 300 ms, looking it up costs one new request,
        // while img.example.com is still served from the cache.
        Thread.sleep(300);
        int before = server.requests.get();
        assertTrue(convert(manager, "api.example.com").contains("'203.0.113.10'"));
        manager.convert("img.example.com");
        assertEquals(before + 1, server.requests.get());
    }

    /** A first answer slower than the caller's 500 ms wait lands in the cache for the next call. */
    private static String convert(GslbManager manager, String name) throws InterruptedException {
        IpInfo ip = manager.convert(name);
        if (ip == null) {
            // The retry comes after 2 s.
            Thread.sleep(2000);
            ip = manager.convert(name);
        }
        // String.valueOf turns a null result into the text "null", so a failed lookup fails the
        // contains check instead of throwing.
        return String.valueOf(ip);
    }

    @Test
    public void paramsAreKeyedInNameOrder() throws InterruptedException {
        GslbManager manager = new GslbManager(RuntimeEnvironment.getApplication());
        // The HashMap holds b then a, while the later LinkedHashMap is given a then b. The count
        // still reaching 2 after the second params call shows the key ignores the order in which
        // pairs were added.
        Map<String, String> ab = new HashMap<>();
        ab.put("b", "2");
        ab.put("a", "1");
        convert(manager, "api.example.com");
        // A lookup with params is a separate entry and costs one request on top of the plain
        // lookup.
        manager.convert("api.example.com", ab);
        Thread.sleep(1000);
        assertEquals(2, server.requests.get());
        Map<String, String> ba = new java.util.LinkedHashMap<>();
        ba.put("a", "1");
        ba.put("b", "2");
        manager.convert("api.example.com", ba);
        assertEquals(2, server.requests.get());
    }

    @Test
    public void parserPutsTargetsBeforeBackupsOnceEachAndDropsExpiredAnswers() throws Exception {
        // An answer loaded now, with targets a and b and backups b and c.
        JSONObject answer = new JSONObject("{\"name\":\"h\",\"key\":\"h\",\"load_time\":" + System.currentTimeMillis()
                + ",\"body\":{\"code\":200,\"value\":{\"expire\":1,\"targets\":[{\"ip\":\"a\"},{\"ip\":\"b\"}],"
                + "\"baks\":[{\"ip\":\"b\"},{\"ip\":\"c\"}]}}}");
        DomainIpInfo info = DomainIpInfoParser.parse(answer);
        // The parsed result lists a, b and c in that order, and b appears only once.
        assertTrue(info.toString(), info.toString().matches("(?s).*'a'.*'b'.*'c'.*"));
        assertEquals(1, info.toString().split("'b'").length - 1);

        answer.put("load_time", System.currentTimeMillis() - 61_000);
        // The same answer with a load time 61 s in the past parses to null.
        assertNull(DomainIpInfoParser.parse(answer));
        // An info built with 1000 and a load time 1001 ms ago already counts as expired.
        assertTrue(new DomainIpInfo("h", "h", 1000, System.currentTimeMillis() - 1001).isExpired());
    }
}
