/*
 * Describes one installed app for listing: package name, label, icon and a night-mode flag, with a
 * pinyin form of the label kept in step whenever the label is set.
 */
package com.meizu.flyme.sdkstage.data.model;

import android.graphics.drawable.Drawable;

import com.meizu.flyme.sdkstage.util.PinyinUtil;

/**
 *
 * @Desc: App
 *
 */
public class AppInfo {

    private String mPackageName;// 包名

    private CharSequence mTitle;// app名

    private Drawable mIcon;// app图标

    /**
     * Only written by setTitle, so it stays null until a title is set and has no setter of its
     * own.
     */
    private String mTitleToPinyin;// app名字拼音

    private boolean isNightModeEnabled;// 是否打开黑夜模式


    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public String getTitleToPinyin() {
        return mTitleToPinyin;
    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        isNightModeEnabled = nightModeEnabled;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        // A null title throws here, since toString is called on it before conversion.
        mTitleToPinyin = PinyinUtil.getInstance().toPinyin(this.mTitle.toString());
    }

    @Override public String toString() {
        return "AppInfo{" + "mPackageName='" + mPackageName + '\''
            + ", mTitle="
            + mTitle
            + '}';
    }
}
