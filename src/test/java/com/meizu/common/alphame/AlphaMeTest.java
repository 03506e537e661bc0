/*
 * Robolectric tests of how the AlphaMe client recovers when its server is missing or dead.
 * Recorder counts what an APP_EVENT receiver gets. DyingServiceManager makes the service look-up
 * return a dead binder while its static flag is set. The first test checks that invoke reaches a
 * server registered later. The second checks that receivers registered before the server existed
 * are delivered to, and unregistered ones are not.
 */
package com.meizu.common.alphame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class AlphaMeTest {

    /**
     * Stores each event's args in arrival order, so a test can count deliveries per receiver.
     */
    private static class Recorder extends AlphaMe.ActionReceiver {
        final List<Object> events = new ArrayList<>();

        Recorder() {
            super("APP_EVENT");
        }

        @Override
        public void onReceiver(String action, Object args) {
            events.add(args);
        }
    }

    /** Hands out a server that died after the look-up while {@code dead} is set. */
    @Implements(className = "android.os.ServiceManager", isInAndroidSdk = false)
    public static class DyingServiceManager extends ShadowServiceManager {
        /**
         * Static because the shadow method is static; the test sets it before constructing the
         * client and clears it right after.
         */
        static boolean dead;

        @Implementation
        protected static IBinder checkService(String name) {
            if (!dead) {
                return ShadowServiceManager.checkService(name);
            }
            // A dead remote binder: it can't be linked, and so has no link to remove.
            return (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(),
                    new Class<?>[]{IBinder.class}, (proxy, method, args) -> {
                        // One handler answers every IBinder method: a null queryLocalInterface
                        // forces the remote path, unlinkToDeath fails as for a link never made,
                        // and every other call, linkToDeath and transact included, throws
                        // DeadObjectException.
                        switch (method.getName()) {
                            case "queryLocalInterface": return null;
                            case "unlinkToDeath": throw new NoSuchElementException("Death link does not exist");
                            default: throw new DeadObjectException();
                        }
                    });
        }
    }

    @Test
    @Config(shadows = DyingServiceManager.class)
    public void aServerThatDiesBeforeTheLinkIsLookedUpAgain() {
        // The client is built while the look-up yields the dead binder; the flag is then cleared
        // so a later look-up finds the real server that register adds, and the assertion holds
        // only if invoke looks it up again.
        DyingServiceManager.dead = true;
        AlphaMe alphaMe = ReflectionHelpers.callConstructor(AlphaMe.class);
        DyingServiceManager.dead = false;
        AlphaMeServer.register(RuntimeEnvironment.getApplication());

        assertEquals("normal", alphaMe.invoke("getScene"));
    }

    @Test
    public void receiversWaitingForTheServerAreRestoredUnlessUnregistered() {
        // A client of its own, started while the server is not there (yet, or again).
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, false);
        // Built while the server is unavailable, so both receivers are registered with no server
        // to pass them to.
        AlphaMe alphaMe = ReflectionHelpers.callConstructor(AlphaMe.class);
        Recorder kept = new Recorder();
        Recorder dropped = new Recorder();
        alphaMe.registerActionReceiver(kept);
        alphaMe.registerActionReceiver(dropped);
        // Unregistered before the server appears, so it must not be among the receivers restored
        // later.
        alphaMe.unregisterActionReceiver(dropped);

        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, true);
        AlphaMeServer server = AlphaMeServer.register(RuntimeEnvironment.getApplication());
        // Runs whatever the client posted on the main looper within two seconds, so a reconnect it
        // scheduled happens before resume fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.resume("com.example.reader", "com.example.reader.Main");

        // resume of one activity should produce exactly one event for the kept receiver.
        assertEquals(1, kept.events.size());
        assertEquals(0, dropped.events.size());
        assertEquals("normal", alphaMe.invoke("getScene"));
    }
}
