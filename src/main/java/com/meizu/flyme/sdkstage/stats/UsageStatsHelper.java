/*
 * Sends app usage events and page start and stop signals to a statistics client that is set up
 * once per process. init builds the single instance and reads the app key from manifest meta-data.
 * It must run before getInstance, which otherwise returns null. Every page name goes through
 * toPageName, so start, stop and event calls made with the same raw name reach the client under
 * the same key. Event properties are copied or built into fresh maps and stripped of empty values
 * before they are passed on.
 */
package com.meizu.flyme.sdkstage.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meizu.flyme.sdkstage.SDKStageApplication;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.statsapp.v3.b_2;
import com.meizu.statsapp.v3.ProductType;
import com.meizu.statsapp.v3.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 使用统计
 */
public final class UsageStatsHelper
{
    /**
     * Passed as the name argument of the extra call that onPageStop makes when it has properties.
     */
    String pagePropertyKey = "page_property";
    private static UsageStatsHelper instance;
    private e statsClient;

    /**
     * Static, and left unchanged when the manifest lookup fails, so on first setup it is then
     * null.
     */
    private static String appKey;

    private UsageStatsHelper(Context context)
    {
        setupStats(context, false);
    }

    public static UsageStatsHelper getInstance()
    {
        return instance;
    }

    public static void init(Context context)
    {
        // Double-checked: only the first init creates the instance, and later calls are ignored
        // even when they pass another context.
        if (instance == null)
        {
            synchronized (UsageStatsHelper.class)
            {
                if (instance == null)
                {
                    instance = new UsageStatsHelper(context);
                }
            }
        }
    }

    private void setupStats(Context context, boolean release)
    {
        Logger.debug("UsageStatsHelper", "online:" + release);
        b_2 config = new b_2();
        config.b(!release).a(false);
        try
        {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA);
            appKey = appInfo.metaData.getString("com.meizu.usagestats.key.appkey");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // The application instance, not the passed context, is handed to this setup call, together
        // with whatever appKey holds after the lookup.
        e.a(SDKStageApplication.getInstance(), ProductType.APP,
            appKey, config);
        statsClient = e.a();
    }

    private void removeEmptyValues(Map<String, String> properties)
    {
        if (properties == null) return;
        Set<Map.Entry<String, String>> entrySet = properties.entrySet();
        Iterator<Map.Entry<String, String>> it = entrySet.iterator();

        while (it.hasNext())
        {
            Map.Entry<String, String> entry = it.next();
            String value = entry.getValue();
            if (TextUtils.isEmpty(value))
            {
                // Removing through the iterator avoids a ConcurrentModificationException. Both
                // null and empty values are dropped, and the caller's map itself is changed.
                it.remove();
            }
        }
    }

    private void sendEvent(String eventName, String pageName, Map<String, String> properties)
    {
        String page = toPageName(pageName);
        removeEmptyValues(properties);
        statsClient.a(eventName, page, properties);
        Logger.debug("UsageStatsHelper", "onEvent name = ", eventName, ", page == ", page,", properties = ",properties);
    }

    /**
     * Leaves null, empty and lowercase-initial names unchanged, so "settings" stays "settings".
     * Otherwise it keeps the part before the first underscore, when that underscore is past index
     * 0, and turns camel case into snake case: "MainActivity_Detail" is cut to "MainActivity" and
     * becomes "main_activity". Runs of capitals split letter by letter, so "URLPage" becomes
     * "u_r_l_page".
     */
    private static String toPageName(String pageName)
    {
        if (TextUtils.isEmpty(pageName)) return pageName;
        if(Character.isLowerCase(pageName.charAt(0))){
            return pageName;
        }
        int underscoreIndex = pageName.indexOf("_");
        pageName = underscoreIndex > 0 ? pageName.substring(0,underscoreIndex) : pageName;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pageName.length(); i++)
        {
            char c = pageName.charAt(i);
            if (i == 0)
            {
                c = Character.toLowerCase(c);
            }
            else
            {
                if (Character.isUpperCase(c))
                {
                    builder.append("_");
                    c = Character.toLowerCase(c);
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }

    public void onPageStart(final String pageName)
    {
        String page = toPageName(pageName);
        statsClient.a(page);
        Logger.debug("UsageStatsHelper", "onPageStart pageName == ", page);
    }

    public void onEvent(final String name, String pageName)
    {
        sendEvent(name, pageName, null);
    }

    public void onEventWithProperty(final String name, String pageName, String key,
        String value)
    {
        // The map is skipped only when key and value are both empty. An empty value alone still
        // builds a map, which removeEmptyValues then empties, so the event goes out with an empty
        // map instead of null.
        if (TextUtils.isEmpty(key) && TextUtils.isEmpty(value))
        {
            sendEvent(name, pageName, null);
        }
        else
        {
            Map<String, String> properties = new HashMap<>();
            properties.put(key, value);
            sendEvent(name, pageName, properties);
        }

    }

    public void onEventWithProperties(String name, String pageName,
        Map<String, String> properties)
    {
        // Copying keeps the caller's map intact, since removeEmptyValues deletes entries in place.
        // The map passed on is never null, though it may be empty.
        Map<String, String> eventMap = new HashMap<>();
        if (properties != null && properties.size() > 0)
        {
            eventMap.putAll(properties);
        }

        sendEvent(name, pageName, eventMap);
    }

    public void onPageStop(String pageName, Map<String, String> properties)
    {
        String page = toPageName(pageName);
        // Unlike sendEvent, this branch does not strip empty values. It also runs before
        // statsClient.b, so the properties are passed ahead of the stop call.
        if (properties != null && properties.size() > 0)
        {
            Map<String, String> propertiesMap = new HashMap<>();
            propertiesMap.putAll(properties);
            statsClient.a(pagePropertyKey, page, propertiesMap);
            Logger.debug("UsageStatsHelper", "onPageStop pageName ==  ", page, ",name = page_property ", ",properties==", propertiesMap.toString());
        }
        statsClient.b(page);
        Logger.debug("UsageStatsHelper", "onPageStop pageName == ", page);
    }

    public void onPageStop(String pageName)
    {
        onPageStop(pageName, null);
    }
}
