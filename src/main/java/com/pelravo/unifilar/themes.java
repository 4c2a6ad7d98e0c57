/*
 * Applies fixed colors, corner and border settings, and font sizes to B4X dialogs and to the
 * input, list and long-text templates. It can also mark one list-template item after a 50 ms
 * delay. The template styling methods build fonts through the shared xui field, so
 * _process_globals must run before them. Each style method changes the passed object in place and
 * returns an empty string.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class themes {
    private static themes mostCurrent = new themes();
	
    // Public variables equivalent to B4X Process_Globals
    public static B4XViewWrapper.XUI xui = null;
    
    // Module references
    public Common __c = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public versions versionsModule = null;
    public constants constantsModule = null;
    public counterusesapp counterUsesAppModule = null;
    public database databaseModule = null;
    public datasymbols dataSymbolsModule = null;
    public documentation documentationModule = null;
    public drawinggridandcross drawingGridAndCrossModule = null;
    public functions functionsModule = null;
    public infodrawing infoDrawingModule = null;
    public managerdrawing managerDrawingModule = null;
    public multipleactions multipleActionsModule = null;
    public positiontoolbars positionToolbarsModule = null;
    public shared sharedModule = null;
    public starter starterModule = null;
    public test testModule = null;
    public toolbarbuttons toolbarButtonsModule = null;
    public toolbarmenu toolbarMenuModule = null;
    public utils utilsModule = null;
    public views viewsModule = null;
    public vp vpModule = null;
    public b4xpages b4xPagesModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public hmsmessagingservice hmsMessagingServiceModule = null;
    public httputils2service httpUtils2ServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;
    
    /**
     * Always throws, because the module is used only through its static methods and exposes no
     * instance object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    
    public static String _process_globals() throws Exception {
        // Process_Globals - initialize public variables
        xui = new B4XViewWrapper.XUI();
        return "";
    }
    
    /**
     * Sizes are given in dips and converted to pixels for the current screen, so a 5 dip radius
     * becomes 10 px at density 2; elevation 0 removes the dialog's shadow.
     */
    public static String _styledialog(final BA ba, b4xdialog _dialog) throws Exception {
        
        _dialog.cornersRounded = true;
        _dialog.buttonsTextColor = Common.Colors.White;
        _dialog.cornerRadius = (int) (Common.DipToCurrent(5));
        _dialog.borderWidth = (int) (Common.DipToCurrent(1));
        _dialog.borderColor = Common.Colors.LightGray;
        _dialog.elevation = (int) (0);
        _dialog.backgroundColor = 0xff267be9;
        
        return "";
    }
    
    /**
     * Returns at once: the item is marked later, when the resumable sub wakes from its sleep. The
     * sub resumes on processBA when there is one, otherwise on the given BA.
     */
    public static void _markelementlist(final BA ba, b4xlisttemplate _list,int _indiceelemento) throws Exception {
        new ResumableSub_MarcarElementoLista(null,ba,_list,_indiceelemento).resume(ba.processBA != null ? ba.processBA : ba, null);
    }
    
    /**
     * A state machine that runs through resume. State 1 checks for index -1 and ends the sub, so
     * nothing is marked. Otherwise state 6 sleeps, and state 7 does the marking when the timer
     * fires.
     */
    public static class ResumableSub_MarcarElementoLista extends BA.ResumableSub {
        
        public ResumableSub_MarcarElementoLista(themes parent,
            final BA ba,b4xlisttemplate _list,int _indiceelemento) {
            this.parent = parent;
            this._ba = ba;
            this._list = _list;
            this._indiceelemento = _indiceelemento;
        }
        
        themes parent;
        BA _ba;
        b4xlisttemplate _list;
        int _indiceelemento;
        
        @Override
        public void resume(final BA ba, final Object[] result) throws Exception {
            
            // Each pass runs one state; the loop ends only on a return, either at the -1 end state
            // or when the sub suspends.
            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        break;
                    }
                    case 1: {
                        state = 6;
                        if ((_indiceelemento==-1)) {
                            state = 3;
                        }
                        break;
                    }
                    case 3: {
                        state = 6;
                        return; // Exit sub
                    }
                    case 6: {
                        state = -1;
                        // Sleep registers this object to be resumed after 50 ms. Setting state to
                        // 7 right after means that the later resume call lands in the marking
                        // step.
                        Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,50);
                        this.state = 7;
                        return;
                    }
                    case 7: {
                        state = -1;
                        // The index must be inside _items, or Get fails. Any value other than -1
                        // gets here unchecked.
                        _list.itemText = BA.ObjectToString(_list._items.Get(_indiceelemento));
                        _list.highlightColor = Common.Colors.LightGray;
                        // The marked item's panel takes the highlight color. The jump below clamps
                        // at zero, so index 5 scrolls to item 3, and index 1 gives Max(-1, 0) = 0.
                        _list._customlistview1._getpanel((int)(_indiceelemento)).setColor(_list.highlightColor);
                        // scroll so that the marked item is shown with up to two items above it
                        _list._customlistview1._jumptoitem((int)(Common.Max(_indiceelemento-2,0)));
                        break;
                    }
                }
            }
            
        }
    }
    
    /**
     * The title font is derived from the text field size, for example 16 * 0.9 = 14.4, which
     * rounds to 14.
     */
    public static String _styleinputtemplate(final BA ba, b4xinputtemplate _template) throws Exception {
        
        _template._textfield1.setTextColor(Common.Colors.Black);
        _template._lbltitle.setTextColor(Common.Colors.DarkGray);
        _template._lbltitle.setFont(xui.CreateDefaultFont(Common.Round(_template._textfield1.getTextSize()*0.9)));
        _template.setBorderColors((int) (0xffc3c3c3),(int) (0xffff0000));
        return "";
    }
    
    /**
     * The designer label is wrapped as a B4XView so its font can be read and replaced. The new
     * size is 0.9 of the current one, so 15 becomes 13.5, which Round makes 14.
     */
    public static String _stylelisttemplate(final BA ba, b4xlisttemplate _template) throws Exception {
        
        _template._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
        _template._customlistview1._sv.setColor(Common.Colors.White);
        _template._customlistview1._sv.getScrollViewInnerPanel().setColor(Common.Colors.Transparent);
        _template._customlistview1._defaulttextbackgroundcolor = Common.Colors.White;
        _template._customlistview1._defaulttextcolor = 0xff5b5b5b;
        // change also the label
        B4XViewWrapper _b = new B4XViewWrapper();
        _b = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _template._customlistview1._designerlabel.getObject()));
        _b.setFont(xui.CreateDefaultFont(Common.Round(_b.getFont().getSize()*0.9)));
        return "";
    }
    
    /**
     * Works like the list styling, but it enlarges the label font by 1.05, so 20 becomes 21.
     */
    public static String _stylelongtexttemplate(final BA ba, b4xlongtexttemplate _template) throws Exception {
        
        _template._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
        _template._customlistview1._sv.setColor(Common.Colors.White);
        _template._customlistview1._sv.getScrollViewInnerPanel().setColor(Common.Colors.Transparent);
        _template._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
        _template._customlistview1._defaulttextbackgroundcolor = Common.Colors.White;
        _template._customlistview1._defaulttextcolor = 0xff5b5b5b;
        // change also the label
        B4XViewWrapper _b = new B4XViewWrapper();
        _b = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _template._customlistview1._designerlabel.getObject()));
        _b.setFont(xui.CreateDefaultFont(Common.Round(_b.getFont().getSize()*1.05)));
        return "";
    }
}
