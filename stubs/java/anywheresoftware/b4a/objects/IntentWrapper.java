// Stand-in for the runtime's Intent: a wrapped android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public int getFlags() {
        return getObject().getFlags();
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof android.os.Parcelable) getObject().putExtra(name, (android.os.Parcelable) value);
        else getObject().putExtra(name, String.valueOf(value));
    }
}
