/*
 * Builds one drawing symbol as a nest of views and keeps its stored properties beside them. After
 * _initialize, _loadproperties reads a property map, derives size and rotation values, then
 * _createsymbolview places a base panel holding a container panel, which in turn holds a hidden
 * overlay, a symbol image panel and a text label. It then hooks the base panel's touch events to
 * _panel1_touch, which drags the symbol, saves undo states and opens the editor on a tap. For
 * selectable symbols, the image loads asynchronously and is then flipped by the symbol editor, and
 * _getsymbolmap writes the properties back under the keys they were read from.
 */
package com.pelravo.unifilar;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clssymbol extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static, so it is shared by every instance: the first instance through innerInitialize fills it,
 * and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _tag = "";
public Object _propietario = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Holds whatever tag the base panel had before _createsymbolview replaced it with this instance.
 */
public Object _etiqueta = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlcontenedor = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnloverlay = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlsimbolo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _targetview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parentview = null;
public double _left = 0;
public double _top = 0;
public double _ancho = 0;
public double _alto = 0;
/**
 * _girado, _escuadrado, _es_height and _es_width are derived from the id and the rotation, and are
 * set only by _loadproperties and _updatesizeinfo.
 */
public boolean _girado = false;
public boolean _escuadrado = false;
public int _es_height = 0;
public int _es_width = 0;
public anywheresoftware.b4a.objects.collections.Map _simbologuardarmap = null;
public String _mid_symbol = "";
public String _simbolo_texto = "";
public int _anchorsimbolo = 0;
public String _alignment = "";
public int _volteo = 0;
public int _rotation = 0;
public int _posicion_forzada = 0;
public boolean _seleccionable = false;
public int _position_type = 0;
public int _simbolo_visible = 0;
/**
 * Touch position at the last down event, used as the origin for move deltas.
 */
public int _cordx = 0;
public int _cordy = 0;
/**
 * Action codes filled by _settouchlistener; 0, 2 and 1 are the Android MotionEvent codes for down,
 * move and up.
 */
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
public boolean _is_group_selection_drag = false;
/**
 * Stays true once any move event differs from the down position, so the up event can tell a drag
 * from a tap.
 */
public boolean _hasmoved = false;
public dateutils _dateutils = null;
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

/**
 * Creates the BA only once per instance. In shell mode, _class_globals is invoked by reflection
 * and the method returns; otherwise it is reached through the class_globals event. Either way all
 * fields are reset, so this must run before any field is set.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.clssymbol");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", clssymbol.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Needs _pnlcontenedor already sized, so it runs after _addbackgroundpanel. BA.switchObjectToInt
 * gives 0 or 1 for the two matched position types and -1 otherwise, which falls to default.
 */
public String  _addlabelview() throws Exception{
int _altura = _pnlcontenedor.getHeight();
int _anchura = _pnlcontenedor.getWidth();
_lblinfo = xuiviewsutils._createlabelview(ba);
_lblinfo.setTextSize(vp._altura_textos);
int _left = 0;
int _top = 0;
switch (BA.switchObjectToInt(_position_type,datasymbols._position_data_bottom,datasymbols._position_data_text)) {
case 0: {
// label below the symbol
_lblinfo.setColor((int) (0));
// The offset scales with the container width. For example, a container 100 wide and 120 high with
// a factor of 0.8 gives a top of 80 and a label 40 high.
_top = (int) Common.Round(_anchura*constants._desfase_lbl_info_inferior);
_altura = _pnlcontenedor.getHeight()-_top;
_left = 0;
break; }
case 1: {
// text-only symbol
_lblinfo.setColor(vp._color_simbolo_texto);
if (_mid_symbol.equals("texto_recuadro")) {
_lblinfo.SetColorAndBorder(vp._color_simbolo_texto,Common.DipToCurrent(1),B4XViewWrapper.XUI.Color_ARGB(255,140,140,140),Common.DipToCurrent(0));
}
_left = 0;
_top = 0;
break; }
default: {
// label beside the symbol
_lblinfo.setColor((int) (0));
// The left offset scales with the container height, and the width shrinks by the same amount so
// the label still ends at the container's right edge.
_left = (int) Common.Round(_altura*constants._desfase_lbl_info);
_anchura = _anchura-_left;
_top = 0;
break; }
}
functions._settextalignment(ba,_lblinfo,_alignment);
_pnlcontenedor.AddView((View)(_lblinfo.getObject()),_left,_top,_anchura,_altura);
return "";
}

/**
 * A translucent blue layer (alpha 50) covers the whole container and stays hidden until a drag
 * shows it.
 */
public String  _addoverlaypanel() throws Exception{
_pnloverlay = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnloverlay.setColor(B4XViewWrapper.XUI.Color_ARGB((int) (50),(int) (0),(int) (0),(int) (255)));
_pnlcontenedor.AddView((View)(_pnloverlay.getObject()),(int) (0),(int) (0),_pnlcontenedor.getWidth(),_pnlcontenedor.getHeight());
_pnloverlay.setVisible(__c.False);
return "";
}

/**
 * The container sits at 0,0 inside the base panel. With ancho 200, alto 50 and _girado true it is
 * created 50 wide and 200 high, and _rotatewrapper later turns it back to fill the 200 by 50 base.
 */
public String  _addbackgroundpanel() throws Exception{
int _width = 0;
int _height = 0;
_pnlcontenedor = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnlcontenedor.setColor((int) (0));
// a rotated symbol swaps width and height
if (_girado) { 
_width = (int) (_alto);
_height = (int) (_ancho);
 }else {
_width = (int) (_ancho);
_height = (int) (_alto);
 };
_mbase.AddView((View)(_pnlcontenedor.getObject()),(int) (0),(int) (0),_width,_height);
return "";
}

/**
 * The symbol panel sits at the container's top-left. Its size follows the grid ratio, or a square
 * when the grid is square.
 */
public String  _addsymbolpanel() throws Exception{
int _height = _pnlcontenedor.getHeight();
int _width = _pnlcontenedor.getWidth();
int _symbolwidth;
int _symbolheight;
_pnlsimbolo = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pnlsimbolo.setColor((int) (0));
if (_position_type!=datasymbols._position_data_bottom) {
if (!_escuadrado) {
// keep the grid proportions
_symbolwidth = (int) (_es_width/(double)_es_height*_height);
_symbolheight = _height;
 }else {
_symbolwidth = _height;
_symbolheight = _height;
 };
 }else if (!_escuadrado) {
// For bottom-label symbols the ratio scales the container width instead, while the height stays
// the container height.
_symbolwidth = (int) (_es_width/(double)_es_height*_width);
_symbolheight = _height;
 }else {
_symbolwidth = _width;
_symbolheight = _width;
 };
_pnlcontenedor.AddView((View)(_pnlsimbolo.getObject()),(int) (0),(int) (0),_symbolwidth,_symbolheight);
return "";
}

/**
 * The order matters: the view is built from the fields set here, and the touch listener is
 * attached afterward to the base panel that _createsymbolview creates.
 */
public String  _loadproperties(B4XViewWrapper _parent,boolean _seleccionable1,int _height,int _width,int _top1,int _left1,Map _properties) throws Exception{
_parentview = _parent;
_seleccionable = _seleccionable1;
_left = _left1;
_top = _top1;
_ancho = _width;
_alto = _height;
// Each missing key falls back to the default given beside it, so an empty map still yields a
// complete symbol.
_mid_symbol = BA.ObjectToString(_properties.GetDefault((Object)(constants._prop_simbolo_id),(Object)(constants._simbolo_sin_simbolo)));
_simbolo_texto = BA.ObjectToString(_properties.GetDefault((Object)(constants._prop_simbolo_text),(Object)("")));
_anchorsimbolo = (int) (BA.ObjectToNumber(_properties.GetDefault((Object)(constants._prop_simbolo_anchor),(Object)(constants._simbolo_desbloqueado))));
_alignment = BA.ObjectToString(_properties.GetDefault((Object)(constants._prop_simbolo_alignment),(Object)(toolbarmenu._alinea_center_left)));
_volteo = (int) (BA.ObjectToNumber(_properties.GetDefault((Object)(constants._prop_simbolo_flip),(Object)(constants._volteo_no))));
_rotation = (int) (BA.ObjectToNumber(_properties.GetDefault((Object)(constants._prop_simbolo_rotation),(Object)(0))));
_posicion_forzada = (int) (BA.ObjectToNumber(_properties.GetDefault((Object)(constants._prop_simbolo_free_position),(Object)(constants._posicion_forzada))));
_simbolo_visible = (int) (BA.ObjectToNumber(_properties.GetDefault((Object)(constants._prop_simbolo_is_visible),(Object)(constants._symbol_visible))));
// These values must be set before createsymbolview, because the panels read them. girado needs
// rotation, which was already read above.
_position_type = infodrawing._getpositiontext(ba,_mid_symbol);
_girado = _isrotated();
_escuadrado = _issquare();
_es_height = _getgridheight();
_es_width = _getgridwidth();
// fall back to the empty symbol when its image file is missing
if (!File.Exists(vp._symbolsdir,Common.SmartStringFormatter("",_mid_symbol)+Common.SmartStringFormatter("",constants._ext_simbolos_img))) { 
_mid_symbol = constants._simbolo_sin_simbolo;
 };
_createsymbolview();
_settouchlistener();
return "";
}

public String  _getalignment() throws Exception{
return _alignment;
}

public int  _getanchor() throws Exception{
return _anchorsimbolo;
}

/**
 * True only when the stored flag equals the visible constant. Any other number counts as hidden.
 */
public boolean  _isvisiblesymbol() throws Exception{
return (_simbolo_visible==constants._symbol_visible);
}

/**
 * Reflection attaches an Android OnTouchListener to the base panel that raises Panel1_Touch.
 * _targetview is pointed at the same panel, so a drag moves the base itself.
 */
public String  _settouchlistener() throws Exception{
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
_targetview = _mbase;
Reflection _reflection = new Reflection();
_reflection.Target = _mbase.getObject();
_reflection.SetOnTouchListener(ba,"Panel1_Touch");
return "";
}

/**
 * Starts the resumable load. It returns at the first wait, and the image, plus any flip, arrives
 * later.
 */
public void  _cargarimagen() throws Exception{
new ResumableSub_CargarImagen(this).resume(ba, null);
}

/**
 * Resets every field to its empty value and creates fresh wrappers, which discards any earlier
 * views; innerInitialize reaches it on each initialization.
 */
public String  _class_globals() throws Exception{
_tag = "";
_propietario = new Object();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_etiqueta = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlcontenedor = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnloverlay = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlsimbolo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfo = new anywheresoftware.b4a.objects.B4XViewWrapper();
_targetview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_parentview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_left = 0;
_top = 0;
_ancho = 0;
_alto = 0;
_girado = false;
_escuadrado = false;
_es_height = 0;
_es_width = 0;
_simbologuardarmap = new anywheresoftware.b4a.objects.collections.Map();
_mid_symbol = "";
_simbolo_texto = "";
_anchorsimbolo = 0;
_alignment = "";
_volteo = 0;
_rotation = 0;
_posicion_forzada = 0;
_seleccionable = false;
_position_type = 0;
_simbolo_visible = 0;
_cordx = 0;
_cordy = 0;
_action_down = 0;
_action_move = 0;
_action_up = 0;
_is_group_selection_drag = false;
_hasmoved = false;
return "";
}

/**
 * Uses the second number of the grid dimensions string for the id; _getgridheight uses the first.
 */
public int  _getgridwidth() throws Exception{
String _griddimensions = infodrawing._getgriddimensions(ba,_mid_symbol);
return infodrawing._getsecondnumber(ba,_griddimensions);
}

/**
 * The container must exist before the overlay, symbol panel and label, because each reads the
 * container's size.
 */
public String  _createsymbolview() throws Exception{
_mbase = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mbase.setColor((int) (0));
// keep the previous tag and let the base view point back to this instance
_etiqueta = _mbase.getTag();
_mbase.setTag((Object)(this));
_addbackgroundpanel();
_addoverlaypanel();
_addsymbolpanel();
_addlabelview();
_lblinfo.setText(BA.ObjectToCharSequence(_simbolo_texto));
// The rotation is always applied. For _girado, _rotatewrapper sets it again and also shifts the
// container so the rotated view lines up with the base.
_pnlcontenedor.setRotation(_rotation);
if (_girado) { 
_rotatewrapper(_pnlcontenedor,_rotation);
 };
// The base is added with the unrotated ancho by alto at the stored position.
_parentview.AddView((View)(_mbase.getObject()),(int) _left,(int) _top,(int) _ancho,(int) _alto);
// The image is loaded only for selectable symbols without position text; others keep an empty
// symbol panel.
if (_seleccionable && !infodrawing._haspositiontext(ba,_mid_symbol)) { 
_cargarimagen();
 };
return "";
}

public int  _getvolteo() throws Exception{
return _volteo;
}

public int  _getposicionforzada() throws Exception{
return _posicion_forzada;
}

public B4XViewWrapper  _getbase() throws Exception{
return _mbase;
}

/**
 * Computed from the live base panel, so it follows drags and _settop or _setheight calls.
 */
public int  _getbottom() throws Exception{
return _mbase.getTop()+_mbase.getHeight();
}

public B4XViewWrapper  _getcontainer() throws Exception{
return _pnlcontenedor;
}

public B4XViewWrapper  _getoverlay() throws Exception{
return _pnloverlay;
}

public int  _getheight() throws Exception{
return _mbase.getHeight();
}

public B4XViewWrapper  _getlabel() throws Exception{
return _lblinfo;
}

public B4XViewWrapper  _gettargetview() throws Exception{
return _targetview;
}

public int  _getleft() throws Exception{
return _mbase.getLeft();
}

/**
 * Logs position and size of the base, container, symbol panel and label for inspection.
 */
public String  _logdimensions() throws Exception{
Common.LogImpl("314811137","mBase: Height "+BA.NumberToString(_mbase.getHeight())+" | Width "+BA.NumberToString(_mbase.getWidth())+" | Left "+BA.NumberToString(_mbase.getLeft())+" | Top "+BA.NumberToString(_mbase.getTop()),0);
Common.LogImpl("314811138","pnlContenedor: Height "+BA.NumberToString(_pnlcontenedor.getHeight())+" | Width "+BA.NumberToString(_pnlcontenedor.getWidth())+" | Left "+BA.NumberToString(_pnlcontenedor.getLeft())+" | Top "+BA.NumberToString(_pnlcontenedor.getTop()),0);
Common.LogImpl("314811139","pnlSimbolo: Height "+BA.NumberToString(_pnlsimbolo.getHeight())+" | Width "+BA.NumberToString(_pnlsimbolo.getWidth())+" | Left "+BA.NumberToString(_pnlsimbolo.getLeft())+" | Top "+BA.NumberToString(_pnlsimbolo.getTop()),0);
Common.LogImpl("314811140","lblInfo: Height "+BA.NumberToString(_lblinfo.getHeight())+" | Width "+BA.NumberToString(_lblinfo.getWidth())+" | Left "+BA.NumberToString(_lblinfo.getLeft())+" | Top "+BA.NumberToString(_lblinfo.getTop()),0);
return "";
}

/**
 * A new map is built on each call, using the same keys that _loadproperties reads. The id stored
 * is the fallback one if the image file was missing at load time.
 */
public Map  _getsymbolmap() throws Exception{
_simbologuardarmap = new Map();
_simbologuardarmap.Initialize();
_simbologuardarmap.Put((Object)(constants._prop_simbolo_id),(Object)(_mid_symbol));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_text),(Object)(_simbolo_texto));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_anchor),(Object)(_anchorsimbolo));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_alignment),(Object)(_alignment));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_flip),(Object)(_volteo));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_rotation),(Object)(_rotation));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_free_position),(Object)(_posicion_forzada));
_simbologuardarmap.Put((Object)(constants._prop_simbolo_is_visible),(Object)(_simbolo_visible));
return _simbologuardarmap;
}

public int  _getright() throws Exception{
return _mbase.getLeft()+_mbase.getWidth();
}

public B4XViewWrapper  _getsymbolpanel() throws Exception{
return _pnlsimbolo;
}

public int  _gettop() throws Exception{
return _mbase.getTop();
}

public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
}

public int  _getwidth() throws Exception{
return _mbase.getWidth();
}

public String  _id_symbol() throws Exception{
return _mid_symbol;
}

/**
 * innerInitialize runs first, because its reset of all fields would otherwise overwrite the tag
 * and owner set here.
 */
public String  _initialize(BA ba,Object _parent,String _simboloiniciado) throws Exception{
innerInitialize(ba);
_tag = _simboloiniciado;
_propietario = _parent;
return "";
}

public boolean  _issquare() throws Exception{
return _getgridheight()==_getgridwidth();
}

/**
 * True for every rotation except 0, 180 and -180. For example, 90, 45 and 360 all count as
 * rotated.
 */
public boolean  _isrotated() throws Exception{
return Common.Not(_rotation==0 || _rotation==180 || _rotation==-180);
}

/**
 * Accepts a margin of 0.8 of the canvas size before it and 1.8 after its top or left. For a canvas
 * at top 0 and 1000 high, the symbol passes vertically when its top is at least -800 and its
 * bottom at most 1800.
 */
public boolean  _isnearvisiblearea() throws Exception{
B4XViewWrapper _drawing = b4xpages._mainpage(ba)._canvaspanel;
int _height = _drawing.getHeight();
int _width = _drawing.getWidth();
// accept symbols within a margin around the drawing area
return _gettop()>=(int) (_drawing.getTop()-_height*0.8)
&& _getbottom()<=(int) (_drawing.getTop()+_height*1.8)
&& _getleft()>=(int) (_drawing.getLeft()-0.8*_width)
&& _getright()<=(int) (_drawing.getLeft()+_width*1.8);
}

/**
 * Returning false while editing leaves the touch unconsumed. A locked symbol, or one that a padlock keeps,
 * does not move but still takes taps: a tap (down and up with no move) runs the main page's editsymbol.
 */
public boolean  _panel1_touch(Object _su,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (vp._editardibujo) { 
return __c.False;};
b4xmainpage _main1 = b4xpages._mainpage(ba);
if (_action==_action_down) { 
_hasmoved = __c.False;
// An undo state is saved at every touch down, before anything moves.
_main1._undomanager._savestate(_main1._createundodata());
_cordx = (int) (_x);
_cordy = (int) (_y);
if (vp._seleccion_multiple_activa) { 
_main1._multipleselection._preparemovingpositions(this);
// Whether this becomes a group drag is decided once, here, from the multiple selection state.
_is_group_selection_drag = _main1._multipleselection._ismoving();
 }else {
_is_group_selection_drag = __c.False;
 };
 }else if (_action==_action_move) { 
// Locked symbols, and symbols under the global text or symbol lock, consume the move without
// moving.
if (_anchorsimbolo==constants._simbolo_bloqueado || (infodrawing._haspositiontext(ba,_mid_symbol) ? vp._block_texts : vp._block_symbols)) { 
return __c.True;};
_hasmoved = _hasmoved || (int) (_x)!=_cordx || (int) (_y)!=_cordy;
// The base moves by the distance between this event and the down position.
_targetview.setLeft((int) (_targetview.getLeft()+_x-_cordx));
_targetview.setTop((int) (_targetview.getTop()+_y-_cordy));
_mbase.setLeft(_targetview.getLeft());
_mbase.setTop(_targetview.getTop());
if (_is_group_selection_drag) { 
_main1._multipleselection._moveselectedsymbols(_mbase.getLeft(),_mbase.getTop());
 }else {
_pnloverlay.setVisible(__c.True);
drawinggridandcross._drawsymbolcross(ba,_main1._canvasmain,this,__c.True);
 };
 }else if (_action==_action_up) { 
if (!_hasmoved) { 
_main1._editsymbol(this);
return __c.True;
 };
// Runs only when the platform reports B4i, copying the base position into the target view and
// back.
if (B4XViewWrapper.XUI.getIsB4i()) { 
_targetview.setLeft(_mbase.getLeft());
_targetview.setTop(_mbase.getTop());
_mbase.setLeft(_targetview.getLeft());
_mbase.setTop(_targetview.getTop());
 };
// A free-position symbol only hides the overlay and the cross; it skips
// managerdrawing._rotatesymbol and the second undo save.
if (_posicion_forzada==constants._posicion_libre) { 
_pnloverlay.setVisible(__c.False);
drawinggridandcross._drawsymbolcross(ba,_main1._canvasmain,this,__c.False);
return __c.True;
 };
if (_is_group_selection_drag) { 
managerdrawing._rotatesymbol(ba,(int) (0),this);
// The other selected symbols follow this one's position as it stands after _rotatesymbol.
_main1._multipleselection._moveselectedsymbols(_mbase.getLeft(),_mbase.getTop());
 }else {
managerdrawing._rotatesymbol(ba,(int) (150),this);
_pnloverlay.setVisible(__c.False);
drawinggridandcross._drawsymbolcross(ba,_main1._canvasmain,this,__c.False);
 };
// A second undo state records the finished drag, so one drag leaves a before and an after state.
_main1._undomanager._savestate(_main1._createundodata());
 };
return __c.True;
}

/**
 * This method and _removebasefromparent both detach the base panel, which holds every other view
 * of the symbol.
 */
public String  _removembasefromparent() throws Exception{
_mbase.RemoveViewFromParent();
return "";
}

public String  _removebasefromparent() throws Exception{
_mbase.RemoveViewFromParent();
return "";
}

/**
 * The offset moves the frame so its centre lands where a quarter-turned view fills the original
 * frame. For a container 50 wide and 200 high, margen is 75, giving left 75 and top -75; the
 * frame's centre is at 100,25, and turned 90 degrees it covers 0 to 200 across and 0 to 50 down.
 * Common.Round makes a half difference such as 7.5 into 8.
 */
public String  _rotatewrapper(B4XViewWrapper _wrap,int _adjust) throws Exception{
// offset that keeps the rotated view centred in its original frame
double _margen = (_wrap.getHeight()-_wrap.getWidth())/2.0;
int _margenx = (int) Common.Round(_margen);
int _margeny = (int) -Common.Round(_margen);
_wrap.setRotation(_adjust);
_wrap.setTop(_margeny);
_wrap.setLeft(_margenx);
return "";
}

public int  _getrotation() throws Exception{
return _rotation;
}

public int  _getgridheight() throws Exception{
String _griddimensions = infodrawing._getgriddimensions(ba,_mid_symbol);
return infodrawing._getfirstnumber(ba,_griddimensions);
}

public String  _setalignment(String _value) throws Exception{
_alignment = _value;
return "";
}

public String  _setanchor(int _value) throws Exception{
_anchorsimbolo = _value;
return "";
}

public String  _setvolteo(int _value) throws Exception{
_volteo = _value;
return "";
}

public String  _setposicionforzada(int _value) throws Exception{
_posicion_forzada = _value;
return "";
}

/**
 * The size and position setters change only the base panel; the container, symbol panel and label
 * keep their sizes.
 */
public String  _setheight(int _value) throws Exception{
_mbase.setHeight(_value);
return "";
}

/**
 * Only stores the id. _updatesizeinfo must follow to refresh the grid and square values; the image
 * and views are not rebuilt.
 */
public String  _setid_symbol(String _value) throws Exception{
_mid_symbol = _value;
return "";
}

public String  _setleft(int _value) throws Exception{
_mbase.setLeft(_value);
return "";
}

/**
 * Only stores the value; the container's rotation and _girado change only through
 * _createsymbolview or _updatesizeinfo.
 */
public String  _setrotation(int _value) throws Exception{
_rotation = _value;
return "";
}

public String  _settext(String _value) throws Exception{
_simbolo_texto = _value;
_lblinfo.setText(BA.ObjectToCharSequence(_value));
return "";
}

public String  _settop(int _value) throws Exception{
_mbase.setTop(_value);
return "";
}

/**
 * Updates both the view and the stored flag, so _getsymbolmap saves the new visibility, whereas
 * _setbasevisible changes only the view.
 */
public String  _setvisible(boolean _value) throws Exception{
_mbase.setVisible(_value);
_simbolo_visible = (int) (BA.ObjectToNumber(_value ? constants._symbol_visible : constants._symbol_hide));
return "";
}

public String  _setbasevisible(boolean _value) throws Exception{
_mbase.setVisible(_value);
return "";
}

public String  _setwidth(int _value) throws Exception{
_mbase.setWidth(_value);
return "";
}

public String  _gettext() throws Exception{
return _simbolo_texto;
}

public String  _settextsizevalue(int _value) throws Exception{
// The value scales the default text height: 1 shows the text at its default size and 0 hides it.
_lblinfo.setTextSize((float) (_value*vp._altura_textos));
return "";
}

public String  _updatesizeinfo() throws Exception{
// Reads again the values that loadproperties derives from the id and the rotation, after either
// has changed.
_girado = _isrotated();
_escuadrado = _issquare();
_es_height = _getgridheight();
_es_width = _getgridwidth();
return "";
}

/**
 * Stores the sender and then reports every sub as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Its name matches the event that the resumable load waits for; the event's success flag and media
 * reach the waiting sub, not this body.
 */
public void  _smm_mediaready(boolean _success,simplemediamanager._smmedia _media) throws Exception{
}

    /**
     * Runs _cargarimagen as a state machine: state 0 starts the load and waits, 15 receives the
     * result, 1 checks success, 4 chooses the flip, and -1 ends.
     */
    public static class ResumableSub_CargarImagen extends BA.ResumableSub {
        public ResumableSub_CargarImagen(com.pelravo.unifilar.clssymbol parent) {
            this.parent = parent;
        }
        simplemediamanager _mediamanager = null;
        Map _extramediamanager = null;
        boolean _success = false;
        simplemediamanager._smmedia _media = null;
        com.pelravo.unifilar.clssymbol parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
state = 1;
_mediamanager = b4xpages._mainpage(ba)._mediamanager;
_extramediamanager = new Map();
// The callback goes to the owning symbol, with background 0 and fade duration 0 passed to the
// media manager.
_extramediamanager = Common.createMap(new Object[]{(Object)(_mediamanager._request_callback),(Object)(parent),(Object)(_mediamanager._request_background),(Object)(0),(Object)(_mediamanager._request_fade_animation_duration),(Object)(0)});
_mediamanager._setmediafromfile(parent._pnlsimbolo,vp._symbolsdir,parent._mid_symbol+constants._ext_simbolos_img,"image/png",_extramediamanager);
// The wait is keyed to the symbol panel's view, and when it resumes, execution continues at state
// 15.
Common.WaitFor("smm_mediaready", ba, this, parent._pnlsimbolo.getObject());
this.state = 15;
return;

case 1:
this.state = 14;
// On failure no symbol editor call is made.
if (_success) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 13;
// Each flip value leads to a different symbol editor call, which flips the loaded image. volteo_no,
// and values matching none of the cases, lead to no call.
switch (BA.switchObjectToInt(parent._volteo,constants._volteo_no,constants._volteo_horizontal,constants._volteo_vertical,constants._volteo_horizontal_vertical)) {
// Case 0 is volteo_no, whose state 6 only moves on to the end.
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 8;
break; }
case 2: {
this.state = 10;
break; }
case 3: {
this.state = 12;
break; }
}
continue;

case 6:
this.state = 13;
continue;

case 8:
this.state = 13;
b4xpages._mainpage(ba)._symboleditor._flipsymbolimagehorizontal(parent);
continue;

case 10:
this.state = 13;
b4xpages._mainpage(ba)._symboleditor._flipsymbolimagevertical(parent);
continue;

case 12:
this.state = 13;
b4xpages._mainpage(ba)._symboleditor._flipsymbolimage(parent);
continue;

case 13:
this.state = 14;
continue;

case 14:
this.state = -1;
continue;

case 15:
this.state = 1;
// The first result is the success flag and the second the loaded media, matching the parameters of
// _smm_mediaready.
_success = (Boolean) result[0];
_media = (simplemediamanager._smmedia) result[1];
continue;

default:
continue;
            }
        }
    }
    }
}
