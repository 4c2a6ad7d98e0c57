/*
 * Holds one single-line drawing as JSON text, plus the plan bounds, grid dimension, version and
 * text size taken from it. The drawing can be loaded from a file, rebuilt from the symbol views on
 * a panel, or converted from the older flat "lista" layout. `_loadfile` picks `_loadnewformat` or
 * `_loadlegacyformat`, and those two and `_loadfromviews` all end in `_storedata`. `_storedata`
 * writes `_jsontext` as {"Scheme":[plan],"Symbols":[...]} and copies the plan values into the
 * fields. `_initialize` must run before any other call, because it initializes both lists. The
 * setters change only the fields and not `_jsontext`, which is the text `_savefile` writes.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A class instance with no event subs of its own, wired to the runtime through `innerInitialize`.
 */
public class clsdatadrawing extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled once from this class's methods by the first instance that
     * initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The runtime object is built only on the first call, so calling again on the same
        // instance keeps its existing `ba`.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.clsdatadrawing");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs `_class_globals` directly by reflection in shell mode, otherwise as the
        // "class_globals" event, so the field defaults are set before `_initialize` overwrites
        // them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsdatadrawing.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _lock = null;
public String _jsontext = "";
public String _filename = "";
public anywheresoftware.b4a.objects.collections.List _schemelist = null;
public anywheresoftware.b4a.objects.collections.List _symbolslist = null;
/**
 * Set to true by `_initialize` and `_storedata`, and set to false when a file has an unknown
 * format or no symbol views are found.
 */
public boolean _loaded = false;
/**
 * Version, grid dimension, bounds and text size are copied from the plan map in `_storedata`;
 * `_gettextsize` returns `_textsize` truncated to an int.
 */
public int _version = 0;
public int _dimension = 0;
public int _schemeleft = 0;
public int _schemeright = 0;
public int _schemetop = 0;
public int _schemebottom = 0;
public float _textsize = 0f;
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
public com.pelravo.unifilar.vp _vpmodule = null;
public com.pelravo.unifilar.b4xpages _b4xpages = null;
public com.pelravo.unifilar.b4xcollections _b4xcollections = null;
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public com.pelravo.unifilar.httputils2service _httputils2service = null;
public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;
/**
 * A plain substring test, not a parse: any text holding both words passes, even if they only
 * appear inside a symbol's text.
 */
public boolean  _isnewformat(String _jsontext) throws Exception{
return _jsontext.contains("Scheme") && _jsontext.contains("Symbols");
}
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_lock = new Object();
_jsontext = "";
_filename = "";
_schemelist = new anywheresoftware.b4a.objects.collections.List();
_symbolslist = new anywheresoftware.b4a.objects.collections.List();
_loaded = false;
_version = 0;
_dimension = 0;
_schemeleft = 0;
_schemeright = 0;
_schemetop = 0;
_schemebottom = 0;
_textsize = 0f;
return "";
}
/**
 * Reads the whole file as one string. The new format is tested first, so a legacy file that
 * happens to contain both keys is read as new format. On an unknown format the previous
 * `_jsontext` stays as it was; `_filename` is not set here.
 */
public String  _loadfile(String _path,String _fname,boolean _isthumbnail) throws Exception{
String _datatemp = "";
_datatemp = __c.File.ReadString(_path,_fname);
if (_isnewformat(_datatemp)) { 
_loadnewformat(_datatemp,_isthumbnail);
 }else if(_islegacyformat(_datatemp)) { 
_loadlegacyformat(_datatemp);
 }else {
_loaded = false;
views._showtoast(getActivityBA(),b4xpages._mainpage(getActivityBA())._rootpanel,vp._idioma.translate("No se puede abrir el archivo, el formato no es correcto"));
 };
return "";
}
// Converts the old "lista" format into the scheme and symbols format.
public String  _loadlegacyformat(String _jsontext) throws Exception{
managerdrawing._drawinglimits _limites = null;
int _dimension = 0;
Map _maporiginal = null;
List _listaoriginal = null;
List _listasimbolos = null;
Map _mapitemoriginal = null;
List _itemlistaoriginal = null;
String _tipo = "";
int _anguloactual = 0;
int _len = 0;
int _i = 0;
Map _mapbase = null;
Map _mapcont = null;
Map _mapprops = null;
Map _mapfondo = null;
Map _mapimagen = null;
Map _maplinfo = null;
Map _mapsimbolo = null;
Map _masterplanomap = null;
// Bounds come from the p_base items, snapped down to the grid with a factor of 1.
_limites = _limitesdibujo_v1(_jsontext,true,1);
// The grid dimension is read from index 4 of the first p_cont_tag item.
_dimension = _getgriddimension_v1(_jsontext);
_listasimbolos = new List();
_listasimbolos.Initialize();
_maporiginal = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _jsontext)).ToMap();
_listaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _maporiginal.Get("lista"));
_len = _listaoriginal.getSize();
for (_i = 0; _i < _len; _i++) {
_mapitemoriginal = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listaoriginal.Get(_i));
_itemlistaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapitemoriginal.Get("lista"));
_tipo = BA.ObjectToString(_mapitemoriginal.Get("id"));
// The index of the matching id selects the case; an id that matches none of them builds nothing,
// but is still checked for "l_info" below.
switch (BA.switchObjectToInt(_tipo,"p_base","p_cont","p_cont_tag","p_mov","img","l_info")) {
case 0: {
_mapbase = new Map();
_mapbase.Initialize();
_mapbase.Put("Height",_itemlistaoriginal.Get(0));
_mapbase.Put("Width",_itemlistaoriginal.Get(1));
_mapbase.Put("Top",_itemlistaoriginal.Get(2));
_mapbase.Put("Left",_itemlistaoriginal.Get(3));
 break; }
case 1: {
_mapcont = new Map();
_mapcont.Initialize();
_mapcont.Put("Height",_itemlistaoriginal.Get(0));
_mapcont.Put("Width",_itemlistaoriginal.Get(1));
_mapcont.Put("Top",_itemlistaoriginal.Get(2));
_mapcont.Put("Left",_itemlistaoriginal.Get(3));
// Index 4 holds the angle, normalized by `utils._roundto90`. It is kept for the following
// p_cont_tag, so a p_cont must come before its tag.
_anguloactual = utils._roundto90(getActivityBA(),(int) BA.ObjectToNumber(_itemlistaoriginal.Get(4)));
 break; }
case 2: {
_mapprops = new Map();
_mapprops.Initialize();
// Tag index 2 is the symbol id and index 3 its text.
_mapprops.Put(constants._prop_simbolo_id,_itemlistaoriginal.Get(2));
_mapprops.Put(constants._prop_simbolo_text,_itemlistaoriginal.Get(3));
// Older tags end before index 5, so they get the unlocked anchor.
if (_itemlistaoriginal.getSize() <= 5) {
_mapprops.Put(constants._prop_simbolo_anchor,constants._simbolo_desbloqueado);
 }else {
_mapprops.Put(constants._prop_simbolo_anchor,_itemlistaoriginal.Get(5));
 };
if (_itemlistaoriginal.getSize() <= 6) {
// Alignment derived from the symbol's data position
switch (BA.switchObjectToInt(infodrawing._getpositiontext(getActivityBA(),BA.ObjectToString(_itemlistaoriginal.Get(2))),datasymbols._position_data_right,datasymbols._position_data_no,datasymbols._position_data_bottom,datasymbols._position_data_text)) {
// Right and no-data positions share center-left; a position matching none of the four leaves the
// alignment unset.
case 0:
case 1: {
_mapprops.Put(constants._prop_simbolo_alignment,toolbarmenu._alinea_center_left);
 break; }
case 2: {
_mapprops.Put(constants._prop_simbolo_alignment,toolbarmenu._alinea_top_center);
 break; }
case 3: {
_mapprops.Put(constants._prop_simbolo_alignment,toolbarmenu._alinea_center_center);
 break; }
}
;
 }else {
_mapprops.Put(constants._prop_simbolo_alignment,_itemlistaoriginal.Get(6));
 };
// Without an index 7, the symbol is not flipped.
if (_itemlistaoriginal.getSize() <= 7) {
_mapprops.Put(constants._prop_simbolo_flip,constants._volteo_no);
 }else {
_mapprops.Put(constants._prop_simbolo_flip,_itemlistaoriginal.Get(7));
 };
_mapprops.Put(constants._prop_simbolo_rotation,_anguloactual);
// The current text height from `vp` is used, because the legacy data stores none.
_mapprops.Put(constants._prop_simbolo_text_size,vp._altura_textos);
 break; }
case 3: {
_mapfondo = new Map();
_mapfondo.Initialize();
_mapfondo.Put("Height",_itemlistaoriginal.Get(0));
_mapfondo.Put("Width",_itemlistaoriginal.Get(1));
_mapfondo.Put("Top",_itemlistaoriginal.Get(2));
_mapfondo.Put("Left",_itemlistaoriginal.Get(3));
 break; }
case 4: {
_mapimagen = new Map();
_mapimagen.Initialize();
_mapimagen.Put("Height",_itemlistaoriginal.Get(0));
_mapimagen.Put("Width",_itemlistaoriginal.Get(1));
_mapimagen.Put("Top",_itemlistaoriginal.Get(2));
_mapimagen.Put("Left",_itemlistaoriginal.Get(3));
 break; }
case 5: {
_maplinfo = new Map();
_maplinfo.Initialize();
_maplinfo.Put("Height",_itemlistaoriginal.Get(0));
_maplinfo.Put("Width",_itemlistaoriginal.Get(1));
_maplinfo.Put("Top",_itemlistaoriginal.Get(2));
_maplinfo.Put("Left",_itemlistaoriginal.Get(3));
 break; }
}
;
// "l_info" is the last piece of each symbol, so the symbol is complete here
if (_tipo.equals("l_info")) {
_mapsimbolo = new Map();
_mapsimbolo.Initialize();
_mapsimbolo.Put("Props",_mapprops.getObject());
_mapsimbolo.Put("p_base",_mapbase.getObject());
_mapsimbolo.Put("p_cont",_mapcont.getObject());
_mapsimbolo.Put("p_fondo",_mapfondo.getObject());
_mapsimbolo.Put("p_img",_mapimagen.getObject());
_mapsimbolo.Put("l_info",_maplinfo.getObject());
_listasimbolos.Add(_mapsimbolo.getObject());
 };
 }
;
_masterplanomap = new Map();
_masterplanomap.Initialize();
// The converted drawing is stamped with the current symbol version, so the stored text and
// `_version` both describe the new format.
_masterplanomap.Put("Version",constants._version_simbolos);
_masterplanomap.Put("Dimension",_dimension);
_masterplanomap.Put("SchemeLeft",_limites.Left);
_masterplanomap.Put("SchemeRight",_limites.Right);
_masterplanomap.Put("SchemeTop",_limites.Top);
_masterplanomap.Put("SchemeBottom",_limites.Bottom);
_masterplanomap.Put("TextSize",vp._altura_textos);
_storedata(_masterplanomap,_listasimbolos);
return "";
}
/**
 * Walks every descendant view of the panel and keeps only those whose tag is a `clssymbol`. Each
 * one gives a symbol entry with the same keys the legacy conversion produces. Version, dimension
 * and text size come from the current fields, not from the views.
 */
public String  _loadfromviews(B4XViewWrapper _panel) throws Exception{
List _listasimbolos = null;
BA.IterableList _vistas = null;
B4XViewWrapper _vista = null;
clssymbol _simbolo = null;
B4XViewWrapper _pnlbase = null;
Map _mapbase = null;
Map _mapcont = null;
Map _mapfondo = null;
Map _mapimagen = null;
Map _maplinfo = null;
Map _masterplanomap = null;
int _len = 0;
int _i = 0;
// Start values for the minimum search: any base panel placed below 1000000 replaces them.
int _left = 1000000;
int _top = 1000000;
int _right = 0;
int _bottom = 0;
_listasimbolos = new List();
_listasimbolos.Initialize();
_vistas = _panel.GetAllViewsRecursive();
_len = _vistas.getSize();
for (_i = 0; _i < _len; _i++) {
_vista = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _vistas.Get(_i));
if (_vista.getTag() instanceof clssymbol) {
_simbolo = (clssymbol) _vista.getTag();
_pnlbase = _simbolo._getbase();
// Bounds cover the base panels only. For example, bases at left 40 width 60 and at left 100 width
// 20 give left 40 and right max(100, 120) = 120.
_left = (int) __c.Min(_left,_pnlbase.getLeft());
_right = (int) __c.Max(_right,_pnlbase.getLeft()+_pnlbase.getWidth());
_top = (int) __c.Min(_top,_pnlbase.getTop());
_bottom = (int) __c.Max(_bottom,_pnlbase.getTop()+_pnlbase.getHeight());
_mapbase = _getrectmap(_simbolo._getbase());
_mapcont = _getrectmap(_simbolo._getcontainer());
_mapfondo = _getrectmap(_simbolo._getoverlay());
_mapimagen = _getrectmap(_simbolo._getsymbolpanel());
_maplinfo = _getrectmap(_simbolo._getlabel());
// Props is the symbol's own map, and the five rectangles are the positions and sizes of its
// sub-views.
_listasimbolos.Add(__c.createMap(new Object[]{(Object)("Props"),(Object)(_simbolo._getsymbolmap().getObject()),(Object)("p_base"),(Object)(_mapbase.getObject()),(Object)("p_cont"),(Object)(_mapcont.getObject()),(Object)("p_fondo"),(Object)(_mapfondo.getObject()),(Object)("p_img"),(Object)(_mapimagen.getObject()),(Object)("l_info"),(Object)(_maplinfo.getObject())}).getObject());
 };
 }
;
// When no symbol views are found, nothing is stored and the previous JSON text is kept. _loaded is
// set to false here, until _storedata stores a drawing again.
if (_listasimbolos.getSize() == 0) {
_loaded = false;
return "";
 };
_masterplanomap = new Map();
_masterplanomap.Initialize();
_masterplanomap.Put("Version",_version);
_masterplanomap.Put("Dimension",_dimension);
_masterplanomap.Put("SchemeLeft",_left);
_masterplanomap.Put("SchemeRight",_right);
_masterplanomap.Put("SchemeTop",_top);
_masterplanomap.Put("SchemeBottom",_bottom);
_masterplanomap.Put("TextSize",_textsize);
_storedata(_masterplanomap,_listasimbolos);
return "";
}
/**
 * Captures a view's position and size under the keys the symbol entries use.
 */
public anywheresoftware.b4a.objects.collections.Map  _getrectmap(anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
return __c.createMap(new Object[]{(Object)("Height"),(Object)(_v.getHeight()),(Object)("Width"),(Object)(_v.getWidth()),(Object)("Left"),(Object)(_v.getLeft()),(Object)("Top"),(Object)(_v.getTop())});
}
public String  _getjsontext() throws Exception{
return _jsontext;
}
/**
 * With `_agrupado`, each bound is floored to a multiple of the grid dimension, and the factor
 * scales only right and bottom. For example, with dimension 20: left 45 → floor(2.25)·20 = 40, and
 * right 130 with factor 0.5 → floor(3.25)·20 = 60. The fields themselves are not changed.
 */
public managerdrawing._drawinglimits  _getschemelimits(boolean _agrupado,double _factorreduccion) throws Exception{
int _schemeright_av = 0;
int _schemebottom_av = 0;
int _schemeleft_av = 0;
int _schemetop_av = 0;
int _dimension_av = 0;
_dimension_av = _dimension;
_schemeright_av = _schemeright;
_schemebottom_av = _schemebottom;
_schemeleft_av = _schemeleft;
_schemetop_av = _schemetop;
if (_agrupado) { 
_schemeleft_av = (int) (__c.Floor(_schemeleft_av/(double)_dimension_av)*_dimension_av);
_schemeright_av = (int) (__c.Floor(_schemeright_av*_factorreduccion/(double)_dimension_av)*_dimension_av);
_schemetop_av = (int) (__c.Floor(_schemetop_av/(double)_dimension_av)*_dimension_av);
_schemebottom_av = (int) (__c.Floor(_factorreduccion*_schemebottom_av/(double)_dimension_av)*_dimension_av);
 };
// The arguments go in the order top, left, bottom, right.
return managerdrawing._newdrawinglimits(getActivityBA(),_schemetop_av,_schemeleft_av,_schemebottom_av,_schemeright_av);
}
public int  _getdimension() throws Exception{
return _dimension;
}
/**
 * Returns index 4 of the first p_cont_tag item in the legacy list, or 0 when there is none.
 */
public int  _getgriddimension_v1(String _jsontext) throws Exception{
Map _maporiginal = null;
List _listaoriginal = null;
List _itemlistaoriginal = null;
Map _mapitemoriginal = null;
int _len = 0;
int _i = 0;
_maporiginal = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _jsontext)).ToMap();
_listaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _maporiginal.Get("lista"));
_len = _listaoriginal.getSize();
for (_i = 0; _i < _len; _i++) {
_mapitemoriginal = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listaoriginal.Get(_i));
_itemlistaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapitemoriginal.Get("lista"));
if (BA.ObjectToString(_mapitemoriginal.Get("id")).equals("p_cont_tag")) {
return (int)(BA.ObjectToNumber(_itemlistaoriginal.Get(4)));
 };
 }
;
return 0;
}
/**
 * Derived from the stored bounds, so it changes only when top or bottom is stored or set.
 */
public int  _getschemeheight() throws Exception{
return _schemebottom-_schemetop;
}
public boolean  _isloaded() throws Exception{
return _loaded;
}
public String  _getfilename() throws Exception{
return _filename;
}
public int  _getschemebottom() throws Exception{
return _schemebottom;
}
public int  _getschemeleft() throws Exception{
return _schemeleft;
}
public int  _getschemeright() throws Exception{
return _schemeright;
}
public int  _getschemetop() throws Exception{
return _schemetop;
}
public anywheresoftware.b4a.objects.collections.List  _getsymbolslist() throws Exception{
return _symbolslist;
}
public int  _gettextsize() throws Exception{
return (int) (_textsize);
}
public int  _getschemewidth() throws Exception{
return _schemeright-_schemeleft;
}
/**
 * `_loaded` is true straight after this, even with no symbols. The version comes from the
 * constants, and the grid width and text height from `vp`.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_jsontext = "";
_filename = "";
_schemelist.Initialize();
_symbolslist.Initialize();
_loaded = true;
_version = constants._version_simbolos;
_dimension = vp._ancho_rejilla;
_schemeleft = 0;
_schemeright = 0;
_schemetop = 0;
_schemebottom = 0;
_textsize = vp._altura_textos;
return "";
}
/**
 * True when the scheme is over half of the surrounding panel in either direction. For example, a
 * panel of 800×600 with a scheme 450 wide and 250 tall gives 450 > 400, so true.
 */
public boolean  _isschemelargerthanpanel() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _pnlentorno = null;
_pnlentorno = b4xpages._mainpage(getActivityBA())._pnlentorno;
return _getschemeheight()>(int)(_pnlentorno.getHeight()/(double)2) || _getschemewidth()>(int)(_pnlentorno.getWidth()/(double)2);
}
/**
 * A text is legacy only if it parses as a JSON object, contains "lista", and the "lista" value is
 * a list.
 */
public boolean  _islegacyformat(String _jsontext) throws Exception{
Map _maporiginal = null;
try {
_maporiginal = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _jsontext)).ToMap();
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A text that is not a JSON object is no legacy drawing either, and _loadfile shows the format toast.
return false;
 };
return _jsontext.contains("lista") && _maporiginal.Get("lista") instanceof java.util.List;
}
/**
 * Local variables with the field names hide the fields, so this computes limits from the legacy
 * text without changing the stored bounds. Only p_base items count.
 */
public managerdrawing._drawinglimits  _limitesdibujo_v1(String _jsontext,boolean _agrupado,double _factorreduccion) throws Exception{
Map _maporiginal = null;
List _listaoriginal = null;
List _itemlistaoriginal = null;
Map _mapitemoriginal = null;
int _len = 0;
int _schemeleft = 0;
int _schemeright = 0;
int _schemetop = 0;
int _schemebottom = 0;
int _i = 0;
int _width = 0;
int _height = 0;
double _dimension = 0;
_maporiginal = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _jsontext)).ToMap();
_listaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _maporiginal.Get("lista"));
_schemeleft = (int) (1000000);
_schemetop = (int) (1000000);
_schemeright = (int) (0);
_schemebottom = (int) (0);
_len = _listaoriginal.getSize();
for (_i = 0; _i < _len; _i++) {
_mapitemoriginal = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listaoriginal.Get(_i));
_itemlistaoriginal = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mapitemoriginal.Get("lista"));
switch (BA.switchObjectToInt(BA.ObjectToString(_mapitemoriginal.Get("id")),"p_base")) {
case 0: {
_height = (int)(BA.ObjectToNumber(_itemlistaoriginal.Get(0)));
_width = (int)(BA.ObjectToNumber(_itemlistaoriginal.Get(1)));
_schemeleft = (int) (__c.Min(_schemeleft,BA.ObjectToNumber(_itemlistaoriginal.Get(3))));
_schemeright = (int) (__c.Max(_schemeright,BA.ObjectToNumber(_itemlistaoriginal.Get(3))+_width));
_schemetop = (int) (__c.Min(_schemetop,BA.ObjectToNumber(_itemlistaoriginal.Get(2))));
_schemebottom = (int) (__c.Max(_schemebottom,BA.ObjectToNumber(_itemlistaoriginal.Get(2))+_height));
 break; }
}
;
 }
;
if (_agrupado) { 
// The dimension is rounded to a whole number before snapping. For example, with dimension 25 and
// top 60, floor(2.4)·25 = 50.
_dimension = __c.Round(_getgriddimension_v1(_jsontext));
_schemeleft = (int) (__c.Floor(_schemeleft/_dimension)*_dimension);
_schemeright = (int) (__c.Floor(_schemeright*_factorreduccion/_dimension)*_dimension);
_schemetop = (int) (__c.Floor(_schemetop/_dimension)*_dimension);
_schemebottom = (int) (__c.Floor(_schemebottom*_factorreduccion/_dimension)*_dimension);
 };
return managerdrawing._newdrawinglimits(getActivityBA(),_schemetop,_schemeleft,_schemebottom,_schemeright);
}
/**
 * Writes `_jsontext` into the projects folder, naming the file as `_filename` plus the scheme
 * extension.
 */
public String  _savefile() throws Exception{
__c.File.WriteString(vp._folderprojects,_filename+constants._ext_esquema,_jsontext);
return "";
}
public String  _setdimension(int _value) throws Exception{
_dimension = _value;
return "";
}
public String  _setfilename(String _value) throws Exception{
_filename = _value;
return "";
}
/**
 * The one place where both `_jsontext` and the lists are rebuilt; the plan map becomes the only
 * entry of the Scheme list.
 */
public String  _storedata(anywheresoftware.b4a.objects.collections.Map _mapplano,anywheresoftware.b4a.objects.collections.List _symbols) throws Exception{
anywheresoftware.b4a.objects.collections.List _planos = null;
anywheresoftware.b4a.objects.collections.Map _mapbase = null;
_planos = new anywheresoftware.b4a.objects.collections.List();
_planos.Initialize();
_planos.Add((Object)(_mapplano.getObject()));
_mapbase = __c.createMap(new Object[]{(Object)("Scheme"),(Object)(_planos.getObject()),(Object)("Symbols"),(Object)(_symbols.getObject())});
// The symbol maps are serialized as they are now, so the text matches the lists filled below.
_jsontext = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _mapbase.getObject())).ToString();
// The lists are emptied first, so a second load holds only the new symbols.
_schemelist.Clear();
_symbolslist.Clear();
_schemelist.AddAll(_planos);
_symbolslist.AddAll(_symbols);
_loaded = true;
// The numbers are read back from the plan map rather than kept from the caller, so every loader
// leaves the fields in the same form.
_version = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("Version"))));
_dimension = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("Dimension"))));
_schemeleft = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("SchemeLeft"))));
_schemeright = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("SchemeRight"))));
_schemetop = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("SchemeTop"))));
_schemebottom = (int)(BA.ObjectToNumber(_mapplano.Get((Object)("SchemeBottom"))));
// When the plan has no TextSize, the current `_textsize` is kept.
_textsize = (float) (BA.ObjectToNumber(_mapplano.GetDefault((Object)("TextSize"),(Object)(_textsize))));
return "";
}
public String  _setschemebottom(int _value) throws Exception{
_schemebottom = _value;
return "";
}
public String  _setschemeleft(int _value) throws Exception{
_schemeleft = _value;
return "";
}
public String  _setschemeright(int _value) throws Exception{
_schemeright = _value;
return "";
}
public String  _setschemetop(int _value) throws Exception{
_schemetop = _value;
return "";
}
public String  _settextsize(int _value) throws Exception{
_textsize = _value;
return "";
}
public String  _setversion(int _value) throws Exception{
_version = _value;
return "";
}
/**
 * Only the first entry of the Scheme list is read; any further plan entries are dropped when
 * `_storedata` rewrites the text.
 */
public String  _loadnewformat(String _jsontext,boolean _isthumbnail) throws Exception{
Map _maporiginal = null;
List _listaplanos = null;
List _listasimbolos = null;
Map _mapplano = null;
List _listasimbolosagrupados = null;
_maporiginal = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _jsontext)).ToMap();
_listaplanos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _maporiginal.Get("Scheme"));
_listasimbolos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _maporiginal.Get("Symbols"));
_mapplano = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _listaplanos.Get(0));
// Only when loading a thumbnail are duplicate symbol maps collapsed with `utils._getuniquemaps`; a
// normal load keeps every entry.
if (_isthumbnail && utils._hasduplicatemaps(getActivityBA(),_listasimbolos)) { 
_listasimbolosagrupados = utils._getuniquemaps(getActivityBA(),_listasimbolos);
 }else {
_listasimbolosagrupados = _listasimbolos;
 };
_storedata(_mapplano,_listasimbolosagrupados);
return "";
}
public String  _reset() throws Exception{
return "";
}

/**
 * No sub is found by name here: the sender is recorded and SubNotFound is returned for every call.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
