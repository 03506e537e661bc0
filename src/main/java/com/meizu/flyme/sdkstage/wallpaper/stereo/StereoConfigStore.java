/*
 * Resolves the user's own stereo pair for StereoSource. It reads the image paths and front depth
 * from system settings, copies both files into a private stereo directory, and records the copies'
 * paths plus a hash of the setting values in config.json. When a later load finds the same hash,
 * it reuses the copies. If nothing can be loaded, the paths stay null and isValid returns false.
 */
package com.meizu.flyme.sdkstage.wallpaper.stereo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.meizu.flyme.sdkstage.wallpaper.log.Logger;

import java.io.File;

import org.json.JSONObject;

public class StereoConfigStore extends StereoSource {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private String configDir;

    public StereoConfigStore(Context context) {
        super();
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 device protected storage is used, so the copies can be read before the
            // user first unlocks after boot.
            configDir = context.createDeviceProtectedStorageContext().getFilesDir().getAbsolutePath() + "/stereo/";
        } else {
            configDir = context.getFilesDir().getAbsolutePath() + "/stereo/";
        }

        // When loading fails, the inherited defaults are kept unchanged.
        ConfigData data = loadConfig(context);
        if (data == null) {
            return;
        }
        this.imagePath = data.mainPath;
        this.depthPath = data.depthPath;
        this.frontDepth = data.frontDepth;
        this.fromAssets = false;
    }

    private String toHex(byte[] digest) {
        return new String(bytesToHex(digest));
    }

    /**
     * The hash recorded here is computed from the original setting paths, not the copies, so
     * loadConfig can compare it against the current settings.
     */
    private void writeConfig(String mainPath, String depthPath, float frontDepth) throws Exception {
        org.apache.commons.io.FileUtils.forceMkdir(new File(configDir));
        File configFile = new File(configDir + "config.json");
        File mainFile = new File(configDir + "stereo_main");
        File depthFile = new File(configDir + "stereo_depth");

        org.apache.commons.io.FileUtils.copyFile(new File(mainPath), mainFile);
        org.apache.commons.io.FileUtils.copyFile(new File(depthPath), depthFile);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mainPath", mainFile.getAbsoluteFile());
        jsonObject.put("depthPath", depthFile.getAbsoluteFile());
        jsonObject.put("frontDepth", frontDepth);

        String md5 = computeMd5(mainPath, depthPath, frontDepth);
        jsonObject.put("md5", md5);
        org.apache.commons.io.FileUtils.writeStringToFile(configFile, jsonObject.toString(4), "UTF-8");
        Logger.debug("MzUserAwareWallpaper", "writeConfigFile success");
    }

    /**
     * Returns null when no config exists. It throws when either copied file is gone, the md5 is
     * empty, or a key is missing, and loadConfig treats a throw like absence.
     */
    private ConfigData readConfig() throws Exception {
        File configFile = new File(configDir + "config.json");
        if (!configFile.exists()) {
            Logger.debug("MzUserAwareWallpaper", "custom stereo config file not exists");
            return null;
        }

        String content = org.apache.commons.io.FileUtils.readFileToString(configFile, "UTF-8");
        ConfigData data = new ConfigData();
        JSONObject jsonObject = new JSONObject(content);
        data.mainPath = jsonObject.getString("mainPath");
        if (!new File(data.mainPath).exists()) {
            throw new IllegalStateException("main file not exists");
        }

        data.depthPath = jsonObject.getString("depthPath");
        if (!new File(data.depthPath).exists()) {
            throw new IllegalStateException("depth file not exists");
        }
        data.frontDepth = (float) jsonObject.getDouble("frontDepth");
        data.md5 = jsonObject.getString("md5");
        if (TextUtils.isEmpty(data.md5)) {
            throw new IllegalStateException("md5 is empty");
        }
        return data;
    }

    private String computeMd5(String mainPath, String depthPath, float frontDepth) {
        // Hashes the plain concatenation of the two paths and the depth's string form, such as
        // path text followed by 0.7. File contents play no part.
        return toHex(org.apache.commons.codec.digest.DigestUtils.md5(mainPath + depthPath + frontDepth));
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first, so byte 0x3C becomes "3c" and a
     * 16-byte MD5 becomes 32 characters. Masking before the shift keeps negative bytes in the 0–15
     * index range.
     */
    private char[] bytesToHex(byte[] data) {
        final int l = data.length;
        final char[] out = new char[l << 1];
        int i = 0;
        int j = 0;
        while (i < l) {
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
            i++;
        }
        return out;
    }

    private ConfigData loadConfig(Context context) {
        ConfigData configData = null;
        try {
            configData = readConfig();
        } catch (Exception e) {
            Logger.debugThrowable("MzUserAwareWallpaper", "readConfigFile failed", e);
        }
        String mainPath = android.provider.Settings.System.getString(context.getContentResolver(), "stereo_wallpaper_main_path");
        String depthPath = android.provider.Settings.System.getString(context.getContentResolver(), "stereo_wallpaper_depth_path");
        // A front depth of 0.7 is used when the setting is absent.
        float frontDepth = android.provider.Settings.System.getFloat(context.getContentResolver(), "stereo_wallpaper_front_depth", 0.7F);
        // When the settings point to no usable file, the stored config is returned, or null if
        // there is none.
        if (TextUtils.isEmpty(mainPath) || !new File(mainPath).exists()) {
            Logger.debug("MzUserAwareWallpaper", "mainFile not exists, path=" + mainPath);
            return configData;
        }

        if (TextUtils.isEmpty(depthPath) || !new File(depthPath).exists()) {
            Logger.debug("MzUserAwareWallpaper", "depthFile not exists, path=" + depthPath);
            return configData;
        }

        // The files are recopied only when there is no stored config or the settings hash differs.
        // A failed write returns null even if an older config existed.
        if (configData == null || !configData.md5.equals(computeMd5(mainPath, depthPath, frontDepth))) {
            try {
                writeConfig(mainPath, depthPath, frontDepth);
            } catch (Exception e) {
                Logger.debugThrowable("MzUserAwareWallpaper", "writeConfigFile failed", e);
                return null;
            }
        }

        try {
            // The config is read again so the returned paths point at the private copies, not the
            // setting paths.
            configData = readConfig();
            return configData;
        } catch (Exception e) {
            Logger.debugThrowable("MzUserAwareWallpaper", "still readConfigFile failed", e);
            return null;
        }
    }

    class ConfigData {
        String mainPath;
        String depthPath;
        float frontDepth;
        String md5;
    }
}
