/*
 * Applies toolbar menu actions to every symbol in the main page's multiple selection: delete,
 * rotate, duplicate, hide, show, lock, unlock and flip. _handlemenuaction matches an action string
 * against toolbarMenu constants and calls one of these methods. _ismultipleaction tells whether a
 * string is in toolbarMenu's multiple-action list. Each action method gets the main page through
 * pages, reads the selected positions from its multiple selection and walks them in index order,
 * acting on each position's Symbol through the page, its symbol editor, drawingManager or the
 * symbol itself. The two duplicate actions first measure the selection's grid-rounded width or
 * height and offset every clone by it.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class multipleactions
{
    // ============ Modules ============
    private static multipleactions mostCurrent = new multipleactions();
    public Common __c;
    public dateutils dateUtils;
    public main mainModule;
    public versions versionsModule;
    public constants constantsModule;
    public counterusesapp counterUsesApp;
    public database databaseModule;
    public datasymbols dataSymbols;
    public documentation documentationModule;
    public drawinggridandcross gridAndCross;
    public functions functionsModule;
    public infodrawing infoDrawing;
    public managerdrawing drawingManager;
    public positiontoolbars positionToolbarsModule;
    public shared sharedState;
    public starter starterModule;
    public test testModule;
    public themes themeManager;
    public toolbarbuttons toolbarButtons;
    public toolbarmenu toolbarMenu;
    public utils utilities;
    public views viewsHelper;
    public vp vpModule;
    public b4xpages pages;
    public b4xcollections collectionsHelper;
    public hmsmessagingservice messagingService;
    public httputils2service httpService;
    public xuiviewsutils xuiUtils;

    /**
     * Sets every module field to null; the static methods read these fields through mostCurrent,
     * so the fields must be assigned before any action runs.
     */
    public multipleactions() {
        // Initialize modules
        this.__c = null;
        this.dateUtils = null;
        this.mainModule = null;
        this.versionsModule = null;
        this.constantsModule = null;
        this.counterUsesApp = null;
        this.databaseModule = null;
        this.dataSymbols = null;
        this.documentationModule = null;
        this.gridAndCross = null;
        this.functionsModule = null;
        this.infoDrawing = null;
        this.drawingManager = null;
        this.positionToolbarsModule = null;
        this.sharedState = null;
        this.starterModule = null;
        this.testModule = null;
        this.themeManager = null;
        this.toolbarButtons = null;
        this.toolbarMenu = null;
        this.utilities = null;
        this.viewsHelper = null;
        this.vpModule = null;
        this.pages = null;
        this.collectionsHelper = null;
        this.messagingService = null;
        this.httpService = null;
        this.xuiUtils = null;
    }
/**
 * Always throws, so no instance object can be obtained from this module.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Declares no process globals and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only symbols whose id is reported as flippable by infoDrawing are passed to _applyflipvertical. The
 * rest of the selection is left as is.
 */
public static String  _flipvertical(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clssymbol _sitemp = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
// The limit is read once before the loop; with an empty selection it is -1, so the body never
// runs. Because the step is 1, only the first half of the loop condition can ever hold.
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_sitemp = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
if (mostCurrent.infoDrawing._isflippable(_ba,_sitemp._id_symbol())) { 
_p._symboleditor._applyflipvertical(_sitemp,_sitemp._id_symbol());
 };
 }
};
return "";
}
/**
 * Removes every selected symbol through the main page's _removesymbol, one at a time in selection
 * order.
 */
public static String  _deleteselected(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clsmultipleselection._positionsymbol _siposition = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_siposition = (clsmultipleselection._positionsymbol)(_selecteditems.Get(_i));
_p._removesymbol(_siposition.Symbol);
 }
};
// Runs only after the loop, so the selection no longer lists symbols that have just been removed.
_p._multipleselection._clearpositions();
return "";
}
/**
 * Hides each selected symbol but leaves the selection list populated.
 */
public static String  _hideeachselected(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
// Visibility is set directly on each symbol with _setvisible, unlike hideselected, which goes
// through the symbol editor's _item_showhide.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol._setvisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Works like flipvertical but calls _applyfliphorizontal; symbols that infoDrawing does not report
 * as flippable by id are skipped and stay selected.
 */
public static String  _fliphorizontal(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clssymbol _sitemp = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_sitemp = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
if (mostCurrent.infoDrawing._isflippable(_ba,_sitemp._id_symbol())) { 
_p._symboleditor._applyfliphorizontal(_sitemp,_sitemp._id_symbol());
 };
 }
};
return "";
}
public static String  _handlemenuaction(anywheresoftware.b4a.BA _ba,String _action) throws Exception{
// switchObjectToInt compares the action with the listed toolbarMenu constants in order and gives
// the matching position, so case 0 is _menu_eliminar and case 11 is _menu_voltear_vertical; an
// action equal to none of them reaches no case, and the method just returns an empty string.
switch (BA.switchObjectToInt(_action,(Object)(mostCurrent.toolbarMenu._menu_eliminar),(Object)(mostCurrent.toolbarMenu._menu_girar_izq),(Object)(mostCurrent.toolbarMenu._menu_girar_der),(Object)(mostCurrent.toolbarMenu._menu_duplicar_derecha),(Object)(mostCurrent.toolbarMenu._menu_duplicar_abajo),(Object)(mostCurrent.toolbarMenu._menu_ocultar_uno),(Object)(mostCurrent.toolbarMenu._menu_ocultar),(Object)(mostCurrent.toolbarMenu._menu_no_mover),(Object)(mostCurrent.toolbarMenu._menu_mover),(Object)(mostCurrent.toolbarMenu._menu_mostrar),(Object)(mostCurrent.toolbarMenu._menu_voltear_horizontal),(Object)(mostCurrent.toolbarMenu._menu_voltear_vertical))) {
case 0: {
_deleteselected(_ba);
 break; }
case 1: {
_rotateleft(_ba);
 break; }
case 2: {
_rotateright(_ba);
 break; }
case 3: {
_duplicateright(_ba);
 break; }
case 4: {
_duplicatedown(_ba);
 break; }
case 5: {
// The order matters: hiding each one reads the selection list, so it has to run before Clear
// empties it.
_hideeachselected(_ba);
mostCurrent.pages._mainpage(_ba)._multipleselection._hidesymbols();
mostCurrent.pages._mainpage(_ba)._multipleselection._clearpositions();
 break; }
case 6: {
// Unlike case 5, this path hides through the symbol editor and leaves the selection positions in
// place.
_hideselected(_ba);
 break; }
case 7: {
_locksymbols(_ba);
 break; }
case 8: {
_unlocksymbols(_ba);
 break; }
case 9: {
_showselected(_ba);
 break; }
case 10: {
_fliphorizontal(_ba);
 break; }
case 11: {
_flipvertical(_ba);
 break; }
}
;
// Every path returns an empty string, whichever case ran.
if (true) return "";
return "";
}
public static String  _hideselected(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clssymbol _sitemp = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_sitemp = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
// Each symbol is hidden by passing False to the symbol editor's _item_showhide; nothing here
// clears the selection.
_p._symboleditor._item_showhide(_sitemp,anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
// Width of the selection from the leftmost to the rightmost edge, snapped to the grid
public static int  _horizontalspans(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _selecteditems) throws Exception{
int _max_right = 0;
int _i = 0;
clssymbol _selectedsymbol = null;
int _min_left = 0;
int _selectedsymbol_left = 0;
int _selectedsymbol_right = 0;
int _span = 0;
_max_right = (int) (0);
// A symbol's edge replaces these starting values only when it is strictly beyond them. If every
// right edge is 0 or less, max_right stays 0. With an empty list, both starting values go straight
// to _roundtogrid.
_min_left = 1215752191;
_selectedsymbol_left = 0;
_selectedsymbol_right = 0;
_span = 0;
{
final int step7 = 1;
final int limit7 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
// Each symbol contributes its own left and right, so the two extremes can come from different
// symbols: lefts 40 and 60 with rights 100 and 120 give extremes 40 and 120.
_selectedsymbol = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
_selectedsymbol_left = _selectedsymbol._getleft();
_selectedsymbol_right = _selectedsymbol._getright();
if (_selectedsymbol_left<_min_left) { 
_min_left = _selectedsymbol_left;
 };
if (_selectedsymbol_right>_max_right) { 
_max_right = _selectedsymbol_right;
 };
 }
};
// For example, if _roundtogrid leaves extremes of 40 and 120 unchanged, the span is 120 - 40 = 80.
_span = (int) (mostCurrent.drawingManager._roundtogrid(_ba,_max_right,mostCurrent.vpModule._ancho_rejilla)-mostCurrent.drawingManager._roundtogrid(_ba,_min_left,mostCurrent.vpModule._ancho_rejilla));
if (true) return _span;
return 0;
}
public static boolean  _ismultipleaction(anywheresoftware.b4a.BA _ba,String _action) throws Exception{
// IndexOf gives -1 when the action is absent from toolbarMenu's _multiple_actions list, so any
// index of zero or more means the action is present, even if it is listed more than once.
if (mostCurrent.toolbarMenu._multiple_actions.IndexOf((Object)(_action))>-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Gives every selected symbol the same anchor, constantsModule._simbolo_bloqueado, whatever anchor
 * it had before.
 */
public static String  _locksymbols(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clssymbol _sitemp = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_sitemp = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
_sitemp._setanchor(mostCurrent.constantsModule._simbolo_bloqueado);
 }
};
return "";
}
public static String  _rotateleft(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clsmultipleselection._positionsymbol _siposition = null;
clssymbol _si = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_siposition = (clsmultipleselection._positionsymbol)(_selecteditems.Get(_i));
_si = _siposition.Symbol;
// The rotation is set on the symbol before drawingManager._rotatesymbol is called for that same
// symbol.
_p._symboleditor._rotatesymbolimage(_siposition.Symbol,-90);
mostCurrent.drawingManager._rotatesymbol(_ba,(int) (0),_si);
 }
};
return "";
}
/**
 * Same two steps per symbol as rotateleft, with the image turned by 90. Both methods pass 0 as the
 * second argument of _rotatesymbol.
 */
public static String  _rotateright(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clsmultipleselection._positionsymbol _siposition = null;
clssymbol _si = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_siposition = (clsmultipleselection._positionsymbol)(_selecteditems.Get(_i));
_si = _siposition.Symbol;
_p._symboleditor._rotatesymbolimage(_siposition.Symbol,(int) (90));
mostCurrent.drawingManager._rotatesymbol(_ba,(int) (0),_si);
 }
};
return "";
}
public static String  _duplicateright(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
boolean _state_on = false;
int _span = 0;
int _located_left = 0;
int _located_top = 0;
int _i = 0;
clssymbol _selectedsymbol = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
// Passed through to _cloneSymbolToPanel. It is true only while the selection mode equals selection_start.
_state_on = _p._multipleselection._getselectionmode()==_p._multipleselection._selection_start;
_located_left = 0;
_located_top = 0;
// The span is measured once, before any clone is made, so every clone shifts by the same amount
// and the copy keeps the selection's layout. For example, a selection spanning 40 to 120 gives 80,
// so symbols at left 40 and 100 are cloned at left 120 and 180, with their tops unchanged.
_span = _horizontalspans(_ba,_selecteditems);
{
final int step8 = 1;
final int limit8 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_selectedsymbol = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
_located_left = _selectedsymbol._getleft() + _span;
_located_top = _selectedsymbol._gettop();
// _cloneSymbolToPanel takes left before top.
_p._symboleditor._cloneSymbolToPanel(_selectedsymbol,_p._pnlentorno,_located_left,_located_top,_state_on);
 }
};
return "";
}
/**
 * Works like duplicateright, but shifts each clone down by the selection's height and keeps its
 * left.
 */
public static String  _duplicatedown(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
boolean _state_on = false;
int _span = 0;
int _located_left = 0;
int _located_top = 0;
int _i = 0;
clssymbol _selectedsymbol = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
_state_on = _p._multipleselection._getselectionmode()==_p._multipleselection._selection_start;
_located_left = 0;
_located_top = 0;
// The span is computed from the unmoved selection for the same reason as in duplicateright.
_span = _verticalspans(_ba,_selecteditems);
{
final int step8 = 1;
final int limit8 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_selectedsymbol = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
// For example, a selection from top 20 to bottom 100 gives a span of 80, so symbols at top 20 and
// 50 are cloned at top 100 and 130.
_located_top = _selectedsymbol._gettop() + _span;
_located_left = _selectedsymbol._getleft();
_p._symboleditor._cloneSymbolToPanel(_selectedsymbol,_p._pnlentorno,_located_left,_located_top,_state_on);
 }
};
return "";
}
/**
 * Makes each selected symbol visible directly with _setvisible(True) and leaves the selection as
 * it is.
 */
public static String  _showselected(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol._setvisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public static String  _unlocksymbols(anywheresoftware.b4a.BA _ba) throws Exception{
b4xmainpage _p = null;
anywheresoftware.b4a.objects.collections.List _selecteditems = null;
int _i = 0;
clssymbol _sitemp = null;
_p = (b4xmainpage)(mostCurrent.pages._mainpage(_ba));
_selecteditems = new anywheresoftware.b4a.objects.collections.List();
_selecteditems = _p._multipleselection._getselectedpositions();
{
final int step5 = 1;
final int limit5 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
_sitemp = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
// Every selected symbol gets constantsModule._simbolo_desbloqueado as its anchor, including
// symbols that already had it.
_sitemp._setanchor(mostCurrent.constantsModule._simbolo_desbloqueado);
 }
};
return "";
}
// Height of the selection from the topmost to the bottommost edge, snapped to the grid
public static int  _verticalspans(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _selecteditems) throws Exception{
int _max_bottom = 0;
int _i = 0;
clssymbol _selectedsymbol = null;
int _min_top = 0;
int _selectedsymbol_top = 0;
int _selectedsymbol_bottom = 0;
int _span = 0;
_max_bottom = (int) (0);
// As in horizontalspans, these starting values are replaced only by strictly smaller tops or
// strictly larger bottoms. With an empty list, both starting values reach _roundtogrid unchanged.
_min_top = 1215752191;
_selectedsymbol_top = 0;
_selectedsymbol_bottom = 0;
_span = 0;
{
final int step7 = 1;
final int limit7 = (int) (_selecteditems.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
_selectedsymbol = ((clsmultipleselection._positionsymbol)(_selecteditems.Get(_i))).Symbol;
_selectedsymbol_top = _selectedsymbol._gettop();
// Top and bottom are taken per symbol, so the extent can combine one symbol's top with another
// symbol's bottom.
_selectedsymbol_bottom = _selectedsymbol._getbottom();
if (_selectedsymbol_top<_min_top) { 
_min_top = _selectedsymbol_top;
 };
if (_selectedsymbol_bottom>_max_bottom) { 
_max_bottom = _selectedsymbol_bottom;
 };
 }
};
// For example, extremes of 20 and 100 that _roundtogrid leaves unchanged give a height of 80.
_span = (int) (mostCurrent.drawingManager._roundtogrid(_ba,_max_bottom,mostCurrent.vpModule._ancho_rejilla)-mostCurrent.drawingManager._roundtogrid(_ba,_min_top,mostCurrent.vpModule._ancho_rejilla));
if (true) return _span;
return 0;
}
}
