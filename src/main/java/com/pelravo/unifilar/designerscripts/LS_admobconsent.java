/*
 * Runs the layout's general script, which rescales every supplied view using a scale rate of 0.3.
 */
package com.pelravo.unifilar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_admobconsent {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) {
// Set first, since scaleAll below applies this rate.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()));
    }
}
