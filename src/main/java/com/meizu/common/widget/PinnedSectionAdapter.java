/*
 * Adds section headers from a SectionIndexer as extra rows inside one partition, currentSection,
 * and adds a single shared pinned header that shows the title of the section at the top of the
 * list. onDataChanged calls updateHeaderCounts, which fills headerPositions and grows that
 * partition's counts. The position and type methods then translate between list rows, data
 * positions and sections by skipping those header rows. configurePinnedHeader runs the base pass,
 * then uses lastPinnedSection across passes to fire onHeaderUpdated and to place the shared header
 * in the last pinned slot.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.meizu.common.R;

public abstract class PinnedSectionAdapter extends PinnedHeaderAdapter  implements SectionIndexer {
	protected Context context;
	private SectionIndexer sectionIndexer;
	/**
	 * Maps a section number to the in-partition row of its inserted header. The loops in
	 * getSectionForPosition and getFlatChildPosition stop at the first value past the position, so
	 * they assume values rise with the section keys.
	 */
	private SparseIntArray headerPositions;
	private View pinnedHeaderView;
	private boolean sectionPinnedEnabled;
	private boolean headerEnabled;
	/**
	 * Index of the partition that receives section header rows; every other partition falls
	 * through to the base class.
	 */
	private int currentSection = 0;
	
	public static final class HeaderState{
		private int position = -1;
		public boolean isSectionStart;
		public boolean isSectionEnd;
		public String sectionTitle;
		public void reset(){
			position = -1;
		}
	}
	private HeaderState headerState = new HeaderState();

	public PinnedSectionAdapter(Context context) {
		super(context);
		this.context = context;
		// sectionIndexer is still null here, so the capacity comes from the one-element
		// placeholder returned by getSections.
		headerPositions = new SparseIntArray(getSections().length);
	} 
	
	private void updateHeaderCounts() {
		headerPositions.clear();
		if (!sectionPinnedEnabled || sectionIndexer == null) {
			return;
		}

		// we must iterate through original (unfiltered) list
		if (partitions[currentSection].dataCount > 0) {
			int unFilterSectionSetFirstItemPosition = partitions[currentSection].topItemCount;
			 
			// data return by sectionIndexer is unfiltered
			int lastSectionShownPosition = -1;
			int i = 0;
			while (i < partitions[currentSection].dataCount) {
	
				// sectionIndexer return position which is unfiltered, so do not
				// plus unFilterSectionSetFirstItemPosition
				int currentSectionNum = sectionIndexer.getSectionForPosition(i);
				// A repeated section number ends the walk, so no section gets two headers.
				if (lastSectionShownPosition == currentSectionNum) {
					break;
				}
				// Each earlier header pushes later rows down by one, hence headerPositions.size().
				// E.g. with topItemCount 1, section 0 starting at data 0 and section 1 at data 3,
				// headers land at rows 1 and 3+1+1 = 5, so data 3 becomes row 6.
				int headerIndex = i + unFilterSectionSetFirstItemPosition
						+ headerPositions.size();
				headerPositions.put(currentSectionNum, headerIndex);
				int nextSectionPosition = sectionIndexer.getPositionForSection(currentSectionNum + 1);
				// If the next section starts at i, the index would not advance, so the walk ends
				// here.
				if (i == nextSectionPosition) {
					break;
				}
				i = nextSectionPosition;
				lastSectionShownPosition = currentSectionNum;
			}
	    	// Header rows count both as children of this partition and as list items, so the
	    	// partition and total counts grow by the number of headers.
	    	int totalHeaderViewsCount = headerPositions.size();
	    	partitions[currentSection].childCount += totalHeaderViewsCount;
	    	partitions[currentSection].count+=totalHeaderViewsCount;
	    	totalItemCount+=totalHeaderViewsCount;
			
		}
	}
	
	/**
	 * Returns the flat list position of a section's header row, or of the section's first row when
	 * pinning is off. It adds the partition's start, one more if the partition has its own header,
	 * and the in-partition position from getPositionForSection.
	 */
	private int getSectionHeaderPosition(int sectionIndex) {
		int sectionHeaderPosition = getPositionForPartition(currentSection);
		if(hasHeader(currentSection)){
			sectionHeaderPosition++;
		}
		return sectionHeaderPosition+ getPositionForSection(sectionIndex);
	}

	@Override	
	protected View getChildView(int groupPosition, int sectionPosition,
			int viewType, int type, View convertView, ViewGroup parent) {
		// viewType is compared with the header row positions. A match returns a header view bound
		// to that section; everything else goes to the base class.
		if(currentSection==sectionPosition&&sectionPinnedEnabled){
			int headerIndex = headerPositions.indexOfValue(viewType);
			if (headerIndex >= 0) {
				return getHeaderView(viewType, headerPositions.keyAt(headerIndex),
						convertView, parent);
			} 
		}
		return super.getChildView(groupPosition, sectionPosition, viewType, type,
				convertView, parent);
	}

	/** Here we are creating header view only once and use it for pinned header alone. */
	@Override
	public View getPinnedHeaderView(final int position, View convertView,
			final ViewGroup parent) {
		// The extra last slot counted by getPinnedHeaderCount is the single shared pinned section header.
		if (isHeaderEnabled() && position == getPinnedHeaderCount() - 1) {
			// Created lazily and then kept, so every call for the shared slot returns the same
			// view and convertView is ignored.
			if (pinnedHeaderView == null) {
				pinnedHeaderView = createPinnedHeaderView(context, parent);
			}
			return pinnedHeaderView;
		}
		return super.getPinnedHeaderView(position, convertView, parent);
	}

	protected View createHeaderView(Context context, int position, int section,
			ViewGroup parent) {
		return LayoutInflater.from(context).inflate(
				R.layout.mc_pinned_group_header, parent, false);
	}
	
	protected View createPinnedHeaderView(Context context, ViewGroup parent) {
		View outView = LayoutInflater.from(context).inflate(
				R.layout.mc_pinned_header_view, parent, false);
		if(null != outView) {
			ImageView background = (ImageView) outView.findViewById(android.R.id.background); 
			background.setVisibility(View.GONE);
		}	
		return outView;
	}

	protected void bindHeaderView(View view, int sectionIndex) {
		if (view != null) {
			TextView textView = (TextView) view
					.findViewById(R.id.mc_header_text1);
			textView.setText((String) getSections()[sectionIndex]);
		}
	}

	protected void configureHeaderView(View view, Context context,
			int sectionIndex, int section) {
		view.setVisibility(View.VISIBLE);

		// set the header text here
		TextView textView = (TextView) view.findViewById(R.id.mc_header_text1);
		textView.setText((String) getSections()[section]);

		// if its the top header, then adjust minHeight
		if (sectionIndex == 0) {
			view.setMinimumHeight(context.getResources()
					.getDimensionPixelSize(R.dimen.mz_pinned_top_header_minHeight));
		} else {
			view.setMinimumHeight(context.getResources()
					.getDimensionPixelSize(
							R.dimen.mz_pinned_interval_header_minHeight));
		}
	}

	/** Called to notify that a header view has been updated */
	protected void onHeaderUpdated(ListView listView, int viewIndex,
			int section, boolean isPinnedHeader) {
		// override this method if you want to override existing works
	}

	public void setSectionIndexer(SectionIndexer sectionIndexer) {
		this.sectionIndexer = sectionIndexer;
		// Clearing the cached state forces getPinnedHeaderState to recompute with the new indexer.
		headerState.reset();
		if (sectionPinnedEnabled) {
			 invalidate(); 
		}	}
	
	/**
	 * Section shown in the shared header on the previous pass, or -1 when none. It is used to fire
	 * onHeaderUpdated for every section crossed between passes.
	 */
	private int lastPinnedSection = -1;
	
	/**
	 * Overscroll distance from the previous pass; the top-of-list update fires only when it was
	 * not negative.
	 */
	private int lastOverScrollDistance = 0;
	
	@Override
	public void configurePinnedHeader(PinnedHeaderListView listView) {
		super.configurePinnedHeader(listView);
		if (!isPinnedEnabled()) {
			return;
		}
		if (!isHeaderEnabled()) {
			return;
		}
		int currentOverScrollDistance = listView.getCurrentOverScrollDistance();  
		// The list counts as on top when the first visible row is 0 and overscroll is not
		// positive.
		boolean isOnTop = (currentOverScrollDistance<=0) && (listView.getFirstVisiblePosition() == 0);
		if(isOnTop && lastOverScrollDistance >=0){
			int headerPosition = getSectionHeaderPosition(0) + listView.getHeaderViewsCount();
			onHeaderUpdated(listView, headerPosition, 0, true);
		}			
		lastOverScrollDistance = currentOverScrollDistance;		
		int count = getPinnedHeaderCount();//true count, including header
		// The last pinned slot, count - 1, is the shared section header that getPinnedHeaderCount
		// adds.
		int unPinnedBottomPosition = count - 1;
		if(sectionIndexer == null || getCount() == 0){
			// in case sectionIndexer is not set, reset the list
			listView.setHeaderInvisible(unPinnedBottomPosition, false);
			lastPinnedSection = -1;
			return;
		}
	if (!isOnTop) {
		// The row just below the top-pinned partition headers and the header padding decides the
		// current section.
		int maxTopOffset = listView.getTotalTopPinnedHeaderHeight()+listView.getHeaderPaddingTop();
		int firstVisibleItem = listView.getPositionAt(maxTopOffset);
		int firstVisiblePosition = firstVisibleItem - listView.getHeaderViewsCount();
		int section = -1;
		// here we must check top of the first view but not
		// header top because enlarge header may offset view
		// position
		if (listView.getChildAt(0) != null
				&& listView.getChildAt(0).getTop() - listView.getDividerHeight() <= listView
								.getHeaderPaddingTop()
				&& getPartitionForPosition(firstVisiblePosition)==currentSection ){   //current section
			// Only rows past the top items belong to a section. The section stays -1 otherwise,
			// and also when the first child has not reached the padding or the row lies in another
			// partition.
			int unFilteredPosition = getOffsetInPartition(firstVisiblePosition);  
			if(unFilteredPosition>=partitions[currentSection].topItemCount){
				section = getSectionForPosition(unFilteredPosition);
			}
		}		
		if (lastPinnedSection == section && section != -1
				&& getSectionHeaderPosition(section) == firstVisiblePosition) {
			onHeaderUpdated(listView, firstVisibleItem, section, true);
		}
		// Each section crossed since the previous pass gets onHeaderUpdated: true when scrolling
		// back to earlier sections, false when moving to later ones. E.g. last 1 and now 3
		// notifies sections 2 and 3 with false.
		if (lastPinnedSection > section) {
			for (int sectionIteration = lastPinnedSection; sectionIteration > section; sectionIteration--) {
				onHeaderUpdated(listView, getSectionHeaderPosition(sectionIteration)
								+ listView.getHeaderViewsCount(), sectionIteration, true);
			}
		} else if (lastPinnedSection < section) {
			for (int sectionIteration = lastPinnedSection + 1; sectionIteration <= section; sectionIteration++) {
				onHeaderUpdated(listView, getSectionHeaderPosition(sectionIteration)
								+ listView.getHeaderViewsCount(), sectionIteration, false);
			}
		}
		lastPinnedSection = section;
		
		if (section != -1 && isPinnedSection(section)) {
			bindHeaderView(pinnedHeaderView, section);
			int pinnedOffset = 0;
			// When the first visible row is the section's last row, just before the next section's
			// header, and its bottom is above the shared header's height, the header shifts up by
			// the difference. E.g. bottom 20 and height 48 give an offset of -28.
			if (firstVisiblePosition==(getSectionHeaderPosition(section+1)-1) ) {  
				View firstChild = listView.getChildAt(0);
				if(firstChild.getBottom()<listView.getPinnedHeaderHeight(unPinnedBottomPosition))
				pinnedOffset = firstChild.getBottom() - listView.getPinnedHeaderHeight(unPinnedBottomPosition);
			}
			listView.setPinnedHeaderOffset(unPinnedBottomPosition, pinnedOffset);

		} else {
			listView.setHeaderInvisible(unPinnedBottomPosition, false);
		}
	} else {
		// scrolled to the top, reset the list
		listView.setHeaderInvisible(unPinnedBottomPosition, false);
		lastPinnedSection = -1;
	}
	
		
	}

	/** Override if you have additional non-pinnable views in adapter */
	@Override
	public boolean areAllItemsEnabled() {
		// Runs onDataChanged first so headerPositions is current; any header row makes the adapter
		// report that not all items are enabled.
		onDataChanged();
		if (sectionPinnedEnabled && headerPositions.size() > 0) {
			return false;
		}
		return super.areAllItemsEnabled();
	}

	protected View getHeaderView(int position, int section, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = createHeaderView(context, position, section, parent);
		}
		configureHeaderView(convertView, context, position, section);
		return convertView;
	}

	@Override
	protected int getViewType(int position, int type) {
		if(currentSection==position&&sectionPinnedEnabled
				&&headerPositions.size()>0){
			// type is already the in-partition position, as in getChildView.
			int headerIndex = headerPositions.indexOfValue(type);
			if (headerIndex >= 0) {
				// Header rows use the extra type added by getViewTypeCount, which is its last
				// index.
				return getViewTypeCount() - 1;
			}
		}
		return super.getViewType(position, type);
	}	
	
	@Override
	protected int getPinnedViewType(int position, int type) {
		if(position != currentSection){
			return super.getPinnedViewType(position, type);
		}
		if (type < 0) {
			return super.getPinnedViewType(position, type);
		}
		if (sectionIndexer == null) {
			return super.getPinnedViewType(position, type);
		}
		// item types: 0 section header, 1 first, 2 middle, 3 last, 4 single item
		if (isTopItem(position, type)) { 
            final int itemCount = partitions[position].topItemCount;
            if (itemCount == 1) {
                return 4;
            } else if (type == 0) {
                return 1;
            } else if (type == itemCount - 1) {
                return 3;
            } else {
                return 2;
            }
        } else if(isBottomItem(position, type)){
        	final int footerSize = partitions[position].bottomItemCount;
            // Bottom items occupy the last bottomItemCount child positions, so first and last are
            // measured from footerStartPos.
            final int footerStartPos = partitions[position].childCount - footerSize;
            if (footerSize == 1) {
                return 4;
            } else if (type == footerStartPos) {
                return 1;
            } else if (type - footerStartPos == footerSize - 1) {
                return 3;
            } else {
                return 2;
            }
        }
		// For a data row, the section bounds come from getPositionForSection, with the partition's
		// child count as the end of the last section. E.g. with header rows at 1 and 5 and pinning
		// on, row 1 gives 0, row 2 gives 1, row 3 gives 2 and row 4 gives 3.
		int sectionForPosition = getSectionForPosition(type);
		
		int beginPositionOfCurrentSection = getPositionForSection(sectionForPosition);
		int beginPositionOfNextSection = -1;
		if (sectionForPosition == getSections().length - 1) {//current section is last
			beginPositionOfNextSection = getPartitionChildCount(position);
		} else {
			beginPositionOfNextSection = getPositionForSection(sectionForPosition + 1);
		}
		if (sectionPinnedEnabled){
			if(type == beginPositionOfCurrentSection){  //Position section header
				return 0;
			}else{
				beginPositionOfCurrentSection++;  //real data position
			}
		}
		if (type == beginPositionOfCurrentSection
				&& beginPositionOfNextSection - beginPositionOfCurrentSection == 1) { //only one item
			return 4;
		} else if  (type == beginPositionOfCurrentSection) {
			return 1;
		} else if (type == beginPositionOfNextSection - 1) {
			return 3;
		} else {
			return 2;
		}
	}
	
	@Override
	protected void onDataChanged() {
		// Returning while cacheValid keeps updateHeaderCounts from adding the header rows to the
		// counts a second time.
		if(cacheValid)
			return;
		super.onDataChanged();
		updateHeaderCounts();
		headerState.reset();
	}
	
	public void setSectionPinnedEnabled(boolean state) {
		sectionPinnedEnabled = state;
		// Always invalidates, since this switch decides whether header rows exist;
		// setHeaderEnabled below does not invalidate.
		invalidate();
	}
	
	public void setHeaderEnabled(boolean state){
		headerEnabled = state;
	}
	
	@Override
	protected boolean isEnabledChild(int position, int type) {
		if(currentSection != position)
			return super.isEnabledChild(position, type);
		return !(sectionPinnedEnabled && headerPositions.indexOfValue(type) >= 0)
				&& super.isEnabledChild(position, type);
	}
	
	public boolean isHeaderEnabled(){
		return headerEnabled;
	}	
	
	
	@Override
	public int getPositionForSection(int sectionIndex) {
		if (sectionIndexer == null) {
			return -1;
		}
		if(sectionIndex < 0){
			return 0;
		}else{
			// Adds the top items, plus one for each earlier section that has a header row. E.g.
			// section 1 starting at data 3, with one top item and a header for section 0, gives
			// 3+1+1 = 5.
			int positionForSection =sectionIndexer.getPositionForSection(sectionIndex)
					+partitions[currentSection].topItemCount;
 
			if (sectionPinnedEnabled) {
				for (int i = 0; i < sectionIndex; ++i) {
					if (headerPositions.indexOfKey(i) >= 0)
						positionForSection++; // re-add the header count
				}
			}
	    	return positionForSection; 			
		}	
	}
 
	@Override
	public int getSectionForPosition(int position) {
		if (sectionIndexer == null) {
			return -1;
		}
		// Bottom items and rows past the partition's children map to the last section; rows among
		// the top items give -1.
		if(isBottomItem(currentSection, position) || position > partitions[currentSection].childCount-1){
			return getSections().length - 1;
		}
		// the position without the items before the data
		int dataPosition = position - partitions[currentSection].topItemCount; 
		if (dataPosition < 0) {
			return -1;
		}

		if (sectionPinnedEnabled) {
			// Subtracts one for each header row above position, so a header row keeps its own
			// section. E.g. row 5, less one top item and the header at row 1, is data 3, which is
			// section 1.
			for (int i = 0; i < headerPositions.size(); i++){
			
				int lastHeaderValue = headerPositions.valueAt(i);
				if (lastHeaderValue < position) {
					dataPosition--;
				} else   {
	
					break;
				}
			}
		}
		// Here we have our 'pure' position

		return sectionIndexer.getSectionForPosition(dataPosition);
	}

	@Override
	public Object[] getSections() {
		if (sectionIndexer == null) {
			return new String[] { " " };
		} else {
			return sectionIndexer.getSections();
		}
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount() + 1;  // one more for header.
	}

	@Override
	public int getPinnedHeaderCount() {
		int totalCount = 0;
		// The shared section header takes one extra slot after the partition slots, so its index
		// is count - 1.
		if (isHeaderEnabled()) {
			totalCount += 1;
		}
		totalCount += super.getPinnedHeaderCount();
		return totalCount;
	}

	@Override
	protected boolean isSelectableChild(int position, int type){
		return !(currentSection == position && sectionPinnedEnabled && headerPositions.indexOfValue(type) >= 0)
				&& super.isSelectableChild(position, type);
	}
	
	@Override
	protected int getFlatChildPosition(int position,int type) {// data position for a list position, -1 for a section header
		if (position != currentSection || !sectionPinnedEnabled) {
			return super.getFlatChildPosition(position,type);
		}
		// Header rows have no data position and give -1. Other rows drop the top items and one per
		// header at or before them, e.g. row 6 with headers at 1 and 5 gives 6 - 1 - 2 = 3.
		if(headerPositions.indexOfValue(type) >= 0){
			return -1;
		}
		int realPosition = type - partitions[currentSection].topItemCount;
		int headerIndex = headerPositions.size();
		if (headerIndex > 0) {
            int itemPosition = realPosition;
            for (int i = 0; i < headerIndex; i++) {
                final int itemIndex = headerPositions.valueAt(i);
                if (itemIndex > type) {
                    break;
                }
                itemPosition--;
            }
            realPosition = itemPosition;
        }
		return realPosition;
	}
	
	protected boolean isPinnedSection(int section) {
		// configurePinnedHeader hides the shared header for any section for which this returns
		// false; here every section qualifies.
		return true;
	}
	
	public void setCurrentSection(int position) {
		// Changes which partition gets section header rows; the rows are rebuilt through
		// invalidate only when section pinning is on.
		currentSection = position;
		if (sectionPinnedEnabled) {
			invalidate();
		}
	}
	
	public HeaderState getPinnedHeaderState(int position) {
		// One HeaderState object is cached for the last position asked. Callers share it and see
		// it change on the next call with another position.
		if (headerState.position == position) {
			return headerState;
		}
		int sectionIndex;
		headerState.position = position;

		if (isHeaderEnabled()) {
			sectionIndex = getSectionForPosition(position);
			if (sectionIndex != -1 && getPositionForSection(sectionIndex) == position) {
				headerState.isSectionStart = true;
				headerState.sectionTitle = (String) getSections()[sectionIndex];
			} else {
				headerState.isSectionStart = false;
				headerState.sectionTitle = null;
			}

			// A row is the section end when it sits just before the start of the next section.
			if (getPositionForSection(sectionIndex + 1) - 1
					== position) {
				headerState.isSectionEnd = true;
			} else {
				headerState.isSectionEnd = false;
			}

		} else {
			headerState.isSectionStart = false;
			headerState.isSectionEnd = false;
			headerState.sectionTitle = null;
		}

		return headerState;
	}

 
}
