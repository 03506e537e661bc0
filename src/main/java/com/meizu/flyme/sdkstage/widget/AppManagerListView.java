/*
 * Adds setSelection to a MzRecyclerView that also implements b_2; it accepts only a
 * LinearLayoutManager and either calls e(position) or scrolls by a child's top offset, depending
 * on where position falls between the values from o() and p().
 */
package com.meizu.flyme.sdkstage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.meizu.common.fastscrollletter.b_2;

import flyme.support.v7.widget.LinearLayoutManager;
import flyme.support.v7.widget.MzRecyclerView;

public class AppManagerListView extends MzRecyclerView implements b_2{

    public AppManagerListView(Context context) {
        super(context);
    }

    public AppManagerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppManagerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setSelection(int position) {
        final LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            final int firstPosition = manager.o();
            final int lastPosition = manager.p();
            // Positions at or before firstPosition, and beyond lastPosition, both go to
            // e(position).
            if (position <= firstPosition) {
                e(position);
            } else if (position <= lastPosition) {
                // Target is already on screen: scroll its child view to the top
                final int movePosition = position - firstPosition;
                // Child index counts from firstPosition: firstPosition 10 and position 13 give
                // child 3, and scrolling by its top moves it to the top.
                final int top = getChildAt(movePosition).getTop();
                scrollBy(0, top);
            } else {
                e(position);
            }
        } else {
            // A null layout manager also fails instanceof and lands here.
            throw new IllegalArgumentException("only support LinearLayoutManager");
        }
    }
}
