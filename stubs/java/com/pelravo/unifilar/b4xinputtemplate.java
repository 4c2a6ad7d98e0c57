// Stand-in for the dialog's text input template: a title label above a one-line text field.
package com.pelravo.unifilar;

import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper.XUI;

public class b4xinputtemplate implements b4xdialog.Template {
    public B4XViewWrapper _textfield1 = new B4XViewWrapper();
    public B4XViewWrapper _lbltitle = new B4XViewWrapper();

    private B4XViewWrapper panel;

    public void _initialize(BA ba) {
        panel = XUI.CreatePanel(ba, "");
        _lbltitle = B4XViewWrapper.wrap(new TextView(ba.context));
        EditText field = new EditText(ba.context);
        field.setSingleLine(true);
        _textfield1 = B4XViewWrapper.wrap(field);
    }

    /** The text typed in the field. */
    public String getText() {
        return _textfield1.getText();
    }

    /** The title and the field, 80% of the dialog's parent wide. */
    @Override
    public B4XViewWrapper _getpanel(b4xdialog dialog) {
        int width = dialog.parent.getWidth() * 8 / 10, margin = Common.DipToCurrent(10), titleHeight = Common.DipToCurrent(30);
        panel.RemoveAllViews();
        panel.SetLayoutAnimated(0, 0, 0, width, titleHeight + Common.DipToCurrent(60));
        panel.AddView(_lbltitle.view(), margin, 0, width - 2 * margin, titleHeight);
        panel.AddView(_textfield1.view(), margin, titleHeight, width - 2 * margin, Common.DipToCurrent(50));
        return panel;
    }

    /** The text field's border colour while its text is valid, and while it is not; nothing validates here, so it shows the first. */
    public void setBorderColors(int valid, int invalid) {
        float d = _textfield1.view().getResources().getDisplayMetrics().density;
        _textfield1.SetColorAndBorder(_textfield1.getColor(), (int) d, valid, (int) (2 * d));
    }
}
