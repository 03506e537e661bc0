/*
 * ScrollView whose height is capped by one of two attribute dimensions, chosen by the current
 * orientation. The constructor reads both caps once, and onMeasure swaps the parent's height
 * constraint for an AT_MOST cap before the normal ScrollView measure.
 */
package com.meizu.flyme.sdkstage.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.meizu.flyme.sdkstage.R;

public class MaxHeightScrollView extends ScrollView {
    private int portraitMaxHeight;
    private int landscapeMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, defStyleAttr, 0);
        // Styleable index 1 feeds the portrait cap and index 0 the landscape cap; a missing
        // attribute yields 0, which turns the cap off.
        portraitMaxHeight = a.getDimensionPixelSize(1, 0);
        landscapeMaxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Configuration configuration = getResources().getConfiguration();
        // Orientation is read on every measure, so after rotation the other cap applies, and any
        // non-portrait orientation uses the landscape value. Example: with a 300px cap and 500px
        // of content, the spec becomes AT_MOST 300, so the view is at most 300px tall and scrolls
        // the rest; the parent's own height spec is discarded.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (portraitMaxHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(portraitMaxHeight, MeasureSpec.AT_MOST);
            }
        } else {
            if (landscapeMaxHeight > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(landscapeMaxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
