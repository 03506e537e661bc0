/*
 * Signs a text for the translation service and sends it with both source and target language set
 * to auto, returning the Observable from TranslationApi without subscribing.
 */
package com.meizu.flyme.sdkstage.network;

import io.reactivex.Observable;

import com.meizu.flyme.sdkstage.data.model.Translation;
import com.meizu.flyme.sdkstage.util.DarkModeUtils;
import com.meizu.flyme.sdkstage.util.Logger;

/**
 *
 * @Desc: 请求翻译的fetcher
 *
 */

public class TranslationFetcher {

    private TranslationApi api;

    public TranslationFetcher(TranslationApi api) {
        this.api = api;
    }

    public Observable<Translation> fetchTranslation(String src) {

        Logger.debug("TranslationFetcher","text src:" + src);
        final long timestamp = System.currentTimeMillis();
        final String pid = "YOUR_TRANSLATION_APP_ID";
        final String key = "YOUR_TRANSLATION_APP_KEY";

        StringBuffer sb = new StringBuffer();
        // The signed text is the app id, then the source text, then the timestamp, then the key,
        // joined with no separator; the same timestamp goes out as the salt field.
        sb.append(pid).append(src).append(timestamp).append(key);

        String sign = DarkModeUtils.digest(sb.toString());

        Logger.debug("HttpClient", "请求参数: text:" + src);
        Logger.debug("HttpClient", "请求参数: pid:" + pid);
        Logger.debug("HttpClient", "请求参数: timestmap:" + timestamp);
        Logger.debug("HttpClient", "请求参数: sign:" + sign);

        return api.translate(src, "auto", "auto",
                pid, String.valueOf(timestamp), sign);

    }
}
