// Stand-in for the floating-hint text field custom view: an EditText whose hint is the designer label's text.
package com.pelravo.unifilar;

import android.view.ViewGroup;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield {
    private EditText field;

    /** No caller handles an event of this field, so it raises none. */
    public void _initialize(BA ba, Object callback, String eventName) {
    }

    /** Fills the base panel with the text field; the label gives the hint, text size and colour. */
    public void _designercreateview(Object base, LabelWrapper label, Map props) {
        ViewGroup panel = (ViewGroup) base;
        field = new EditText(panel.getContext());
        field.setHint(label.getObject().getText());
        field.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, label.getObject().getTextSize());
        field.setTextColor(label.getObject().getCurrentTextColor());
        panel.addView(field, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String getText() {
        return field.getText().toString();
    }

    public void setText(String text) {
        field.setText(text);
    }
}
