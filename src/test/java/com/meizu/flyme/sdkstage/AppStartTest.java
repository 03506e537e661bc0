package com.meizu.flyme.sdkstage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.statsapp.v3.ProductType;
import com.meizu.statsapp.v3.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBootsAndInitialisesStatisticsWithTheManifestKey() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SDKStageApplication);
        assertEquals(RuntimeEnvironment.getApplication(), SDKStageApplication.getInstance());
        assertEquals("livewallpapers-local", e.a().appKey);
        assertEquals(ProductType.APP, e.a().type);
        assertTrue("statistics stay on the device", e.a().config.offline);
    }

    @Test
    public void pageNamesAreSnakeCaseUpToTheFirstUnderscore() {
        UsageStatsHelper stats = UsageStatsHelper.getInstance();
        stats.onPageStart("NightModeSettingsActivity_v2");
        stats.onPageStart("already_lower");
        stats.onPageStop("NightModeSettingsActivity");
        assertEquals("pageStart night_mode_settings_activity", record(-3));
        assertEquals("pageStart already_lower", record(-2));
        assertEquals("pageStop night_mode_settings_activity", record(-1));
    }

    @Test
    public void emptyPropertiesAreDroppedWithoutTouchingTheCallersMap() {
        UsageStatsHelper stats = UsageStatsHelper.getInstance();
        Map<String, String> properties = new HashMap<>();
        properties.put("state", "on");
        properties.put("empty", "");
        stats.onEventWithProperties("click", "Settings", properties);
        assertEquals("event click page=settings properties={state=on}", record(-1));
        assertEquals(2, properties.size());

        stats.onEventWithProperty("click", "Settings", "key", "");
        assertEquals("event click page=settings properties={}", record(-1));

        stats.onPageStop("Settings", properties);
        assertEquals("event page_property page=settings properties={state=on, empty=}", record(-2));
        assertEquals("pageStop settings", record(-1));
    }

    private static String record(int fromEnd) {
        return e.a().records.get(e.a().records.size() + fromEnd);
    }
}
