/*
 * Declares the form-encoded POST that asks for the night-mode whitelist, sending device identity
 * fields and a time as form fields and the signature in a header; the result arrives as an RxJava
 * Observable.
 */
package com.meizu.flyme.sdkstage.network;

import io.reactivex.Observable;

import com.meizu.flyme.sdkstage.data.model.DarkThemeWhiteList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 *
 * @Desc: 暗黑模式相关请求
 *
 */

public interface DarkThemeApi {

    @FormUrlEncoded
    @POST("api/v1/graph/lightTheme")
    Observable<DarkThemeWhiteList> fetchLightTheme(@Field("imei") String imei,
                                        @Field("sn") String sn,
                                        @Field("mdl") String model,
                                        @Field("t") String time,
                                        @Header("sign") String sign);

}
