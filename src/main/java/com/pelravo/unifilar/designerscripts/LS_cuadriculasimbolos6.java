/*
 * Positions six panels pnl1 to pnl6 in a row, and gives each label lblN its panel's left and
 * width. Here the panel width is a fixed 14.5% of width and is not derived from the margins. Every
 * panel's left is the previous panel's left plus pnl1's width plus a 1% gap, so each line relies
 * on the ones above it.
 */
package com.pelravo.unifilar.designerscripts;

import java.util.Map;

public class LS_cuadriculasimbolos6 {
// Lays out six equally wide panels in a row, each with its label below it
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
		Map mobile, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
		final int width, final int height, final float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Six widths of 14.5%, five 1% gaps and two 4% margins add up to exactly 100%, so the row is
// centred; for width 1000 the panels are 145 wide at lefts 40, 195, 350, 505, 660 and 815, ending
// at 960.
props.get("pnl1").vw.setWidth((int) (14.5d/100*width));
props.get("pnl1").vw.setLeft((int) (4d/100*width));
props.get("lbl1").vw.setLeft(props.get("pnl1").vw.getLeft());
props.get("lbl1").vw.setWidth(props.get("pnl1").vw.getWidth());
// Spacing uses pnl1's width, which is already set, so it does not matter that pnl2's own width is
// assigned after its left.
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
}
}
