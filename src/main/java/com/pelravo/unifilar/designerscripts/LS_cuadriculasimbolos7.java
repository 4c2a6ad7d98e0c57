/*
 * Positions seven panels pnl1 to pnl7 in a row with 3% side margins, and gives each label lblN its
 * panel's left and width. pnl1's width is derived from the free space and reused by every later
 * panel. Each left is the previous panel's left plus that width plus a 1% gap, so the lines must
 * run top to bottom.
 */
package com.pelravo.unifilar.designerscripts;

import java.util.Map;

public class LS_cuadriculasimbolos7 {
// Lays out seven equally wide panels in a row, each with its label below it
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
		Map mobile, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
		final int width, final int height, final float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Full width minus two 3% margins and six 1% gaps, divided among the 7 panels; for width 1000 that
// is (1000-60-60)/7 = 125.7, cast to 125.
props.get("pnl1").vw.setWidth((int) ((100d/100*width-2*(3d/100*width)-(Double.parseDouble("7")-1)*(1d/100*width))/Double.parseDouble("7")));
props.get("pnl1").vw.setLeft((int) (3d/100*width));
props.get("lbl1").vw.setLeft(props.get("pnl1").vw.getLeft());
props.get("lbl1").vw.setWidth(props.get("pnl1").vw.getWidth());
// With width 1000 the lefts come out as 30, 165, 300, 435, 570, 705 and 840, so the last panel
// ends at 965 and truncation leaves a 35 pixel right margin instead of 30.
props.get("pnl2").vw.setLeft((int) (props.get("pnl1").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl2").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl2").vw.setLeft(props.get("pnl2").vw.getLeft());
props.get("lbl2").vw.setWidth(props.get("pnl2").vw.getWidth());
props.get("pnl3").vw.setLeft((int) (props.get("pnl2").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl3").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl3").vw.setLeft(props.get("pnl3").vw.getLeft());
props.get("lbl3").vw.setWidth(props.get("pnl3").vw.getWidth());
props.get("pnl4").vw.setLeft((int) (props.get("pnl3").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl4").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl4").vw.setLeft(props.get("pnl4").vw.getLeft());
props.get("lbl4").vw.setWidth(props.get("pnl4").vw.getWidth());
props.get("pnl5").vw.setLeft((int) (props.get("pnl4").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl5").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl5").vw.setLeft(props.get("pnl5").vw.getLeft());
props.get("lbl5").vw.setWidth(props.get("pnl5").vw.getWidth());
props.get("pnl6").vw.setLeft((int) (props.get("pnl5").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl6").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl6").vw.setLeft(props.get("pnl6").vw.getLeft());
props.get("lbl6").vw.setWidth(props.get("pnl6").vw.getWidth());
props.get("pnl7").vw.setLeft((int) (props.get("pnl6").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("pnl7").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("lbl7").vw.setLeft(props.get("pnl7").vw.getLeft());
props.get("lbl7").vw.setWidth(props.get("pnl7").vw.getWidth());
}
}
