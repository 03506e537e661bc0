/*
 * Draws a two-sided light/dark selector for night mode and switches the mode when the user taps a
 * side. onCreateView inflates a custom layout, and getView binds the clickable layouts and check
 * boxes each time a view is produced, then syncs them with the stored mode. onClick sends a tap to
 * applyMode. applyMode updates the boxes on every call, but writes the mode, stops the light
 * monitor and logs a usage event only for a user tap that changes the mode. refreshState lets the
 * host resync the boxes after an outside change.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.os.Handler;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meizu.flyme.LiveWallpapers.R;
import com.meizu.flyme.sdkstage.stats.UsageStatsHelper;
import com.meizu.flyme.sdkstage.util.DarkModeUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class NightModeOnOffPreference extends Preference implements View.OnClickListener {

    private View darkLayout;
    private View lightLayout;
    private CheckBox lightCheckBox, darkCheckBox;
    private TextView darkText;
    private Context context;
    /**
     * Used only to make both layouts clickable again after the post-tap pause.
     */
    private Handler handler = new Handler();

    public NightModeOnOffPreference(Context context) {
        this(context, null);
    }

    public NightModeOnOffPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NightModeOnOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Leaves exactly one box checked: dark for night mode, light otherwise. It does nothing before
     * getView has bound the boxes, so refreshState may be called before any view exists.
     */
    private void updateCheckBoxes(boolean nightMode) {
        if (lightCheckBox == null || darkCheckBox == null) {
            return;
        }

        if (nightMode) {
            lightCheckBox.setChecked(false);
            darkCheckBox.setChecked(true);
        } else {
            lightCheckBox.setChecked(true);
            darkCheckBox.setChecked(false);
        }
    }

    private void applyMode(boolean nightMode, boolean fromUser) {
        updateCheckBoxes(nightMode);
        // Both sides stay unclickable for 500 ms after a user tap, so a quick double tap cannot
        // start two switches back to back.
        if (fromUser) {
            darkLayout.setClickable(false);
            lightLayout.setClickable(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    darkLayout.setClickable(true);
                    lightLayout.setClickable(true);
                }
            }, 500);
        }
        boolean isNightOn = NightModeHelper.isNightModeOn(context);

        // 只有是用户操作并且相应值变化了，才真正切换
        if (fromUser && isNightOn != nightMode) {
            NightModeHelper.applyNightModeSetting(context, nightMode, false);
            // 这里要把夜间模式推荐的算法关闭
            NightModeHelper.stopLightMonitor();

            // 统计事件，包括开启模式以及点击夜间模式开关的时间
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            Map<String, String> mapProperties = new HashMap<>();
            mapProperties.put("nightmode_key", String.valueOf(nightMode));
            mapProperties.put("nightmode_switch_changed_time",
                    hour + ":" + (minute / 10 == 0 ? ("0" + minute) : minute));
            UsageStatsHelper.getInstance().onEventWithProperties("nightmode_switch",
                    "NightModeSettingsActivity", mapProperties);

        }
    }

    public void refreshState() {
        updateCheckBoxes(NightModeHelper.isNightModeOn(context));
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // The lookups run on every getView call because the list may return a recycled or a new
        // view, and the fields must point at the one being shown.
        View rootView = super.getView(convertView, parent);
        darkLayout = rootView.findViewById(R.id.night_mode_select_dark_layout);
        lightLayout = rootView.findViewById(R.id.night_mode_select_light_layout);
        lightCheckBox = rootView.findViewById(R.id.night_mode_select_light_checkbox);
        darkCheckBox = rootView.findViewById(R.id.night_mode_select_dark_checkbox);
        darkText = rootView.findViewById(R.id.night_mode_select_dark_tv);
        darkLayout.setOnClickListener(this);
        lightLayout.setOnClickListener(this);
        darkText.setText(DarkModeUtils.isDarkMode() ? context.getString(R.string.night_mode_on_off_dark) :
                context.getString(R.string.night_mode_on_off_night));
        // With fromUser false, this only syncs the boxes to the stored mode.
        applyMode(NightModeHelper.isNightModeOn(context), false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.night_mode_select_light_layout:
                applyMode(false, true);
                break;
            case R.id.night_mode_select_dark_layout:
                applyMode(true, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The parent's view is discarded. The returned layout must contain every id looked up in
        // getView, or getView throws on a null view.
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.view_night_mode_on_off_item, parent, false);
    }
}
