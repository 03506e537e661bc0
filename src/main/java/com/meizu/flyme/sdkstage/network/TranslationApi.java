/*
 * Declares the form-encoded POST for translating text q from one language to another, carrying an
 * app id, a salt and a sign as form fields and returning the parsed result as an Observable.
 */
package com.meizu.flyme.sdkstage.network;

import io.reactivex.Observable;

import com.meizu.flyme.sdkstage.data.model.Translation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *
 * @Desc: 翻译相关请求
 *
 */

public interface TranslationApi {

    @FormUrlEncoded
    @POST("api/trans/private/meizu")
    Observable<Translation> translate(@Field("q") String src,
                                     @Field("from") String from,
                                     @Field("to") String to,
                                     @Field("appid") String appId,
                                     @Field("salt") String timeStamp,
                                     @Field("sign") String sign);

}
