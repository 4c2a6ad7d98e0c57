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
public B4XViewWrapper _gridpanel = null;
public B4XViewWrapper _canvaspanel = null;
public anywheresoftware.b4a.objects.B4XCanvas _canvasoverlay = null;
public anywheresoftware.b4a.objects.B4XCanvas _canvasmain = null;
public B4XViewWrapper _lblnombreesquema = null;
public b4a.example3.customlistview _clviconosbotones = null;
public b4a.example3.customlistview _clvmenuedicion = null;
public com.pelravo.unifilar.swiftbutton _btniconosbotones = null;
public com.pelravo.unifilar.swiftbutton _btnmenuedicion = null;
public com.pelravo.unifilar.clsmultipleselection _multipleselection = null;
public com.pelravo.unifilar.clseditsymbol _symboleditor = null;
public com.pelravo.unifilar.simplemediamanager _mediamanager = null;
public com.pelravo.unifilar.pagesymbols _pagesymbols = null;
public com.pelravo.unifilar.pageseedrawing _pageseedrawing = null;
public com.pelravo.unifilar.fileprovider _fileprovider = null;
public com.pelravo.unifilar.undomanager _undomanager = null;
public com.pelravo.unifilar.symbolslist _symbolslist = null;
public com.pelravo.unifilar.adshelper _adshelper = null;
public anywheresoftware.b4a.objects.AdViewWrapper _adview = null;

/** The screen's safe area: the insets that system bars take. */
public static class _panelsafearea {
public int Left;
public int Bottom;
}

public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_rootpanel = new B4XViewWrapper();
_pnlentorno = new B4XViewWrapper();
_gridpanel = new B4XViewWrapper();
_canvaspanel = new B4XViewWrapper();
_canvasoverlay = new anywheresoftware.b4a.objects.B4XCanvas();
_canvasmain = new anywheresoftware.b4a.objects.B4XCanvas();
_lblnombreesquema = new B4XViewWrapper();
_clviconosbotones = new b4a.example3.customlistview();
_clvmenuedicion = new b4a.example3.customlistview();
_btniconosbotones = new com.pelravo.unifilar.swiftbutton();
_btnmenuedicion = new com.pelravo.unifilar.swiftbutton();
_multipleselection = new com.pelravo.unifilar.clsmultipleselection();
_symboleditor = new com.pelravo.unifilar.clseditsymbol();
_mediamanager = new com.pelravo.unifilar.simplemediamanager();
_pagesymbols = new com.pelravo.unifilar.pagesymbols();
_pageseedrawing = new com.pelravo.unifilar.pageseedrawing();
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
datasymbols._loadsymbolsdb(ba);
counterusesapp._recordusagetoday(ba);
_multipleselection._initialize(ba);
_symboleditor._initialize(ba);
_mediamanager._initialize(ba);
_fileprovider._initialize(ba);
_undomanager._initialize(ba);
_symbolslist._initialize(ba);
_adshelper._initialize(ba);
_pagesymbols._initialize(ba);
b4xpages._addpage(ba,"pgSymbols",_pagesymbols);
_pageseedrawing._initialize(ba);
b4xpages._addpage(ba,"pgSeeDrawing",_pageseedrawing);
_canvasoverlay.Initialize(_gridpanel);
_canvasmain.Initialize(_canvaspanel);
_btniconosbotones._xlbl.setFont(_xui.CreateMaterialIcons(_btniconosbotones._xlbl.getTextSize()));
_btnmenuedicion._xlbl.setFont(_xui.CreateMaterialIcons(_btnmenuedicion._xlbl.getTextSize()));
_showtoolbarmenu();
_showgrid();
_openlastdrawing();
return "";
}
// Reopens the drawing saved last, when its file is still in the projects folder.
public String  _openlastdrawing() throws Exception{
if ((vp._ultimo_archivo).equals("") || !anywheresoftware.b4a.keywords.Common.File.Exists(vp._folderprojects,vp._ultimo_archivo+constants._ext_esquema)) {
return "";}
clsdatadrawing _data = new clsdatadrawing();
_data._initialize(ba);
_data._loadfile(vp._folderprojects,vp._ultimo_archivo+constants._ext_esquema,false);
if (!_data._isloaded()) {
return "";}
_data._setfilename(vp._ultimo_archivo);
_lblnombreesquema.setText(vp._ultimo_archivo);
managerdrawing._drawsymbols(ba,_pnlentorno,_data,vp._ancho_rejilla/(double)_data._getdimension(),true,true,true);
return "";
}
// The current drawing's data: the state that undo and redo bring back.
public String  _createundodata() throws Exception{
clsdatadrawing _data = new clsdatadrawing();
_data._initialize(ba);
_data._loadfromviews(_pnlentorno);
return _data._getjsontext();
}
// Draws a state that undo or redo brought back in place of the drawing's symbols, at their positions. An empty
// drawing's state holds no scheme, and nothing is drawn.
public String  _drawstate(String _state) throws Exception{
managerdrawing._removesymbolviews(ba);
_symbolslist._clear();
clsdatadrawing _data = new clsdatadrawing();
_data._initialize(ba);
if (_data._isnewformat(_state)) {
_data._loadnewformat(_state,false);
managerdrawing._drawsymbols(ba,_pnlentorno,_data,vp._ancho_rejilla/(double)_data._getdimension(),false,true,true);
};
return "";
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
// A tap on a symbol. While the multiple selection is selecting, the tap adds the symbol to it or takes it out;
// otherwise it runs the action chosen in the edit menu on the symbol, and the drawing's state is saved for undo.
public String  _editsymbol(clssymbol _symbol) throws Exception{
anywheresoftware.b4a.objects.collections.List _one = null;
if (_multipleselection._getselectionmode()==_multipleselection._selection_start) {
int _size = _multipleselection._getselectedpositions().getSize();
_multipleselection._removeposition(_symbol);
if (_multipleselection._getselectedpositions().getSize()==_size) {
_multipleselection._addposition(_multipleselection._createposition(_symbol,0f,0f));};
toolbarmenu._markavailablemenu(ba,_clvmenuedicion);
return "";
}
switch (BA.switchObjectToInt(vp._accion_escogida,toolbarmenu._menu_editar,toolbarmenu._menu_eliminar,toolbarmenu._menu_girar_izq,toolbarmenu._menu_girar_der,toolbarmenu._menu_sustituir,toolbarmenu._menu_duplicar_derecha,toolbarmenu._menu_duplicar_abajo,toolbarmenu._menu_ocultar_uno,toolbarmenu._menu_ocultar,toolbarmenu._menu_mostrar,toolbarmenu._menu_no_mover,toolbarmenu._menu_mover,toolbarmenu._menu_posicion_libre,toolbarmenu._menu_voltear_horizontal,toolbarmenu._menu_voltear_vertical,toolbarmenu._menu_cambiar_logo,toolbarmenu._menu_eliminar_espacios,toolbarmenu._alinea_top_left,toolbarmenu._alinea_top_center,toolbarmenu._alinea_top_right,toolbarmenu._alinea_center_left,toolbarmenu._alinea_center_center,toolbarmenu._alinea_center_right,toolbarmenu._alinea_bottom_left,toolbarmenu._alinea_bottom_center,toolbarmenu._alinea_bottom_right)) {
case 0: {
_symboleditor._dialogoinformacion(_symbol);
break; }
case 1: {
_removesymbol(_symbol);
break; }
case 2: {
_symboleditor._rotatesymbolimage(_symbol,(int) (-90));
managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
break; }
case 3: {
_symboleditor._rotatesymbolimage(_symbol,(int) (90));
managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
break; }
case 4: {
_symboleditor._navigatetosymbols(_symbol);
break; }
case 5: case 6: {
// The copy goes one span to the right or below, measured as the group action measures a group.
_one = new anywheresoftware.b4a.objects.collections.List();
_one.Initialize();
_one.Add((Object)(_multipleselection._createposition(_symbol,0f,0f)));
if ((vp._accion_escogida).equals(toolbarmenu._menu_duplicar_derecha)) {
_symboleditor._cloneSymbolToPanel(_symbol,_pnlentorno,_symbol._getleft()+multipleactions._horizontalspans(ba,_one),_symbol._gettop(),anywheresoftware.b4a.keywords.Common.True);
}else {
_symboleditor._cloneSymbolToPanel(_symbol,_pnlentorno,_symbol._getleft(),_symbol._gettop()+multipleactions._verticalspans(ba,_one),anywheresoftware.b4a.keywords.Common.True);
};
break; }
case 7: {
_symbol._setvisible(anywheresoftware.b4a.keywords.Common.False);
break; }
case 8: {
_symboleditor._item_showhide(_symbol,anywheresoftware.b4a.keywords.Common.False);
break; }
case 9: {
_symboleditor._showallsymbols();
break; }
case 10: {
_symbol._setanchor(constants._simbolo_bloqueado);
break; }
case 11: {
_symbol._setanchor(constants._simbolo_desbloqueado);
break; }
case 12: {
// The one menu item turns the free position on and off.
if (infodrawing._islogoorpositiontext(ba,_symbol._id_symbol())) {
_symbol._setposicionforzada(_symbol._getposicionforzada()==constants._posicion_libre ? constants._posicion_forzada : constants._posicion_libre);};
break; }
case 13: {
if (infodrawing._isflippable(ba,_symbol._id_symbol())) {
_symboleditor._applyfliphorizontal(_symbol,_symbol._id_symbol());};
break; }
case 14: {
if (infodrawing._isflippable(ba,_symbol._id_symbol())) {
_symboleditor._applyflipvertical(_symbol,_symbol._id_symbol());};
break; }
case 15: {
_symboleditor._importimagelogo(_symbol);
break; }
case 16: {
_symbol._settext(functions._normalizewhitespace(ba,_symbol._gettext()));
managerdrawing._setsymboltext(ba,_symbol,_symbol._gettext());
break; }
case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: {
_symbol._setalignment(vp._accion_escogida);
functions._settextalignment(ba,_symbol._getlabel(),vp._accion_escogida);
break; }
default: {
return ""; }
}
_undomanager._savestate(_createundodata());
return "";
}
// Forgets every placed symbol and the states to undo.
public String  _reset() throws Exception{
_symbolslist._clear();
_undomanager._clear();
return "";
}
// Places the toolbar and the edit menu, fills them and shows each open or closed as the settings say.
public String  _showtoolbarmenu() throws Exception{
positiontoolbars.layoutToolbars(ba,_lblnombreesquema,_btniconosbotones,_btnmenuedicion,_clviconosbotones,_clvmenuedicion);
toolbarbuttons._layouticonslist(ba,_btniconosbotones,_clviconosbotones,(float) (_btniconosbotones._xlbl.getTextSize()));
toolbarbuttons._positionpanel(ba,(int) (0),_btniconosbotones);
toolbarmenu._populatemenulist(ba,_btnmenuedicion,_clvmenuedicion);
toolbarmenu._positionmenupanel(ba,(int) (0),_btnmenuedicion);
toolbarbuttons._updatezoominbutton(ba,vp._ancho_rejilla);
toolbarbuttons._updatezoomoutbutton(ba,vp._ancho_rejilla);
toolbarbuttons._changesymbolpadlock_symbols(ba,toolbarbuttons._findbutton(ba,toolbarbuttons._boton_bloquear_simbolos),vp._block_symbols);
toolbarbuttons._changesymbolpadlock_texts(ba,toolbarbuttons._findbutton(ba,toolbarbuttons._boton_bloquear_textos),vp._block_texts);
toolbarbuttons._changegridicon(ba,toolbarbuttons._findbutton(ba,toolbarbuttons._boton_rejilla),vp._grid_visible);
return "";
}
public String  _showgrid() throws Exception{
_gridpanel.setVisible(vp._grid_visible);
if (vp._grid_visible) {
drawinggridandcross._drawgrid(ba,_gridpanel);};
return "";
}
public String  _btniconosbotones_click() throws Exception{
vp._buttons_visible = !vp._buttons_visible;
vp._keyvaluestore._put("IsButtonsVisible",vp._buttons_visible);
toolbarbuttons._positionpanel(ba,(int) (300),_btniconosbotones);
return "";
}
public String  _btnmenuedicion_click() throws Exception{
vp._menu_visible = !vp._menu_visible;
vp._keyvaluestore._put("IsMenuVisible",vp._menu_visible);
toolbarmenu._positionmenupanel(ba,(int) (300),_btnmenuedicion);
return "";
}
// A toolbar button runs the action of its tag. The settings button has no screen in this version.
public String  _botonicono_click() throws Exception{
Object _state = null;
swiftbutton _bk = (swiftbutton)(anywheresoftware.b4a.keywords.Common.Sender(ba));
switch (BA.switchObjectToInt(_bk._xlbl.getTag(),toolbarbuttons._boton_agregar,toolbarbuttons._boton_guardar,toolbarbuttons._boton_bloquear_simbolos,toolbarbuttons._boton_bloquear_textos,toolbarbuttons._boton_zoom_mas,toolbarbuttons._boton_zoom_menos,toolbarbuttons._boton_rejilla,toolbarbuttons._boton_centrar,toolbarbuttons._boton_ver_esquema,toolbarbuttons._boton_deshacer,toolbarbuttons._boton_rehacer)) {
case 0: {
// A new symbol goes to the middle of the drawing area, with its halo.
_pagesymbols._setinsertstate((int) (_pnlentorno.getWidth()/2.0),(int) (_pnlentorno.getHeight()/2.0),false,(clssymbol)(anywheresoftware.b4a.keywords.Common.Null),true);
b4xpages._navigate(ba,"pgSymbols");
break; }
case 1: {
_savedrawing();
break; }
case 2: {
vp._block_symbols = !vp._block_symbols;
vp._keyvaluestore._put("IsBlockSymbols",vp._block_symbols);
toolbarbuttons._changesymbolpadlock_symbols(ba,_bk,vp._block_symbols);
break; }
case 3: {
vp._block_texts = !vp._block_texts;
vp._keyvaluestore._put("IsBlockTexts",vp._block_texts);
toolbarbuttons._changesymbolpadlock_texts(ba,_bk,vp._block_texts);
break; }
case 4: {
managerdrawing._updatezoom(ba,(int) (25));
break; }
case 5: {
managerdrawing._updatezoom(ba,(int) (-20));
break; }
case 6: {
vp._grid_visible = !vp._grid_visible;
vp._keyvaluestore._put("IsGridVisible",vp._grid_visible);
_showgrid();
toolbarbuttons._changegridicon(ba,_bk,vp._grid_visible);
break; }
case 7: {
// A zoom of 0% centres the drawing at its grid step.
managerdrawing._updatezoom(ba,(int) (0));
break; }
case 8: {
// The image page shows the image of the drawing that the label names.
vp._nom_dibujo = _lblnombreesquema.getText();
b4xpages._navigate(ba,"pgSeeDrawing");
break; }
case 9: {
// Before the first undo, the drawing as it is becomes a state, so that redo can come back to it.
if (_undomanager._index==_undomanager._states.getSize()-1) {
_undomanager._savestate(_createundodata());};
_state = _undomanager._undo();
if (_state!=null) {
_drawstate(BA.ObjectToString(_state));};
break; }
case 10: {
_state = _undomanager._redo();
if (_state!=null) {
_drawstate(BA.ObjectToString(_state));};
break; }
}
return "";
}
// Saves the drawing under the name that its label shows, in the projects folder; a drawing with no name first
// asks for one, and cancel saves nothing.
public void  _savedrawing() throws Exception{
ResumableSub_SaveDrawing rsub = new ResumableSub_SaveDrawing(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SaveDrawing extends BA.ResumableSub {
public ResumableSub_SaveDrawing(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
clsdatadrawing _data = null;
b4xdialog _dialog = null;
b4xinputtemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
_data = new clsdatadrawing();
_data._initialize(ba);
_data._loadfromviews(parent._pnlentorno);
// An empty drawing has nothing to save.
if (!_data._isloaded()) {
return;}
this.state = 2;
if ((parent._lblnombreesquema.getText()).equals("")) {
this.state = 1;}
break;

case 1:
this.state = -1;
_input = new b4xinputtemplate();
_input._initialize(ba);
themes._styleinputtemplate(ba,_input);
_dialog = new b4xdialog();
_dialog._initialize(ba,parent._rootpanel);
themes._styledialog(ba,_dialog);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _dialog._showtemplate(_input,vp._texto_aceptar,"",vp._texto_cancelar));
this.state = 3;
return;

case 3:
this.state = -1;
_result = (Integer) result[0];
if (_result!=B4XViewWrapper.XUI.DialogResponse_Positive || (_input.getText()).equals("")) {
return;}
parent._lblnombreesquema.setText(_input.getText());
this.state = 2;
break;

case 2:
this.state = -1;
_data._setfilename(parent._lblnombreesquema.getText());
managerdrawing._savedrawingdata(ba,_data);
break;
}
}
}
}
// With the multiple selection on, a group action runs on the selected symbols; any other tap chooses the action
// that a tap on a symbol runs.
public String  _clvmenuedicion_itemclick(int _index,Object _value) throws Exception{
String _action = BA.ObjectToString(_value);
if ((_action).equals(toolbarmenu._menu_seleccion_multiple)) {
_nextselectionmode();
return "";
}
if (_multipleselection._getselectionmode()!=_multipleselection._selection_deactivate && multipleactions._ismultipleaction(ba,_action)) {
multipleactions._handlemenuaction(ba,_action);
return "";
}
toolbarmenu._resetallpanelborders(ba);
_clvmenuedicion._getpanel(_index).GetView((int) (0)).SetColorAndBorder(anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
vp._accion_escogida = _action;
vp._keyvaluestore._put("AccionEscogida",_action);
managerdrawing._refreshsymbolvisibility(ba);
return "";
}
// The multiple selection steps through its modes: off, selecting, selected. Off empties it.
public String  _nextselectionmode() throws Exception{
_multipleselection._setselectionmode((int) ((_multipleselection._getselectionmode()+1)%3));
// While the selection holds symbols, dragging one of them drags the group.
vp._seleccion_multiple_activa = _multipleselection._getselectionmode()!=_multipleselection._selection_deactivate;
toolbarmenu._updatemultipleselectionicon(ba);
if (_multipleselection._getselectionmode()==_multipleselection._selection_deactivate) {
_multipleselection._clearpositions();
toolbarmenu._populatemenulist(ba,_btnmenuedicion,_clvmenuedicion);
return "";
}
toolbarmenu._styleselectionwrapper(ba,_clvmenuedicion._getpanel(shared._indexofmenuaction(ba,toolbarmenu._menu_seleccion_multiple)).GetView((int) (0)),_multipleselection);
toolbarmenu._markavailablemenu(ba,_clvmenuedicion);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
