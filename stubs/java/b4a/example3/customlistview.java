// Stand-in for the custom list view library: a vertical scrolling list of panels with item click and visible range events.
package b4a.example3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The items are the callers' panels, stacked in a ScrollView's inner panel, each followed by a gap of the divider
 * size that shows the inner panel's colour. Designer properties: DividerHeight (dip, default 2), DividerColor,
 * ShowScrollBar. Events: ItemClick(index, value), VisibleRangeChanged(first, last).
 */
public class customlistview {
    public B4XViewWrapper _sv;
    public int _defaulttextbackgroundcolor = Common.Colors.White;
    public int _defaulttextcolor = Common.Colors.Black;
    public LabelWrapper _designerlabel;

    private BA ba;
    private String eventName;
    private B4XViewWrapper base;
    private BALayout inner;
    private int dividerSize;
    private final ArrayList<_clvitem> items = new ArrayList<>();
    private int lastFirst = -1, lastLast = -1;
    private boolean rangeCheckPosted;

    /** One list item: its panel, value, top offset in the list and height. */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
        public int Size;
    }

    public String _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase();
        return "";
    }

    public void _designercreateview(Object baseView, LabelWrapper label, Map props) {
        base = B4XViewWrapper.wrap(baseView);
        _designerlabel = label;
        Context context = base.view().getContext();
        dividerSize = Common.DipToCurrent((int) BA.ObjectToNumber(prop(props, "DividerHeight", 2)));
        ScrollView scroll = new ScrollView(context);
        scroll.setVerticalScrollBarEnabled(BA.ObjectToBoolean(prop(props, "ShowScrollBar", true)));
        inner = new BALayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // A ScrollView measures its child without a height limit: the content height is the inner panel's own.
                int h = Math.max(0, getLayoutParams().height);
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        };
        inner.setBackgroundColor((int) BA.ObjectToLongNumber(prop(props, "DividerColor", 0xFFD9D7DEL)));
        scroll.addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        ((ViewGroup) base.getObject()).addView(scroll,
                new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _sv = B4XViewWrapper.wrap(scroll);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> postRangeCheck());
        scroll.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot || r - l != or - ol) postRangeCheck();
        });
    }

    private static Object prop(Map props, String key, Object defaultValue) {
        return props == null || !props.IsInitialized() ? defaultValue : props.GetDefault(key, defaultValue);
    }

    public B4XViewWrapper _asview() {
        return base;
    }

    public int _getsize() {
        return items.size();
    }

    public int _getdividersize() {
        return dividerSize;
    }

    /** Adds the panel as the last item; the panel's height is the item's height and it takes the list's width. */
    public void _add(B4XViewWrapper pnl, Object value) {
        _clvitem item = new _clvitem();
        item.Panel = pnl;
        item.Value = value;
        item.Size = Math.max(0, pnl.getHeight());
        item.Offset = contentHeight();
        pnl.RemoveViewFromParent();
        inner.addView(pnl.view(), new BALayout.LayoutParams(0, item.Offset, listWidth(), item.Size));
        items.add(item);
        if (ba != null && ba.subExists(eventName + "_itemclick")) {
            pnl.view().setOnClickListener(v -> {
                int i = items.indexOf(item);
                if (i >= 0) ba.raiseEvent(this, eventName + "_itemclick", i, item.Value);
            });
        }
        setContentHeight(item.Offset + item.Size + dividerSize);
        postRangeCheck();
    }

    public void _clear() {
        inner.removeAllViews();
        items.clear();
        setContentHeight(0);
        _sv.view().scrollTo(0, 0);
        lastFirst = lastLast = -1;
    }

    public B4XViewWrapper _getpanel(int index) {
        return items.get(index).Panel;
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    /** Scrolls so that the item is at the top (as far as the content allows). */
    public void _jumptoitem(int index) {
        final int y = items.get(index).Offset;
        final View scroll = _sv.view();
        scroll.scrollTo(0, y);
        scroll.post(() -> scroll.scrollTo(0, y));
    }

    private int listWidth() {
        int w = _sv.getWidth();
        return w > 0 ? w : base.getWidth();
    }

    private int listHeight() {
        int h = _sv.view().getHeight();
        return h > 0 ? h : base.getHeight();
    }

    private int contentHeight() {
        if (items.isEmpty()) return 0;
        _clvitem last = items.get(items.size() - 1);
        return last.Offset + last.Size + dividerSize;
    }

    private void setContentHeight(int height) {
        inner.getLayoutParams().height = height;
        inner.requestLayout();
    }

    private void postRangeCheck() {
        if (rangeCheckPosted) return;
        rangeCheckPosted = true;
        BA.handler.post(() -> {
            rangeCheckPosted = false;
            checkVisibleRange();
        });
    }

    /** Raises VisibleRangeChanged when the first or last item that the viewport shows has changed. */
    private void checkVisibleRange() {
        if (items.isEmpty()) return;
        int top = _sv.view().getScrollY();
        int bottom = top + Math.max(1, listHeight()) - 1;
        int first = findItem(top), last = findItem(bottom);
        if (first == lastFirst && last == lastLast) return;
        lastFirst = first;
        lastLast = last;
        if (ba != null) ba.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
    }

    /** The index of the item at the vertical position (a divider belongs to the item above it). */
    private int findItem(int y) {
        int lo = 0, hi = items.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) / 2;
            if (items.get(mid).Offset <= y) lo = mid;
            else hi = mid - 1;
        }
        return lo;
    }
}
