/*
 * Positions four panels pnl1 to pnl4 in a row, and gives each label lblN its panel's left and
 * width. All sizes are percentages of width. pnl1's width is computed first and copied by every
 * later panel and label. Each later panel's left is the previous panel's left plus that width plus
 * a 1% gap, so the lines must run in this order.
 */
package com.pelravo.unifilar.designerscripts;

import java.util.Map;

public class LS_cuadriculasimbolos4 {
// Lays out four equally wide panels in a row, each with its label below it
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
		Map mobile, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
		final int width, final int height, final float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Width minus two 4% margins and three 1% gaps, split four ways; for width 1000 that is
// (1000-80-30)/4 = 222.5, cast to 222, so the lefts fall at 40, 272, 504 and 736.
props.get("pnl1").vw.setWidth((int) ((100d/100*width-3*(1d/100*width)-2*(4d/100*width))/(double)4));
props.get("pnl1").vw.setLeft((int) (4d/100*width));
props.get("lbl1").vw.setLeft(props.get("pnl1").vw.getLeft());
props.get("lbl1").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl2").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl2").vw.setLeft((int) (props.get("pnl1").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("lbl2").vw.setLeft(props.get("pnl2").vw.getLeft());
props.get("lbl2").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl3").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl3").vw.setLeft((int) (props.get("pnl2").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("lbl3").vw.setLeft(props.get("pnl3").vw.getLeft());
props.get("lbl3").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl4").vw.setWidth(props.get("pnl1").vw.getWidth());
props.get("pnl4").vw.setLeft((int) (props.get("pnl3").vw.getLeft()+props.get("pnl1").vw.getWidth()+1d/100*width));
props.get("lbl4").vw.setLeft(props.get("pnl4").vw.getLeft());
props.get("lbl4").vw.setWidth(props.get("pnl1").vw.getWidth());
}
}
