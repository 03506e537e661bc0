package com.meizu.flyme.sdkstage.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.common.alphame.AlphaMeServer;
import com.meizu.flyme.sdkstage.InstalledApps;
import com.meizu.flyme.sdkstage.Singletons;
import com.meizu.flyme.sdkstage.data.model.AppInfo;
import com.meizu.flyme.sdkstage.receiver.MyPushMsgReceiver;
import com.meizu.syscloud.DarkThemeConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NightModeAppManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Singletons.reset(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    }

    @Test
    public void appListLeavesGamesOutFollowsPushAndRemoval() throws Exception {
        AlphaMeServer server = AlphaMeServer.register(app);
        install("com.example.reader", "Reader", false);
        install("com.example.racer", "Racer", true);
        AppManager.getInstance(app).reload();
        settle();
        assertEquals(List.of("com.example.reader"), packages());
        assertTrue(AppManager.getInstance(app).getAppList().get(0).isNightModeEnabled());

        push("{\"nightMode\":{\"type\":1,\"packageName\":\"com.example.reader\",\"enable\":0}}");
        assertFalse(blackList().contains("com.example.reader"));
        server.resume("com.example.other", "com.example.other.Main");
        assertTrue(blackList().contains("com.example.reader"));
        assertFalse(AppManager.getInstance(app).getAppList().get(0).isNightModeEnabled());

        shadowOf(app.getPackageManager()).deletePackage("com.example.reader");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.reader")));
        settle();
        assertEquals(List.of(), packages());
    }

    @Test
    public void whitelistIsFetchedOnceADayAndOnlyANewVersionApplies() throws Exception {
        Path data = Files.createTempFile("whitelist", ".json");
        Files.writeString(data, "{\"version\":\"2\",\"t\":1,\"whiteList\":[\"com.a\",\"com.b\"]}");
        DarkThemeConfigServer server = new DarkThemeConfigServer(data, "livewallpapers-sign-key");
        try {
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                    .applicationInfo.metaData.putString("com.meizu.flyme.sdkstage.config_base_url", server.baseUrl());
            Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
            Settings.Global.putString(app.getContentResolver(), "flyme_night_mode_black_list", "com.a,com.c");
            AppManager.getInstance(app);

            networkChange();
            assertEquals("com.a,com.b", darkList());
            assertEquals("com.c", blackList());
            networkChange();
            assertEquals(1, server.requests.get());

            Files.writeString(data, "{\"version\":\"2\",\"t\":1,\"whiteList\":[\"com.d\"]}");
            app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE).edit()
                    .putLong("flyme_dark_theme_config_fetch_last_time", 0L).commit();
            networkChange();
            assertEquals(2, server.requests.get());
            assertEquals("com.a,com.b", darkList());
        } finally {
            server.stop();
        }
    }

    @Test
    public void pushedTranslationSwitchIsStoredAndBadMessagesChangeNothing() {
        push("{oops");
        push("{\"translation\":{\"enable\":0}}");
        assertFalse(app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE).contains("translation_enable"));
        push("{\"translation\":{\"enable\":1}}");
        assertEquals(1, app.getSharedPreferences("com.meizu.nightmode", Context.MODE_PRIVATE).getInt("translation_enable", 0));
    }

    @Test
    public void settingListsAddOnceAndRemoveWithTheirCommas() {
        AppManager manager = AppManager.getInstance(app);
        manager.updateSettingList("com.a", "First", false);
        manager.updateSettingList("com.a", "Second", false);
        manager.updateSettingList("com.a", "Third", false);
        manager.updateSettingList("com.a", "Second", false);
        assertEquals("First,Second,Third", Settings.Global.getString(app.getContentResolver(), "com.a"));
        manager.updateSettingList("com.a", "Second", true);
        assertEquals("First,Third", Settings.Global.getString(app.getContentResolver(), "com.a"));
        manager.updateSettingList("com.a", "First", true);
        assertEquals("Third", Settings.Global.getString(app.getContentResolver(), "com.a"));
        manager.updateSettingList("com.a", "Third", true);
        assertEquals("", Settings.Global.getString(app.getContentResolver(), "com.a"));
        manager.updateSettingList("com.a", "Reader", false);
        manager.updateSettingList("com.a", "Notes", false);
        manager.updateSettingList("com.a", "NotesPro", false);
        manager.updateSettingList("com.a", "Notes", true);
        assertEquals("Reader,NotesPro", Settings.Global.getString(app.getContentResolver(), "com.a"));
    }

    @Test
    public void titlesSortByPinyinWithDigitsAfterLetters() {
        install("com.example.zoo", "Zoo", false);
        install("com.example.one", "1app", false);
        install("com.example.read", "\u9605\u8bfb", false);
        install("com.example.apple", "apple", false);
        assertEquals(List.of("com.example.apple", "com.example.read", "com.example.zoo", "com.example.one"), packages());
    }

    private void install(String packageName, String label, boolean game) {
        InstalledApps.install(app, packageName, label, game);
    }

    private void push(String message) {
        new MyPushMsgReceiver().onReceive(app, new Intent(MzPushMessageReceiver.ACTION_MESSAGE).putExtra("message", message));
    }

    private void networkChange() throws InterruptedException {
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<String> packages() {
        List<String> names = new ArrayList<>();
        for (AppInfo info : AppManager.getInstance(app).getAppList()) {
            names.add(info.getPackageName());
        }
        return names;
    }

    private String blackList() {
        return Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_black_list");
    }

    private String darkList() {
        return Settings.Global.getString(app.getContentResolver(), "flyme_night_mode_dark_theme_pkg_list");
    }
}
