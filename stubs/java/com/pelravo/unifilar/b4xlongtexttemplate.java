// Stand-in for the dialog's long text template: the app only styles its list.
package com.pelravo.unifilar;

import b4a.example3.customlistview;

public class b4xlongtexttemplate {
    public customlistview _customlistview1;
}
