// Stand-in for the dialog's text input template: its text field and title label, and the field's border colours.
package com.pelravo.unifilar;

import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinputtemplate {
    public B4XViewWrapper _textfield1 = new B4XViewWrapper();
    public B4XViewWrapper _lbltitle = new B4XViewWrapper();

    /** The text field's border colour while its text is valid, and while it is not; nothing validates here, so it shows the first. */
    public void setBorderColors(int valid, int invalid) {
        if (_textfield1.IsInitialized()) {
            float d = _textfield1.view().getResources().getDisplayMetrics().density;
            _textfield1.SetColorAndBorder(_textfield1.getColor(), (int) d, valid, (int) (2 * d));
        }
    }
}
