/*
 * Layout script that sets the scale rate to 0.3 and scales the views in props by it, positioning
 * nothing by hand.
 */
package com.pelravo.unifilar.designerscripts;

import java.util.Map;

public class LS_botonicono {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
		Map mobile, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
		final int width, final int height, final float scale) throws Exception {
// Set first so that scaleAll uses this rate.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
