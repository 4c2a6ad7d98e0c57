// Stand-in for the ad banner view: an empty view that loads nothing.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    public void Initialize2(BA ba, String eventName, String unitId, Object nativeAd) {
        setObject(new View(ba.context));
    }

    public void LoadAd() {
    }
}
