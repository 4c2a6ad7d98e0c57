/*
 * Builds and updates the action menu shown in the main page's custom list view (_clvmenuedicion).
 * process_globals sets the action identifier strings and the per-platform action lists.
 * _buildmenusymbols turns the actions into icon descriptors stored in vp._listasimbolos, and
 * _populatemenulist adds one panel per descriptor in that same order, so a panel's index equals
 * its descriptor's position. The highlight and reset helpers ask shared for an action's index and
 * restyle view 0 of that panel, while _positionmenupanel opens the list above the menu button or
 * shrinks it to a thin strip. process_globals must run first, because every identifier and xui are
 * unset until it does.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;
import b4a.example3.customlistview;

/**
 * Static-only module: every method takes the BA context as a parameter and keeps no per-call state
 * apart from the two resumable-sub classes.
 */
public class toolbarmenu {
/**
 * Single instance whose module fields (_shared, _vp, _b4xpages, _xuiviewsutils and so on) are the
 * path every static method here uses to reach the other modules.
 */
private static toolbarmenu mostCurrent = new toolbarmenu();
/**
 * Created in process_globals and used for platform checks (IsB4A, IsB4i), colors, fonts and panel
 * creation, so it is null until process_globals has run.
 */
public static B4XViewWrapper.XUI xui;
/**
 * Action identifiers, one per menu entry, each an empty string until process_globals assigns it;
 * they become the descriptor tags and the values matched by BA.switchObjectToInt in
 * _ismenuactionenabled, where the first equal case wins.
 */
public static String _menu_seleccion_multiple = "";
public static String _menu_editar = "";
public static String _menu_eliminar = "";
public static String _menu_girar_izq = "";
public static String _menu_girar_der = "";
public static String _menu_sustituir = "";
public static String _menu_duplicar_derecha = "";
public static String _menu_duplicar_abajo = "";
public static String _menu_ocultar_uno = "";
public static String _menu_ocultar = "";
public static String _menu_mostrar = "";
public static String _menu_no_mover = "";
public static String _menu_mover = "";
public static String _menu_posicion_libre = "";
public static String _menu_voltear_horizontal = "";
public static String _menu_voltear_vertical = "";
public static String _menu_cambiar_logo = "";
public static String _menu_altura_textos = "";
public static String _menu_eliminar_espacios = "";
/**
 * Nine alignment identifiers; all nine get menu entries on B4A, but elsewhere only the three
 * _alinea_center_* ones do.
 */
public static String _alinea_top_left = "";
public static String _alinea_top_center = "";
public static String _alinea_top_right = "";
public static String _alinea_center_left = "";
public static String _alinea_center_center = "";
public static String _alinea_center_right = "";
public static String _alinea_bottom_left = "";
public static String _alinea_bottom_center = "";
public static String _alinea_bottom_right = "";
/**
 * Ten text-related identifiers, _menu_eliminar_espacios plus all nine alignments, built the same
 * way on every platform, including the six that have no menu entry outside B4A.
 */
public static List _list_actions_text;
/**
 * Ordered action list with 28 entries on B4A and 22 elsewhere, in the same order as the
 * descriptors _buildmenusymbols places in vp._listasimbolos for that platform.
 */
public static List _lst_menu_acciones;
/**
 * Thirteen identifiers, _menu_eliminar through _menu_voltear_vertical, leaving out
 * _menu_seleccion_multiple, _menu_editar, _menu_sustituir, _menu_cambiar_logo, _menu_altura_textos
 * and the text actions.
 */
public static List _multiple_actions;
public Common __c = null;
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
public utils _utils = null;
public views _views = null;
public vp _vp = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public hmsmessagingservice _hmsmessagingservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * There is no object to hand out for this static module, so each call throws instead of returning.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Finds the _menu_seleccion_multiple panel by the index shared reports and paints its label green
 * at once: a duration of 0 ms in SetColorAnimated jumps straight to the final color. The list must
 * already be populated, because _getpanel is called with that index without a range check.
 */
public static String  _highlightmultipleselection(BA ba) throws Exception{
int _index = 0;
B4XViewWrapper _lblmenuedicion = null;
_index = mostCurrent._shared._indexofmenuaction(ba,_menu_seleccion_multiple);
_lblmenuedicion = new B4XViewWrapper();
_lblmenuedicion = _getmenuedicionlist(ba)._getpanel(_index).GetView((int) (0));
_lblmenuedicion.SetColorAnimated((int) (0),(int) (0),xui.Color_Green);
return "";
}
/**
 * Gives the passed label a 1 dip light gray border with a 15 dip corner radius and a transparent
 * fill. It then fades the fill over 200 ms to RGB(255,228,181) when the selection is in its
 * _selection_end mode, or to green in every other mode.
 */
public static String  _styleselectionwrapper(BA ba,B4XViewWrapper _lbl,clsmultipleselection _multiplesel) throws Exception{
_lbl.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
if (_multiplesel._getselectionmode()==_multiplesel._selection_end) { 
_lbl.SetColorAnimated((int) (200),(int) (0),xui.Color_ARGB((int) (255),(int) (255),(int) (228),(int) (181)));
 }else {
_lbl.SetColorAnimated((int) (200),(int) (0),xui.Color_Green);
 };
return "";
}
/**
 * Replaces vp._listasimbolos with one descriptor per menu action, scaling a base text size per
 * item; for example, a 16 px base times 1.3 gives 20.8 for _menu_eliminar, _menu_girar_izq and
 * _menu_girar_der. The B4A branch makes 28 entries, including all nine alignments, and the other
 * branch makes 22 with only the center alignments, so each list matches _lst_menu_acciones for its
 * platform.
 */
public static String  _buildmenusymbols(BA ba) throws Exception{
B4XViewWrapper _lbl = null;
float _textsize = 0f;
vp._menusymbols[] _menusymbolsarray = null;
_lbl = new B4XViewWrapper();
_lbl = mostCurrent._xuiviewsutils._createlabelview(ba);
// The text size of a freshly created label is the base; every entry uses it or a fixed multiple of
// it (1.1, 1.2 or 1.3).
_textsize = (float) (_lbl.getTextSize());
mostCurrent._vp._listasimbolos.Initialize();
if (xui.getIsB4A()) { 
// The array index sets the menu position, and the boolean picks FontAwesome (True) or Material
// Icons (False) in _createmenuitempanel, so each code point has to belong to the font its flag
// selects.
_menusymbolsarray = new vp._menusymbols[(int) (28)];
// Entry 0 shows the same glyph twice, separated by one space, at 1.2 times the base size;
// _updatemultipleselectionicon later replaces this text with a pair in the same layout as the
// selection mode changes.
_menusymbolsarray[(int) (0)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_seleccion_multiple));
_menusymbolsarray[(int) (1)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57954))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_menu_editar));
_menusymbolsarray[(int) (2)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61460))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.3),(Object)(_menu_eliminar));
_menusymbolsarray[(int) (3)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57410))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.3),(Object)(_menu_girar_izq));
_menusymbolsarray[(int) (4)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58837))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.3),(Object)(_menu_girar_der));
_menusymbolsarray[(int) (5)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61676))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.1),(Object)(_menu_sustituir));
_menusymbolsarray[(int) (6)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57677)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58828))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.1),(Object)(_menu_duplicar_derecha));
_menusymbolsarray[(int) (7)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57677)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58831))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.1),(Object)(_menu_duplicar_abajo));
_menusymbolsarray[(int) (8)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59637)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58368))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_ocultar_uno));
_menusymbolsarray[(int) (9)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59637))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_ocultar));
_menusymbolsarray[(int) (10)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59636))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_mostrar));
_menusymbolsarray[(int) (11)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61757))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_no_mover));
_menusymbolsarray[(int) (12)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61511))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_mover));
_menusymbolsarray[(int) (13)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61618))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_posicion_libre));
_menusymbolsarray[(int) (14)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61700)))+" | "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61701))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.2),(Object)(_menu_voltear_horizontal));
_menusymbolsarray[(int) (15)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61702)))+" | "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61703))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.2),(Object)(_menu_voltear_vertical));
_menusymbolsarray[(int) (16)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (62147))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_cambiar_logo));
// The _menu_altura_textos entry shows the current vp._altura_textos in angle brackets, for example
// <12> for 12; the value is read when this method runs, not when the item is drawn.
_menusymbolsarray[(int) (17)] = _createmenusymbol(ba,"<"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._vp._altura_textos)+">",anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_altura_textos));
_menusymbolsarray[(int) (18)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58829)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57942))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_menu_eliminar_espacios));
// The nine alignment entries share a leading glyph, then a second glyph common to each group of
// three (57946, 57945, 57944) and a third glyph that repeats across the groups (57910, 57908,
// 57911).
_menusymbolsarray[(int) (19)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57946)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57910))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_top_left));
_menusymbolsarray[(int) (20)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57946)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57908))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_top_center));
_menusymbolsarray[(int) (21)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57946)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57911))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_top_right));
_menusymbolsarray[(int) (22)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57945)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57910))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_left));
_menusymbolsarray[(int) (23)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57945)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57908))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_center));
_menusymbolsarray[(int) (24)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57945)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57911))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_right));
_menusymbolsarray[(int) (25)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57944)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57910))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_bottom_left));
_menusymbolsarray[(int) (26)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57944)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57908))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_bottom_center));
_menusymbolsarray[(int) (27)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57944)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57911))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_bottom_right));
// Copies the array into the shared list in index order; _populatemenulist adds panels in this
// order, which is what keeps panel i and descriptor i together.
mostCurrent._vp._listasimbolos = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new vp._menusymbols[]{_menusymbolsarray[(int) (0)],_menusymbolsarray[(int) (1)],_menusymbolsarray[(int) (2)],_menusymbolsarray[(int) (3)],_menusymbolsarray[(int) (4)],_menusymbolsarray[(int) (5)],_menusymbolsarray[(int) (6)],_menusymbolsarray[(int) (7)],_menusymbolsarray[(int) (8)],_menusymbolsarray[(int) (9)],_menusymbolsarray[(int) (10)],_menusymbolsarray[(int) (11)],_menusymbolsarray[(int) (12)],_menusymbolsarray[(int) (13)],_menusymbolsarray[(int) (14)],_menusymbolsarray[(int) (15)],_menusymbolsarray[(int) (16)],_menusymbolsarray[(int) (17)],_menusymbolsarray[(int) (18)],_menusymbolsarray[(int) (19)],_menusymbolsarray[(int) (20)],_menusymbolsarray[(int) (21)],_menusymbolsarray[(int) (22)],_menusymbolsarray[(int) (23)],_menusymbolsarray[(int) (24)],_menusymbolsarray[(int) (25)],_menusymbolsarray[(int) (26)],_menusymbolsarray[(int) (27)]}));
 }else {
_menusymbolsarray = new vp._menusymbols[(int) (22)];
// Same entry as on B4A, but at 1.1 times the base size instead of 1.2.
_menusymbolsarray[(int) (0)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.1),(Object)(_menu_seleccion_multiple));
_menusymbolsarray[(int) (1)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57954))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_menu_editar));
_menusymbolsarray[(int) (2)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61460))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.3),(Object)(_menu_eliminar));
_menusymbolsarray[(int) (3)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57410))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.3),(Object)(_menu_girar_izq));
_menusymbolsarray[(int) (4)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58837))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.3),(Object)(_menu_girar_der));
_menusymbolsarray[(int) (5)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61676))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.1),(Object)(_menu_sustituir));
_menusymbolsarray[(int) (6)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57677)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58828))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.1),(Object)(_menu_duplicar_derecha));
_menusymbolsarray[(int) (7)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57677)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58831))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.1),(Object)(_menu_duplicar_abajo));
_menusymbolsarray[(int) (8)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59637)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58368))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_ocultar_uno));
_menusymbolsarray[(int) (9)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59637))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_ocultar));
_menusymbolsarray[(int) (10)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59636))),anywheresoftware.b4a.keywords.Common.False,(float) (_textsize*1.2),(Object)(_menu_mostrar));
_menusymbolsarray[(int) (11)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61757))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_no_mover));
_menusymbolsarray[(int) (12)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61511))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_mover));
_menusymbolsarray[(int) (13)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61618))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_posicion_libre));
_menusymbolsarray[(int) (14)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61700)))+" | "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61701))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.2),(Object)(_menu_voltear_horizontal));
_menusymbolsarray[(int) (15)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61702)))+" | "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61703))),anywheresoftware.b4a.keywords.Common.True,(float) (_textsize*1.2),(Object)(_menu_voltear_vertical));
_menusymbolsarray[(int) (16)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (62147))),anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_cambiar_logo));
_menusymbolsarray[(int) (17)] = _createmenusymbol(ba,"<"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._vp._altura_textos)+">",anywheresoftware.b4a.keywords.Common.True,_textsize,(Object)(_menu_altura_textos));
_menusymbolsarray[(int) (18)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58829)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57942))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_menu_eliminar_espacios));
// Outside B4A the three alignment entries leave out the middle glyph of the B4A set and show two
// glyphs.
_menusymbolsarray[(int) (19)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57910))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_left));
_menusymbolsarray[(int) (20)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57908))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_center));
_menusymbolsarray[(int) (21)] = _createmenusymbol(ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57950)))+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (57911))),anywheresoftware.b4a.keywords.Common.False,_textsize,(Object)(_alinea_center_right));
mostCurrent._vp._listasimbolos = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new vp._menusymbols[]{_menusymbolsarray[(int) (0)],_menusymbolsarray[(int) (1)],_menusymbolsarray[(int) (2)],_menusymbolsarray[(int) (3)],_menusymbolsarray[(int) (4)],_menusymbolsarray[(int) (5)],_menusymbolsarray[(int) (6)],_menusymbolsarray[(int) (7)],_menusymbolsarray[(int) (8)],_menusymbolsarray[(int) (9)],_menusymbolsarray[(int) (10)],_menusymbolsarray[(int) (11)],_menusymbolsarray[(int) (12)],_menusymbolsarray[(int) (13)],_menusymbolsarray[(int) (14)],_menusymbolsarray[(int) (15)],_menusymbolsarray[(int) (16)],_menusymbolsarray[(int) (17)],_menusymbolsarray[(int) (18)],_menusymbolsarray[(int) (19)],_menusymbolsarray[(int) (20)],_menusymbolsarray[(int) (21)]}));
 };
return "";
}
/**
 * Rewrites the multiple-selection item's text from the main page's selection mode.
 * _selection_deactivate gives two 59445 glyphs, _selection_start turns the first into 59444, and
 * any other mode shows two 59444 glyphs. The label is found through shared's index, as in the
 * other helpers.
 */
public static String  _updatemultipleselectionicon(BA ba) throws Exception{
clsmultipleselection _multiplesel = null;
int _index = 0;
B4XViewWrapper _lbl = null;
String _text = "";
_multiplesel = mostCurrent._b4xpages._mainpage(ba)._multipleselection;
_index = mostCurrent._shared._indexofmenuaction(ba,_menu_seleccion_multiple);
_lbl = new B4XViewWrapper();
_lbl = _getmenuedicionlist(ba)._getpanel(_index).GetView((int) (0));
if (_multiplesel._getselectionmode()==_multiplesel._selection_deactivate) { 
_text = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))));
 }else if(_multiplesel._getselectionmode()==_multiplesel._selection_start) { 
_text = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59444))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59445))));
 }else {
_text = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59444))))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59444))));
 };
mostCurrent._xuiviewsutils._setviewtext(ba,_lbl,_text);
return "";
}
/**
 * Creates a panel of the given size, loads the MenuEdicion layout into it and styles that layout's
 * first view as the icon label. Every other helper reads view 0 of a panel back as this label, so
 * the layout's first view has to stay the label.
 */
public static B4XViewWrapper  _createmenuitempanel(BA ba,vp._menusymbols _menusymbol,int _backgroundcolor,int _width,int _height) throws Exception{
B4XViewWrapper _menuitem = null;
B4XViewWrapper _icon = null;
_menuitem = new B4XViewWrapper();
_menuitem = xui.CreatePanel(ba.processBA==null ? ba : ba.processBA,"");
// Sizing the panel before LoadLayout lets the layout be arranged against the final width and
// height.
_menuitem.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_menuitem.LoadLayout("MenuEdicion",ba);
_icon = new B4XViewWrapper();
_icon = _menuitem.GetView((int) (0));
// The descriptor's flag chooses the icon font at the descriptor's text size; the symbol is then
// drawn with that font.
if (_menusymbol.IsFontAwesome) { 
_icon.setFont(xui.CreateFontAwesome(_menusymbol.TextSize));
 }else {
_icon.setFont(xui.CreateMaterialIcons(_menusymbol.TextSize));
 };
_icon.setText(BA.ObjectToCharSequence(_menusymbol.IconSymbol));
// The label carries the action identifier as its tag, the same value the list item is added with
// in _populatemenulist.
_icon.setTag(_menusymbol.Tag);
if (xui.getIsB4i()) { 
_icon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);};
// A transparent background gets a 0 dip border, so no outline shows; any other color, such as the
// green used for the chosen action, gets a 1 dip light gray outline. Both cases keep the 15 dip
// radius.
if (_backgroundcolor==anywheresoftware.b4a.keywords.Common.Colors.Transparent) { 
_icon.SetColorAndBorder(_backgroundcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 }else {
_icon.SetColorAndBorder(_backgroundcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
return _menuitem;
}
/**
 * Packs the four values into a new descriptor without checks; the tag is stored as Object, and
 * every caller here passes an action identifier string.
 */
public static vp._menusymbols  _createmenusymbol(BA ba,String _icon,boolean _isfontawesome,float _textsize,Object _tag) throws Exception{
vp._menusymbols _menusymbol = null;
_menusymbol = new vp._menusymbols();
_menusymbol.Initialize();
_menusymbol.IconSymbol = _icon;
_menusymbol.IsFontAwesome = _isfontawesome;
_menusymbol.TextSize = _textsize;
_menusymbol.Tag = _tag;
return _menusymbol;
}
/**
 * Clears the fill of one action's label and sets a 0 dip border, so the light gray border color
 * never shows, while keeping the 15 dip radius.
 */
public static String  _resetmenuactioncolor(BA ba,String _menu_action) throws Exception{
int _index = 0;
B4XViewWrapper _lblmenuedicion = null;
_index = mostCurrent._shared._indexofmenuaction(ba,_menu_action);
_lblmenuedicion = new B4XViewWrapper();
_lblmenuedicion = _getmenuedicionlist(ba)._getpanel(_index).GetView((int) (0));
_lblmenuedicion.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
return "";
}
/**
 * Same reset as _resetmenuactioncolor, fixed to the _menu_altura_textos item.
 */
public static String  _resettextheightcolor(BA ba) throws Exception{
int _index = 0;
B4XViewWrapper _lblmenuedicion = null;
_index = mostCurrent._shared._indexofmenuaction(ba,_menu_altura_textos);
_lblmenuedicion = new B4XViewWrapper();
_lblmenuedicion = _getmenuedicionlist(ba)._getpanel(_index).GetView((int) (0));
_lblmenuedicion.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
return "";
}
/**
 * Applies that reset to panels 0 to size-1; with an empty list the limit is -1 and the body never
 * runs.
 */
public static String  _resetallpanelborders(BA ba) throws Exception{
int _i = 0;
B4XViewWrapper _lblmenuedicion = null;
{
final int step2 = 1;
// The size is read once, before the loop, so panels added during the loop are not visited.
final int limit2 = (int) (_getmenuedicionlist(ba)._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_lblmenuedicion = new B4XViewWrapper();
_lblmenuedicion = _getmenuedicionlist(ba)._getpanel(_i).GetView((int) (0));
_lblmenuedicion.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 }
};
return "";
}
/**
 * Starts the resumable sub and returns once it reaches its Sleep; the reset of the _menu_mostrar
 * item happens about 200 ms later, when the sub is resumed.
 */
public static void  _deactivateshowsymbols(BA ba) throws Exception{
ResumableSub_DeactivateShowSymbols rsub = new ResumableSub_DeactivateShowSymbols(null,ba);
rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
}
/**
 * Resumable form of the sub: state 0 schedules the sleep and returns, state 1 runs the reset on
 * resume, and -1 ends it.
 */
public static class ResumableSub_DeactivateShowSymbols extends BA.ResumableSub {
public ResumableSub_DeactivateShowSymbols(toolbarmenu parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
toolbarmenu parent;
B4XViewWrapper _lblmenuedicioniconoanterior = null;
BA _ba;
/**
 * Held in a field rather than a local so it survives across the return and resume.
 */
int _indexpreviousaction = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Sleep registers this object to be resumed after 200 ms; the state is set to 1 before returning,
// so the next resume call runs the reset.
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA==null ? _ba : _ba.processBA,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
// The index is looked up after the wait, so it reflects the list as it is then, not when the sub
// was started.
_indexpreviousaction = parent.mostCurrent._shared._indexofmenuaction(_ba,_menu_mostrar);
_lblmenuedicioniconoanterior = new B4XViewWrapper();
_lblmenuedicioniconoanterior = _getmenuedicionlist(_ba)._getpanel(_indexpreviousaction).GetView((int) (0));
_lblmenuedicioniconoanterior.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 if (true) break;

            }
        }
    }
}
/**
 * Every helper reaches the menu through the main page from b4xpages, so they work only once that
 * page and its _clvmenuedicion exist.
 */
public static customlistview  _getmenuedicionlist(BA ba) throws Exception{
b4xmainpage _m = null;
_m = mostCurrent._b4xpages._mainpage(ba);
return _m._clvmenuedicion;
}
/**
 * Only three actions depend on the current selection: both flip actions need something flippable,
 * and _menu_posicion_libre needs a logo or position text. switchObjectToInt returns the position
 * of the first matching case or -1, so any other action, including an unknown string, is reported
 * as enabled.
 */
public static boolean  _ismenuactionenabled(BA ba,String _action) throws Exception{
b4xmainpage _m = null;
_m = mostCurrent._b4xpages._mainpage(ba);
switch (BA.switchObjectToInt(_action,_menu_voltear_horizontal,_menu_voltear_vertical,_menu_posicion_libre)) {
case 0: {
return _m._multipleselection._hasflippable();
 }
case 1: {
return _m._multipleselection._hasflippable();
 }
case 2: {
return _m._multipleselection._haslogoorpositiontext();
 }
default: {
 break; }
}
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Starts a resumable sub that outlines, with a 4 dip green border, each item whose action is in
 * the multiple-action set and enabled for the current selection, and clears the border of the
 * rest.
 */
public static void  _markavailablemenu(BA ba,customlistview _clv) throws Exception{
ResumableSub_MarkAvailableMenu rsub = new ResumableSub_MarkAvailableMenu(null,ba,_clv);
rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
}
/**
 * Resumable form: 0 sleeps, 16 leads to 1, 1 picks state 3 or 5 to set the bounds, 6 starts the
 * loop, 17 tests and 18 steps it, 8 reads the item, 9 branches to 11 (green) or 13 (reset), 14
 * continues, and 15 ends.
 */
public static class ResumableSub_MarkAvailableMenu extends BA.ResumableSub {
public ResumableSub_MarkAvailableMenu(toolbarmenu parent,BA _ba,customlistview _clv) {
this.parent = parent;
this._ba = _ba;
this._clv = _clv;
}
toolbarmenu parent;
int _indexstart = 0;
BA _ba;
int _indexend = 0;
customlistview _clv;
int _index = 0;
String _action = "";
boolean _hasmultipleactions = false;
B4XViewWrapper _lblmenuedicion = null;
/**
 * The loop step and limit are fields because locals would not survive the sub's return and resume.
 */
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Even a 0 ms sleep returns to the message loop, so the marking runs after the caller's current
// event has finished; state 16 is what runs on resume.
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA==null ? _ba : _ba.processBA,this,(int) (0));
this.state = 16;
return;
case 16:
this.state = 1;
if (true) break;

case 1:
// Skip the first or the last entry depending on the icon order
this.state = 6;
if (parent.mostCurrent._vp._reverse_order_icons) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// With reversed icons the last item is left out: for 28 items the loop visits 0 to 26.
case 3:
this.state = 6;
_indexstart = (int) (0);
_indexend = (int) (_clv._getsize()-2);
 if (true) break;

// Otherwise item 0 is left out: for 28 items the loop visits 1 to 27.
case 5:
this.state = 6;
_indexstart = (int) (1);
_indexend = (int) (_clv._getsize()-1);
 if (true) break;

case 6:
this.state = 15;
step9 = 1;
limit9 = _indexend;
_index = _indexstart ;
this.state = 17;
if (true) break;

case 17:
this.state = 15;
// This test also handles short lists: with one item the bounds are 0..-1 or 1..0, and with none
// they are 0..-2 or 1..-1, so no item is visited.
if ((step9 > 0 && _index <= limit9) || (step9 < 0 && _index >= limit9)) this.state = 8;
if (true) break;

case 18:
this.state = 17;
_index = _index + step9 ;
if (true) break;

case 8:
this.state = 9;
// The action comes from the symbol list at the same index as the panel, which holds because
// _populatemenulist adds panels in symbol-list order.
_action = parent.mostCurrent._shared._getmenusymboltag(_ba,_index);
_hasmultipleactions = parent.mostCurrent._multipleactions._ismultipleaction(_ba,_action);
_lblmenuedicion = new B4XViewWrapper();
_lblmenuedicion = _clv._getpanel(_index).GetView((int) (0));
if (true) break;

case 9:
this.state = 14;
// Both conditions must hold: an action outside the multiple-action set is never outlined, even
// when _ismenuactionenabled reports it enabled.
if (_hasmultipleactions && parent._ismenuactionenabled(_ba,_action)) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
_lblmenuedicion.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 if (true) break;

case 13:
this.state = 14;
_lblmenuedicion.SetColorAndBorder((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 if (true) break;

case 14:
this.state = 18;
 if (true) break;

case 15:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Opens or closes the menu list above the button, depending on vp._menu_visible, by animating its
 * top and height over _duration ms and swapping the button's glyph. When closed, the list becomes
 * a 1 dip strip whose top is 4 dip above the button's top.
 */
public static String  _positionmenupanel(BA ba,int _duration,swiftbutton _menubutton) throws Exception{
int _yi = 0;
int _panelheight = 0;
int _margin = 0;
int _itemheight = 0;
int _iconheight = 0;
double _minpanelheight = 0;
char _icon = ' ';
if (mostCurrent._vp._menu_visible) { 
_icon = anywheresoftware.b4a.keywords.Common.Chr((int) (58831));
// Visibility is switched on here but never off in this method; closing only shrinks the list.
_getmenuedicionlist(ba)._asview().setVisible(mostCurrent._vp._menu_visible);
if (!xui.getIsB4A()) { 
// Not B4A: with 22 symbols the full height is 40 dip times 22 plus 12 dip, or 892 dip, capped at
// the button top minus 18 dip. A button top of 600 gives 582, and the list top is then 600 - 582 -
// 6 = 12.
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_panelheight = (int) (anywheresoftware.b4a.keywords.Common.Min((double) (_itemheight*mostCurrent._vp._listasimbolos.getSize()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*3),(double) (_menubutton._mbase.getTop()-_margin*3)));
_yi = (int) (_menubutton._mbase.getTop()-_panelheight-_margin);
 }else {
// B4A: the item height comes from the button's label height plus its side height plus 4 dip. For
// example, 50 dip with 28 symbols gives 1424 dip, capped at the button top minus 4; a top of 800
// gives 796, minus 12 is 784, and the list top is 800 - 784 - 4 = 12.
_iconheight = (int) (_menubutton._xlbl.getHeight()+_menubutton._sideheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_minpanelheight = anywheresoftware.b4a.keywords.Common.Min((double) (_iconheight*mostCurrent._vp._listasimbolos.getSize()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*6),(double) (_menubutton._mbase.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_panelheight = (int) (_minpanelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_yi = (int) (_menubutton._mbase.getTop()-_panelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
 }else {
_icon = anywheresoftware.b4a.keywords.Common.Chr((int) (58830));
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_yi = (int) (_menubutton._mbase.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
// The left edge keeps its current value, and the width follows the button label's width; only the
// top and height change with the open state.
_getmenuedicionlist(ba)._asview().SetLayoutAnimated(_duration,(int) (_getmenuedicionlist(ba)._asview().getLeft()),_yi,(int) (_menubutton._xlbl.getWidth()),_panelheight);
mostCurrent._xuiviewsutils._setviewtext(ba,_menubutton._xlbl,_icon);
return "";
}
/**
 * Clears the list and adds one panel per descriptor, in vp._listasimbolos order and tagged with
 * its action, so panel i always matches descriptor i. The list's height is capped so it fits above
 * the button.
 */
public static String  _populatemenulist(BA ba,swiftbutton _menubutton,customlistview _clvmenu) throws Exception{
vp._menusymbols _menusymbol = null;
int _mlpadding = 0;
int _listheight = 0;
int _itemwidth = 0;
int _itemheight = 0;
int _menucount = 0;
int _i = 0;
B4XViewWrapper _item = null;
_itemwidth = _clvmenu._asview().getWidth();
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_menucount = mostCurrent._vp._listasimbolos.getSize();
_mlpadding = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
// For example, 28 items give 40 dip times 28 plus 24 dip, or 1144 dip; with the button top at 700
// the cap is 700 - 12 - 2 = 686, so the list is 686 dip tall.
_listheight = (int) (anywheresoftware.b4a.keywords.Common.Min((double) (_itemheight*_menucount+_mlpadding*6),(double) (_menubutton._mbase.getTop()-_mlpadding*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))));
_clvmenu._clear();
_clvmenu._asview().SetColorAndBorder(xui.Color_ARGB((int) (255),(int) (248),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
{
final int step18 = 1;
final int limit18 = (int) (_menucount-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_menusymbol = mostCurrent._shared._getmenusymbol(ba,_i);
// The currently selected action is highlighted in green
_item = _createmenuitempanel(ba,_menusymbol,(mostCurrent._vp._accion_escogida.equals(BA.ObjectToString(_menusymbol.Tag)))?(anywheresoftware.b4a.keywords.Common.Colors.Green):(anywheresoftware.b4a.keywords.Common.Colors.Transparent),_itemwidth,_itemheight);
_clvmenu._add(_item,_menusymbol.Tag);
 }
};
if (xui.getIsB4A()) { 
// On B4A the list sits right on top of the button (top = button top - height, 14 in the example
// above), and the inner scroll view's height is set to match.
_clvmenu._asview().SetLayoutAnimated((int) (0),_clvmenu._asview().getLeft(),(int) (_menubutton._mbase.getTop()-_listheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),_clvmenu._asview().getWidth(),_listheight);
_clvmenu._sv.setHeight(_clvmenu._asview().getHeight());
 };
if (xui.getIsB4i()) { 
// On B4i the placement comes from _positionmenupanel instead, animated over 300 ms.
_positionmenupanel(ba,(int) (300),_menubutton);
 };
return "";
}
/**
 * Has to run before every other method: it creates xui, gives each action identifier its value,
 * then builds the three action lists from those values. The lists are built last because
 * ArrayToList captures the identifiers as they are at that moment.
 */
public static String  _process_globals() throws Exception{
xui = new B4XViewWrapper.XUI();
_menu_seleccion_multiple = main.decodeString(new byte[]{}, 605813);
_menu_editar = main.decodeString(new byte[]{}, 562694);
_menu_eliminar = main.decodeString(new byte[]{}, 933796);
_menu_girar_izq = main.decodeString(new byte[]{}, 60191);
_menu_girar_der = main.decodeString(new byte[]{}, 617234);
_menu_sustituir = main.decodeString(new byte[]{}, 244380);
_menu_duplicar_derecha = main.decodeString(new byte[]{}, 259918);
_menu_duplicar_abajo = main.decodeString(new byte[]{}, 74048);
_menu_ocultar_uno = main.decodeString(new byte[]{}, 148360);
_menu_ocultar = main.decodeString(new byte[]{}, 517836);
_menu_mostrar = main.decodeString(new byte[]{}, 676232);
_menu_no_mover = main.decodeString(new byte[]{}, 216149);
_menu_mover = main.decodeString(new byte[]{}, 513215);
_menu_posicion_libre = main.decodeString(new byte[]{}, 848329);
_menu_voltear_horizontal = main.decodeString(new byte[]{}, 926697);
_menu_voltear_vertical = main.decodeString(new byte[]{}, 78600);
_menu_cambiar_logo = main.decodeString(new byte[]{}, 992671);
_menu_altura_textos = main.decodeString(new byte[]{}, 579033);
_menu_eliminar_espacios = main.decodeString(new byte[]{}, 738868);
_alinea_top_left = main.decodeString(new byte[]{}, 38093);
_alinea_top_center = main.decodeString(new byte[]{}, 152087);
_alinea_top_right = main.decodeString(new byte[]{}, 171993);
_alinea_center_left = main.decodeString(new byte[]{}, 87098);
_alinea_center_center = main.decodeString(new byte[]{}, 669322);
_alinea_center_right = main.decodeString(new byte[]{}, 823268);
_alinea_bottom_left = main.decodeString(new byte[]{}, 979844);
_alinea_bottom_center = main.decodeString(new byte[]{}, 643981);
_alinea_bottom_right = main.decodeString(new byte[]{}, 266383);
_list_actions_text = new anywheresoftware.b4a.objects.collections.List();
_list_actions_text = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_menu_eliminar_espacios,_alinea_top_left,_alinea_top_center,_alinea_top_right,_alinea_center_left,_alinea_center_center,_alinea_center_right,_alinea_bottom_left,_alinea_bottom_center,_alinea_bottom_right});
// On B4A the list includes all nine alignments (28 entries); on other platforms it has only the
// three center ones (22 entries), matching the descriptor count from _buildmenusymbols.
if (xui.getIsB4A()) { 
_lst_menu_acciones = new anywheresoftware.b4a.objects.collections.List();
_lst_menu_acciones = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_menu_seleccion_multiple,_menu_editar,_menu_eliminar,_menu_girar_izq,_menu_girar_der,_menu_sustituir,_menu_duplicar_derecha,_menu_duplicar_abajo,_menu_ocultar_uno,_menu_ocultar,_menu_mostrar,_menu_no_mover,_menu_mover,_menu_posicion_libre,_menu_voltear_horizontal,_menu_voltear_vertical,_menu_cambiar_logo,_menu_altura_textos,_menu_eliminar_espacios,_alinea_top_left,_alinea_top_center,_alinea_top_right,_alinea_center_left,_alinea_center_center,_alinea_center_right,_alinea_bottom_left,_alinea_bottom_center,_alinea_bottom_right});
 }else {
_lst_menu_acciones = new anywheresoftware.b4a.objects.collections.List();
_lst_menu_acciones = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_menu_seleccion_multiple,_menu_editar,_menu_eliminar,_menu_girar_izq,_menu_girar_der,_menu_sustituir,_menu_duplicar_derecha,_menu_duplicar_abajo,_menu_ocultar_uno,_menu_ocultar,_menu_mostrar,_menu_no_mover,_menu_mover,_menu_posicion_libre,_menu_voltear_horizontal,_menu_voltear_vertical,_menu_cambiar_logo,_menu_altura_textos,_menu_eliminar_espacios,_alinea_center_left,_alinea_center_center,_alinea_center_right});
 };
// The multiple-action set is the same on every platform and has no text or alignment actions.
_multiple_actions = new anywheresoftware.b4a.objects.collections.List();
_multiple_actions = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_menu_eliminar,_menu_girar_izq,_menu_girar_der,_menu_duplicar_derecha,_menu_duplicar_abajo,_menu_ocultar_uno,_menu_ocultar,_menu_mostrar,_menu_no_mover,_menu_mover,_menu_posicion_libre,_menu_voltear_horizontal,_menu_voltear_vertical});
return "";
}
}
