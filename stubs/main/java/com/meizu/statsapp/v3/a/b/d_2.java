// Stand-in for the maker's statistics SDK (not served): its system-property reader.
package com.meizu.statsapp.v3.a.b;

public class d_2 {

    /** The system property key, or def when it is unset or empty. */
    public static String a(String key, String def) throws Exception {
        Class<?> properties = Class.forName("android.os.SystemProperties");
        String value = (String) properties.getMethod("get", String.class, String.class).invoke(null, key, def);
        return value == null || value.isEmpty() ? def : value;
    }
}
