package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class positiontoolbars {
    private static positiontoolbars mostCurrent = new positiontoolbars();
    public static B4XViewWrapper.XUI xui = null;
    public Common __c = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public versions versionsModule = null;
    public constants constantsModule = null;
    public counterusesapp counterUsesApp = null;
    public database database = null;
    public datasymbols dataSymbols = null;
    public documentation documentation = null;
    public drawinggridandcross drawingGridAndCross = null;
    public functions functionsModule = null;
    public infodrawing infoDrawing = null;
    public managerdrawing managerDrawing = null;
    public multipleactions multipleActions = null;
    public shared sharedModule = null;
    public starter starterModule = null;
    public test testModule = null;
    public themes themesModule = null;
    public toolbarbuttons toolbarButtons = null;
    public toolbarmenu toolbarMenu = null;
    public utils utilsModule = null;
    public views viewsModule = null;
    public vp vpModule = null;
    public b4xpages b4xPagesModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public hmsmessagingservice hmsMessagingModule = null;
    public httputils2service httpUtilsModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;

    /**
     * A code module has no instance, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Matches the list's width and keeps the button's own height. Sets the top 6 dip past the
     * list's bottom edge.
     */
    public static String layoutButtonBelowList(BA ba, swiftbutton button, customlistview list) throws Exception {
        double margin = Common.DipToCurrent(6);
        double height = button._mbase.getHeight();
        double width = list._asview().getWidth();
        double top = list._asview().getTop() + list._asview().getHeight() + margin;
        // On iOS, keep clear of the left safe-area inset
        if (B4XViewWrapper.XUI.getIsB4i()) {
            if (vp._canedit) {
                margin = (int) Common.Max(margin, vp._panelsafe.Left);
            }
        }
        button._mbase.SetLayoutAnimated(0, (int) margin, (int) top, (int) width, (int) height);
        return "";
    }

    /**
     * Right-aligns the button with a 6 dip margin, mirroring the right list.
     */
    public static String layoutButtonBelowRightList(BA ba, swiftbutton button, customlistview list) throws Exception {
        double margin = Common.DipToCurrent(6);
        double height = button._mbase.getHeight();
        double width = list._asview().getWidth();
        button._mbase.SetLayoutAnimated(0, (int) (functions._percentxtocurrent(ba, 100.0d) - width - margin), (int) (list._asview().getTop() + list._asview().getHeight() + margin), (int) width, (int) height);
        return "";
    }

    /**
     * The bar's top is vp._alto_pantalla minus three quarters of its height and the bottom
     * safe-area inset. A quarter of the bar always extends past that line. The bar fills the gap
     * between the two lists with 20 dip on each side. Example: vp._ancho_pantalla 1000 and lists 200
     * wide give width 1000-(400+40) = 560 and left 220.
     */
    public static String layoutBottomBar(BA ba, B4XViewWrapper bar, customlistview leftList, customlistview rightList) throws Exception {
        int gap = Common.DipToCurrent(20);
        double screenHeight = vp._alto_pantalla;
        double height = bar.getHeight();
        double bottomInset = vp._panelsafe.Bottom;
        bar.setTop((int) (screenHeight - (height * 0.75d + bottomInset)));
        bar.setWidth(vp._ancho_pantalla - ((leftList._asview().getWidth() + rightList._asview().getWidth()) + (gap * 2)));
        bar.setLeft(leftList._asview().getWidth() + gap);
        return "";
    }

    /**
     * Anchors the left list above the bottom of the screen and sizes it to its rows, capped at the
     * free height. With a dip scale of 1, a screen height of 800 and 5 icon buttons: available =
     * 800-30-6 = 764, content = 5*30+12 = 162, top = 764-162-18 = 584. An empty list still gets 12
     * dip.
     */
    public static String layoutListLeft(BA ba, customlistview list) throws Exception {
        int margin = Common.DipToCurrent(6);
        int rowHeight = Common.DipToCurrent(30);
        int width = list._asview().getWidth();
        int size = vp._listaiconosbotones.getSize();
        int available = functions._percentytocurrent(ba, 100.0d) - rowHeight - margin;
        int contentHeight = rowHeight * size + Common.DipToCurrent(4) * 3;
        int margins = margin * 3;
        int listHeight = (int) Common.Min(contentHeight, available - margins);
        int top = available - listHeight - margins;
        // On iOS, keep clear of the left safe-area inset
        if (B4XViewWrapper.XUI.getIsB4i()) {
            if (vp._canedit) {
                margin = (int) Common.Max(margin, vp._panelsafe.Left);
            }
        }
        list._asview().SetLayoutAnimated(100, margin, top, width, listHeight);
        return "";
    }

    /**
     * Works like layoutListLeft but with 40 dip rows and flush to the right edge. Its top subtracts
     * one margin rather than three.
     */
    public static String layoutListRight(BA ba, customlistview list) throws Exception {
        int margin = Common.DipToCurrent(6);
        int rowHeight = Common.DipToCurrent(40);
        int width = list._asview().getWidth();
        int size = vp._listasimbolos.getSize();
        int available = functions._percentytocurrent(ba, 100.0d) - rowHeight - margin;
        int contentHeight = rowHeight * size + Common.DipToCurrent(4) * 3;
        int left = functions._percentxtocurrent(ba, 100.0d) - width - margin;
        int listHeight = (int) Common.Min(contentHeight, available - margin * 3);
        list._asview().SetLayoutAnimated(100, left, available - listHeight - margin, width, listHeight);
        return "";
    }

    /**
     * The lists are laid out first because the buttons and the bottom bar read the lists' width,
     * top and height. Calling the later steps first would place them against the lists' old
     * geometry.
     */
    public static String layoutToolbars(BA ba, B4XViewWrapper nameBar, swiftbutton leftButton, swiftbutton rightButton, customlistview leftList, customlistview rightList) throws Exception {
        layoutListLeft(ba, leftList);
        layoutListRight(ba, rightList);
        layoutButtonBelowList(ba, leftButton, leftList);
        layoutButtonBelowRightList(ba, rightButton, rightList);
        layoutBottomBar(ba, nameBar, leftList, rightList);
        return "";
    }

    public static String _process_globals() throws Exception {
        xui = new B4XViewWrapper.XUI();
        return "";
    }
}
