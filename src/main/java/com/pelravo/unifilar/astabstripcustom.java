/*
 * Keeps a tab menu and a view pager in step, treating tab i and page i as one item. Initialization
 * builds the class context and lets _class_globals create fresh widget instances, then replaces
 * them with the menu and pager the caller passes in. _addtabitem appends a styled tab and a page
 * together so their indices stay equal. _selecttab drives both widgets directly, while the
 * tab-click and page-changed handlers each forward an index to the other widget.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class astabstripcustom extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first initialization fills it through loadHtSubs, and later
     * instances hand the filled map to their BA instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per object, so calling _initialize again reuses it but still
        // reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.astabstripcustom");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which overwrites _tabmenu, _viewpager and _xui with
        // new objects; in shell mode it is called by reflection with a null argument.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", astabstripcustom.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.pelravo.unifilar.as_tabmenuadvanced _tabmenu = null;
public com.pelravo.unifilar.asviewpager _viewpager = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example.dateutils _dateutils = null;
public com.pelravo.unifilar.main _main = null;
public com.pelravo.unifilar.versions _versions = null;
public com.pelravo.unifilar.constants _constants = null;
public com.pelravo.unifilar.counterusesapp _counterusesapp = null;
public com.pelravo.unifilar.database _database = null;
public com.pelravo.unifilar.datasymbols _datasymbols = null;
public com.pelravo.unifilar.documentation _documentation = null;
public com.pelravo.unifilar.drawinggridandcross _drawinggridandcross = null;
public com.pelravo.unifilar.functions _functions = null;
public com.pelravo.unifilar.infodrawing _infodrawing = null;
public com.pelravo.unifilar.managerdrawing _managerdrawing = null;
public com.pelravo.unifilar.multipleactions _multipleactions = null;
public com.pelravo.unifilar.positiontoolbars _positiontoolbars = null;
public com.pelravo.unifilar.shared _shared = null;
public com.pelravo.unifilar.starter _starter = null;
public com.pelravo.unifilar.test _test = null;
public com.pelravo.unifilar.themes _themes = null;
public com.pelravo.unifilar.toolbarbuttons _toolbarbuttons = null;
public com.pelravo.unifilar.toolbarmenu _toolbarmenu = null;
public com.pelravo.unifilar.utils _utils = null;
public com.pelravo.unifilar.views _views = null;
public com.pelravo.unifilar.vp _vp = null;
public com.pelravo.unifilar.b4xpages _b4xpages = null;
public com.pelravo.unifilar.b4xcollections _b4xcollections = null;
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public com.pelravo.unifilar.httputils2service _httputils2service = null;
public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;
public String  _addtabitem(String _title,anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _icon,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _selectedicon,anywheresoftware.b4a.objects.B4XViewWrapper _page,Object _value) throws Exception{
com.pelravo.unifilar.as_tabmenuadvanced._astabmenuadvanced_tab _t = null;
com.pelravo.unifilar.as_tabmenuadvanced._astabmenuadvanced_tabproperties _tp = null;
// Repaints the menu panel opaque mid grey (ARGB 255,128,128,128) on every added tab, the same grey
// passed below as a tab property.
_tabmenu._getpanel().setColor(_xui.Color_ARGB((int) (255),(int) (128),(int) (128),(int) (128)));
_t = _tabmenu._createastabmenuadvanced_tab(_title,_icon,_selectedicon);
// Tab text size follows the main page's schema name label
_tp = _tabmenu._createastabmenuadvanced_tabproperties(_xui.CreateDefaultFont((float) (b4xpages._mainpage(ba)._lblnombreesquema.getTextSize())),_xui.Color_ARGB((int) (255),(int) (128),(int) (128),(int) (128)),vp._color_texto_defecto,_xui.Color_ARGB((int) (255),(int) (220),(int) (220),(int) (220)),_xui.Color_ARGB((int) (255),(int) (255),(int) (0),(int) (0)),(float) (0));
// Adding the tab and then the page in one call keeps tab index i tied to page index i, which
// _selecttab and both sync handlers rely on; a page added any other way would shift that pairing.
_tabmenu._addtab(_t,_tp);
_viewpager._addpage(_page,_value);
return "";
}
public String  _class_globals() throws Exception{
_tabmenu = new com.pelravo.unifilar.as_tabmenuadvanced();
_viewpager = new com.pelravo.unifilar.asviewpager();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,com.pelravo.unifilar.as_tabmenuadvanced _tab,com.pelravo.unifilar.asviewpager _pager) throws Exception{
innerInitialize(_ba);
// Assigned after innerInitialize because class_globals, run inside it, would otherwise replace the
// caller's menu and pager with fresh instances.
_tabmenu = _tab;
_viewpager = _pager;
return "";
}
/**
 * Highlights the tab and selects the page at the same index; no range check happens here, so
 * bounds handling is left to the two widgets.
 */
public String  _selecttab(int _index) throws Exception{
_tabmenu._highlighttab(_index);
_viewpager._selectpage(_index);
return "";
}
/**
 * Moves the pager to the clicked tab's index; only the pager is touched here, the tab menu keeps
 * its own selection.
 */
public String  _tabmenu_tabclick(int _clickedindex) throws Exception{
_viewpager._setcurrentitem(_clickedindex);
return "";
}
/**
 * Mirrors the pager's new position onto the tab menu so the current tab follows the current page.
 */
public String  _viewpager_pagechanged(int _position) throws Exception{
_tabmenu._setcurrenttab(_position);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
