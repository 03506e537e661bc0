/*
 * Builds a date-time picker from month, day, hour, minute and AM/PM scroll columns. In either
 * Gregorian or lunar reckoning, its month column covers a twelve-month window that starts at the
 * current month. The views, the shared Calendar and the month and day adapters exist only after
 * setTime has run initViews, so setTime must come before calls that touch the columns. Scroll-end
 * callbacks in ColumnAdapter and MonthAdapter write the chosen values into the picker's fields,
 * and MonthAdapter.syncDayRange clamps the day so it stays inside the window. getDateFields and
 * getTimeMillis read those fields back, converting lunar dates to solar first, and SavedState
 * carries them across instance-state saves.
 */
package com.meizu.common.widget;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meizu.common.R;
import com.meizu.common.util.LunarCalendar;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class CustomTimePicker extends FrameLayout {

    /**
     * Owns the month ScrollTextView and the window bounds (today and the window's last month, in
     * solar and lunar form) that the day range depends on.
     */
    private MonthAdapter monthColumn;
    /**
     * Wraps the day ScrollTextView and keeps the min and max day indices that a finished scroll is
     * snapped back into.
     */
    private DayAdapter dayColumn;

    private ScrollTextView hourColumn;
    private ScrollTextView minuteColumn;
    private ScrollTextView ampmColumn;

    private String amText;
    private String pmText;

    /**
     * Meaningful only in 12-hour mode; true when the AM item (position 0) is selected.
     */
    private boolean isAm;
    private FrameLayout pickerHolder;

    /**
     * Holds 0 to 23 in 24-hour mode and 0 to 11 in 12-hour mode, where 0 is shown as 12.
     */
    private int hourValue;

    private int minuteValue;

    /**
     * Stays null until the first setTime call, and setTime treats null as a mode change so the
     * layout gets inflated; the unboxing in is24Hour, getCurrentHour, onRestoreInstanceState and
     * onWindowFocusChanged needs it set by then.
     */
    private Boolean use24Hour;

    /**
     * Number of rows each column shows, set to 3 in initViews; visibleRows / 2 is the count of
     * blank padding items at each end of the month column.
     */
    private int visibleRows;

    /**
     * Shared between initViews, monthToPosition and MonthAdapter.computeRange, which resets it to
     * the current time before reading today's date.
     */
    private Calendar calendar;

    private String[] monthNames;

    /**
     * Day count most recently pushed to the day column by updateDate; starting at 0 makes the
     * first updateDate always push one.
     */
    private int cachedDayCount = 0;

    /**
     * Guards the outer monthNames cache that MonthAdapter.loadMonthNames fills; cachedLocale
     * records which locale those names were built for.
     */
    private Object lock = new Object();
    private volatile Locale cachedLocale = null;
    private int lunarSelectedColor;
    private int solarSelectedColor;
    private int unselectedColor;

    private TextView monthLabel;
    private TextView dayLabel;
    private TextView hourLabel;
    private TextView minuteLabel;

    private boolean isLeapMonth;
    private boolean isLunar;
    private int monthOfYear;
    private int year;
    private int lunarMonthIndex;
    private int dayOfMonth;
    private int lunarDayIndex;
    private int solarMonthIndex;
    private int solarDayIndex;
    /**
     * Total lunar months in the window (firstBlockCount + secondBlockCount), computed by
     * MonthAdapter.computeRange and used for the month column's lunar item count and selection.
     */
    private int monthItemCount;

    /**
     * Maps a zero-based month to its item position in the month column, counting forward from the
     * current month and wrapping past December, then adding the top padding. Example with 3
     * visible rows and the current month at index 10: month 1 gives 1 + (12 - 10 + 1) = 4.
     * Out-of-range months return the padding offset, which is the current month's item.
     */
    private int monthToPosition(int month) {
        int firstVisible;
        int currentMonth;

        firstVisible = visibleRows / 2;
        if ((month < 0) || (month > 11)) {
            return firstVisible;
        }

        currentMonth = calendar.get(Calendar.MONTH);
        if (month >= currentMonth) {
            firstVisible += month - currentMonth;
        } else {
            firstVisible += (12 - currentMonth + month);
        }

        return firstVisible;
    }

    private void applyTabColor(int tabColor, boolean ignored, boolean hasChanged) {
        int unselectedTabColor;

        unselectedTabColor = getContext().getResources().getColor(R.color.mc_custom_date_picker_unselected_tab_color);
    }

    /**
     * Returns the number of days in a 1-based month. In solar mode the day is set to 1 first, so
     * that changing the year and month cannot roll the date over into the next month before
     * getActualMaximum reads it. In lunar mode the month counts as leap only when the year has a
     * leap month (non-zero) and that month has this number.
     */
    private int getDaysInMonth(int year, int month, boolean isLunar) {
        Calendar calendar;

        if (!isLunar) {
            calendar = Calendar.getInstance();
            calendar.set(5, 1);
            calendar.set(1, year);
            calendar.set(2, month - 1);
            return calendar.getActualMaximum(5);
        } else {
            int lunarLeapMonth = LunarCalendar.getLeapMonth(year);
            boolean isLeapMonth = (lunarLeapMonth == 0) || (lunarLeapMonth != month)
                ? false : true;
            return LunarCalendar.getLunarMonthDays(year, month, isLeapMonth);
        }
    }

    /**
     * Returns the lunar day label for a zero-based day index, or null when the index runs past the
     * resource array.
     */
    private String getLunarDayName(int index) {
        int size;
        String[] lunarDayNames;

        lunarDayNames = getResources()
            .getStringArray(R.array.mc_custom_time_picker_lunar_day);
        size = lunarDayNames.length;
        if (index > size - 1) {
            return null;
        } else {
            return lunarDayNames[index];
        }
    }

    /**
     * Inflates the picker layout and wires every column; setTime calls it whenever the 12/24-hour
     * mode changes. Existing children are removed first, so a re-inflate replaces the views
     * instead of stacking a second copy.
     */
    private void initViews() {
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }
        getResources().getDisplayMetrics();
        visibleRows = 3;

        int resId = R.layout.mc_custom_picker_24hour;
        int selectedHeight = getResources().getDimensionPixelOffset(R.dimen.mc_custom_time_picker_select_h);
        inflate(getContext(), resId, this);

        pickerHolder = (FrameLayout)findViewById(R.id.picker_holder);

        hourLabel = (TextView) findViewById(R.id.mc_scroll_hour_text);
        if (hourLabel != null) {
            hourLabel.setText(R.string.mc_date_time_hour);
        }
        minuteLabel = (TextView) findViewById(R.id.mc_scroll_min_text);
        if (minuteLabel != null) {
            minuteLabel.setText(R.string.mc_date_time_min);
        }

        hourColumn = (ScrollTextView) findViewById(R.id.mc_scroll_hour);
        // The hour column has 24 or 12 items, starting at hourValue, with range 0 to 23 or 0 to 11
        // depending on the mode; ColumnAdapter type 1 supplies its labels and writes back
        // hourValue.
        hourColumn.setRange(new ColumnAdapter(1), -1.0F, hourValue, use24Hour ? 24 : 12, visibleRows, 0, use24Hour ? 23 : 11, true);
        hourColumn.setSelectItemHeight(selectedHeight);

        minuteColumn = (ScrollTextView) findViewById(R.id.mc_scroll_min);
        minuteColumn.setRange(new ColumnAdapter(2), -1.0F, minuteValue, 60, visibleRows, 0, 59, true);
        minuteColumn.setSelectItemHeight(selectedHeight);

        String[] amPmStrings = new DateFormatSymbols().getAmPmStrings();
        amText = amPmStrings[0];
        pmText = amPmStrings[1];
        ampmColumn = (ScrollTextView) findViewById(R.id.mc_scroll_ampm);
        // Position 0 is AM and 1 is PM, so the initial item comes from isAm; this column is not
        // circular.
        ampmColumn.setRange(new ColumnAdapter(3), -1.0F, !isAm ? 1 : 0, 2, visibleRows, 0, 1, false);
        ampmColumn.setTextSizes(getContext().getResources().getDimension(R.dimen.mz_picker_selected_ampm_size),
            getContext().getResources().getDimension(R.dimen.mz_picker_unselected_ampm_size));
        ampmColumn.setSelectItemHeight(selectedHeight);

        FrameLayout ampmLayout = (FrameLayout) findViewById(R.id.mc_column_ampm);
        // Hides the whole AM/PM column in 24-hour mode rather than leaving it empty.
        ampmLayout.setVisibility(use24Hour ? View.GONE : View.VISIBLE);

        monthLabel = (TextView) findViewById(R.id.mc_scroll_month_text);
        if (monthLabel != null) {
            monthLabel.setText(R.string.mc_date_time_month);
        }
        dayLabel = (TextView) findViewById(R.id.mc_scroll_day_text);
        if (dayLabel != null) {
            dayLabel.setText(R.string.mc_date_time_day);
        }

        // The Calendar must be created here before MonthAdapter is constructed, because its
        // constructor calls computeRange, which uses this field.
        calendar = Calendar.getInstance();
        year = calendar.get(1);
        monthOfYear = calendar.get(2) + 1;
        dayOfMonth = calendar.get(5);
        int indexInMonth = calendar.getActualMaximum(5);

        ScrollTextView dayView = (ScrollTextView) findViewById(R.id.mc_scroll_day);
        dayColumn = new CustomTimePicker.DayAdapter(dayView);
        // The scroll view gets the whole month (0 to count-1), but DayAdapter stores today's index
        // as its minimum, so at first days before today snap back after a scroll. Example: on the
        // 15th of a 30-day month, the min is 14 and the max is 29.
        dayColumn.setRange(new ColumnAdapter(5), -1, dayOfMonth - 1, indexInMonth, visibleRows, dayOfMonth - 1, indexInMonth - 1, true);
        dayColumn.setItemHeight(selectedHeight);

        ScrollTextView monthView = (ScrollTextView) findViewById(R.id.mc_scroll_month);
        monthColumn = new MonthAdapter(monthView);
        // The twelve months get padding items added in setupColumn, and the start position is
        // today's month, which is item visibleRows / 2.
        monthColumn.setupColumn(null, -1.0F, monthToPosition(monthOfYear - 1), 12, visibleRows, 0, 11, false);
        monthColumn.setItemHeight(selectedHeight);

        loadColors();
    }

    /**
     * Picks the colour of the mode opposite to the current isLunar field; setLunar calls this
     * before setDate switches the field, so the colours match the mode being switched to.
     */
    private void refreshColors() {
        applyTabColor(isLunar ? solarSelectedColor : lunarSelectedColor, !isLunar, true);
        applyColors(isLunar ? solarSelectedColor : lunarSelectedColor, unselectedColor, isLunar ? solarSelectedColor : lunarSelectedColor);
    }

    private void loadColors() {
        lunarSelectedColor = getResources().getColor(R.color.mc_custom_date_picker_selected_lunar_color);
        solarSelectedColor = getResources().getColor(R.color.mc_custom_date_picker_selected_gregorian_color);
        unselectedColor = getResources().getColor(R.color.mc_custom_date_picker_unselected_color);
    }

    /**
     * The AM/PM column is null-checked; the other columns and labels must already exist, which
     * means setTime has already run.
     */
    public void applyColors(int selectedColor, int unselectedColor, int labelColor) {
        monthColumn.setColors(selectedColor, unselectedColor);
        dayColumn.setColors(selectedColor, unselectedColor);
        hourColumn.setColors(selectedColor, unselectedColor);
        minuteColumn.setColors(selectedColor, unselectedColor);
        if (ampmColumn != null) {
            ampmColumn.setColors(selectedColor, unselectedColor);
        }

        hourLabel.setTextColor(labelColor);
        minuteLabel.setTextColor(labelColor);
        monthLabel.setTextColor(labelColor);
        dayLabel.setTextColor(labelColor);
    }

    public void setDate(int year, int month, int day, boolean useLunar, boolean leapMonth) {
        updateDate(year, month, day, useLunar, leapMonth, true);
    }

    /**
     * Order matters: updateSelection moves the month column and, through syncDayRange, clamps
     * dayOfMonth into the allowed range before the day column scrolls to dayOfMonth - 1 below. The
     * item-count push is skipped when the day count equals the last one sent.
     */
    public void updateDate(int year, int month, int day, boolean isLunar, boolean leapMonth, boolean smoothScroll) {
        this.isLunar = isLunar;
        this.year = year;
        monthOfYear = month;
        dayOfMonth = day;

        monthColumn.updateSelection(this.year, monthOfYear, dayOfMonth, leapMonth);

        if (cachedDayCount != getDaysInMonth(year, month, isLunar)) {
            int daysInMonth = getDaysInMonth(year, month, isLunar);
            cachedDayCount = daysInMonth;
            dayColumn.scrollToItem(getDaysInMonth(year, month, isLunar));
        }

        dayColumn.scrollToIndex(dayOfMonth - 1, smoothScroll);

        // Lunar day items come from getLunarDayName, so the separate day label is hidden by alpha
        // rather than removed, which keeps the layout unchanged.
        if (this.isLunar) {
            monthColumn.setTextSizes(lunarMonthIndex, lunarDayIndex);
            dayColumn.setTextSizes(lunarMonthIndex, lunarDayIndex);
            dayLabel.setAlpha(0.0F);
        } else {
            monthColumn.setTextSizes(solarMonthIndex, solarDayIndex);
            dayColumn.setTextSizes(solarMonthIndex, solarDayIndex);
            dayLabel.setAlpha(1.0F);
        }
    }

    /**
     * Takes the hour in 24-hour form. In 12-hour mode it splits the hour into a 0 to 11 value plus
     * AM/PM; example: 15 gives hourValue 3 with isAm false, and 12 gives 0 with PM, which is shown
     * as 12. Only columns whose values changed are scrolled, but AM/PM is always reapplied.
     */
    public void setTime(int hour, int minute, boolean is24Hour) {
        boolean updateHour = false;
        boolean updateMinute = false;

        if (is24Hour) {
            if (hourValue != hour) {
                hourValue = hour;
                updateHour = true;
            }
        } else {
            isAm = true;
            if (hourValue != hour) {
                hourValue = hour;
                updateHour = true;
            }
            if (hourValue >= 12) {
                hourValue -= 12;
                isAm = false;
            }
        }

        if (minuteValue != minute) {
            minuteValue = minute;
            updateMinute = true;
        }

        // A null flag (first call) or a mode switch rebuilds every view through initViews, which
        // also re-creates the month and day adapters.
        if (use24Hour == null || is24Hour != use24Hour) {
            use24Hour = is24Hour;
            initViews();
        }

        if (updateHour) { // hour changed
            hourColumn.setCurrentItem(hourValue);
        }
        if (updateMinute) { // minute changed
            minuteColumn.setCurrentItem(minuteValue);
        }
        if (ampmColumn != null) {
            ampmColumn.setCurrentItem(!isAm ? 1 : 0);
        }
    }

    /**
     * Fills indices 0 to 5 of the caller's array with year, 1-based month, day, 24-hour hour,
     * minute, and 1 for lunar or 0 for solar. Lunar values are first converted to solar using the
     * stored leap flag, so the first three entries are always a solar date.
     */
    public void getDateFields(int[] dateFields) {
        if (isLunar) {
            int[] dateInfo = LunarCalendar.lunarToSolar(year, monthOfYear, dayOfMonth, isLeapMonth);
            dateFields[0] = dateInfo[0];
            dateFields[1] = dateInfo[1];
            dateFields[2] = dateInfo[2];
        } else {
            dateFields[0] = year;
            dateFields[1] = monthOfYear;
            dateFields[2] = dayOfMonth;
        }

        dateFields[3] = getCurrentHour();
        dateFields[4] = getCurrentMinute();
        if (isLunar) {
            dateFields[5] = 1;
        } else {
            dateFields[5] = 0;
        }
    }

    public boolean is24Hour() {
        return use24Hour;
    }

    /**
     * Rebuilds the 24-hour value from the 12-hour pair; example: hourValue 3 with isAm false
     * returns 15.
     */
    public int getCurrentHour() {

        if (use24Hour) {
            return hourValue;
        }

        if (isAm) {
            return hourValue;
        } else {
            return hourValue + 12;
        }
    }

    public Integer getCurrentMinute() {
        return Integer.valueOf(minuteValue);
    }

    /**
     * Builds the time from getDateFields, subtracting 1 from the month because Calendar months
     * start at 0; seconds are set to 0.
     */
    public long getTimeMillis() {
        int[] dateFields = new int[6];
        getDateFields(dateFields);

        Calendar calendar = Calendar.getInstance();
        calendar.set(dateFields[0], dateFields[1] - 1, dateFields[2], dateFields[3], dateFields[4], 0);

        return calendar.getTimeInMillis();
    }

    /**
     * The view's own range always covers the whole month, and onScrollEnd enforces the narrower
     * min and max that syncDayRange sets.
     */
    private class DayAdapter implements ScrollTextView.ScrollListener {
        private int maxValue;
        private int minValue;
        private ScrollTextView scrollView;

        public DayAdapter(ScrollTextView scrollView) {
            this.scrollView = scrollView;
        }

        public int getCurrentIndex() {
            return scrollView.getCurrentItem();
        }

        public void setItemHeight(int height) {
            scrollView.setSelectItemHeight(height);
        }

        public void setColors(int selectedColor, int unselectedColor) {
            scrollView.setColors(selectedColor, unselectedColor);
        }

        public void scrollToIndex(int dayIndex, boolean smooth) {
            scrollView.scrollTo(dayIndex, smooth);
        }

        /**
         * Stores minValue and maxValue for clamping but gives the scroll view 0 to itemCount-1, so
         * every day stays scrollable and out-of-range choices are corrected after the scroll ends.
         */
        public void setRange(ColumnAdapter columnType, int degree, int index, int itemCount, int visibleRows, int minValue, int maxValue, boolean isCircular) {
            setMaxValue(maxValue);
            setMinValue(minValue);
            scrollView.setRange(columnType, degree, index, itemCount, visibleRows, 0, itemCount - 1, isCircular);
            scrollView.setScrollListener(this);
        }

        @Override
        public void onScroll(ScrollTextView scrollText) {
        }

        public int getMaxValue() {
            return maxValue;
        }

        public void scrollToItem(int position) {
            scrollView.scrollToItem(position);
        }

        public void setTextSizes(int selectedSize, int unselectedSize) {
            scrollView.setTextSizes(selectedSize, unselectedSize);
        }

        /**
         * Snaps a finished scroll into [minValue, maxValue]; example: with min 14, stopping on
         * index 3 scrolls back to 14. The min is applied last, so it wins if min exceeds max.
         */
        @Override
        public void onScrollEnd(ScrollTextView scrollText) {
            int currentItem = scrollView.getCurrentItem();
            scrollView.scrollTo(Math.max(Math.min(currentItem, getMaxValue()), getMinValue()), true);
        }

        public int getMinValue() {
            return minValue;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(int minValue) {
            this.minValue = minValue;
        }
    }

    /**
     * ColumnAdapter for the hour, minute, AM/PM and day columns
     */
    private class ColumnAdapter implements ScrollTextView.ItemListener {

        /**
         * Type codes used by this class: 1 hour, 2 minute, 3 AM/PM, 5 day; any other value leaves
         * the fields alone and yields null text.
         */
        int columnType = 0;

        ColumnAdapter(int type) {
            columnType = type;
        }

        @Override
        public void onItemScrollEnd(View view, int oldPos, int newPos) {

            switch (columnType) {
                case 1:
                    hourValue = newPos;
                    break;

                case 2:
                    minuteValue = newPos;
                    break;

                case 3:
                    isAm = newPos != 0 ? false : true;
                    break;

                case 5:
                    dayOfMonth = newPos + 1;
                    break;
                default:
                    break;
            }
        }

        @Override
        public String getItemText(int position) {
            switch (columnType) {
                case 1:
                    if (is24Hour()) {
                        return String.valueOf(position);
                    }
                    // In 12-hour mode position 0 is labelled 12, so positions 0 to 11 read 12, 1,
                    // ..., 11.
                    return String.valueOf(position == 0 ? 12 : position);
                case 2:
                    return String.valueOf(position);
                case 3:
                    if (position == 0) {
                        return amText;
                    }
                    if (position == 1) {
                        return pmText;
                    }
                    break;
                case 5:
                    // Lunar day text comes from the resource array and may be null past its end;
                    // solar days show position + 1.
                    if (isLunar) {
                        return getLunarDayName(position);
                    }
                    return String.valueOf(position + 1);
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * In lunar mode the month items are two blocks: firstBlockCount months left in the starting
     * lunar year and secondBlockCount months of the next year, where a leap month is an extra item
     * right after its base month. In solar mode there are always twelve items from the current
     * month onward, plus visibleRows / 2 blank items at each end.
     */
    private class MonthAdapter implements ScrollTextView.ItemListener {

        /**
         * Each array is [year, month, day, leap flag]; the lunar ones come from
         * LunarCalendar.solarToLunar, and the code reads index 3 as 1 for a leap month.
         */
        private int[] currentSolarDate = new int[4];
        private int[] previousSolarDate = new int[4];
        private int[] startLunarDate = new int[4];
        private int[] endLunarDate = new int[4];
        private int startOffset;
        private int endIndex;
        private int firstBlockCount;
        private int secondBlockCount;

        private ScrollTextView scrollView;
        private String[] monthNames;
        private int firstLeapMonth;
        private int secondLeapMonth;

        public MonthAdapter(ScrollTextView scrollView) {

            this.scrollView = scrollView;
            monthNames = loadMonthNames();
            computeRange();
        }

        /**
         * Fixes the window from today: currentSolarDate is today, and previousSolarDate is the
         * last day of the eleventh month after this one, in the same year only when the current
         * month is January. Example: current month 5 gives month 4 of the next year. Both ends are
         * converted to lunar, and the lunar months between them, leap months included, are
         * counted.
         */
        private void computeRange() {
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentSolarDate[0] = calendar.get(1);
            currentSolarDate[1] = calendar.get(2) + 1;
            currentSolarDate[2] = calendar.get(5);
            currentSolarDate[3] = 0;

            previousSolarDate[0] = currentSolarDate[1] == 1 ? currentSolarDate[0] : currentSolarDate[0] + 1;
            previousSolarDate[1] = currentSolarDate[1] - 1 <= 0 ? 12 : currentSolarDate[1] - 1;
            previousSolarDate[2] = getDaysInMonth(previousSolarDate[0], previousSolarDate[1], false);
            previousSolarDate[3] = 0;

            startLunarDate = LunarCalendar.solarToLunar(currentSolarDate[0], currentSolarDate[1], currentSolarDate[2]);
            endLunarDate = LunarCalendar.solarToLunar(previousSolarDate[0], previousSolarDate[1], previousSolarDate[2]);

            // When both ends fall in one lunar year, the count is just the month numbers from
            // start to end.
            if (startLunarDate[0] == endLunarDate[0]) {
                firstBlockCount = endLunarDate[1] - startLunarDate[1] + 1;
                secondBlockCount = 0;
            } else {
                firstBlockCount = 12 - startLunarDate[1] + 1;
                firstLeapMonth = LunarCalendar.getLeapMonth(startLunarDate[0]);

                // The first block gets one more item when the start year's leap month lies ahead,
                // or when the start is that month number but not yet the leap copy. Example: start
                // month 10 with no leap month gives 3 items (10, 11, 12).
                if (firstLeapMonth != 0
                    && (startLunarDate[1] < firstLeapMonth || firstLeapMonth == startLunarDate[1] && startLunarDate[3] != 1)) {
                    firstBlockCount += 1;
                }
                secondBlockCount = endLunarDate[1];
                secondLeapMonth = LunarCalendar.getLeapMonth(endLunarDate[0]);

                // The second block gets one more item when the end is past the leap month or is
                // the leap copy itself. Example: end month 9 with leap month 6 gives 10 items (1
                // to 6, leap 6, 7 to 9).
                if (secondLeapMonth != 0
                    && (endLunarDate[1] > secondLeapMonth || endLunarDate[1] == secondLeapMonth && endLunarDate[3] == 1)) {
                    secondBlockCount += 1;
                }
            }
            monthItemCount = firstBlockCount + secondBlockCount;
        }

        /**
         * Rebuilds the cached month names when the default locale changes, using the lock for a
         * second check. If the locale's first medium month name starts with "1", the names are
         * numeric, and they are replaced by the plain strings "1" to "12".
         */
        private String[] loadMonthNames() {
            Locale locale = Locale.getDefault();
            if (!locale.equals(cachedLocale) || CustomTimePicker.this.monthNames == null) {
                synchronized (lock) {
                    if (!locale.equals(cachedLocale)) {
                        CustomTimePicker.this.monthNames = new String[12];

                        for (int i = 0; i < 12; i++) {
                            CustomTimePicker.this.monthNames[i] = DateUtils.getMonthString(0 + i, DateUtils.LENGTH_MEDIUM);
                        }

                        String firstMonthName = CustomTimePicker.this.monthNames[0];
                        boolean isdigitalMonth = firstMonthName.startsWith("1");
                        if (isdigitalMonth) {
                            for (int i = 0; i < CustomTimePicker.this.monthNames.length; i++) {
                                CustomTimePicker.this.monthNames[i] = String.valueOf(i + 1);
                            }
                        }
                        cachedLocale = locale;
                    }
                }
            }
            return CustomTimePicker.this.monthNames;
        }

        /**
         * Maps a zero-based slot within one lunar year to its name, where a leap year has 13 slots
         * and the leap copy sits right after its base month. Example with leap month 4: slot 3
         * gives names[3], slot 4 gives the leap prefix plus names[3], slot 5 gives names[4]. Slots
         * past the year's length return null.
         */
        private String getLunarMonthName(int month, int year) {
            int monthIndex = month % 13;
            int leapMonth = LunarCalendar.getLeapMonth(year);
            if (leapMonth == 0) {
                if (monthIndex >= 12) {
                    return null;
                }
            } else if (monthIndex >= 13) {
                return null;
            }
            String[] lunarMonthNames = getResources()
                .getStringArray(R.array.mc_custom_time_picker_lunar_month);
            String leapPrefix = getResources().getString(R.string.mc_time_picker_leap);

            if (leapMonth != 0 && monthIndex > leapMonth - 1) {
                if (monthIndex == leapMonth) {
                    return leapPrefix + lunarMonthNames[(monthIndex - 1)];
                } else {
                    return lunarMonthNames[(monthIndex - 1)];
                }
            } else {
                return lunarMonthNames[monthIndex];
            }

        }

        /**
         * Current item minus the top padding, that is the zero-based index into the real months.
         */
        public int getScrollOffset() {
            return scrollView.getCurrentItem() - visibleRows / 2;
        }

        /**
         * Returns the 1-based month number of the selected item and, when given a two-element
         * array, stores its year in slot 0 and 1 for a leap copy or 0 otherwise in slot 1. Some
         * lunar branches write slot 1 without a null check, so lunar callers must pass an array,
         * as setLunar does.
         */
        public int resolveMonth(int[] monthInfo) {
            int offset;
            int month;

            offset = getScrollOffset();
            if (isLunar) {
                // Second-block items become 1-based positions in the end year; a position after
                // the leap copy moves back by one to get the month number.
                if (offset >= firstBlockCount) {
                    offset -= (firstBlockCount - 1);
                    if (monthInfo != null) {
                        monthInfo[0] = endLunarDate[0];
                    }

                    if (offset == secondLeapMonth + 1 && monthInfo != null) {
                        monthInfo[1] = 1;
                    } else {
                        monthInfo[1] = 0;
                    }
                    if (secondLeapMonth == 0 || offset <= secondLeapMonth) {
                        return offset;
                    }

                    return offset - 1;
                }

                // First-block offsets become month numbers by adding the start month; the checks
                // below decide whether the start year's leap copy lies before this item.
                offset += startLunarDate[1];
                if (monthInfo != null) {
                    monthInfo[0] = startLunarDate[0];
                }

                if (firstLeapMonth == 0) {
                    monthInfo[1] = 0;
                    return offset;
                }

                if (startLunarDate[3] == 1 && offset == firstLeapMonth) {
                    monthInfo[1] = 1;
                    return offset;
                }

                if (firstBlockCount <= 12 - firstLeapMonth + 1 || offset <= firstLeapMonth) {
                    monthInfo[1] = 0;
                    return offset;
                }

                // Only the item right after the leap month is its leap copy.
                monthInfo[1] = offset == firstLeapMonth + 1 ? 1 : 0;

                return offset - 1;
            }

            // Offsets beyond December wrap into the next year. Example with current month 11:
            // offsets 0 and 1 give 11 and 12, and offset 2 gives 2 - 1 = January of the window's
            // end year.
            if (offset > 12 - currentSolarDate[1]) {
                offset -= (12 - currentSolarDate[1]);
                month = offset;
                if (monthInfo != null) {
                    monthInfo[0] = previousSolarDate[0];
                    monthInfo[1] = 0;
                }
            } else {
                month = currentSolarDate[1] + offset;
                if (monthInfo != null) {
                    monthInfo[0] = currentSolarDate[0];
                    monthInfo[1] = 0;
                }
            }

            return month;
        }

        public void setItemHeight(int itemHeight) {
            scrollView.setSelectItemHeight(itemHeight);
        }

        /**
         * Adds the padding to both values; with 3 visible rows, (12, 4) becomes 14 items with item
         * 5 selected.
         */
        public void setSelection(int itemCount, int position) {
            scrollView.setSelection(itemCount + visibleRows / 2 * 2, position + visibleRows / 2);
        }

        /**
         * Moves the month column to the item for a 1-based month and stores the leap flag in the
         * picker, then clamps the day through syncDayRange. Negative months are ignored entirely.
         * Solar months outside the window leave the selection unchanged, but the day is still
         * synced.
         */
        public void updateSelection(int year, int month, int day, boolean leapMonth) {
            int indexInMonth;

            if (month < 0) {
                return;
            }
            isLeapMonth = leapMonth;
            if (isLunar) {
                if (year == startLunarDate[0]) {

                    // In the starting year, months after the leap month, or the leap copy itself,
                    // sit one item further on, but only when the window starts before the leap
                    // copy.
                    indexInMonth = month;
                    // month is bigger, add 1
                    if (!(firstLeapMonth == 0 || startLunarDate[1] > firstLeapMonth
                        || startLunarDate[3] == 1
                        || !(month > firstLeapMonth || firstLeapMonth == month && leapMonth))) {
                        indexInMonth += 1;
                    }
                    setSelection(monthItemCount, indexInMonth - startLunarDate[1]);
                } else if (year == endLunarDate[0]) {
                    indexInMonth = month;
                    // month is bigger, add 1
                    if (!(secondLeapMonth == 0 || !(month > secondLeapMonth || secondLeapMonth == month && leapMonth))) {
                        indexInMonth += 1;
                    }
                    setSelection(monthItemCount, firstBlockCount + indexInMonth - 1);
                }
            } else if (month <= 12) {
                // Solar position counts from the current month, or back from the window's last
                // item. Example with current month 11: March of the end year gives 11 - (10 - 3) =
                // 4.
                if (year == currentSolarDate[0] && month >= currentSolarDate[1]) { // month >= current month
                    setSelection(12, Math.min((month - currentSolarDate[1]), 11));
                } else if (year == previousSolarDate[0] && month <= previousSolarDate[1]) { // month <= previous month
                    int indexOfMonth = 11;
                    setSelection(12, indexOfMonth - (previousSolarDate[1] - month));
                }
            }

            syncDayRange(day);
        }

        /**
         * The itemListener argument is not passed on; the adapter registers itself. The item count
         * is padded by visibleRows / 2 at each end; with 3 rows and maxValue 11 the column gets 14
         * items and endIndex 14.
         */
        public void setupColumn(ScrollTextView.ItemListener itemListener, float degree, int index, int itemCount, int visibleRows, int minValue, int maxValue, boolean isCircular) {
            startOffset = minValue;
            int visibleCount = visibleRows;
            endIndex = maxValue + (visibleCount / 2 * 2) + 1;
            scrollView.setRange(this, degree, index, itemCount + (visibleCount / 2 * 2), visibleRows, startOffset, endIndex, isCircular);
        }

        /**
         * Sets the allowed day indices for the picker's current year and month: in the window's
         * first month no day before the window's start is allowed, in its last month no day after
         * the window's end, and otherwise the whole month. Then the requested day is clamped and
         * the day column scrolls there.
         */
        public void syncDayRange(int day) {
            int lastDayIndex;
            int daysInMonth = getDaysInMonth(CustomTimePicker.this.year, CustomTimePicker.this.monthOfYear, CustomTimePicker.this.isLunar);
            if (CustomTimePicker.this.isLunar) {
                if (CustomTimePicker.this.year == startLunarDate[0] && CustomTimePicker.this.monthOfYear == startLunarDate[1]) {
                    dayColumn.setMinValue(startLunarDate[2] - 1);
                } else {
                    dayColumn.setMinValue(0);
                }
                if (CustomTimePicker.this.year != endLunarDate[0] || CustomTimePicker.this.monthOfYear != endLunarDate[1]) {
                    lastDayIndex = daysInMonth - 1;
                    dayColumn.setMaxValue(lastDayIndex);
                } else {
                    lastDayIndex = endLunarDate[2] - 1;
                    dayColumn.setMaxValue(lastDayIndex);
                }
            } else {
                if (CustomTimePicker.this.year == currentSolarDate[0] && CustomTimePicker.this.monthOfYear == currentSolarDate[1]) {
                    dayColumn.setMinValue(currentSolarDate[2] - 1);
                } else {
                    dayColumn.setMinValue(0);
                }
                if (CustomTimePicker.this.year != previousSolarDate[0] || CustomTimePicker.this.monthOfYear != previousSolarDate[1]) {
                    lastDayIndex = daysInMonth - 1;
                    dayColumn.setMaxValue(lastDayIndex);
                } else {
                    lastDayIndex = previousSolarDate[2] - 1;
                    dayColumn.setMaxValue(lastDayIndex);
                }
            }

            // The clamps run in order: the month length, then the max, then the min, so the min
            // wins on conflict. Example: in today's month with today being the 20th, a requested
            // day 5 becomes 20.
            CustomTimePicker.this.dayOfMonth = day;
            CustomTimePicker.this.dayOfMonth = Math.min(CustomTimePicker.this.dayOfMonth, daysInMonth);
            CustomTimePicker.this.dayOfMonth = Math.min(CustomTimePicker.this.dayOfMonth, CustomTimePicker.this.dayColumn.getMaxValue() + 1);
            CustomTimePicker.this.dayOfMonth = Math.max(CustomTimePicker.this.dayOfMonth, CustomTimePicker.this.dayColumn.getMinValue() + 1);

            CustomTimePicker.this.dayColumn.scrollToIndex(CustomTimePicker.this.dayOfMonth - 1, true);
        }

        public void setColors(int selectedColor, int unselectedColor) {
            scrollView.setColors(selectedColor, unselectedColor);

        }

        public void setTextSizes(int selectedIndex, int selectedItemIndex) {
            scrollView.setTextSizes(selectedIndex, selectedItemIndex);
        }

        /**
         * Padding items return "" so the blank rows show nothing. Lunar items become a year slot
         * for getLunarMonthName; solar items rotate the twelve names starting at the current
         * month.
         */
        @Override
        public String getItemText(int index) {
            if (isLunar) {
                index -= visibleRows / 2;
                if (index < 0 || index > monthItemCount - 1) {
                    return "";
                }

                int month, year;

                if (index >= firstBlockCount) {
                    month = index - firstBlockCount;
                    year = endLunarDate[0];
                } else {
                    // Converts the first-block index to a year slot, skipping past the leap copy
                    // where it comes first. Example: start month 10 with leap month 6 gives index
                    // 0 to slot 10, which is the tenth month.
                    month = index + (startLunarDate[1] - 1);
                    if (firstLeapMonth != 0 && (startLunarDate[1] > firstLeapMonth
                        || startLunarDate[3] == 1 || (startLunarDate[1] < firstLeapMonth
                        && month >= firstLeapMonth))) {
                        month += 1;
                    }
                    year = startLunarDate[0];
                }
                return getLunarMonthName(month, year);
            }

            if (index < visibleRows / 2 || index > 11 + visibleRows / 2) {
                return "";
            }

            // Example: current month 11 and index 3 give (10 + 3 - 1) % 12 = 0, which is January.
            int monthIndex = currentSolarDate[1] - 1;
            int position = monthIndex + index - visibleRows / 2;
            position %= 12;

            return monthNames[position];
        }

        @Override
        public void onItemScrollEnd(View view, int oldPos, int newPos) {
            int month;
            int daysInMonth = getDaysInMonth(year, monthOfYear, isLunar);
            int offset = newPos - visibleRows / 2;

            if (isLunar) {
                year = offset >= firstBlockCount ? endLunarDate[0] : startLunarDate[0];
            } else {
                year = offset > 12 - currentSolarDate[1]
                    ? previousSolarDate[0]
                    : currentSolarDate[0];
            }

            if (isLunar) {
                if (offset >= firstBlockCount) {
                    month = offset - (firstBlockCount - 1);
                    if (secondLeapMonth != 0 && month > secondLeapMonth) {
                        month -= 1;
                    }
                } else {
                    // Items after the leap copy move back by one. Example: start 3 with leap month
                    // 6 gives offsets 3, 4 and 5 the months 6, 6 (its leap copy) and 7.
                    month = offset + startLunarDate[1];
                    if (!(firstLeapMonth == 0 || startLunarDate[1] > firstLeapMonth
                        || startLunarDate[3] == 1 || month <= firstLeapMonth)) {
                        month -= 1;
                    }
                }
            } else if (offset > 12 - currentSolarDate[1]) {
                month = offset - (12 - currentSolarDate[1]);
            } else {
                month = currentSolarDate[1] + offset;
            }

            monthOfYear = month;

            if (daysInMonth != getDaysInMonth(year, monthOfYear, isLunar) && dayColumn != null) {
                dayColumn.scrollToItem(getDaysInMonth(year, monthOfYear, isLunar));
            }

            syncDayRange(CustomTimePicker.this.dayColumn.getCurrentIndex() + 1);
        }
    }

    protected CustomTimePicker() {
        super(null);
    }

    /**
     * Re-reads the size resources after a configuration change and applies them to the columns and
     * to the picker holder, whose layout params must be LinearLayout.LayoutParams for the cast to
     * succeed.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int padding = getResources()
            .getDimensionPixelSize(R.dimen.mc_custom_time_picker_padding);
        int height = getResources()
            .getDimensionPixelSize(
                R.dimen.mc_custom_time_picker_select_h);
        int pickerHeight = getResources()
            .getDimensionPixelSize(
                R.dimen.mc_custom_time_picker_picker_height);
        monthColumn.setItemHeight(height);
        dayColumn.setItemHeight(height);
        hourColumn.setSelectItemHeight(height);
        minuteColumn.setSelectItemHeight(height);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pickerHolder
            .getLayoutParams();
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        layoutParams.height = pickerHeight;

        pickerHolder.setLayoutParams(layoutParams);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(CustomTimePicker.class.getName());
    }

    /**
     * Saves the picker state with the hour in 24-hour form and the two flags as 0/1 ints;
     * writeToParcel and the Parcel constructor must keep the same field order.
     */
    private static class SavedState extends BaseSavedState {

        private final int hour;
        private final int minute;
        private final int year;
        private final int month;
        private final int day;
        private final int lunarFlag;
        private final int leapFlag;

        /**
         * createFromParcel and newArray delegate to helper methods that build the state from the
         * parcel or allocate the array.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator() {
            public CustomTimePicker.SavedState toSavedState(Parcel parcel) {
                return new CustomTimePicker.SavedState(parcel);
            }

            public CustomTimePicker.SavedState[] toSavedStateArray(int size) {
                return new CustomTimePicker.SavedState[size];
            }

            @Override
            public CustomTimePicker.SavedState createFromParcel(Parcel source) {
                return toSavedState(source);
            }

            @Override
            public CustomTimePicker.SavedState[] newArray(int size) {
                return toSavedStateArray(size);
            }
        };

        private SavedState(Parcel parcel) {
            super(parcel);
            hour = parcel.readInt();
            minute = parcel.readInt();
            year = parcel.readInt();
            month = parcel.readInt();
            day = parcel.readInt();
            lunarFlag = parcel.readInt();
            leapFlag = parcel.readInt();
        }

        private SavedState(Parcelable parcelable, int hour, int minute, int year,
                           int monthOfYear, int dayOfMonth, boolean isLunar, boolean isLeapMonth) {
            super(parcelable);

            this.hour = hour;
            this.minute = minute;
            this.year = year;
            month = monthOfYear;
            day = dayOfMonth;
            lunarFlag = isLunar ? 1 : 0;
            leapFlag = isLeapMonth ? 1 : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(hour);
            dest.writeInt(minute);
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(day);
            dest.writeInt(lunarFlag);
            dest.writeInt(leapFlag);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        setTime(ss.hour, ss.minute, use24Hour);
        updateDate(ss.year, ss.month, ss.day, ss.lunarFlag == 1, ss.leapFlag == 1, false);

        applyTabColor(ss.lunarFlag == 1 ? lunarSelectedColor : solarSelectedColor, ss.lunarFlag == 1, false);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getCurrentHour(), minuteValue, year, monthOfYear, dayOfMonth, isLunar, isLeapMonth);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus) {
            return;
        }

        boolean is24Hour = use24Hour;

        try {
            is24Hour = DateFormat.is24HourFormat(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (is24Hour != use24Hour) {
            setTime(getCurrentHour(), minuteValue, is24Hour);
        }

        int tabSelectedColor;

        if (isLunar) {
            monthColumn.setTextSizes(lunarMonthIndex, lunarDayIndex);
            dayColumn.setTextSizes(lunarMonthIndex, lunarDayIndex);
            dayLabel.setAlpha(0.0F);
            tabSelectedColor = lunarSelectedColor;
            applyTabColor(tabSelectedColor, isLunar, false);
        } else {
            monthColumn.setTextSizes(solarMonthIndex, solarDayIndex);
            dayColumn.setTextSizes(solarMonthIndex, solarDayIndex);
            dayLabel.setAlpha(1.0F);
            tabSelectedColor = solarSelectedColor;
        }

        monthColumn.setColors(tabSelectedColor, unselectedColor);
        dayColumn.setColors(tabSelectedColor, unselectedColor);
        hourColumn.setColors(tabSelectedColor, unselectedColor);
        minuteColumn.setColors(tabSelectedColor, unselectedColor);
        ampmColumn.setColors(tabSelectedColor, unselectedColor);

        monthLabel.setTextColor(tabSelectedColor);
        dayLabel.setTextColor(tabSelectedColor);
        hourLabel.setTextColor(tabSelectedColor);
        minuteLabel.setTextColor(tabSelectedColor);
    }

    /**
     * A null hour is ignored, and an hour equal to the current 24-hour value returns early without
     * touching the columns.
     */
    public void setCurrentHour(Integer currentHour) {
        if (currentHour != null) {
            if (currentHour == getCurrentHour()) {
                return;
            }
            setTime(currentHour, minuteValue, use24Hour);
        }
    }

    public void setCurrentMinute(Integer currentMinute) {
        setTime(getCurrentHour(), currentMinute, use24Hour);
    }

    /**
     * Reads the date currently shown (year field, month from the month column with its leap flag,
     * day from the day column) and converts it to the target calendar, then applies it through
     * setDate. The colours are refreshed before setDate changes isLunar.
     */
    public void setLunar(boolean isLunar) {
        refreshColors();

        int[] dateFields = new int[4];
        int[] monthInfo = new int[2];
        dateFields[0] = year;
        dateFields[1] = monthColumn.resolveMonth(monthInfo);
        dateFields[2] = dayColumn.getCurrentIndex() + 1;
        dateFields[3] = 0;
        int[] date;

        if (isLunar) {
            date = LunarCalendar.solarToLunar(dateFields[0], dateFields[1], dateFields[2]);
        } else {
            date = LunarCalendar.lunarToSolar(dateFields[0], dateFields[1], dateFields[2], monthInfo[1] == 1);
        }

        setDate(date[0], date[1], date[2], isLunar, monthInfo[1] == 1);
    }
}
