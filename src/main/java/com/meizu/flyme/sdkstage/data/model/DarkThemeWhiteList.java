/*
 * Response body of the night-mode whitelist request: a status code and message wrapping a value
 * that holds a number t, a version string and the list of whitelisted package names. The nested
 * classes mirror the JSON nesting field by field, so when the service is built through
 * RetrofitFactory, the Gson converter fills them by field name, and renaming a field breaks that
 * mapping.
 */
package com.meizu.flyme.sdkstage.data.model;

import java.util.List;

/**
 *
 * @Desc: 记录开启黑夜模式接口结果
 *
 */
public class DarkThemeWhiteList {

    private int code;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    @Override public String toString() {
        return "DarkThemeWhiteList{" + "code=" + code +
            ", message='" + message + '\'' +
            ", value=" + value +
            '}';
    }

    public static class ValueBean {

        /**
         * Same name as the request's t parameter; held as a long here while the request sends it
         * as a string.
         */
        private long t;
        private String version;
        private List<WhiteAppBean> whiteList;

        public long getT() {
            return t;
        }

        public String getVersion() {
            return version;
        }

        public List<WhiteAppBean> getWhiteList() {
            return whiteList;
        }

        public void setT(long t) {
            this.t = t;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWhiteList(List<WhiteAppBean> whiteList) {
            this.whiteList = whiteList;
        }

        @Override public String toString() {
            // Wraps the numeric t in quotes, so the log shows it like a string.
            return "ValueBean{" + "t='" + t + '\'' +
                ", version='" + version + '\'' +
                ", whiteList=" + whiteList +
                '}';
        }

        /**
         * One whitelisted app, identified only by its package name.
         */
        public static class WhiteAppBean {

            private String pkg;

            public String getPkg() {
                return pkg;
            }

            public void setPkg(String pkg) {
                this.pkg = pkg;
            }

            @Override public String toString() {
                return "WhiteAppBean{" + "pkg='" + pkg + '\'' +
                    '}';
            }
        }
    }
}
