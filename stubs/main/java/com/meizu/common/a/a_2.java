// Stand-in for the maker's common library (not served): its styled toast, shown as a platform
// toast (the colours and the icon flag are kept but a platform toast does not show them).
package com.meizu.common.a;

import android.content.Context;
import android.widget.Toast;

public class a_2 {
    private final Toast toast;
    public int backgroundColor;
    public int textColor;
    public boolean showIcon;

    private a_2(Toast toast) {
        this.toast = toast;
    }

    public static a_2 a(Context context, CharSequence text, int duration, int style) {
        return new a_2(Toast.makeText(context, text, duration));
    }

    public void a(int color) {
        backgroundColor = color;
    }

    public void b(int color) {
        textColor = color;
    }

    public void a(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void a() {
        toast.show();
    }
}
