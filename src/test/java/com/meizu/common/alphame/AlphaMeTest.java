package com.meizu.common.alphame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlphaMeTest {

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

    @Test
    public void receiversWaitingForTheServerAreRestoredUnlessUnregistered() {
        // A client of its own, started while the server is not there (yet, or again).
        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, false);
        AlphaMe alphaMe = ReflectionHelpers.callConstructor(AlphaMe.class);
        Recorder kept = new Recorder();
        Recorder dropped = new Recorder();
        alphaMe.registerActionReceiver(kept);
        alphaMe.registerActionReceiver(dropped);
        alphaMe.unregisterActionReceiver(dropped);

        ShadowServiceManager.setServiceAvailability(AlphaMe.SERVER_NAME, true);
        AlphaMeServer server = AlphaMeServer.register(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.resume("com.example.reader", "com.example.reader.Main");

        assertEquals(1, kept.events.size());
        assertEquals(0, dropped.events.size());
        assertEquals("normal", alphaMe.invoke("getScene"));
    }
}
