/*
 * Supplies and places one pinned header per partition of a PartitionedAdapter for a
 * PinnedHeaderListView. getPinnedHeaderView builds or reuses a partition's header view.
 * configurePinnedHeader is called with the list and decides which pinned partitions stack at the
 * top, which stack at the bottom and which are hidden. pinnedPositions is recomputed on every pass
 * and sized to the partition count. Until setPinnedEnabled(true), configurePinnedHeader does
 * nothing and getPinnedHeaderCount reports zero.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class PinnedHeaderAdapter extends PartitionedAdapter implements PinnedHeaderListView.PinnedHeaderProvider {
	private boolean pinnedEnabled;
	private boolean[] pinnedPositions;

	public PinnedHeaderAdapter(Context context ) {
		super(context);
	}

	@Override
	public View getPinnedHeaderView(int position, View convertView, ViewGroup parent){
		View view = null;

		if (hasHeader(position)) {
			int headerPosition = getPositionForPartition(position);
			// A recycled view is reused only when its tag is the Integer 0 set below; any other
			// tag, or a null convertView, makes a fresh header view. A partition without a header
			// gets null.
			Integer viewType = null != convertView ? (Integer)convertView.getTag() : null; 
			view =  (viewType != null && viewType.intValue() == 0) ? convertView : null;  
			if(view==null){
				view = newPartitionHeaderView(adapterContext, headerPosition, position, parent);
				view.setTag(0);
				view.setFocusable(false);
				view.setEnabled(false);
			}
			bindPartitionHeaderView(view, adapterContext, headerPosition, position);
		}
		return view;
	}	

	@Override
	public void configurePinnedHeader(PinnedHeaderListView listView) {
	if (!pinnedEnabled) {
		return;
	}
	int childCount = getPartitionCount();
	if (pinnedPositions == null || pinnedPositions.length != childCount) {
		pinnedPositions = new boolean[childCount];
	}
	
	// re-determine pinnedPositions states
	for (int i = 0; i < childCount; i++) {
		pinnedPositions[i] = isPinnedPosition(i);
		if(!pinnedPositions[i]){
			listView.setHeaderInvisible(i, true);
		}
	}
	
	int	headerViewsCount = listView.getHeaderViewsCount();
	
	int pinnedHeaderTop = 0;
	int position;
	int lastPinnedSectionsPosition  = -1;
	for (position = 0; position < childCount; ++position) {
		if(pinnedPositions[position]){
			// Headers stack downward from y 0 while their partition is no later than the partition
			// of the row under the stack's current bottom. For example, if the row at y 0 is in
			// partition 1, partition 0 pins at 0, partition 1 pins at partition 0's height, and
			// partition 2 ends the loop.
			if(position>getPartitionForPosition(listView.getPositionAt(pinnedHeaderTop)-headerViewsCount)){
				break;  // reached the upper bound
			}
			listView.setHeaderPinnedAtTop(position, pinnedHeaderTop, false);
			pinnedHeaderTop+=listView.getPinnedHeaderHeight(position);
			lastPinnedSectionsPosition = position;
		}
	}
	int pinnedHeaderPhysicalBottom = listView.getHeight();
	int lastPinnedSectionOffset = 0;
	int lastPinnedSectionEndPosition = childCount;
	position = childCount;
	//from bottom to top
	while(--position>lastPinnedSectionsPosition){
		if(!pinnedPositions[position]){continue;}
		pinnedHeaderTop = listView.getPositionAt(pinnedHeaderPhysicalBottom-lastPinnedSectionOffset)-headerViewsCount;
		if(pinnedHeaderTop<0){break;}
		int pinnedSectionsEndPosition = getPartitionForPosition(pinnedHeaderTop-1);
		if(pinnedSectionsEndPosition==-1 || position <=pinnedSectionsEndPosition){
			break;
		}
		lastPinnedSectionOffset+= listView.getPinnedHeaderHeight(position);
		listView.setHeaderPinnedAtBottom(position, pinnedHeaderPhysicalBottom - lastPinnedSectionOffset, pinnedHeaderTop < getPositionForPartition(position));
		lastPinnedSectionEndPosition = position;
	}
	// Pinned partitions lying between the top and bottom stacks are passed to setHeaderInvisible.
	for (int i = lastPinnedSectionsPosition + 1;i < lastPinnedSectionEndPosition; ++i) {
		if (pinnedPositions[i]) {
			listView.setHeaderInvisible(i, isPartitionEmpty(i));
		}
	}
	}

	public void setPinnedEnabled(boolean pinnedEnabled){
		this.pinnedEnabled = pinnedEnabled;
	}

	@Override
	public int getPinnedHeaderCount() {
		int totalCount =  0;
		if (pinnedEnabled) {
			totalCount += getPartitionCount();
		}
		return totalCount;
	}
	
	public boolean isPinnedEnabled() {
		return pinnedEnabled;
	}
	
	protected boolean isPinnedPosition(int position) {
		return pinnedEnabled && hasHeader(position) && !isPartitionEmpty(position);
	}
	
}
