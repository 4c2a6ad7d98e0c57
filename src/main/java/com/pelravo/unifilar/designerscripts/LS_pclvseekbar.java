/*
 * Runs this layout's designer script, which sets a 0.3 scale rate and then auto-scales the views
 * in viewsPool with no other adjustment.
 */
package com.pelravo.unifilar.designerscripts;

public class LS_pclvseekbar {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map scriptsValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsPool, final int width, final int height, final float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="AutoScaleAll"; 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This call uses the rate just set, so keep setScaleRate ahead of it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsPool);
}
}
