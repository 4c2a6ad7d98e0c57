// Stand-in for the dialog's list template: the items as rows of a list view; tapping a row picks its item and closes the dialog.
package com.pelravo.unifilar;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper.XUI;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4xlisttemplate implements b4xdialog.Template {
    /** The items; each row shows one as text. */
    public List _items = new List();
    /** The picked item. */
    public Object _selectedvalue = "";
    /** When true a tap only marks the row and the dialog stays open. */
    public boolean _multiselect;
    /** 1: a tap picks one item (the only mode the app uses). */
    public int _selectionmode = 1;
    public customlistview _customlistview1;
    /** The text of the marked item. */
    public String itemText = "";
    /** The colour a marked row gets. */
    public int highlightColor = Common.Colors.LightGray;

    private BA ba;
    private b4xdialog dialog;

    public void _initialize(BA ba) {
        // The list raises its events to this template.
        this.ba = new BA(ba, this, null, getClass().getName());
        _items.Initialize();
        _customlistview1 = new customlistview();
        _customlistview1._initialize(this.ba, this, "customlistview1");
        LabelWrapper label = new LabelWrapper();
        label.Initialize(this.ba, "");
        Map props = new Map();
        props.Initialize();
        _customlistview1._designercreateview(new BALayout(ba.context), label, props);
    }

    /** The list, 80% of the dialog's parent wide, with a row for each item. */
    @Override
    public B4XViewWrapper _getpanel(b4xdialog dialog) {
        this.dialog = dialog;
        int rowHeight = Common.DipToCurrent(50);
        int width = dialog.parent.getWidth() * 8 / 10;
        int height = Math.min(Math.max(1, _items.getSize()) * (rowHeight + _customlistview1._getdividersize()),
                dialog.parent.getHeight() * 6 / 10);
        B4XViewWrapper view = _customlistview1._asview();
        view.SetLayoutAnimated(0, 0, 0, width, height);
        _customlistview1._sv.setWidth(width);
        _customlistview1._sv.setHeight(height);
        _customlistview1._clear();
        TextView designer = (TextView) _customlistview1._designerlabel.getObject();
        for (int i = 0; i < _items.getSize(); i++) {
            B4XViewWrapper row = XUI.CreatePanel(ba, "");
            row.SetLayoutAnimated(0, 0, 0, width, rowHeight);
            row.setColor(_customlistview1._defaulttextbackgroundcolor);
            TextView text = new TextView(ba.context);
            text.setText(BA.ObjectToCharSequence(_items.Get(i)));
            text.setTextColor(_customlistview1._defaulttextcolor);
            text.setTypeface(designer.getTypeface());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, designer.getTextSize());
            text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            row.AddView(text, Common.DipToCurrent(10), 0, width - Common.DipToCurrent(20), rowHeight);
            _customlistview1._add(row, _items.Get(i));
        }
        return view;
    }

    /** A tapped row marks its item and picks it; unless several may be picked, the dialog closes as positive. */
    public void _customlistview1_itemclick(int index, Object value) {
        _selectedvalue = value;
        itemText = BA.ObjectToString(value);
        _customlistview1._getpanel(index).setColor(highlightColor);
        if (!_multiselect && dialog != null) dialog.close(XUI.DialogResponse_Positive);
    }
}
