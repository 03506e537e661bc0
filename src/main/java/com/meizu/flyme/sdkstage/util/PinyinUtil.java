package com.meizu.flyme.sdkstage.util;

import android.icu.text.Transliterator;

/**
 * Spells app titles in pinyin for sorting: Chinese characters become Latin letters without tone
 * marks, everything is upper case, other characters stay as they are.
 */
public class PinyinUtil {
    private static PinyinUtil instance;
    /**
     * Han-Latin yields pinyin with tone marks, and Latin-ASCII strips them to plain letters.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinUtil getInstance() {
        if (instance == null) {
            instance = new PinyinUtil();
        }
        return instance;
    }

    public String toPinyin(String text) {
        // Null sorts as the empty string.
        if (text == null) {
            return "";
        }
        return transliterator.transliterate(text).toUpperCase();
    }
}
