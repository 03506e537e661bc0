/*
 * Lists product categories, each carrying a fixed integer code from 0 to 3.
 */
package com.meizu.statsapp.v3;

public enum ProductType {
    APP(0), GAME(1), FLYME_TV(2), PAD(3);
    private int code;

    ProductType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
