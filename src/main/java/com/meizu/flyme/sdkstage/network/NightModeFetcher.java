/*
 * Builds the night-mode whitelist request: it reads device identity, signs those values together
 * with the caller's time using a key from MSecurity, and hands everything to DarkThemeApi,
 * returning its Observable without subscribing.
 */
package com.meizu.flyme.sdkstage.network;

import io.reactivex.Observable;

import android.content.Context;

import com.meizu.flyme.sdkstage.MSecurity;
import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;
import com.meizu.flyme.sdkstage.util.Logger;
import com.meizu.flyme.sdkstage.util.SignUtil;
import com.meizu.statsapp.v3.lib.plugin.utils.DeviceInfoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @Desc: 请求黑夜模式白名单
 *
 */
public class NightModeFetcher {

    private DarkThemeApi api;

    public NightModeFetcher(DarkThemeApi api) {
        this.api = api;
    }

    public Observable<DarkThemeWhiteList> fetch(Context context, long time) {

        Map<String, String> map = new HashMap<>();
        String imei = DeviceInfoUtils.getImei(context);
        String sn = DeviceInfoUtils.getSerialNumber();
        String model = DeviceInfoUtils.getModel();

        map.put("imei", imei);
        map.put("sn", sn);
        map.put("mdl", model);
        // The map holds exactly the four form fields, so the signature covers the same values that
        // are sent.
        map.put("t", String.valueOf(time));

        // Stays at this default if signing throws or buildSign returns null, and the request is
        // still sent with that header.
        String sign = "";
        try {
            String rawSign = SignUtil.buildSign(map, MSecurity.getSignKey(context));
            if(rawSign != null){
                sign = SignUtil.encryptSign(imei, sn, rawSign);
            }
        } catch (Exception e){
            Logger.warn("NightModeFetcher",e.getMessage());
        }

        Logger.debug("HttpClient","请求参数: t:" + time);
        Logger.debug("NightModeFetcher","imei:" + imei);
        Logger.debug("NightModeFetcher","sn:" + sn);
        Logger.debug("NightModeFetcher","model:" + model);
        Logger.debug("NightModeFetcher","sign:" + sign);


        // Time is sent as its decimal string, e.g. 42 becomes "42", the same text that was put
        // into the signed map.
        return api.fetchLightTheme(imei, sn, model, String.valueOf(time), sign);
    }


}
