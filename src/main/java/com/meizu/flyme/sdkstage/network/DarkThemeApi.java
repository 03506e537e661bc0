package com.meizu.flyme.sdkstage.network;

import a.a.f_2;

import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;

import d.c.i;
import d.c.o;

/**
 *
 * @Desc: 暗黑模式相关请求
 *
 */

public interface DarkThemeApi {

    /**
     * Form-encoded POST. Device fields and the timestamp go in the body, and the signature goes in
     * the sign header.
     */
    @d.c.e
    @o(a = "api/v1/graph/lightTheme")
    f_2<DarkThemeWhiteList> fetchLightTheme(@d.c.c_2(a = "imei") String imei,
                                        @d.c.c_2(a = "sn") String sn,
                                        @d.c.c_2(a = "mdl") String model,
                                        @d.c.c_2(a = "t") String time,
                                        @i(a = "sign") String sign);

}
