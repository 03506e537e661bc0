/*
 * Holds the SDK's version code and name as mutable static fields.
 */
package com.meizu.statsapp.v3;

public class SdkInfo {
    public static int sdkVersionCode = 35;
    public static String sdkVersion = "3.2.8";
}
