/*
 * Builds and maintains the toolbar's icon buttons. process_globals fills the twelve action-name
 * strings and the ordered action list. buildbuttonlist turns those names into icon descriptors
 * stored in the settings list, and layouticonslist renders one panel per descriptor into the main
 * page's custom list view. A button is later found by action name: shared's index lookup gives its
 * list position, and the swiftbutton is read from the tag of that panel's first child view. The
 * other methods swap a button's glyph or enable the zoom buttons from the grid width in
 * millimetres, so process_globals must run before buildbuttonlist, which captures the names as
 * tags.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class toolbarbuttons {
	/**
	 * Single static instance through which the static methods reach the other modules' fields.
	 */
	private static toolbarbuttons mostCurrent = new toolbarbuttons();
	public static B4XViewWrapper.XUI _xui = null;
	//nombre de las acciones de los botones de barra de herramientas
	public static String _boton_agregar = "";
	public static String _boton_guardar = "";
	public static String _boton_deshacer = "";
	public static String _boton_rehacer = "";
	public static String _boton_bloquear_simbolos = "";
	public static String _boton_bloquear_textos = "";
	public static String _boton_zoom_mas = "";
	public static String _boton_zoom_menos = "";
	public static String _boton_ver_esquema = "";
	public static String _boton_rejilla = "";
	public static String _boton_centrar = "";
	public static String _boton_configuracion = "";
	//lista de acciones de los botones de la barra de herramientas
	public static List _lista_acciones_botones = null;
	public Common common = null;
	public dateutils dateUtils = null;
	public main mainActivity = null;
	public versions versions = null;
	public constants constants = null;
	public counterusesapp counterUsesApp = null;
	public database database = null;
	public datasymbols dataSymbols = null;
	public documentation documentation = null;
	public drawinggridandcross drawingGridAndCross = null;
	public functions functions = null;
	public infodrawing infoDrawing = null;
	public managerdrawing managerDrawing = null;
	public multipleactions multipleActions = null;
	public positiontoolbars positionToolbars = null;
	public shared shared = null;
	public starter starter = null;
	public test test = null;
	public themes themes = null;
	public toolbarmenu toolbarMenu = null;
	public utils utils = null;
	public views views = null;
	public vp appSettings = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public hmsmessagingservice hmsMessagingService = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;
	/**
	 * A code module has no instance object to hand out, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Works only after layouticonslist has filled the list, because the swiftbutton is the tag of
	 * the first view loaded from the BotonIcono layout in createbuttonpanel.
	 */
	public static swiftbutton  _findbutton(BA _ba,String _nameaction) throws Exception{
		int _i = 0;
B4XViewWrapper _p = null;
_i = mostCurrent.shared._indexofactionbutton(_ba,_nameaction);
_p = toolbarbuttons._geticonslist(_ba)._getpanel(_i);
return (swiftbutton) (_p.GetView((int) (0)).getTag());
}
public static String  _buildbuttonlist(BA _ba) throws Exception{
float _originaltextSize = 0f;
B4XViewWrapper _lbl = null;
_lbl = new B4XViewWrapper();
// The label is created only to read the platform's default text size, which every descriptor then
// records as its TextSize.
_lbl = mostCurrent.xuiViewsUtils._createlabelview(_ba);
_originaltextSize = (float) (_lbl.getTextSize());
mostCurrent.appSettings._listaiconosbotones.Initialize();
// Each descriptor holds one glyph character, a flag choosing FontAwesome (true) or Material Icons
// (false) when the panel is built, the default size, and the action name as its tag. The order
// must match _lista_acciones_botones.
mostCurrent.appSettings._listaiconosbotones = Common.ArrayToList(new vp._iconsbuttons[]{_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf067))),true,_originaltextSize,_boton_agregar),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf0c7))),true,_originaltextSize,_boton_guardar),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xe166))),false,_originaltextSize,_boton_deshacer),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xe15a))),false,_originaltextSize,_boton_rehacer),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xe3f4))),false,_originaltextSize,_boton_bloquear_simbolos),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xe25e))),false,_originaltextSize,_boton_bloquear_textos),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf00e))),true,_originaltextSize,_boton_zoom_mas),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf010))),true,_originaltextSize,_boton_zoom_menos),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf0e8))),true,_originaltextSize,_boton_ver_esquema),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xe3ec))),false,_originaltextSize,_boton_rejilla),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf0b2))),true,_originaltextSize,_boton_centrar),_createiconbutton(_ba,BA.ObjectToString(Common.Chr((int) (0xf0c9))),true,_originaltextSize,_boton_configuracion)});
return "";
}
public static String  _changegridicon(BA _ba,swiftbutton _bk,boolean _isgridvisible) throws Exception{
char _symbol = '\0';
// Chooses between two Material Icons code points by grid visibility. The label keeps its existing
// font, so only the character changes.
_symbol = BA.ObjectToChar(Common.Chr(_isgridvisible ? 0xe3eb : 0xe3ec));
mostCurrent.xuiViewsUtils._setviewtext(_ba,_bk._xlbl,_symbol);
return "";
}
public static String  _changesymbolpadlock_symbols(BA _ba,swiftbutton _bk,boolean _islocked) throws Exception{
float _txtsize = 0f;
char _symbol = '\0';
char _padlock = '\0';
CSBuilder _csb = null;
// The padlock is sized from the label's current size, e.g. a 20 px label gives (int)(20*0.8) = 16
// px, while the base symbol keeps the full size.
_txtsize = (float) (_bk._xlbl.getTextSize());
_symbol = Common.Chr((int) (0xe3f4));
_padlock = BA.ObjectToChar(Common.Chr(_islocked ? 0xf023 : 0xf09c));
_csb = new CSBuilder();
_csb.Initialize();
// simbolo en Material Icons seguido del candado en FontAwesome, algo mas pequeño
_csb.Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(_symbol)).Append(BA.ObjectToCharSequence(" ")).VerticalAlign((int) (-Common.DipToCurrent((int) (3)))).Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (_txtsize*0.8)).Append(BA.ObjectToCharSequence(_padlock)).PopAll();
mostCurrent.xuiViewsUtils._setviewtext(_ba,_bk._xlbl,_csb.getObject());
return "";
}
public static String  _changesymbolpadlock_texts(BA _ba,swiftbutton _bk,boolean _islocked) throws Exception{
float _txtsize = 0f;
char _symbol = '\0';
char _padlock = '\0';
CSBuilder _csb = null;
// Same composition as the symbols variant; only the base Material Icons character differs.
_txtsize = (float) (_bk._xlbl.getTextSize());
_symbol = Common.Chr((int) (0xe25e));
_padlock = BA.ObjectToChar(Common.Chr(_islocked ? 0xf023 : 0xf09c));
_csb = new CSBuilder();
_csb.Initialize();
// simbolo en Material Icons seguido del candado en FontAwesome, algo mas pequeño
_csb.Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(_symbol)).Append(BA.ObjectToCharSequence(" ")).VerticalAlign((int) (-Common.DipToCurrent((int) (3)))).Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (_txtsize*0.8)).Append(BA.ObjectToCharSequence(_padlock)).PopAll();
mostCurrent.xuiViewsUtils._setviewtext(_ba,_bk._xlbl,_csb.getObject());
return "";
}
/**
 * Only fills a descriptor; no view is created until createbuttonpanel uses it.
 */
public static vp._iconsbuttons  _createiconbutton(BA _ba,String _strsymbol,boolean _isfontawesome,float _textsize,Object _tag) throws Exception{
vp._iconsbuttons _ib = null;
_ib = new vp._iconsbuttons();
_ib.Initialize();
_ib.StrSimbolo = _strsymbol;
_ib.IsFontAwesome = _isfontawesome;
_ib.TextSize = _textsize;
_ib.Tag = _tag;
return _ib;
}
public static B4XViewWrapper  _createbuttonpanel(BA _ba,vp._iconsbuttons _ib,int _w,int _h,float _textsize) throws Exception{
B4XViewWrapper _p = null;
swiftbutton _bk = null;
_p = new B4XViewWrapper();
// Uses the process BA when the given BA has one, so the panel is tied to the process context
// rather than to a transient one.
_p = _xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
// Sizes the panel to w by h before LoadLayout, so the layout is built at the final row size.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_w,_h);
_p.LoadLayout("BotonIcono",_ba);
_bk = (swiftbutton) (_p.GetView((int) (0)).getTag());
if (_ib.IsFontAwesome) { 
_bk._xlbl.setFont(_xui.CreateFontAwesome(_textsize));
 }else {
_bk._xlbl.setFont(_xui.CreateMaterialIcons(_textsize));
 };
_bk._xlbl.setText(BA.ObjectToCharSequence(_ib.StrSimbolo));
// The label's tag carries the descriptor's tag, which is the action name set in buildbuttonlist.
_bk._xlbl.setTag(_ib.Tag);
// On B4i the label colour is set explicitly to dark gray; on other platforms the layout's colour
// is kept.
if (_xui.getIsB4i()) { 
_bk._xlbl.setTextColor(Common.Colors.DarkGray);
 };
return _p;
}
public static customlistview  _geticonslist(BA _ba) throws Exception{
// Needs the main page to exist, since the list view is a field of it.
return mostCurrent.b4xPages._mainpage(_ba)._clviconosbotones;
}
public static String  _updatezoominbutton(BA _ba,double _viewzoom) throws Exception{
swiftbutton _bkzoomin = null;
double _currentoriginalzoom = 0;
boolean _issmallzoom = false;
_bkzoomin = _findbutton(_ba,_boton_zoom_mas);
// Compares the grid width converted to millimetres. Zoom-in stays enabled below 15 mm on large
// screens or below 10 mm otherwise, e.g. 12 mm is enabled on a large screen and disabled on a
// small one.
_currentoriginalzoom = mostCurrent.functions._pixelstounit(_ba,mostCurrent.appSettings._ancho_rejilla,"mm");
if (mostCurrent.appSettings._pantalla_grande) { 
_issmallzoom = _currentoriginalzoom<15;
 }else {
_issmallzoom = _currentoriginalzoom<10;
 };
_bkzoomin._setenabled(_issmallzoom);
return "";
}
public static String  _updatezoomoutbutton(BA _ba,double _viewzoom) throws Exception{
swiftbutton _bkzoomout = null;
double _currentoriginalzoom = 0;
boolean _isbigzoom = false;
_bkzoomout = _findbutton(_ba,_boton_zoom_menos);
// Zoom-out stays enabled while the grid width is above 4 mm; both screen sizes use the same
// threshold.
_currentoriginalzoom = mostCurrent.functions._pixelstounit(_ba,mostCurrent.appSettings._ancho_rejilla,"mm");
if (mostCurrent.appSettings._pantalla_grande) { 
_isbigzoom = _currentoriginalzoom>4;
 }else {
_isbigzoom = _currentoriginalzoom>4;
 };
_bkzoomout._setenabled(_isbigzoom);
return "";
}
public static String  _layouticonslist(BA _ba,swiftbutton _buttonpushed,customlistview _iconslist,float _textsize) throws Exception{
int _i = 0;
vp._iconsbuttons _ib = null;
int _w = 0;
int _h = 0;
int _contentheight = 0;
int _listheight = 0;
_w = _iconslist._asview().getWidth();
// Row height is the label height plus the button's side height plus 4dip.
_h = (int) (_buttonpushed._xlbl.getHeight()+_buttonpushed._sideheight+Common.DipToCurrent((int) (4)));
_contentheight = (int) (_h*mostCurrent.appSettings._listaiconosbotones.getSize()+Common.DipToCurrent((int) (4))*6);
// Content is rows times row height plus 24dip, capped at the space above the pushed button. E.g.
// with rows of 50 px, 12 icons and 4dip = 4 px, the content is 624, and a button top of 500 caps
// the list at 496.
_listheight = (int) (Common.Min(_contentheight,(_buttonpushed._mbase.getTop()-Common.DipToCurrent((int) (4)))));
// Clearing first keeps repeated layouts from duplicating rows.
_iconslist._clear();
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent.appSettings._listaiconosbotones.getSize()-1);
// Runs from 0 to size-1, so an empty descriptor list adds no rows.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_ib = mostCurrent.shared._geticonbutton(_ba,_i);
_iconslist._add(_createbuttonpanel(_ba,_ib,_w,_h,_textsize),_ib.Tag);
 }
};
if (_xui.getIsB4A()) { 
// On B4A the list is placed directly above the pushed button with a 4dip gap, and the inner scroll
// view is resized to match.
_iconslist._asview().SetLayoutAnimated((int) (0),_iconslist._asview().getLeft(),(int) (_buttonpushed._mbase.getTop()-_listheight-Common.DipToCurrent((int) (4))),_iconslist._asview().getWidth(),_listheight);
_iconslist._sv.setHeight(_iconslist._asview().getHeight());
 };
if (_xui.getIsB4i()) { 
// On B4i the placement is left to positionpanel with a 300 ms animation.
_positionpanel(_ba,(int) (300),_buttonpushed);
 };
return "";
}
/**
 * Must run before any lookup by action name, since both the names and the ordered list are set
 * here.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_boton_agregar = main.decodeString(new byte[]{}, (int)(928471));
_boton_guardar = main.decodeString(new byte[]{}, (int)(627358));
_boton_deshacer = main.decodeString(new byte[]{}, (int)(344044));
_boton_rehacer = main.decodeString(new byte[]{}, (int)(121964));
_boton_bloquear_simbolos = main.decodeString(new byte[]{}, (int)(476361));
_boton_bloquear_textos = main.decodeString(new byte[]{}, (int)(203539));
_boton_zoom_mas = main.decodeString(new byte[]{}, (int)(334995));
_boton_zoom_menos = main.decodeString(new byte[]{}, (int)(194583));
_boton_ver_esquema = main.decodeString(new byte[]{}, (int)(376958));
_boton_rejilla = main.decodeString(new byte[]{}, (int)(822298));
_boton_centrar = main.decodeString(new byte[]{}, (int)(787356));
_boton_configuracion = main.decodeString(new byte[]{}, (int)(599614));
_lista_acciones_botones = new List();
_lista_acciones_botones = Common.ArrayToList(new String[]{_boton_agregar,_boton_guardar,_boton_deshacer,_boton_rehacer,_boton_bloquear_simbolos,_boton_bloquear_textos,_boton_zoom_mas,_boton_zoom_menos,_boton_ver_esquema,_boton_rejilla,_boton_centrar,_boton_configuracion});
return "";
}
public static String  _positionpanel(BA _ba,int _duration,swiftbutton _buttonpushed) throws Exception{
char _icon = '\0';
int _height = 0;
int _top = 0;
// desplegada: la lista crece hacia arriba desde el boton; plegada: queda con 1dip de alto
if (mostCurrent.appSettings._buttons_visible) { 
_icon = Common.Chr((int) (0xe5cf));
_geticonslist(_ba)._asview().setVisible(mostCurrent.appSettings._buttons_visible);
_height = (int) (_buttonpushed._xlbl.getHeight()+_buttonpushed._sideheight+Common.DipToCurrent((int) (4)));
// Uses the same height formula and cap as layouticonslist, so both placements agree.
_height = (int) (Common.Min(mostCurrent.appSettings._listaiconosbotones.getSize()*_height+Common.DipToCurrent((int) (4))*6,(_buttonpushed._mbase.getTop()-Common.DipToCurrent((int) (4)))));
_top = (int) (_buttonpushed._mbase.getTop()-_height);
 }else {
_icon = Common.Chr((int) (0xe5ce));
_height = Common.DipToCurrent((int) (1));
_top = _buttonpushed._mbase.getTop();
 };
// Both states are shifted up 4dip, and the list width is set to the pushed button's label width.
_geticonslist(_ba)._asview().SetLayoutAnimated(_duration,(int) (_geticonslist(_ba)._asview().getLeft()),(int) (_top-Common.DipToCurrent((int) (4))),(int) (_buttonpushed._xlbl.getWidth()),_height);
// The pushed button shows a different character in each state, giving the user feedback on the
// list's state.
mostCurrent.xuiViewsUtils._setviewtext(_ba,_buttonpushed._xlbl,_icon);
return "";
}
}
