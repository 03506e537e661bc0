/*
 * MzRecyclerView that implements setSelection for a LinearLayoutManager and throws
 * IllegalArgumentException for any other layout manager.
 */
package com.meizu.flyme.sdkstage.widget;

import android.content.Context;

import flyme.support.v7.widget.LinearLayoutManager;
import flyme.support.v7.widget.MzRecyclerView;

public class SelectionRecyclerView extends MzRecyclerView implements com.meizu.common.fastscrollletter.c_2 {
    public SelectionRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setSelection(int position) {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalArgumentException("only support LinearLayoutManager");
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int firstPosition = layoutManager.o();
        int lastPosition = layoutManager.p();
        // Positions outside the range (firstPosition, lastPosition] go to e(position). Inside it,
        // the view scrolls by the top of the child at index position - firstPosition. Example:
        // with firstPosition 3 and lastPosition 8, position 5 scrolls by the top of child 2, while
        // position 3 takes the e() branch.
        if (position <= firstPosition || position > lastPosition) {
            e(position);
        } else {
            scrollBy(0, getChildAt(position - firstPosition).getTop());
        }
    }
}
