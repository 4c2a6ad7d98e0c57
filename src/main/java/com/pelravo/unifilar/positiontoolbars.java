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
    public vp viewPortModule = null;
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
    public static String layoutButtonAboveList(BA ba, swiftbutton swiftbutton, customlistview customlistview) throws Exception {
        double DipToCurrent = (double) Common.DipToCurrent(6);
        double height = (double) swiftbutton._mbase.getHeight();
        double width = (double) customlistview._asview().getWidth();
        double top = ((double) customlistview._asview().getTop()) + ((double) customlistview._asview().getHeight()) + DipToCurrent;
        // On iOS, keep clear of the left safe-area inset
        if (B4XViewWrapper.XUI.getIsB4i()) {
            vp viewPort = mostCurrent.viewPortModule;
            if (vp._canedit) {
                vp viewPort2 = mostCurrent.viewPortModule;
                DipToCurrent = (int) Common.Max(DipToCurrent, (double) vp._panelsafe.Left);
            }
        }
        swiftbutton._mbase.SetLayoutAnimated(0, (int) DipToCurrent, (int) top, (int) width, (int) height);
        return "";
    }

    /**
     * Right-aligns the button with a 6 dip margin, mirroring the right list.
     */
    public static String layoutButtonRightOfList(BA ba, swiftbutton swiftbutton, customlistview customlistview) throws Exception {
        double DipToCurrent = (double) Common.DipToCurrent(6);
        double height = (double) swiftbutton._mbase.getHeight();
        double width = (double) customlistview._asview().getWidth();
        functions functions = mostCurrent.functionsModule;
        swiftbutton._mbase.SetLayoutAnimated(0, (int) ((((double) functions._percentxtocurrent(ba, 100.0d)) - width) - DipToCurrent), (int) (((double) customlistview._asview().getTop()) + ((double) customlistview._asview().getHeight()) + DipToCurrent), (int) width, (int) height);
        return "";
    }

    /**
     * The bar's top is vp._alto_pantalla minus three quarters of its height and the bottom safe-area
     * inset. A quarter of the bar always extends past that line. The bar fills the gap between the
     * two lists with 20 dip on each side. Example: vp._ancho_pantalla 1000 and lists 200 wide give width
     * 1000-(400+40) = 560 and left 220.
     */
    public static String layoutBottomBar(BA ba, B4XViewWrapper b4XViewWrapper, customlistview customlistview, customlistview customlistview2) throws Exception {
        int DipToCurrent = Common.DipToCurrent(20);
        vp viewPort = mostCurrent.viewPortModule;
        double d = (double) vp._alto_pantalla;
        double height = (double) b4XViewWrapper.getHeight();
        Double.isNaN(height);
        vp viewPort2 = mostCurrent.viewPortModule;
        double d2 = height * 0.75d;
        double d3 = (double) vp._panelsafe.Bottom;
        Double.isNaN(d3);
        Double.isNaN(d);
        b4XViewWrapper.setTop((int) (d - (d2 + d3)));
        vp viewPort3 = mostCurrent.viewPortModule;
        b4XViewWrapper.setWidth(vp._ancho_pantalla - ((customlistview._asview().getWidth() + customlistview2._asview().getWidth()) + (DipToCurrent * 2)));
        b4XViewWrapper.setLeft(customlistview._asview().getWidth() + DipToCurrent);
        return "";
    }

    /**
     * Anchors the left list above the bottom of the screen and sizes it to its rows, capped at the
     * free height. With a dip scale of 1, a screen height of 800 and 5 icon buttons: available =
     * 800-30-6 = 764, content = 5*30+12 = 162, top = 764-162-18 = 584. An empty list still gets 12
     * dip.
     */
    public static String layoutListLeft(BA ba, customlistview customlistview) throws Exception {
        int DipToCurrent = Common.DipToCurrent(6);
        int DipToCurrent2 = Common.DipToCurrent(30);
        int width = customlistview._asview().getWidth();
        vp viewPort = mostCurrent.viewPortModule;
        int size = vp._listaiconosbotones.getSize();
        functions functions = mostCurrent.functionsModule;
        int available = functions._percentytocurrent(ba, 100.0d) - DipToCurrent2 - DipToCurrent;
        int contentHeight = DipToCurrent2 * size + Common.DipToCurrent(4) * 3;
        int margins = DipToCurrent * 3;
        int listHeight = (int) Common.Min(contentHeight, available - margins);
        int top = available - listHeight - margins;
        // On iOS, keep clear of the left safe-area inset
        if (B4XViewWrapper.XUI.getIsB4i()) {
            vp viewPort2 = mostCurrent.viewPortModule;
            if (vp._canedit) {
                vp viewPort3 = mostCurrent.viewPortModule;
                DipToCurrent = (int) Common.Max(DipToCurrent, vp._panelsafe.Left);
            }
        }
        customlistview._asview().SetLayoutAnimated(100, DipToCurrent, top, width, listHeight);
        return "";
    }

    /**
     * Works like layoutListRight's left twin but with 40 dip rows and flush to the right edge. Its
     * top subtracts one margin rather than three.
     */
    public static String layoutListRight(BA ba, customlistview customlistview) throws Exception {
        int DipToCurrent = Common.DipToCurrent(6);
        int DipToCurrent2 = Common.DipToCurrent(40);
        int width = customlistview._asview().getWidth();
        vp viewPort = mostCurrent.viewPortModule;
        int size = vp._listasimbolos.getSize();
        functions functions = mostCurrent.functionsModule;
        int available = functions._percentytocurrent(ba, 100.0d) - DipToCurrent2 - DipToCurrent;
        int contentHeight = DipToCurrent2 * size + Common.DipToCurrent(4) * 3;
        functions functions2 = mostCurrent.functionsModule;
        int left = functions2._percentxtocurrent(ba, 100.0d) - width - DipToCurrent;
        int listHeight = (int) Common.Min(contentHeight, available - DipToCurrent * 3);
        customlistview._asview().SetLayoutAnimated(100, left, available - listHeight - DipToCurrent, width, listHeight);
        return "";
    }

    /**
     * The lists are laid out first because the buttons and the bottom bar read the lists' width,
     * top and height. Calling the later steps first would place them against the lists' old
     * geometry.
     */
    public static String layoutToolbars(BA ba, B4XViewWrapper b4XViewWrapper, swiftbutton swiftbutton, swiftbutton swiftbutton2, customlistview customlistview, customlistview customlistview2) throws Exception {
        layoutListLeft(ba, customlistview);
        layoutListRight(ba, customlistview2);
        layoutButtonAboveList(ba, swiftbutton, customlistview);
        layoutButtonRightOfList(ba, swiftbutton2, customlistview2);
        layoutBottomBar(ba, b4XViewWrapper, customlistview, customlistview2);
        return "";
    }

    public static String _process_globals() throws Exception {
        xui = new B4XViewWrapper.XUI();
        return "";
    }
}
