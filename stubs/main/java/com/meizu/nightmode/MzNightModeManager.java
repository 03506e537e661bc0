// Stand-in for the phone maker's framework class (not on stock Android): the night mode features
// the system supports.
package com.meizu.nightmode;

public class MzNightModeManager {
    public static final boolean SUPPORT_BLACK_LIST = true;
    public static final boolean SUPPORT_ACTIVITY_BLACK_LIST = true;
}
