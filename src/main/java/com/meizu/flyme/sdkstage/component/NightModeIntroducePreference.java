/*
 * Supplies a preference row that swaps the standard row for a custom item layout, and each time
 * the row view is fetched forces it enabled and attaches a click listener that calls
 * NightModeIntroduction.show(). The context kept by the constructor is what later provides the
 * inflater.
 */
package com.meizu.flyme.sdkstage.component;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meizu.flyme.LiveWallpapers.R;

/**
 * Preference row whose layout is replaced by a custom item and whose whole row shows the night mode
 * introduction when clicked.
 */
public class NightModeIntroducePreference extends Preference {

    /**
     * Kept so onCreateView can obtain the layout inflater service.
     */
    private Context context;

    public NightModeIntroducePreference(Context context) {
        this(context, null);
    }

    public NightModeIntroducePreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NightModeIntroducePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false leaves attaching the row to the list parent; the superclass's view is
        // dropped in favour of this layout.
        return inflater.inflate(R.layout.view_night_mode_introduce_item, parent, false);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View v = super.getView(convertView, parent);
        // Set after super.getView, so the row stays clickable even when the preference's own
        // enabled state would disable it.
        v.setEnabled(true);
        // Set on every call, so recycled rows passed back as convertView also open the
        // introduction.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NightModeIntroduction.show();
            }
        });
        return v;
    }

}
