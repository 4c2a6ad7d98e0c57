package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * The main page: the drawing area, the drawing's name and the parts that act on the drawing. Its
 * creation starts the app's set-up: settings, folders, symbols and the daily use counter.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.b4xmainpage");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _rootpanel = null;
public B4XViewWrapper _pnlentorno = null;
public B4XViewWrapper _pnldrawing = null;
public B4XViewWrapper _gridpanel = null;
public B4XViewWrapper _canvaspanel = null;
public anywheresoftware.b4a.objects.B4XCanvas _canvasoverlay = null;
public anywheresoftware.b4a.objects.B4XCanvas _canvasmain = null;
public B4XViewWrapper _lblnombreesquema = null;
public b4a.example3.customlistview _clviconosbotones = null;
public b4a.example3.customlistview _clvmenuedicion = null;
public com.pelravo.unifilar.clsmultipleselection _multipleselection = null;
public com.pelravo.unifilar.clseditsymbol _symboleditor = null;
public com.pelravo.unifilar.simplemediamanager _mediamanager = null;
public com.pelravo.unifilar.pagesymbols _pagesymbols = null;
public com.pelravo.unifilar.fileprovider _fileprovider = null;
public com.pelravo.unifilar.undomanager _undomanager = null;
public com.pelravo.unifilar.symbolslist _symbolslist = null;
public com.pelravo.unifilar.adshelper _adshelper = null;
public anywheresoftware.b4a.objects.AdViewWrapper _adview = null;

/** The screen's safe area: the insets that system bars take. */
public static class _panelsafearea {
public boolean IsInitialized;
public int Left;
public int Top;
public int Right;
public int Bottom;
public void Initialize() {
IsInitialized = true;
Left = 0;
Top = 0;
Right = 0;
Bottom = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_rootpanel = new B4XViewWrapper();
_pnlentorno = new B4XViewWrapper();
_pnldrawing = new B4XViewWrapper();
_gridpanel = new B4XViewWrapper();
_canvaspanel = new B4XViewWrapper();
_canvasoverlay = new anywheresoftware.b4a.objects.B4XCanvas();
_canvasmain = new anywheresoftware.b4a.objects.B4XCanvas();
_lblnombreesquema = new B4XViewWrapper();
_clviconosbotones = new b4a.example3.customlistview();
_clvmenuedicion = new b4a.example3.customlistview();
_multipleselection = new com.pelravo.unifilar.clsmultipleselection();
_symboleditor = new com.pelravo.unifilar.clseditsymbol();
_mediamanager = new com.pelravo.unifilar.simplemediamanager();
_pagesymbols = new com.pelravo.unifilar.pagesymbols();
_fileprovider = new com.pelravo.unifilar.fileprovider();
_undomanager = new com.pelravo.unifilar.undomanager();
_symbolslist = new com.pelravo.unifilar.symbolslist();
_adshelper = new com.pelravo.unifilar.adshelper();
_adview = new anywheresoftware.b4a.objects.AdViewWrapper();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Settings first: the folders, the symbols and the counter read them.
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootpanel = _root1;
_rootpanel.LoadLayout("MainPage",ba);
database._initdatastore(ba);
database._initstringsdb(ba);
vp._setlanguage(ba);
vp._cargo_sistema(ba);
vp._cargo_variables(ba);
try {
datasymbols._loadsymbolsdb(ba);
} catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0","Symbols database: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
counterusesapp._recordusagetoday(ba);
_multipleselection._initialize(ba);
_symboleditor._initialize(ba);
_mediamanager._initialize(ba);
_fileprovider._initialize(ba);
_undomanager._initialize(ba);
_symbolslist._initialize(ba);
_adshelper._initialize(ba);
return "";
}
// The current drawing's data: the state that undo and redo bring back.
public String  _createundodata() throws Exception{
clsdatadrawing _data = new clsdatadrawing();
_data._initialize(ba);
_data._loadfromviews(_pnlentorno);
return _data._getjsontext();
}
public String  _addsymbolview(clssymbol _symbol) throws Exception{
_symbolslist._addsymbol(_symbol);
return "";
}
public String  _removesymbol(clssymbol _symbol) throws Exception{
_symbolslist._removesymbol(_symbol);
_symbol._removebasefromparent();
return "";
}
public String  _editsymbol(clssymbol _symbol) throws Exception{
_multipleselection._clearpositions();
return "";
}
// Forgets every placed symbol and the states to undo.
public String  _reset() throws Exception{
_symbolslist._clear();
_undomanager._clear();
return "";
}
public String  _showtoolbarmenu() throws Exception{
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
