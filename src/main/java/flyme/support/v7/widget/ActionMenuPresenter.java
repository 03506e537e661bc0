/*
 * Splits a menu's visible items between buttons in an ActionMenuView and an overflow popup, builds
 * and binds their views, and opens sub-menu and overflow popups. initForMenu takes widths, button
 * limits and cell sizes from ActionBarPolicy unless a setter already fixed them, and derives
 * remainingWidth. layoutActionItems, or layoutSplitItems in split mode, then marks each item as an
 * action button or not, and updateMenuView adds or removes the overflow button and its new-message
 * dot. Open popups are held in subMenuPopup and overflowPopup, and their onDismiss handlers clear
 * those fields. The overflow popup opens through a posted OpenOverflowRunnable, so a non-null
 * openOverflowRunnable means an open is pending.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ActionProvider;
import android.support.v7.view.menu.ShowableListMenu;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.ForwardingListener;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.common.util.ReflectUtils;

import flyme.support.v7.appcompat.R;
import flyme.support.v7.drawable.ThemeRippleDrawable;
import flyme.support.v7.util.ViewUtils;
import flyme.support.v7.view.ActionBarPolicy;
import flyme.support.v7.view.menu.ActionMenuItemView;
import flyme.support.v7.view.menu.BaseMenuPresenter;
import flyme.support.v7.view.menu.MenuBuilder;
import flyme.support.v7.view.menu.MenuItemImpl;
import flyme.support.v7.view.menu.MenuPopupHelper;
import flyme.support.v7.view.menu.MenuPresenter;
import flyme.support.v7.view.menu.MenuView;
import flyme.support.v7.view.menu.SubMenuBuilder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also acts as the SubUiVisibilityListener of every action item's ActionProvider, so a provider's
 * own sub-UI opens or closes the menu through onSubUiVisibilityChanged.
 */
public class ActionMenuPresenter extends BaseMenuPresenter implements ActionProvider.SubUiVisibilityListener {

    /**
     * Maps group ids to whether the group currently holds an action button. It is cleared and
     * rebuilt on each layout pass, and a requested item can go past the maxActions budget when its
     * group is already true here.
     */
    private final SparseBooleanArray showAsActionGroups = new SparseBooleanArray();
    /**
     * One callback instance is shared by the sub-menu and overflow popups; it records the opened
     * sub-menu id and forwards events to the presenter's own callback.
     */
    final MenuPresenterCallback menuCallback = new MenuPresenterCallback();
    /**
     * Item id of the sub-menu last opened; SubMenuPopup.onDismiss resets it to 0.
     */
    int openSubMenuId;
    /**
     * First item view built during layoutActionItems, passed back as convertView to measure later
     * items; initForMenu clears it because the cell sizes may change.
     */
    private View scrapActionButtonView;
    private Drawable pendingOverflowIcon;
    /**
     * Kept apart from pendingOverflowIcon so a pending null icon can be told apart from no pending
     * icon.
     */
    private boolean hasPendingOverflowIcon;
    private Drawable overflowIcon;
    private boolean overflowReserved;
    /**
     * Total width for the menu; remainingWidth is this minus the overflow button's measured width.
     */
    private int availableWidth;
    private int maxActionButtons;
    /**
     * When true, layoutActionItems and layoutSplitItems count whole cells as well as pixels.
     */
    private boolean widthLimited;
    private boolean hideExpandedItems;
    private boolean overflowReservedSet;
    private boolean maxActionButtonsSet;
    private boolean widthLimitSet;
    private ItemPopupCallback popupCallback;
    private OverflowPopup overflowPopup;
    private ActionMenuPresenter.SubMenuPopup subMenuPopup;
    private int cellSize;
    private int minCellSize;
    /**
     * Pixel budget layoutActionItems starts from, set only in initForMenu.
     */
    private int remainingWidth;
    /**
     * Overflow button, created lazily; initForMenu sets it to null when overflow is not reserved.
     */
    private ActionMenuPresenter.OverflowButton btn;
    private boolean splitActionBar;
    /**
     * Non-null from showOverflowMenu until the runnable runs or hideOverflowMenu cancels it, and
     * showOverflowMenu refuses to open while it is set.
     */
    private OpenOverflowRunnable openOverflowRunnable;

    public ActionMenuPresenter(Context context) {
        super(context, R.layout.mz_abc_action_menu_layout, R.layout.mz_action_menu_item_layout);
    }

    /**
     * Scans the menu view's children for the item view bound to this exact item, comparing by
     * identity. It returns null when there is no menu view or when the item has no view in the
     * bar, for example because it sits in the overflow.
     */
    private View findViewForItem(MenuItem item) {
        ViewGroup parent = (ViewGroup) this.menuView;
        if (parent == null) {
            return null;
        }

        int count = parent.getChildCount();

        for (int i = 0; i < count; ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof MenuView.ItemView
                    && ((MenuView.ItemView) child).getItemData() == item) {
                return child;
            }
        }

        return null;
    }

    /**
     * Split-bar layout counts items against cells instead of measuring views. Example:
     * availableWidth 720 and cellSize 180 give 4 cells; with 5 action items, 5 > 4, so one cell is
     * given up for overflow, leaving 3 slots, and only the first three qualifying items become
     * buttons. When widthLimited is false, cellsRemaining stays 0, so no item becomes a button.
     */
    private boolean layoutSplitItems() {
        ArrayList menuItems = this.menu.getVisibleItems();
        int menuItemsSize = menuItems.size();
        int availableWidth = this.availableWidth;
        int actionWithIcon = 0;
        int actionWithout = 0;
        int others = 0;

        for (int actionItem = 0; actionItem < menuItemsSize; ++actionItem) {
            MenuItemImpl i = (MenuItemImpl) menuItems.get(actionItem);
            if (i.requiresActionButton()) {
                ++actionWithIcon;
            } else if (i.requestsActionButton()) {
                ++actionWithout;
            } else {
                // Used as a flag only: set once any item needs neither an action button nor a
                // requested one.
                others = 1;
            }
        }

        // True when overflow is reserved and at least one item must go to it.
        boolean availableSlots = this.overflowReserved && others != 0;
        SparseBooleanArray slotsLimit = this.showAsActionGroups;
        slotsLimit.clear();
        int cellsUsed = 0;
        int cellsRemaining = 0;
        if (this.widthLimited) {
            cellsRemaining = availableWidth / this.cellSize;
        }

        int actionItemsSize = actionWithIcon + actionWithout;
        // Gives up one cell for the overflow button when overflow is needed or when the action
        // items outnumber the cells.
        if (availableSlots | actionItemsSize > cellsRemaining) {
            --cellsRemaining;
        }

        // Slots are the cell count, capped at the number of action items.
        int slotsRemaining = cellsRemaining;
        if (actionItemsSize < cellsRemaining) {
            slotsRemaining = actionItemsSize;
        }

        MenuItemImpl item;
        int i;
        // cellsUsed serves as the index of the next item here; the loop stops as soon as the slots
        // run out.
        for (; cellsUsed < menuItemsSize && slotsRemaining > 0; ++cellsUsed) {
            item = (MenuItemImpl) menuItems.get(cellsUsed);
            if (item.requiresActionButton() || item.requestsActionButton()) {
                --slotsRemaining;
                item.setIsActionButton(true);
                int groupId = item.getGroupId();
                if (groupId != 0) {
                    slotsLimit.put(groupId, true);
                }
            } else {
                item.setIsActionButton(false);
            }
        }

        // Every item after the stopping point goes to overflow, including items that require an
        // action button.
        for (i = cellsUsed; i < menuItemsSize; ++i) {
            item = (MenuItemImpl) menuItems.get(i);
            item.setIsActionButton(false);
        }

        return true;
    }

    /**
     * Uses the item's own action view unless it has none or it is collapsible, in which case the
     * base presenter supplies (or reuses) the standard item view.
     */
    @Override
    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        View actionView = item.getActionView();
        if (actionView == null || item.hasCollapsibleActionView()) {
            actionView = super.getItemView(item, convertView, parent);
        }

        // The item's view is hidden while its action view is expanded.
        actionView.setVisibility(item.isActionViewExpanded() ? 8 : 0);
        // The parent must be an ActionMenuView; any other parent fails this cast.
        ActionMenuView menuParent = (ActionMenuView) parent;
        ViewGroup.LayoutParams lp = actionView.getLayoutParams();
        // Layout params from another parent type are converted; params that already fit get their
        // hasText flag refreshed from the item view.
        if (!menuParent.checkLayoutParams(lp)) {
            actionView.setLayoutParams(menuParent.convertLayoutParams(lp));
        } else if (lp instanceof ActionMenuView.LayoutParams && actionView instanceof ActionMenuItemView) {
            ((ActionMenuView.LayoutParams) lp).hasText = ((ActionMenuItemView) actionView).hasText();
        }

        return actionView;
    }

    @Override
    public MenuView createMenuView(ViewGroup root) {
        // Links the new ActionMenuView back to this presenter.
        MenuView result = super.createMenuView(root);
        ((ActionMenuView) result).setPresenter(this);
        return result;
    }

    /**
     * strict becomes widthLimited, which turns on cell counting. The set flag stops initForMenu
     * from overwriting the width, but remainingWidth is only derived inside initForMenu.
     */
    public void setWidthLimit(int width, boolean strict) {
        this.availableWidth = width;
        this.widthLimited = strict;
        this.widthLimitSet = true;
    }

    /**
     * Resolves overflow reservation, width and button limit (explicit setter values win), then
     * sizes the cells. Example at density 2: minCellSize = 112 and cellSize = 120; availableWidth
     * 400 minus an overflow button of 96 gives remainingWidth 304.
     */
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        super.initForMenu(context, menu);
        Resources res = context.getResources();
        ActionBarPolicy ab = ActionBarPolicy.get(context);
        if (!this.overflowReservedSet) {
            this.overflowReserved = ab.showsOverflowMenuButton();
        }

        if (!this.widthLimitSet) {
            this.availableWidth = ab.getEmbeddedMenuWidthLimit();
        }

        if (!this.maxActionButtonsSet) {
            this.maxActionButtons = ab.getMaxActionButtons();
        }

        int width = this.availableWidth;
        if (this.overflowReserved) {
            if (this.btn == null) {
                this.btn = new ActionMenuPresenter.OverflowButton(this.systemContext);
                // An icon set before the button existed is applied now and the pending slot is
                // cleared.
                if (this.hasPendingOverflowIcon) {
                    this.btn.setImageDrawable(this.pendingOverflowIcon);
                    this.pendingOverflowIcon = null;
                    this.hasPendingOverflowIcon = false;
                }

                // The button is measured once, when it is created, so its width can be subtracted
                // from the available width.
                int itemWidth = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.btn.measure(itemWidth, itemWidth);
            }

            width -= this.btn.getMeasuredWidth();
        } else {
            // Without a reserved overflow the button is dropped and the full width stays
            // available.
            this.btn = null;
        }

        this.remainingWidth = width;
        this.minCellSize = (int) (56.0F * res.getDisplayMetrics().density);
        this.scrapActionButtonView = null;
        this.cellSize = (int) (60.0F * res.getDisplayMetrics().density);
    }

    /**
     * Re-reads the button limit from resources unless setMaxActionButtons fixed it, then tells the
     * menu its items changed so a new layout is done.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!this.maxActionButtonsSet) {
            this.maxActionButtons = this.context.getResources().getInteger(R.integer.abc_max_action_buttons);
        }

        if (this.menu != null) {
            this.menu.onItemsChanged(true);
        }
    }

    /**
     * Applies the icon at once when the button exists; otherwise stores it for initForMenu to
     * apply when it creates the button.
     */
    public void setPendingOverflowIcon(Drawable icon) {
        if (this.btn != null) {
            this.btn.setImageDrawable(icon);
        } else {
            this.hasPendingOverflowIcon = true;
            this.pendingOverflowIcon = icon;
        }
    }

    @Override
    protected void addItemView(View child, int index) {
        // After the base adds the child, its hasText flag is copied into its ActionMenuView layout
        // params, which this cast requires.
        super.addItemView(child, index);
        if (this.menuView instanceof ActionMenuView && child instanceof ActionMenuItemView) {
            ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();
            lp.hasText = ((ActionMenuItemView) child).hasText();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Popups are dismissed before the base presenter reports the close.
        this.dismissPopups();
        super.onCloseMenu(menu, allMenusAreClosing);
    }

    @Override
    public void bindItemView(MenuItemImpl item, MenuView.ItemView itemView) {
        // Item views here must be ActionMenuItemView; the split flag is set before initialize
        // binds the item.
        ActionMenuItemView imv = (ActionMenuItemView) itemView;
        imv.setIsInSplit(this.splitActionBar);
        itemView.initialize(item, 0);
        ActionMenuView menuView = (ActionMenuView) this.menuView;
        // The menu view invokes items, and a single lazily created ItemPopupCallback is shared by
        // all item views.
        imv.setItemInvoker(menuView);
        if (this.popupCallback == null) {
            this.popupCallback = new ItemPopupCallback();
        }

        imv.setPopupCallback(this.popupCallback);
    }

    public void setMenuView(ActionMenuView menuView) {
        // Replaces the menu view and initializes it with the current menu.
        this.menuView = menuView;
        menuView.initialize(this.menu);
    }

    @Override
    public void onSubUiVisibilityChanged(boolean value) {
        // A shown provider sub-UI is reported as an opened menu through the base showSubMenu with
        // a null sub-menu; a hidden one closes the menu.
        if (value) {
            super.showSubMenu((SubMenuBuilder) null);
        } else {
            this.menu.close(false);
        }

    }

    @Override
    public boolean shouldIncludeItem(int childIndex, MenuItemImpl item) {
        // Only items that layout marked as action buttons get views in the bar.
        return item.isActionButton();
    }

    @Override
    public boolean filterLeftoverView(ViewGroup parent, int childIndex) {
        // Keeps the overflow button from being removed as a leftover child when the base presenter
        // prunes views.
        if (parent.getChildAt(childIndex) == this.btn) {
            return false;
        } else {
            return super.filterLeftoverView(parent, childIndex);
        }
    }

    @Override
    public boolean showSubMenu(SubMenuBuilder subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        } else {
            // Climbs from nested sub-menus to the one whose parent is this menu, so the popup
            // anchors to that top-level item. Example: menu > A > B, where opening B anchors to
            // A's button.
            SubMenuBuilder topSubMenu;
            for (topSubMenu = subMenu; topSubMenu.getParentMenu() != this.menu; topSubMenu = (SubMenuBuilder) topSubMenu.getParentMenu()) {
                ;
            }

            View anchor = this.findViewForItem(topSubMenu.getItem());
            // When the top-level item has no view in the bar, the popup anchors to the overflow
            // button; without one the sub-menu cannot open.
            if (anchor == null) {
                if (this.btn == null) {
                    return false;
                }

                anchor = this.btn;
            }

            this.openSubMenuId = subMenu.getItem().getItemId();
            this.subMenuPopup = new ActionMenuPresenter.SubMenuPopup(this.context, subMenu);
            this.subMenuPopup.setGravity(8388613);
            this.subMenuPopup.setAnchorView((View) anchor);
            this.subMenuPopup.show();
            // The base call reports the open sub-menu to the presenter callback once the popup is
            // showing.
            super.showSubMenu(subMenu);
            return true;
        }
    }

    @Override
    public MenuView.ItemView createItemView(ViewGroup parent) {
        MenuView.ItemView result = super.createItemView(parent);
        View itemView;
        if (result instanceof View) {
            itemView = (View) result;
            // Below API 21 the menu view stops clipping its children and each item gets the themed
            // ripple background; from API 21 in split mode, each item view's layout changes are
            // passed to ViewUtils.onLayoutChanged.
            if (Build.VERSION.SDK_INT < 21) {
                ((ActionMenuView) this.menuView).setClipChildren(false);
                itemView.setBackgroundDrawable(new RippleBackground(itemView));
            } else if (this.isSplitActionBar()) {
                itemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        ViewUtils.onLayoutChanged(v);
                    }
                });
            }
        }

        return result;
    }

    /**
     * Stored so an overflow button created later picks it up in its constructor.
     */
    public void setOverflowIcon(Drawable icon) {
        this.overflowIcon = icon;
        if (this.btn != null) {
            this.btn.setImageDrawable(this.overflowIcon);
        }

    }

    /**
     * Prefers the button's current drawable, then a pending icon, else null.
     */
    public Drawable getOverflowIcon() {
        if (this.btn != null) {
            return this.btn.getDrawable();
        } else {
            return this.hasPendingOverflowIcon ? this.pendingOverflowIcon : null;
        }
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // After the base presenter syncs child views, the menu view is relaid out and every action
        // item's provider is given this presenter as its sub-UI listener.
        super.updateMenuView(cleared);
        ((View) this.menuView).requestLayout();
        if (this.menu != null) {
            ArrayList actionItems = this.menu.getActionItems();
            int count = actionItems.size();

            for (int i = 0; i < count; ++i) {
                ActionProvider provider = ((MenuItemImpl) actionItems.get(i)).getSupportActionProvider();
                if (provider != null) {
                    provider.setSubUiVisibilityListener(this);
                }
            }
        }

        ArrayList nonActionItems = null;
        if (this.menu != null) {
            nonActionItems = this.menu.getNonActionItems();
        }

        boolean hasOverflow = false;
        // A single overflow item whose action view is expanded does not count. Example: one
        // expanded item gives no overflow, while two items of any kind give overflow.
        if (this.overflowReserved && nonActionItems != null) {
            int size = nonActionItems.size();
            if (size == 1) {
                hasOverflow = !((MenuItemImpl) nonActionItems.get(0)).isActionViewExpanded();
            } else {
                hasOverflow = size > 0;
            }
        }

        if (hasOverflow) {
            if (this.btn == null) {
                this.btn = new ActionMenuPresenter.OverflowButton(this.systemContext);
            }

            // Moves the button into this menu view when it belongs to another parent or to none.
            ViewGroup parent = (ViewGroup) this.btn.getParent();
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.btn);
                }

                ActionMenuView menuView = (ActionMenuView) this.menuView;
                menuView.addView(this.btn, menuView.generateOverflowButtonLayoutParams());
            }

            // The dot is reset and then turned on by the first overflow item that has a new
            // message.
            this.btn.setNewMessageDotShown(false);
            Iterator iterator = nonActionItems.iterator();

            // show the dot when any overflow item has a new message
            do {
                if (!iterator.hasNext()) {
                    break;
                }

                MenuItemImpl item = (MenuItemImpl) iterator.next();
                if (item.hasNewMessage()) {
                    this.btn.setNewMessageDotShown(true);
                    break;
                }
            } while (true);
        } else if (this.btn != null && this.btn.getParent() == this.menuView) {
            ((ViewGroup) this.menuView).removeView(this.btn);
        }

        // Without overflow items, any visible item that requests the overflow button still makes
        // the menu view report an overflow, even when overflow is not reserved.
        if (!hasOverflow) {
            ArrayList visibleItems = this.menu != null ? this.menu.getVisibleItems() : null;
            if (visibleItems != null && visibleItems.size() > 0) {
                Iterator iterator = visibleItems.iterator();

                while (iterator.hasNext()) {
                    MenuItemImpl item = (MenuItemImpl) iterator.next();
                    // Any visible item that requests the overflow button keeps it.
                    hasOverflow |= item.requestsOverflowButton();
                }
            }
        }

        ((ActionMenuView) this.menuView).setOverflowReserved(this.overflowReserved);
        ((ActionMenuView) this.menuView).setHasOverflow(hasOverflow);
    }

    /**
     * The non-split path measures real item views against remainingWidth and a budget of
     * maxActionButtons. Items that require a button always take one; requested items take one
     * while budget, width and cells last, or when their group already has a button.
     */
    @Override
    public boolean layoutActionItems() {
        if (this.splitActionBar) {
            return this.layoutSplitItems();
        } else {
            ArrayList menuItems = this.menu.getVisibleItems();
            int itemsSize = menuItems.size();
            int maxActions = this.maxActionButtons;
            int widthRemaining = this.remainingWidth;
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewGroup menuView = (ViewGroup) this.menuView;
            int requiredItems = 0;
            int requestedItems = 0;
            boolean hasOverflow = false;
            int i;
            for (i = 0; i < itemsSize; ++i) {
                MenuItemImpl actionMenuItem = (MenuItemImpl) menuItems.get(i);
                if (actionMenuItem.requiresActionButton()) {
                    ++requiredItems;
                } else if (actionMenuItem.requestsActionButton()) {
                    ++requestedItems;
                } else {
                    hasOverflow = true;
                }

                // With hideExpandedItems on, any expanded action view sets the budget to 0, so
                // only required items and members of groups that already have a button can still
                // get one.
                if (this.hideExpandedItems && actionMenuItem.isActionViewExpanded()) {
                    maxActions = 0;
                }
            }

            // One slot goes to the overflow button when it is reserved and some item will overflow
            // or the items exceed the limit.
            if (this.overflowReserved && (hasOverflow || requiredItems + requestedItems > maxActions)) {
                --maxActions;
            }

            // Required items use up budget first; the budget may go negative, which blocks
            // requested items outside groups.
            maxActions -= requiredItems;
            SparseBooleanArray seenGroups = this.showAsActionGroups;
            seenGroups.clear();
            int itemCellSize = 0;
            int cellsRemaining = 0;
            // Splits the width into whole cells and spreads the remainder over them. Example: 304
            // px with minCellSize 112 gives 2 cells with 80 px left over, so each cell is 80 / 2 +
            // 112 = 152 px.
            if (this.widthLimited) {
                cellsRemaining = widthRemaining / this.minCellSize;
                int cellRemaining = widthRemaining % this.minCellSize;
                int minCellSize = this.minCellSize;
                itemCellSize = cellRemaining / cellsRemaining + minCellSize;
            }

            int firstActionWidth = 0;

            for (i = 0; i < itemsSize; ++i) {
                MenuItemImpl item = (MenuItemImpl) menuItems.get(i);
                if (item.requiresActionButton()) {
                    // Required items are always measured and take a button, reducing both pixel
                    // width and cells.
                    View itemView = this.getItemView(item, this.scrapActionButtonView, menuView);
                    if (this.scrapActionButtonView == null) {
                        this.scrapActionButtonView = itemView;
                    }

                    if (this.widthLimited) {
                        // measureChildForCells returns the number of cells the view used, and that
                        // number is subtracted.
                        cellsRemaining -= ActionMenuView.measureChildForCells(itemView, itemCellSize, cellsRemaining, measureSpec, 0);
                    } else {
                        itemView.measure(measureSpec, measureSpec);
                    }

                    int measuredWidth = itemView.getMeasuredWidth();
                    widthRemaining -= measuredWidth;
                    // Remembers the first measured width for the first-item rule further down.
                    if (firstActionWidth == 0) {
                        firstActionWidth = measuredWidth;
                    }

                    int groupId = item.getGroupId();
                    if (groupId != 0) {
                        seenGroups.put(groupId, true);
                    }

                    item.setIsActionButton(true);
                } else if (item.requestsActionButton()) {
                    int groupId = item.getGroupId();
                    boolean inGroup = seenGroups.get(groupId);
                    // A requested item is tried only if budget remains or its group already has a
                    // button, width is left, and, under a width limit, cells are left too.
                    boolean isAction = (maxActions > 0 || inGroup) && widthRemaining > 0 && (!this.widthLimited || cellsRemaining > 0);
                    if (isAction) {
                        View itemView = this.getItemView(item, this.scrapActionButtonView, menuView);
                        if (this.scrapActionButtonView == null) {
                            this.scrapActionButtonView = itemView;
                        }

                        if (this.widthLimited) {
                            int cells = ActionMenuView.measureChildForCells(itemView, itemCellSize, cellsRemaining, measureSpec, 0);
                            cellsRemaining -= cells;
                            // A view that fits in no cell cannot become a button.
                            if (cells == 0) {
                                isAction = false;
                            }
                        } else {
                            itemView.measure(measureSpec, measureSpec);
                        }

                        int measuredWidth = itemView.getMeasuredWidth();
                        widthRemaining -= measuredWidth;
                        if (firstActionWidth == 0) {
                            firstActionWidth = measuredWidth;
                        }

                        // The item stays a button only if the width is still non-negative after
                        // it. Exception: an unlimited first item stays if the width was positive
                        // before it. Example: 50 px left and an 80 px item gives -30, and -30 + 80
                        // = 50 > 0, so it stays.
                        if (this.widthLimited) {
                            isAction &= widthRemaining >= 0;
                        } else if (i == 0) {
                            isAction &= widthRemaining + firstActionWidth > 0;
                        } else {
                            isAction &= widthRemaining >= 0;
                        }
                    }

                    // A grouped item that gets a button marks its group, so later members can go
                    // past the budget.
                    if (isAction && groupId != 0) {
                        seenGroups.put(groupId, true);
                    } else if (inGroup) {
                        seenGroups.put(groupId, false);

                        // take the earlier items of this group out of the action bar again
                        for (int j = 0; j < i; ++j) {
                            MenuItemImpl currItem = (MenuItemImpl) menuItems.get(j);
                            if (currItem.getGroupId() == groupId) {
                                if (currItem.isActionButton()) {
                                    ++maxActions;
                                }

                                currItem.setIsActionButton(false);
                            }
                        }
                    }

                    if (isAction) {
                        --maxActions;
                    }

                    // The final choice is written back; items that neither require nor request a
                    // button always overflow.
                    item.setIsActionButton(isAction);
                } else {
                    item.setIsActionButton(false);
                }
            }

            return true;
        }
    }

    /**
     * The set flag stops initForMenu and onConfigurationChanged from replacing this value.
     */
    public void setMaxActionButtons(int maxActionButtons) {
        this.maxActionButtons = maxActionButtons;
        this.maxActionButtonsSet = true;
    }

    /**
     * The set flag stops initForMenu from taking the value from ActionBarPolicy.
     */
    public void setReserveOverflow(boolean reserveOverflow) {
        this.overflowReserved = reserveOverflow;
        this.overflowReservedSet = true;
    }

    public void setExpandedItemsHidden(boolean hideExpandedItems) {
        // Read only by layoutActionItems, on its next run.
        this.hideExpandedItems = hideExpandedItems;
    }

    /**
     * Opens only when overflow is reserved, nothing is showing or pending, and there are
     * non-action items. The popup anchors to the overflow button and is shown from a posted
     * runnable, not directly.
     */
    public boolean showOverflowMenu() {
        if (this.overflowReserved && !this.isOverflowMenuShowing() && this.menu != null && this.menuView != null && this.openOverflowRunnable == null && !this.menu.getNonActionItems().isEmpty()) {
            OverflowPopup popup = new ActionMenuPresenter.OverflowPopup(this.context, this.menu, this.btn, true);
            this.openOverflowRunnable = new ActionMenuPresenter.OpenOverflowRunnable(popup);
            ((View) this.menuView).post(this.openOverflowRunnable);
            // Reports the opening to the presenter callback at once, though the popup appears only
            // when the runnable runs.
            super.showSubMenu((SubMenuBuilder) null);
            return true;
        } else {
            return false;
        }
    }

    public void setSplitActionBar(boolean splitActionBar) {
        // Only a real change rebuilds the bar: item views get the split or normal layout, and
        // existing children are cleared so they are recreated with it.
        if (this.splitActionBar != splitActionBar) {
            this.splitActionBar = splitActionBar;
            this.setItemLayoutRes(this.splitActionBar ? R.layout.mz_action_menu_item_split_layout : R.layout.mz_action_menu_item_layout);
            ViewGroup menuView = null;
            if (this.menuView != null) {
                menuView = (ViewGroup) this.menuView;
                menuView.removeAllViews();
            }

            // Leaving split mode drops explicit overrides and re-reads everything from
            // ActionBarPolicy through initForMenu.
            if (!splitActionBar) {
                this.overflowReservedSet = false;
                this.widthLimitSet = false;
                this.maxActionButtonsSet = false;
                this.initForMenu(this.context, this.menu);
            }
        }

    }

    public boolean hideOverflowMenu() {
        // A pending open is cancelled first; a popup that is already showing is dismissed only
        // when no open is pending.
        if (this.openOverflowRunnable != null && this.menuView != null) {
            ((View) this.menuView).removeCallbacks(this.openOverflowRunnable);
            this.openOverflowRunnable = null;
            return true;
        } else {
            MenuPopupHelper popup = this.overflowPopup;
            if (popup != null) {
                popup.dismiss();
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean dismissPopups() {
        // Uses the non-short-circuit | so the sub-menu is hidden even when the overflow step
        // succeeds; the result is true if either did something.
        return this.hideOverflowMenu() | this.hideSubMenus();
    }

    public boolean hideSubMenus() {
        // Dismissing leads to SubMenuPopup.onDismiss, which clears this field and openSubMenuId.
        if (this.subMenuPopup != null) {
            this.subMenuPopup.dismiss();
            return true;
        } else {
            return false;
        }
    }

    public boolean isOverflowMenuShowing() {
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }

    public boolean isOverflowMenuPending() {
        // True from showOverflowMenu until the popup is dismissed, covering the time between
        // posting and showing.
        return this.openOverflowRunnable != null || this.isOverflowMenuShowing();
    }

    public boolean isSplitActionBar() {
        return this.splitActionBar;
    }

    /**
     * Themed ripple using the split-style attribute; used for item views below API 21 and for the
     * overflow button in split mode or below API 21.
     */
    private class RippleBackground extends ThemeRippleDrawable {
        public RippleBackground(View itemView) {
            super(itemView, R.attr.mzActionButtonRippleSplitStyle);
        }
    }

    /**
     * Parcels a single item id. The raw Creator methods forward to the typed readFromParcel and
     * newArrayOfSize helpers.
     */
    private static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
            public SavedState readFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArrayOfSize(int size) {
                return new SavedState[size];
            }

            @Override
            public Object createFromParcel(Parcel in) {
                return readFromParcel(in);
            }

            @Override
            public Object[] newArray(int size) {
                return newArrayOfSize(size);
            }
        };
        public int expandedItemId;

        SavedState() {
        }

        SavedState(Parcel in) {
            this.expandedItemId = in.readInt();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.expandedItemId);
        }
    }

    /**
     * Lets an item view reach the popup window of the open sub-menu, or null when none is open.
     */
    private class ItemPopupCallback extends ActionMenuItemView.PopupCallback {
        private ItemPopupCallback() {
        }

        @Override
        public ShowableListMenu getPopup() {
            return this.getPopupWindow();
        }

        public MenuPopupWindow getPopupWindow() {
            return ActionMenuPresenter.this.subMenuPopup != null ? ActionMenuPresenter.this.subMenuPopup.getPopup() : null;
        }
    }

    private class MenuPresenterCallback implements MenuPresenter.Callback {
        private MenuPresenterCallback() {
        }

        @Override
        public boolean onOpenSubMenu(MenuBuilder subMenu) {
            boolean result = false;
            if (subMenu == null) {
                return false;
            } else {
                ActionMenuPresenter.this.openSubMenuId = ((SubMenuBuilder) subMenu).getItem().getItemId();
                MenuPresenter.Callback cb = ActionMenuPresenter.this.getCallback();
                if (cb != null && cb.onOpenSubMenu(subMenu)) {
                    result = true;
                }

                return result;
            }
        }

        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
            // Closing any sub-menu also closes its root menu before the close is forwarded.
            if (menu instanceof SubMenuBuilder) {
                menu.getRootMenu().close(false);
            }

            MenuPresenter.Callback cb = ActionMenuPresenter.this.getCallback();
            if (cb != null) {
                cb.onCloseMenu(menu, allMenusAreClosing);
            }

        }
    }

    /**
     * Overflow image button that opens the overflow popup when clicked and can draw a dot for new
     * messages.
     */
    private class OverflowButton extends AppCompatImageView implements ActionMenuView.ActionMenuChildView {
        private final float[] touchPoint = new float[2];
        private final float dotRadius;
        private final Paint dotPaint;
        private final int dotColor = -65536;
        private boolean showNewMessageDot;

        public OverflowButton(Context context) {
            // The style attribute follows the split mode at construction time; a later
            // setSplitActionBar call does not restyle an existing button.
            super(context, (AttributeSet) null, ActionMenuPresenter.this.splitActionBar ? R.attr.mzActionOverflowButtonSplitStyle : R.attr.actionOverflowButtonStyle);
            this.setId(R.id.mz_action_overflow_button);
            this.setClickable(true);
            this.setFocusable(true);
            this.setVisibility(0);
            this.setEnabled(true);
            this.setOnTouchListener(new ForwardingListener(this) {
                public MenuPopupWindow getOverflowPopup() {
                    return ActionMenuPresenter.this.overflowPopup == null ? null : ActionMenuPresenter.this.overflowPopup.getPopup();
                }

                @Override
                public boolean onForwardingStarted() {
                    ActionMenuPresenter.this.showOverflowMenu();
                    return true;
                }

                @Override
                public boolean onForwardingStopped() {
                    if (ActionMenuPresenter.this.openOverflowRunnable != null) {
                        return false;
                    } else {
                        ActionMenuPresenter.this.hideOverflowMenu();
                        return true;
                    }
                }

                @Override
                public ShowableListMenu getPopup() {
                    return this.getOverflowPopup();
                }
            });
            // the forwarding listener is replaced right away, leaving touch forwarding off
            this.setOnTouchListener((View.OnTouchListener) null);
            if (ActionMenuPresenter.this.isSplitActionBar() || Build.VERSION.SDK_INT < 21) {
                this.setBackgroundDrawable(new ActionMenuPresenter.RippleBackground(this));
            }

            // Takes the icon set through setOverflowIcon, if any; a pending icon is applied by
            // initForMenu instead.
            if (ActionMenuPresenter.this.overflowIcon != null) {
                this.setImageDrawable(ActionMenuPresenter.this.overflowIcon);
            }

            this.setContentDescription(this.getResources().getString(R.string.abc_action_menu_overflow_description));
            this.dotRadius = context.getResources().getDimension(R.dimen.mc_new_message_view_radius);
            this.dotPaint = new Paint();
            this.dotPaint.setAntiAlias(true);
            this.dotPaint.setColor(-65536);
            this.dotPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public boolean needsDividerAfter() {
            return false;
        }

        @Override
        public boolean needsDividerBefore() {
            return false;
        }

        /**
         * Redraws only when the shown state actually changes.
         */
        public void setNewMessageDotShown(boolean newMessageDotShow) {
            if (this.showNewMessageDot != newMessageDotShow) {
                this.showNewMessageDot = newMessageDotShow;
                this.invalidate();
            }

        }

        /**
         * The dot follows the icon as scaled on screen by reading ImageView's private mDrawMatrix
         * through reflection; if the read fails, the dot is not drawn.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (this.showNewMessageDot) {
                Matrix drawableMatrix;
                try {
                    drawableMatrix = (Matrix) ReflectUtils.from(this).field("mDrawMatrix").get(this);
                } catch (Exception ex) {
                    return;
                }

                // draw the new-message dot at the top right corner of the icon
                canvas.save();
                // Moves into padded drawable space and applies the icon's matrix, so the drawable
                // bounds below match where the icon is drawn.
                canvas.translate((float) this.getPaddingLeft(), (float) this.getPaddingTop());
                if (drawableMatrix != null) {
                    canvas.concat(drawableMatrix);
                }

                Drawable drawable = this.getDrawable();
                Rect bounds = drawable.getBounds();
                // The centre sits one radius right of and below the icon's top-right corner, so
                // the dot lies just outside the icon's right edge with its top level with the
                // icon's top.
                float x = (float) bounds.right + this.dotRadius;
                float y = (float) bounds.top + this.dotRadius;
                canvas.drawCircle(x, y, this.dotRadius, this.dotPaint);
                canvas.restore();
            }

        }

        /**
         * Shifts the background hotspot by half the padding difference. Example: width 100 with
         * paddings 20 left and 0 right gives offsetX 60 and halfWidth 50, so the hotspot spans 10
         * to 110 instead of 0 to 100.
         */
        @Override
        protected boolean setFrame(int l, int t, int r, int b) {
            boolean changed = super.setFrame(l, t, r, b);
            Drawable drawable = this.getDrawable();
            Drawable background = this.getBackground();
            int paddingX = this.getPaddingLeft() - this.getPaddingRight();
            int paddingY = this.getPaddingTop() - this.getPaddingBottom();
            if (drawable != null && background != null && (paddingX != 0 || paddingY != 0)) {
                // keep the background hotspot centred on the padded content
                int width = this.getWidth();
                int height = this.getHeight();
                int halfWidth = width / 2;
                int halfHeight = height / 2;
                int offsetX = (width + paddingX) / 2;
                int offsetY = (height + paddingY) / 2;
                DrawableCompat.setHotspotBounds(background, offsetX - halfWidth, offsetY - halfHeight, offsetX + halfWidth, offsetY + halfHeight);
            }

            return changed;
        }

        @Override
        public boolean performClick() {
            // If no click listener handled the click, it plays the click sound and opens the
            // overflow; it always reports handled.
            if (super.performClick()) {
                return true;
            } else {
                this.playSoundEffect(0);
                ActionMenuPresenter.this.showOverflowMenu();
                return true;
            }
        }

        /**
         * Grows the touch target to at least 52dp through a TouchDelegate on the parent, using
         * parent coordinates. Example at density 2: minWidth 104 and a width of 80 give delta 12,
         * so the area spans 12 px past each side.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // widen the touch area to at least 52dp
            int minWidth = (int) (52.0F * this.getResources().getDisplayMetrics().density);
            int measuredWidth = right - left;
            if (measuredWidth < minWidth) {
                int delta = (minWidth - measuredWidth) / 2;
                Rect outBounds = new Rect(left - delta, top, right + delta, bottom);
                ((View) this.getParent()).setTouchDelegate(new TouchDelegate(outBounds, this));
            }

        }
    }

    /**
     * Popup for one sub-menu. It anchors to the overflow button, or to the menu view, when the
     * sub-menu's item is not in the bar, and shows icon space if any visible child has an icon.
     */
    private class SubMenuPopup extends MenuPopupHelper {
        private SubMenuBuilder submenu;

        public SubMenuPopup(Context context, SubMenuBuilder subMenu) {
            super(context, subMenu, (View) null, false, ActionMenuPresenter.this.isSplitActionBar() ? R.attr.mzActionOverflowMenuSplitStyle : R.attr.actionOverflowMenuStyle);
            this.submenu = subMenu;
            if (!((MenuItemImpl) subMenu.getItem()).isActionButton()) {
                View anchor = ActionMenuPresenter.this.btn == null ? (View) ActionMenuPresenter.this.menuView : ActionMenuPresenter.this.btn;
                this.setAnchorView((View) anchor);
            }

            this.setPresenterCallback(ActionMenuPresenter.this.menuCallback);
            boolean preserveIconSpacing = false;
            int count = subMenu.size();

            for (int i = 0; i < count; ++i) {
                MenuItem childItem = subMenu.getItem(i);
                if (childItem.isVisible() && childItem.getIcon() != null) {
                    preserveIconSpacing = true;
                    break;
                }
            }

            this.setForceShowIcon(preserveIconSpacing);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            ActionMenuPresenter.this.subMenuPopup = null;
            ActionMenuPresenter.this.openSubMenuId = 0;
        }
    }

    /**
     * Popup listing the overflow items, anchored to the button given by showOverflowMenu.
     */
    private class OverflowPopup extends MenuPopupHelper {
        public OverflowPopup(Context context, MenuBuilder menu, View anchor, boolean overflowOnly) {
            super(context, menu, anchor, overflowOnly, ActionMenuPresenter.this.isSplitActionBar() ? R.attr.mzActionOverflowMenuSplitStyle : R.attr.actionOverflowMenuStyle);
            this.setGravity(8388613);
            this.setPresenterCallback(ActionMenuPresenter.this.menuCallback);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            if (ActionMenuPresenter.this.menu != null) {
                ActionMenuPresenter.this.menu.close();
            }

            ActionMenuPresenter.this.overflowPopup = null;
        }
    }

    /**
     * Deferred opener posted by showOverflowMenu and cancelled by hideOverflowMenu.
     */
    private class OpenOverflowRunnable implements Runnable {
        private OverflowPopup popup;

        public OpenOverflowRunnable(OverflowPopup popup) {
            this.popup = popup;
        }

        @Override
        public void run() {
            ActionMenuPresenter.this.menu.changeMenuMode();
            View menuView = (View) ActionMenuPresenter.this.menuView;
            // Shows the popup only if the menu view is still attached to a window; overflowPopup
            // is set only when tryShow succeeds.
            if (menuView != null && menuView.getWindowToken() != null && this.popup.tryShow()) {
                ActionMenuPresenter.this.overflowPopup = this.popup;
            }

            // The pending marker is always cleared, even when the popup was not shown, so later
            // requests can go ahead.
            ActionMenuPresenter.this.openOverflowRunnable = null;
        }
    }
}
