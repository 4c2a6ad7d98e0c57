// Stand-in for the lazy list filling library: fills a long list lazily, only the items near the visible range have content.
package com.pelravo.unifilar;

import java.util.HashSet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

/**
 * Items are added as empty panels of the given size. On each visible range change the caller asks which items need
 * content (those within the range widened by the extra items count that have none yet) and fills them; items that
 * drift farther away lose their content again.
 */
public class preoptimizedclv {
    public boolean _showscrollbar = true;
    /** How many items beyond each end of the visible range are filled too. */
    public int _extraitems = 5;

    private BA ba;
    private customlistview clv;
    private final HashSet<Integer> filled = new HashSet<>();

    public String _initialize(BA ba, Object callback, String eventName, customlistview clv) {
        this.ba = ba;
        this.clv = clv;
        filled.clear();
        return "";
    }

    /** Adds an empty item panel of the given height and background colour. */
    public void _additem(int size, int color, Object value) {
        B4XViewWrapper pnl = B4XViewWrapper.XUI.CreatePanel(ba, "");
        pnl.SetLayoutAnimated(0, 0, 0, clv._asview().getWidth(), size);
        pnl.setColor(color);
        clv._add(pnl, value);
    }

    /** Ends the adding of items: applies the scroll bar setting; content comes with the next visible range change. */
    public void _commit() {
        clv._sv.view().setVerticalScrollBarEnabled(_showscrollbar);
        filled.clear();
    }

    /** The indexes of the items near the new range that need content; items far from it are emptied. */
    public List _visiblerangechanged(int first, int last) {
        int from = Math.max(0, first - _extraitems), to = Math.min(clv._getsize() - 1, last + _extraitems);
        for (Integer i : filled.toArray(new Integer[0])) {
            if (i >= from && i <= to) continue;
            if (i < clv._getsize()) clv._getrawlistitem(i).Panel.RemoveAllViews();
            filled.remove(i);
        }
        List indexes = new List();
        indexes.Initialize();
        for (int i = from; i <= to; i++) {
            if (filled.add(i)) indexes.Add(i);
        }
        return indexes;
    }
}
