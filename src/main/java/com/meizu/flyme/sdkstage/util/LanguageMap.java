/*
 * Holds a fixed table from short language codes to the string resource IDs of their display names,
 * filled once when the class loads.
 */
package com.meizu.flyme.sdkstage.util;

import com.meizu.flyme.LiveWallpapers.R;

import java.util.HashMap;

public class LanguageMap {

    /**
     * Public, static and mutable, so any caller may add or replace entries and every reader sees
     * the change. get returns null for a code that is not in the table, so callers must check
     * before using the result as a resource ID. Unboxing that null into an int throws
     * NullPointerException.
     */
    public static HashMap<String, Integer> languageResIds;

    static {
        languageResIds = new HashMap<>();
        // Keys are case-sensitive, so a lookup must use exactly the spelling given here. "zh" and
        // "cht" are separate entries with separate resources.
        languageResIds.put("zh", R.string.translation_baidu_language_zh);
        languageResIds.put("en", R.string.translation_baidu_language_en);
        languageResIds.put("yue", R.string.translation_baidu_language_yue);
        languageResIds.put("wyw", R.string.translation_baidu_language_wyw);
        languageResIds.put("jp", R.string.translation_baidu_language_jp);
        languageResIds.put("kor", R.string.translation_baidu_language_kor);
        languageResIds.put("fra", R.string.translation_baidu_language_fra);
        languageResIds.put("spa", R.string.translation_baidu_language_spa);
        languageResIds.put("th", R.string.translation_baidu_language_th);
        languageResIds.put("ara", R.string.translation_baidu_language_ara);
        languageResIds.put("ru", R.string.translation_baidu_language_ru);
        languageResIds.put("pt", R.string.translation_baidu_language_pt);
        languageResIds.put("de", R.string.translation_baidu_language_de);
        languageResIds.put("it", R.string.translation_baidu_language_it);
        languageResIds.put("el", R.string.translation_baidu_language_el);
        languageResIds.put("nl", R.string.translation_baidu_language_nl);
        languageResIds.put("pl", R.string.translation_baidu_language_pl);
        languageResIds.put("bul", R.string.translation_baidu_language_bul);
        languageResIds.put("est", R.string.translation_baidu_language_est);
        languageResIds.put("dan", R.string.translation_baidu_language_dan);
        languageResIds.put("fin", R.string.translation_baidu_language_fin);
        languageResIds.put("cs", R.string.translation_baidu_language_cs);
        languageResIds.put("rom", R.string.translation_baidu_language_rom);
        languageResIds.put("slo", R.string.translation_baidu_language_slo);
        languageResIds.put("swe", R.string.translation_baidu_language_swe);
        languageResIds.put("hu", R.string.translation_baidu_language_hu);
        languageResIds.put("cht", R.string.translation_baidu_language_cht);
    }
}
