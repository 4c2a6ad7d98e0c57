package com.pelravo.unifilar.designerscripts;

/**
 * Lays out eight panel and label pairs as equal columns across the full width, with 3%x margins on
 * both sides and 1%x gaps between neighbouring columns.
 */
public class LS_cuadriculasimbolos8 {
    /**
     * Column width is (width - 2*3% - 7*1%) / 8, cut down to an int. With width 1000 that is (1000
     * - 60 - 70) / 8 = 108.75, so 108. pnl1.Left is 30, and each later Left adds 108 + 10, so
     * pnl8.Left is 856 and its right edge is 964. That leaves 36 rather than 30 on the right,
     * because the cut drops the fractions. Each panel's Left reads the previous panel's Left and
     * pnl1's Width, and each label copies its own panel, so these statements must stay in this
     * order. Only the scale rate is set here; no view is auto-scaled. Every name from pnl1 to lbl8
     * must be in viewsPool, or the chained .vw access throws.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map scriptsValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsPool, final int width, final int height, final float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="AutoScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 3;BA.debugLine="pnl1.Width = (100%x - 2 * 3%x - (8 - 1) * 1%x) / 8";
viewsPool.get("pnl1").vw.setWidth((int)(((1 * width) - (2d * (0.03 * width)) - (Double.parseDouble("8") - 1) * (0.01 * width)) / (double)(Double.parseDouble("8"))));
//BA.debugLineNum = 4;BA.debugLine="pnl1.Left = 3%x";
viewsPool.get("pnl1").vw.setLeft((int)((0.03 * width)));
//BA.debugLineNum = 5;BA.debugLine="lbl1.Left = pnl1.Left";
viewsPool.get("lbl1").vw.setLeft((int)((viewsPool.get("pnl1").vw.getLeft())));
//BA.debugLineNum = 6;BA.debugLine="lbl1.Width = pnl1.Width";
viewsPool.get("lbl1").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 7;BA.debugLine="pnl2.Left = pnl1.Left + pnl1.Width + 1%x";
viewsPool.get("pnl2").vw.setLeft((int)((viewsPool.get("pnl1").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 8;BA.debugLine="pnl2.Width = pnl1.Width";
viewsPool.get("pnl2").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 9;BA.debugLine="lbl2.Left = pnl2.Left";
viewsPool.get("lbl2").vw.setLeft((int)((viewsPool.get("pnl2").vw.getLeft())));
//BA.debugLineNum = 10;BA.debugLine="lbl2.Width = pnl2.Width";
viewsPool.get("lbl2").vw.setWidth((int)((viewsPool.get("pnl2").vw.getWidth())));
//BA.debugLineNum = 11;BA.debugLine="pnl3.Left = pnl2.Left + pnl1.Width + 1%x";
viewsPool.get("pnl3").vw.setLeft((int)((viewsPool.get("pnl2").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 12;BA.debugLine="pnl3.Width = pnl1.Width";
viewsPool.get("pnl3").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 13;BA.debugLine="lbl3.Left = pnl3.Left";
viewsPool.get("lbl3").vw.setLeft((int)((viewsPool.get("pnl3").vw.getLeft())));
//BA.debugLineNum = 14;BA.debugLine="lbl3.Width = pnl3.Width";
viewsPool.get("lbl3").vw.setWidth((int)((viewsPool.get("pnl3").vw.getWidth())));
//BA.debugLineNum = 15;BA.debugLine="pnl4.Left = pnl3.Left + pnl1.Width + 1%x";
viewsPool.get("pnl4").vw.setLeft((int)((viewsPool.get("pnl3").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 16;BA.debugLine="pnl4.Width = pnl1.Width";
viewsPool.get("pnl4").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 17;BA.debugLine="lbl4.Left = pnl4.Left";
viewsPool.get("lbl4").vw.setLeft((int)((viewsPool.get("pnl4").vw.getLeft())));
//BA.debugLineNum = 18;BA.debugLine="lbl4.Width = pnl4.Width";
viewsPool.get("lbl4").vw.setWidth((int)((viewsPool.get("pnl4").vw.getWidth())));
//BA.debugLineNum = 19;BA.debugLine="pnl5.Left = pnl4.Left + pnl1.Width + 1%x";
viewsPool.get("pnl5").vw.setLeft((int)((viewsPool.get("pnl4").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 20;BA.debugLine="pnl5.Width = pnl1.Width";
viewsPool.get("pnl5").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 21;BA.debugLine="lbl5.Left = pnl5.Left";
viewsPool.get("lbl5").vw.setLeft((int)((viewsPool.get("pnl5").vw.getLeft())));
//BA.debugLineNum = 22;BA.debugLine="lbl5.Width = pnl5.Width";
viewsPool.get("lbl5").vw.setWidth((int)((viewsPool.get("pnl5").vw.getWidth())));
//BA.debugLineNum = 23;BA.debugLine="pnl6.Left = pnl5.Left + pnl1.Width + 1%x";
viewsPool.get("pnl6").vw.setLeft((int)((viewsPool.get("pnl5").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 24;BA.debugLine="pnl6.Width = pnl1.Width";
viewsPool.get("pnl6").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 25;BA.debugLine="lbl6.Left = pnl6.Left";
viewsPool.get("lbl6").vw.setLeft((int)((viewsPool.get("pnl6").vw.getLeft())));
//BA.debugLineNum = 26;BA.debugLine="lbl6.Width = pnl6.Width";
viewsPool.get("lbl6").vw.setWidth((int)((viewsPool.get("pnl6").vw.getWidth())));
//BA.debugLineNum = 27;BA.debugLine="pnl7.Left = pnl6.Left + pnl1.Width + 1%x";
viewsPool.get("pnl7").vw.setLeft((int)((viewsPool.get("pnl6").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 28;BA.debugLine="pnl7.Width = pnl1.Width";
viewsPool.get("pnl7").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 29;BA.debugLine="lbl7.Left = pnl7.Left";
viewsPool.get("lbl7").vw.setLeft((int)((viewsPool.get("pnl7").vw.getLeft())));
//BA.debugLineNum = 30;BA.debugLine="lbl7.Width = pnl7.Width";
viewsPool.get("lbl7").vw.setWidth((int)((viewsPool.get("pnl7").vw.getWidth())));
//BA.debugLineNum = 31;BA.debugLine="pnl8.Left = pnl7.Left + pnl1.Width + 1%x";
viewsPool.get("pnl8").vw.setLeft((int)((viewsPool.get("pnl7").vw.getLeft()) + (viewsPool.get("pnl1").vw.getWidth()) + (0.01 * width)));
//BA.debugLineNum = 32;BA.debugLine="pnl8.Width = pnl1.Width";
viewsPool.get("pnl8").vw.setWidth((int)((viewsPool.get("pnl1").vw.getWidth())));
//BA.debugLineNum = 33;BA.debugLine="lbl8.Left = pnl8.Left";
viewsPool.get("lbl8").vw.setLeft((int)((viewsPool.get("pnl8").vw.getLeft())));
//BA.debugLineNum = 34;BA.debugLine="lbl8.Width = pnl8.Width";
viewsPool.get("lbl8").vw.setWidth((int)((viewsPool.get("pnl8").vw.getWidth())));
}
}
