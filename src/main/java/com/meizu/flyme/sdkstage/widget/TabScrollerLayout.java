/*
 * LinearLayout that owns an h built with itself and calls its a(canvas) after the children are
 * drawn, so whatever that call draws lands above the children. getTabScroller exposes the same
 * instance to callers.
 */
package com.meizu.flyme.sdkstage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meizu.common.util.h;

public class TabScrollerLayout extends LinearLayout {

    private h tabScroller;

    public TabScrollerLayout(Context context) {
        this(context, null);
    }

    public TabScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabScroller = new h(context, this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        tabScroller.a(canvas);
    }

    public h getTabScroller() {
        return tabScroller;
    }

}
