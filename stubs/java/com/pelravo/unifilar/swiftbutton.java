// Stand-in for the raised-button custom view library: a face over a darker side, that raises Click.
package com.pelravo.unifilar;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The base holds a side panel (the whole base, in the secondary colour) and a face panel (primary colour) that covers
 * all but the bottom side height and holds the label; pressing moves the face down onto the side. Designer
 * properties: PrimaryColor, SecondaryColor, SideHeight (dip, default 6), CornersRadius (dip, default 5). The base's
 * tag is this button. Event: Click.
 */
public class swiftbutton {
    public B4XViewWrapper _mbase;
    public B4XViewWrapper _xlbl;
    public int _sideheight;

    private BA ba;
    private String eventName;
    private BALayout side, face;
    private int primaryColor, secondaryColor, radius;
    private boolean enabled = true, pressed;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase();
        return "";
    }

    @SuppressLint("ClickableViewAccessibility")
    public void _designercreateview(Object base, LabelWrapper label, Map props) {
        _mbase = B4XViewWrapper.wrap(base);
        _mbase.setTag(this);
        ViewGroup root = (ViewGroup) base;
        primaryColor = (int) BA.ObjectToLongNumber(prop(props, "PrimaryColor", 0xFF3498DBL));
        secondaryColor = (int) BA.ObjectToLongNumber(prop(props, "SecondaryColor", 0xFF2980B9L));
        _sideheight = Common.DipToCurrent((int) BA.ObjectToNumber(prop(props, "SideHeight", 6)));
        radius = Common.DipToCurrent((int) BA.ObjectToNumber(prop(props, "CornersRadius", 5)));
        side = new BALayout(root.getContext());
        face = new BALayout(root.getContext());
        root.addView(side, new BALayout.LayoutParams(0, 0, 0, 0));
        root.addView(face, new BALayout.LayoutParams(0, 0, 0, 0));
        TextView tv = label != null && label.getObjectOrNull() != null ? label.getObjectOrNull() : new TextView(root.getContext());
        if (tv.getParent() != null) ((ViewGroup) tv.getParent()).removeView(tv);
        tv.setGravity(Gravity.CENTER);
        face.addView(tv, new BALayout.LayoutParams(0, 0, 0, 0));
        _xlbl = B4XViewWrapper.wrap(tv);
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) root.post(this::layout);
        });
        root.setOnTouchListener(this::onTouch);
        root.setOnClickListener(v -> {
            if (enabled && ba != null) ba.raiseEvent(this, eventName + "_click");
        });
        layout();
    }

    private static Object prop(Map props, String key, Object defaultValue) {
        return props == null || !props.IsInitialized() ? defaultValue : props.GetDefault(key, defaultValue);
    }

    /** Places the side and the face (down by the side height while pressed) and colours them. */
    private void layout() {
        int w = _mbase.getWidth(), h = _mbase.getHeight();
        int faceHeight = Math.max(0, h - _sideheight);
        B4XViewWrapper.wrap(side).SetLayoutAnimated(0, 0, 0, w, h);
        B4XViewWrapper.wrap(face).SetLayoutAnimated(0, 0, pressed ? _sideheight : 0, w, faceHeight);
        B4XViewWrapper.wrap(_xlbl.view()).SetLayoutAnimated(0, 0, 0, w, faceHeight);
        side.setBackground(rounded(enabled ? secondaryColor : 0xFF9E9E9E));
        face.setBackground(rounded(enabled ? primaryColor : 0xFFBDBDBD));
    }


    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        return d;
    }

    private boolean onTouch(View v, MotionEvent e) {
        if (!enabled) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setPressed(e.getX() >= 0 && e.getY() >= 0 && e.getX() < v.getWidth() && e.getY() < v.getHeight());
                return true;
            case MotionEvent.ACTION_UP:
                boolean click = pressed;
                setPressed(false);
                if (click) v.performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return true;
        }
    }

    private void setPressed(boolean p) {
        if (p == pressed) return;
        pressed = p;
        layout();
    }

    /** A disabled button shows in grey and ignores touches. */
    public void _setenabled(boolean enabled) {
        this.enabled = enabled;
        pressed = false;
        layout();
    }
}
