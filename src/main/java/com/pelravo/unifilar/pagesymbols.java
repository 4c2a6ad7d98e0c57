/*
 * Shows a tabbed picker of drawing symbols and inserts the chosen symbol into the main page's
 * drawing. On page creation, _aa_cargarlayout builds four tab pages and may place a banner ad. It
 * then fills four preoptimized lists with one row per group of vp._densidad_rejilla symbols. As a
 * list scrolls, _fillvisiblerange builds only the rows coming into view and loads their images
 * through the shared media manager. Callers pass position, selection and halo flags through
 * _setinsertstate first; a tap on a cell then starts the resumable insertion, removes the replaced
 * symbol's view if there is one, and closes the page.
 */
package com.pelravo.unifilar;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagesymbols extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Sub lookup table shared by every instance. The first instance to initialize fills it, and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _rootpanel = null;
public B4XViewWrapper.XUI _xui = null;
public astabstripcustom _tabstrip = null;
public as_tabmenuadvanced _as_tabmenuadvanced1 = null;
public asviewpager _asviewpager1 = null;
public B4XViewWrapper _pnl0 = null;
public preoptimizedclv _symbolspanel1 = null;
public preoptimizedclv _symbolspanel2 = null;
public preoptimizedclv _symbolspanel3 = null;
public preoptimizedclv _symbolspanel4 = null;
public int _extraitems = 0;
public simplemediamanager _smm_symbols = null;
public Map _symbolsmap = null;
public customlistview _clvsimbolos1 = null;
public customlistview _clvsimbolos2 = null;
public customlistview _clvsimbolos3 = null;
public customlistview _clvsimbolos4 = null;
public boolean _hasselection = false;
public boolean _showhalo = false;
public clssymbol _currentsymbol = null;
public int _posx = 0;
public int _posy = 0;
public dateutils _dateutils = null;
public main _main = null;
public versions _versions = null;
public constants _constants = null;
public counterusesapp _counterusesapp = null;
public database _database = null;
public datasymbols _datasymbols = null;
public documentation _documentation = null;
public drawinggridandcross _drawinggridandcross = null;
public functions _functions = null;
public infodrawing _infodrawing = null;
public managerdrawing _managerdrawing = null;
public multipleactions _multipleactions = null;
public positiontoolbars _positiontoolbars = null;
public shared _shared = null;
public starter _starter = null;
public test _test = null;
public themes _themes = null;
public toolbarbuttons _toolbarbuttons = null;
public toolbarmenu _toolbarmenu = null;
public utils _utils = null;
public views _views = null;
public vp _vp = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public hmsmessagingservice _hmsmessagingservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Creates this instance's BA context only once, then sets field defaults through _class_globals
 * before _initialize goes on.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.pelravo.unifilar.pagesymbols");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode _class_globals is called by reflection, so the class_globals event below is not
// raised as well.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", pagesymbols.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Value attached to each list row: the 1-based position in the symbol list of the row's first
 * symbol.
 */
public static class _myimagedata{
public boolean IsInitialized;
public int IndexOfFirstImage;
public void Initialize() {
IsInitialized = true;
IndexOfFirstImage = 0;
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * _loadsymbollists calls this with 1, 1+d, 1+2d and so on, where d is vp._densidad_rejilla.
 */
public _myimagedata _createimagedata(int _indexofexampleimage) throws Exception{
_myimagedata _myid = null;
_myid = new _myimagedata();
_myid.Initialize();
_myid.IndexOfFirstImage = _indexofexampleimage;
return _myid;
}
/**
 * Builds the row panels that the preoptimized list reports as needing content for the new visible
 * range. Each row shows up to vp._densidad_rejilla symbols from _list1.
 */
public String  _fillvisiblerange(preoptimizedclv _pclv,customlistview _clv,int _firstitem,int _lastitem,List _list1) throws Exception{
int _numberofcolumns = 0;
String _subfolder = "";
BA.IterableList _indexes = null;
int _i = 0;
int _k = 0;
customlistview._clvitem _myitem = null;
_myimagedata _id = null;
B4XViewWrapper _pnltoadd = null;
B4XViewWrapper _pnl = null;
B4XViewWrapper _lbl = null;
int _symbolindex = 0;
String _symbolname = "";
String _filename = "";
// Column count and image folder are read from vp on every call, so rows built after a setting
// change use the new values.
_numberofcolumns = vp._densidad_rejilla;
_subfolder = vp._symbolsdir;
// The preoptimized list returns only the row indexes that need content for this range, so rows
// already filled are not rebuilt.
_indexes = _pclv._visiblerangechanged(_firstitem,_lastitem);
{
final int limit7 = _indexes.getSize();
for (_k = 0; _k < limit7; _k++) {
_myitem = _clv._getrawlistitem((int)(BA.ObjectToNumber(_indexes.Get(_k))));
// A new panel fills the row's own panel and receives a fresh copy of the item layout, so every
// built row has its own views.
_pnltoadd = B4XViewWrapper.XUI.CreatePanel(ba,"");
_myitem.Panel.AddView((View)(_pnltoadd.getObject()),0,0,_myitem.Panel.getWidth(),_myitem.Panel.getHeight());
_id = (_myimagedata)(_myitem.Value);
_pnltoadd.LoadLayout(vp._itemlayout,ba);
// each column of the item layout holds an image view followed by its label
{
final int limit12 = _numberofcolumns-1;
for (_i = 0; _i <= limit12; _i++) {
_pnl = _pnltoadd.GetView(_i*2);
_lbl = _pnltoadd.GetView(_i*2+1);
// IndexOfFirstImage is 1-based, hence the minus one. With 4 columns, the row starting at 9 maps
// columns 0 to 3 to list positions 8 to 11.
_symbolindex = _id.IndexOfFirstImage+_i-1;
// The last row can be partial. With 10 symbols and 4 columns, the row starting at 9 fills
// positions 8 and 9 and hides the cells for 10 and 11.
if (_symbolindex<_list1.getSize()) { 
_symbolname = BA.ObjectToString(_list1.Get(_symbolindex));
_filename = _symbolname+constants._ext_simbolos_img;
// _introducirsimbolo_click treats the sender's tag as the symbol id, and it treats an empty tag as
// no symbol.
_pnl.setTag((Object)(_symbolname));
// The file name is the symbol name plus the symbol image extension. _symbolsmap carries the
// callback and request options set in _initialize.
_smm_symbols._setmediafromfile(_pnl,_subfolder,_filename,"image/png",_symbolsmap);
_lbl.setText(BA.ObjectToCharSequence(vp._idioma.translate(_symbolname).toUpperCase()));
 }else {
_pnl.setVisible(false);
_lbl.setVisible(false);
 };
 }
};
 }
};
// Trimmed after each batch of rows; _initialize sets the cache size to 0.
_smm_symbols._trimcache();
return "";
}
/**
 * The coroutine runs in the caller's thread until its Sleep, then control returns to the caller.
 * The rest of the work runs about 50 ms later.
 */
public void _aa_addnewsymbol(String _id_symbol) throws Exception{
ResumableSub_AA_AddNewSymbol rsub = new ResumableSub_AA_AddNewSymbol(this,_id_symbol);
rsub.resume(ba, null);
}
/**
 * State machine: state 0 sizes and places the symbol, 1 to 5 pick the label alignment, 6 and 8
 * copy the replaced symbol's settings, and 9 creates the symbol and sleeps. State 38 loads its
 * properties, 10 to 18 apply rotation, 19 to 27 add a halo, and 28 to 36 open the editor.
 */
public static class ResumableSub_AA_AddNewSymbol extends BA.ResumableSub {
public ResumableSub_AA_AddNewSymbol(pagesymbols parent,String _id_symbol) {
this.parent = parent;
this._id_symbol = _id_symbol;
}
pagesymbols parent;
String _id_symbol;
b4xmainpage _mp = null;
String _gridsymbol = "";
int _height = 0;
int _width = 0;
double _top = 0;
double _left = 0;
int _previousflip = 0;
int _previousrotation = 0;
int _fijarsimbolo = 0;
String _alignmentdefault = "";
clssymbol _symbol = null;
Map _mapprops = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mp = b4xpages._mainpage(ba);
_gridsymbol = infodrawing._getgriddimensions(ba,_id_symbol);
// The grid's first number sets the height and its second the width, in cells of vp._ancho_rejilla.
// With cell 20 and numbers 3 and 2, the symbol is 60 high and 40 wide.
_height = vp._ancho_rejilla*infodrawing._getfirstnumber(ba,_gridsymbol);
_width = vp._ancho_rejilla*infodrawing._getsecondnumber(ba,_gridsymbol);
// The symbol's bottom edge lands on _posy and its right edge on _posx. _posy 500
// with height 60 gives top 440.
_top = parent._posy-_height;
_left = parent._posx-_width;
// Defaults for an insert that replaces nothing: no flip, no rotation, unlocked.
_previousflip = constants._volteo_no;
_previousrotation = 0;
_fijarsimbolo = constants._simbolo_desbloqueado;
break;

case 1:
this.state = 6;
// Symbols whose data text sits to the right get centre-left alignment; every other position gets
// centre-centre.
if (infodrawing._getpositiontext(ba,_id_symbol)==datasymbols._position_data_right) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_alignmentdefault = toolbarmenu._alinea_center_left;
break;

case 5:
this.state = 6;
_alignmentdefault = toolbarmenu._alinea_center_center;
break;

case 6:
this.state = 9;
if (parent._hasselection) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
// the new symbol inherits the orientation and lock of the one it replaces
_previousflip = parent._currentsymbol._getvolteo();
_previousrotation = parent._currentsymbol._getrotation();
_fijarsimbolo = parent._currentsymbol._getanchor();
break;

case 9:
this.state = 10;
_symbol = new clssymbol();
_symbol._initialize(ba,_mp,"");
// After the 50 ms pause the machine resumes at state 38, which loads the properties, and then
// continues at state 10.
Common.Sleep(ba,this,50);
this.state = 38;
return;

case 10:
this.state = 19;
if (parent._hasselection) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// The rotation goes into the property map in every case, but it is applied through the symbol
// editor only when a selected symbol is replaced and its rotation is above zero.
if (_previousrotation>0) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
_mp._symboleditor._setrotationandposition(_previousrotation,_symbol);
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 28;
// A halo marks the new symbol only when _showhalo was set through _setinsertstate.
if (parent._showhalo) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// In editing mode the halo is a translucent green with a radius of half the width; otherwise it is
// yellow with 0.7 of the width. A width of 40 gives radius 20 or 28.
if (vp._editardibujo) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
views._createhaloeffect(ba,_symbol._getbase(),(int) (_symbol._getwidth()/2.0),(int) (_symbol._getheight()/2.0),(int) (_symbol._getwidth()/2.0),B4XViewWrapper.XUI.Color_ARGB(100,0,128,0));
break;

case 26:
this.state = 27;
views._createhaloeffect(ba,_symbol._getbase(),(int) (_symbol._getwidth()/2.0),(int) (_symbol._getheight()/2.0),(int) (_symbol._getwidth()*0.7),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 37;
if (vp._editardibujo) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
break;

case 31:
this.state = 36;
// On B4i the symbol's overlay is hidden before the symbol goes to the editor.
if (B4XViewWrapper.XUI.getIsB4i()) { 
this.state = 33;
}
break;

case 33:
this.state = 36;
_symbol._getoverlay().setVisible(false);
break;

case 36:
this.state = 37;
b4xpages._mainpage(ba)._editsymbol(_symbol);
break;

case 37:
this.state = -1;
break;

case 38:
this.state = 10;
_mapprops = new Map();
// The map combines the id, the lock, the alignment, the rotation and the flip, and fixes the
// position as forced.
_mapprops = datasymbols._createsymbolproperties(ba,_id_symbol,"",_fijarsimbolo,_alignmentdefault,_previousrotation,_previousflip,constants._posicion_forzada);
// Loads the symbol into the main page's environment panel with the size and top-left corner
// computed in state 0.
_symbol._loadproperties(_mp._pnlentorno,true,_height,_width,(int) (_top),(int) (_left),_mapprops);
break;

default:
break;
            }
        }
    }
}
/**
 * Each of the four handlers pairs one preoptimized wrapper and list view with its own symbol list:
 * IEC, ANSI, common and others. This pairing must match the tab order built in _aa_cargarlayout.
 */
public String  _clvsimbolos1_visiblerangechanged(int _firstitem,int _lastitem) throws Exception{
_fillvisiblerange(_symbolspanel1,_clvsimbolos1,_firstitem,_lastitem,constants._lst_simbolos_iec);
return "";
}
public String  _clvsimbolos2_visiblerangechanged(int _firstitem,int _lastitem) throws Exception{
_fillvisiblerange(_symbolspanel2,_clvsimbolos2,_firstitem,_lastitem,constants._lst_simbolos_ansi);
return "";
}
public String  _clvsimbolos3_visiblerangechanged(int _firstitem,int _lastitem) throws Exception{
_fillvisiblerange(_symbolspanel3,_clvsimbolos3,_firstitem,_lastitem,constants._lst_simbolos_comun);
return "";
}
public String  _clvsimbolos4_visiblerangechanged(int _firstitem,int _lastitem) throws Exception{
_fillvisiblerange(_symbolspanel4,_clvsimbolos4,_firstitem,_lastitem,constants._lst_simbolos_otros);
return "";
}
/**
 * Handles a tap on a symbol cell. The page state set by _setinsertstate must already be in place.
 */
public String  _introducirsimbolo_click() throws Exception{
B4XViewWrapper _symbolcell = null;
String _id_symbol = "";
_symbolcell = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
_id_symbol = BA.ObjectToString(_symbolcell.getTag());
if ((_id_symbol).equals("")) { 
return "";};
// The insertion runs only up to its Sleep here, so the new symbol's properties load after this
// page has closed.
_aa_addnewsymbol(_id_symbol);
if (_hasselection) { 
// When a selected symbol is being replaced, its view is removed at once; the new symbol has
// already copied its flip, rotation and lock.
_currentsymbol._getbase().RemoveViewFromParent();};
b4xpages._closepage(ba,this);
return "";
}
/**
 * Adds one row per group of vp._densidad_rejilla symbols to each of the four lists and commits
 * them.
 */
public String  _loadsymbollists() throws Exception{
double _margin = 0;
int _totalwidth = 0;
int _columns = 0;
int _itemsize = 0;
int _i = 0;
// The extra 6 dip per row applies only when vp._pantalla_grande is false.
_margin = (float)(BA.ObjectToNumber((vp._pantalla_grande ? Integer.valueOf(0) : Integer.valueOf(Common.DipToCurrent(6)))));
// Full width less 1% on each side.
_totalwidth = functions._percentxtocurrent(ba,100.0)-functions._percentxtocurrent(ba,1.0)*2;
_columns = vp._densidad_rejilla;
// each row holds one item per column; the row height matches the column width
_itemsize = (int) (_margin+(_totalwidth-(_columns-1)*functions._percentxtocurrent(ba,1.0))/(double)vp._densidad_rejilla);
{
final int step3 = vp._densidad_rejilla;
final int limit3 = constants._lst_simbolos_iec.getSize();
// The loop starts at 1 and steps by the column count. With 10 symbols and 4 columns, rows start at
// 1, 5 and 9.
for (_i = 1; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_symbolspanel1._additem(_itemsize,0,_createimagedata(_i));
 }
};
// The scrollbar is hidden and _extraitems, which _class_globals sets to 4, is copied in before the
// commit; the same steps repeat for each list.
_symbolspanel1._showscrollbar = false;
_symbolspanel1._extraitems = _extraitems;
_symbolspanel1._commit();
{
final int step8 = vp._densidad_rejilla;
final int limit8 = constants._lst_simbolos_ansi.getSize();
for (_i = 1; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_symbolspanel2._additem(_itemsize,0,_createimagedata(_i));
 }
};
_symbolspanel2._showscrollbar = false;
_symbolspanel2._extraitems = _extraitems;
_symbolspanel2._commit();
{
final int step13 = vp._densidad_rejilla;
final int limit13 = constants._lst_simbolos_comun.getSize();
for (_i = 1; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
_symbolspanel3._additem(_itemsize,0,_createimagedata(_i));
 }
};
_symbolspanel3._showscrollbar = false;
_symbolspanel3._extraitems = _extraitems;
_symbolspanel3._commit();
{
final int step18 = vp._densidad_rejilla;
final int limit18 = constants._lst_simbolos_otros.getSize();
for (_i = 1; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
_symbolspanel4._additem(_itemsize,0,_createimagedata(_i));
 }
};
_symbolspanel4._showscrollbar = false;
_symbolspanel4._extraitems = _extraitems;
_symbolspanel4._commit();
return "";
}
/**
 * Builds the page: the tab menu, then the optional banner and the pager sizing, the four tab
 * pages, the middle button, and last the symbol lists.
 */
public String  _aa_cargarlayout() throws Exception{
boolean _adobtained = false;
boolean _showads = false;
Map _admap = null;
boolean _bannerontop = false;
int _bannerheight = 0;
int _pageheight = 0;
int _pagetop = 0;
int _bannertop = 0;
float _basetextsize = 0f;
float _tabfontsize = 0f;
int _i = 0;
String _tabname = "";
B4XViewWrapper _itempanel = null;
B4XViewWrapper.B4XBitmapWrapper _activeiconbitmap = null;
B4XViewWrapper.B4XBitmapWrapper _inactiveiconbitmap = null;
B4XViewWrapper.B4XFont _font = null;
int _activecolor = 0;
int _inactivecolor = 0;
String _tabtitle = "";
_rootpanel.LoadLayout("LytTabMenu",ba);
// Without a banner, the page area is the full screen height less 20 dip.
_pageheight = Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(20);
_adobtained = b4xpages._mainpage(ba)._adshelper._getadstate().equals("OBTAINED");
// Ads show only when the app has not been purchased and the ad helper reports OBTAINED.
_showads = !vp._compraapp && _adobtained;
if (_showads) { 
// Rnd(1,10) returns 1 to 9, so values 7, 8 and 9 put the banner on top in 3 of 9 cases.
_bannerontop = (Common.Rnd(1,10)>6);
_admap = b4xpages._mainpage(ba)._adshelper._getadmap();
b4xpages._mainpage(ba)._adview.Initialize2(ba,"BannerAd","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",_admap.Get("native"));
_bannerheight = (int) (BA.ObjectToNumber(_admap.Get("height")));
// The banner's height is taken from the page area.
_pageheight = Common.PerYToCurrent(100.0F,ba)-Common.DipToCurrent(20)-_bannerheight;
// the banner goes either above the pages or just above the tab bar
if (_bannerontop) { 
// With the banner on top, the pages move down by its height and the banner fills the gap above
// them. Otherwise the banner sits just above the tab menu.
_pagetop = _pnl0.getTop()+_bannerheight;
_bannertop = _pagetop-_bannerheight;
 }else {
_pagetop = _pnl0.getTop();
_bannertop = Common.PerYToCurrent(100.0F,ba)-_bannerheight-_as_tabmenuadvanced1._mbase.getHeight();
 };
_pnl0.SetLayoutAnimated(0,0,_pagetop,_pnl0.getWidth(),_pageheight);
 };
// The pager layout is loaded after _pnl0 has its final size.
_pnl0.LoadLayout("LytASViewPager",ba);
if (_showads) { 
// The banner view goes on the root panel at the top computed above, with the width and height
// given by the ad map.
_rootpanel.AddView(b4xpages._mainpage(ba)._adview.getObject(),0,_bannertop,(int) (BA.ObjectToNumber(_admap.Get("width"))),_bannerheight);
b4xpages._mainpage(ba)._adview.LoadAd();
 };
_tabstrip._initialize(ba,_as_tabmenuadvanced1,_asviewpager1);
// Tab text scales from the main page's name label: by 2 on B4A and by 1.8 on other platforms. A 14
// px label gives 28 px on B4A.
_basetextsize = b4xpages._mainpage(ba)._lblnombreesquema.getTextSize();
if (B4XViewWrapper.XUI.getIsB4A()) { 
_tabfontsize = (float) (_basetextsize*2.0);}
else {
_tabfontsize = (float) (_basetextsize*1.8);};
{
// Exactly four tabs, matching the four symbol lists. Their layouts are Simbolos1 to
// Simbolos4.
final int limit44 = 4;
for (_i = 1; _i <= limit44; _i++) {
_tabtitle = "";
_tabname = "Simbolos"+BA.NumberToString(_i);
_itempanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Each tab page spans the full width and the computed page height, so it matches the pager area.
_itempanel.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,ba),_pageheight);
_itempanel.LoadLayout(_tabname,ba);
_activeiconbitmap = new B4XViewWrapper.B4XBitmapWrapper();
_inactiveiconbitmap = new B4XViewWrapper.B4XBitmapWrapper();
_font = new B4XViewWrapper.B4XFont();
_activecolor = vp._color_texto_defecto;
_inactivecolor = B4XViewWrapper.XUI.Color_ARGB(255,220,220,220);
// Tabs 1 and 2 have fixed text titles, a bold font and no icons. Tabs 3 and 4 have translated
// titles and icon-font glyphs drawn into bitmaps in the active and inactive colours.
switch (_i) {
case 1: {
_font = B4XViewWrapper.XUI.CreateDefaultBoldFont(_tabfontsize);
_activeiconbitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null);
_inactiveiconbitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null);
_tabtitle = "IEC";
 break; }
case 2: {
_font = B4XViewWrapper.XUI.CreateDefaultBoldFont(_tabfontsize);
_activeiconbitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null);
_inactiveiconbitmap = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null);
_tabtitle = "ANSI";
 break; }
case 3: {
_tabtitle = vp._idioma.translate("L\u00edneas");
_font = B4XViewWrapper.XUI.CreateFontAwesome(_tabfontsize);
_activeiconbitmap = views._createtextbitmap(ba,BA.ObjectToString(Common.Chr(61544)),_font,_tabfontsize,_activecolor);
_inactiveiconbitmap = views._createtextbitmap(ba,BA.ObjectToString(Common.Chr(61544)),_font,_tabfontsize,_inactivecolor);
 break; }
case 4: {
_tabtitle = vp._idioma.translate("Textos");
_font = B4XViewWrapper.XUI.CreateFontAwesome(_tabfontsize);
_activeiconbitmap = views._createtextbitmap(ba,BA.ObjectToString(Common.Chr(61508)),_font,_tabfontsize,_activecolor);
_inactiveiconbitmap = views._createtextbitmap(ba,BA.ObjectToString(Common.Chr(61508)),_font,_tabfontsize,_inactivecolor);
 break; }
}
;
// Tab positions are zero-based, so the layout Simbolos1 becomes tab 0.
_tabstrip._addtabitem(_tabtitle,_font,_activeiconbitmap,_inactiveiconbitmap,_itempanel,(int) (_i-1));
 }
};
// The middle button shows an icon glyph on a light grey background; its click handler closes the
// page.
_as_tabmenuadvanced1._getmiddlebuttonlabel().setText(BA.ObjectToCharSequence(Common.Chr(58829)));
_as_tabmenuadvanced1._getmiddlebuttonbackground().setColor(B4XViewWrapper.XUI.Color_ARGB(255,220,220,220));
_as_tabmenuadvanced1._refresh();
// Each wrapper is bound to its list view under its own event prefix. All four must be set up
// before _loadsymbollists adds rows.
_symbolspanel1._initialize(ba,this,"PCLV1",_clvsimbolos1);
_symbolspanel2._initialize(ba,this,"PCLV2",_clvsimbolos2);
_symbolspanel3._initialize(ba,this,"PCLV3",_clvsimbolos3);
_symbolspanel4._initialize(ba,this,"PCLV4",_clvsimbolos4);
_loadsymbollists();
return "";
}
/**
 * Stores the insert position, the selection flag, the symbol to replace and the halo flag. The
 * insertion coroutine reads them when it runs.
 */
public String  _setinsertstate(int _posx,int _posy,boolean _hasselection,clssymbol _symbol,boolean _showhalo) throws Exception{
this._posx = _posx;
this._posy = _posy;
this._hasselection = _hasselection;
_currentsymbol = _symbol;
this._showhalo = _showhalo;
return "";
}
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
// Turns on event logging in the B4XPages manager.
b4xpages._getmanager(this.ba)._logevents = true;
_smm_symbols._initialize(this.ba);
// Cache size 0 and background value 0 are set before any media request is made.
_smm_symbols._cachesize = 0;
_smm_symbols._defaults.Extra.Put(_smm_symbols._request_background,0);
// The loading animation is registered only on SDK versions above 26.
if (Phone.getSdkVersion()>26) { 
_smm_symbols._addlocalmedia(_smm_symbols._key_default_loading,File.ReadBytes(File.getDirAssets(),"loading.gif"),"image/gif");
 };
// Request options for every symbol image: this page is the callback, background 0, and fade
// duration 0.
_symbolsmap = Common.createMap(new Object[] {_smm_symbols._request_callback,this,_smm_symbols._request_background,0,_smm_symbols._request_fade_animation_duration,0});
return this;
}
/**
 * Field defaults. _extraitems 4 is the only value other than false, zero or a new object.
 */
public String  _class_globals() throws Exception{
_rootpanel = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tabstrip = new astabstripcustom();
_as_tabmenuadvanced1 = new as_tabmenuadvanced();
_asviewpager1 = new asviewpager();
_pnl0 = new B4XViewWrapper();
_symbolspanel1 = new preoptimizedclv();
_symbolspanel2 = new preoptimizedclv();
_symbolspanel3 = new preoptimizedclv();
_symbolspanel4 = new preoptimizedclv();
_extraitems = 4;
_smm_symbols = new simplemediamanager();
_symbolsmap = new Map();
_clvsimbolos1 = new customlistview();
_clvsimbolos2 = new customlistview();
_clvsimbolos3 = new customlistview();
_clvsimbolos4 = new customlistview();
_hasselection = false;
_showhalo = false;
_currentsymbol = new clssymbol();
_posx = 0;
_posy = 0;
return "";
}
/**
 * B4XPages creation entry: grid names are initialized before the layout and lists are built.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootpanel = _root1;
managerdrawing._initgridnames(ba);
_aa_cargarlayout();
return "";
}
/**
 * The four banner event handlers only write a log line.
 */
public String  _bannerad_adclosed() throws Exception{
Common.LogImpl("326869761","Closed",0);
return "";
}
public String  _bannerad_adopened() throws Exception{
Common.LogImpl("326935297","Opened",0);
return "";
}
public String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("326804225","Failed: "+_errorcode,0);
return "";
}
public String  _bannerad_receivead() throws Exception{
Common.LogImpl("326738689","Adview received",0);
return "";
}
public String  _as_tabmenuadvanced1_middlebuttonclick() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Tab clicks and page swipes both go through the tab strip, which _aa_cargarlayout bound to both
 * the menu and the pager.
 */
public String  _as_tabmenuadvanced1_tabclick(int _index) throws Exception{
_tabstrip._tabmenu_tabclick(_index);
return "";
}
public String  _asviewpager1_pagechanged(int _position) throws Exception{
_tabstrip._viewpager_pagechanged(_position);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
