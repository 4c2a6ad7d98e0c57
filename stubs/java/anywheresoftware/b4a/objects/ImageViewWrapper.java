// Stand-in for the runtime's ImageView: a wrapped ImageView.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends AbsObjectWrapper<ImageView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new ImageView(ba.context));
        PanelEvents.wire(getObject(), ba, eventName);
    }

    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == anywheresoftware.b4a.keywords.Common.Gravity.FILL
                ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
