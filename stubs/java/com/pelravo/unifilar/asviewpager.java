// Stand-in for the view pager library: pages side by side that the user swipes through, raising PageChanged.
package com.pelravo.unifilar;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A strip inside the base holds the pages, each as wide as the base; the strip is shifted to show the current page.
 * A horizontal swipe of a quarter of the width (or a quick one) moves to the next or previous page. Event:
 * PageChanged(index).
 */
public class asviewpager {
    private BA ba;
    private String eventName;
    private B4XViewWrapper base;
    private Strip strip;
    private final ArrayList<B4XViewWrapper> pages = new ArrayList<>();
    private int current;

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase();
        return "";
    }

    public void _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = B4XViewWrapper.wrap(baseView);
        ViewGroup root = (ViewGroup) baseView;
        strip = new Strip(root.getContext());
        root.addView(strip, new BALayout.LayoutParams(0, 0, 0, 0));
        root.setClipChildren(true);
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) root.post(this::layoutPages);
        });
    }

    /** Adds the view as the last page. */
    public void _addpage(B4XViewWrapper page, Object tag) {
        page.RemoveViewFromParent();
        strip.addView(page.view(), new BALayout.LayoutParams(0, 0, 0, 0));
        pages.add(page);
        layoutPages();
    }

    /** Shows the page at once, without raising PageChanged. */
    public void _selectpage(int index) {
        if (index < 0 || index >= pages.size()) return;
        current = index;
        strip.animate().cancel();
        strip.setTranslationX(-current * (float) width());
    }

    /** Slides to the page and raises PageChanged when the page changes. */
    public void _setcurrentitem(int index) {
        if (index < 0 || index >= pages.size()) return;
        moveTo(index);
    }

    private int width() {
        return Math.max(0, base.getWidth());
    }

    /** Each page takes the base's size, at its place in the strip (as wide as all the pages). */
    private void layoutPages() {
        int w = width(), h = Math.max(0, base.getHeight());
        strip.setLayoutParams(new BALayout.LayoutParams(0, 0, Math.max(1, pages.size()) * w, h));
        for (int i = 0; i < pages.size(); i++) {
            View v = pages.get(i).view();
            v.setLayoutParams(new BALayout.LayoutParams(i * w, 0, w, h));
        }
        strip.setTranslationX(-current * (float) w);
    }

    private void moveTo(int index) {
        boolean changed = index != current;
        current = index;
        strip.animate().translationX(-current * (float) width()).setDuration(250).start();
        if (changed && ba != null) ba.raiseEvent(this, eventName + "_pagechanged", index);
    }

    /** The row of pages; it takes horizontal drags from its children (a vertical list keeps vertical ones). */
    private class Strip extends BALayout {
        private final int slop;
        private float downX, downY, startTranslation;
        private long downTime;
        private boolean dragging;

        Strip(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down(e);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
                    if (!dragging && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) dragging = true;
                    return dragging;
                default:
                    return false;
            }
        }

        private void down(MotionEvent e) {
            downX = e.getRawX();
            downY = e.getRawY();
            downTime = e.getEventTime();
            dragging = false;
            animate().cancel();
            startTranslation = -current * (float) width();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float dx = e.getRawX() - downX;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down(e);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.abs(dx) > slop) dragging = true;
                    if (dragging) {
                        float min = -(pages.size() - 1) * (float) width();
                        setTranslationX(Math.max(min, Math.min(0, startTranslation + dx)));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int target = current;
                    boolean quick = e.getEventTime() - downTime < 300 && Math.abs(dx) > slop * 2;
                    if (dragging && (Math.abs(dx) > width() / 4f || quick)) target += dx < 0 ? 1 : -1;
                    dragging = false;
                    moveTo(Math.max(0, Math.min(pages.size() - 1, target)));
                    return true;
                default:
                    return true;
            }
        }
    }
}
