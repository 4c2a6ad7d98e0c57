// Stand-in for the runtime's LayoutValues: the screen's size and scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** The activity's size: the screen less the title bar that the app's theme shows. */
    public static LayoutValues current() {
        LayoutValues lv = device();
        android.content.res.TypedArray a = BA.applicationContext.obtainStyledAttributes(
                new int[]{android.R.attr.windowNoTitle, android.R.attr.windowActionBar, android.R.attr.actionBarSize});
        if (!a.getBoolean(0, false) && a.getBoolean(1, false)) lv.Height -= a.getDimensionPixelSize(2, 0);
        a.recycle();
        return lv;
    }

    public static LayoutValues device() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }
}
