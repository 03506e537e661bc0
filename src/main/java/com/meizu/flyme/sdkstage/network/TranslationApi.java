package com.meizu.flyme.sdkstage.network;

import a.a.f_2;

import com.meizu.flyme.sdkstage.data.model.Translation;

import d.c.o;

/**
 *
 * @Desc: 翻译相关请求
 *
 */

public interface TranslationApi {

    /**
     * Form-encoded POST. The salt field carries the timestamp, and sign is computed from appid, q,
     * salt and the key.
     */
    @d.c.e
    @o(a = "api/trans/private/meizu")
    f_2<Translation> translate(@d.c.c_2(a = "q") String src,
                                     @d.c.c_2(a = "from") String from,
                                     @d.c.c_2(a = "to") String to,
                                     @d.c.c_2(a = "appid") String appId,
                                     @d.c.c_2(a = "salt") String timeStamp,
                                     @d.c.c_2(a = "sign") String sign);

}
