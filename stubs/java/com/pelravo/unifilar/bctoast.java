// Stand-in for the toast library: a short message in a rounded label on a parent view, removed after a while.
package com.pelravo.unifilar;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** Each Show adds a label near the bottom of the parent, fades it in, and fades it out and removes it later. */
public class bctoast {
    /** How long a message stays, in milliseconds. */
    private static final int DURATION = 2500;
    private static final int FADE = 200;

    private B4XViewWrapper parent;

    public String _initialize(BA ba, B4XViewWrapper parent) {
        this.parent = parent;
        return "";
    }

    public void _show(String text) {
        TextView label = new TextView(parent.view().getContext());
        label.setText(text);
        label.setTextColor(Common.Colors.White);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        label.setGravity(Gravity.CENTER);
        int pad = Common.DipToCurrent(12);
        label.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xDD333333);
        bg.setCornerRadius(Common.DipToCurrent(16));
        label.setBackground(bg);
        int parentWidth = parent.getWidth(), parentHeight = parent.getHeight();
        label.measure(View.MeasureSpec.makeMeasureSpec(Math.max(1, parentWidth * 9 / 10), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = label.getMeasuredWidth(), h = label.getMeasuredHeight();
        int top = Math.max(0, parentHeight - h - Common.DipToCurrent(60));
        parent.AddView(label, (parentWidth - w) / 2, top, w, h);
        label.setElevation(Common.DipToCurrent(8));
        label.setAlpha(0);
        label.animate().alpha(1).setDuration(FADE).start();
        BA.handler.postDelayed(() -> label.animate().alpha(0).setDuration(FADE)
                .withEndAction(() -> B4XViewWrapper.wrap(label).RemoveViewFromParent()).start(), DURATION);
    }
}
