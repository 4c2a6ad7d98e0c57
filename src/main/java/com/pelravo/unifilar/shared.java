/*
 * Maps a visual position on the toolbar or menu to the index in the underlying list, mirroring it
 * when vp._reverse_order_icons is true. All the methods are static and read the vp, toolbarbuttons
 * and toolbarmenu references through the single static mostCurrent instance. Two of them return
 * list items from a position, two return a position from an action name, and one returns the Tag
 * of a menu symbol.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class shared {
    private static shared mostCurrent = new shared();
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
     * Code modules have no instance to hand out, so asking for one always throws.
     */
    public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
return "";
}
// When icons are shown in reverse order, positions are mirrored within the list
public static vp._iconsbuttons  _geticonbutton(BA _ba,int _posicion) throws Exception{
int _ordenlista;
_ordenlista = 0;
if (mostCurrent._vp._reverse_order_icons /*boolean*/ ==Common.True) { 
// With 5 icons and position 1, the reversed index is 5-1-1 = 3; position 0 maps to the last item,
// index 4.
_ordenlista = (int) (mostCurrent._vp._listaiconosbotones /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1-_posicion);
 }else {
_ordenlista = _posicion;
 };
return (vp._iconsbuttons)(mostCurrent._vp._listaiconosbotones /*anywheresoftware.b4a.objects.collections.List*/ .Get(_ordenlista));
}
/**
 * Returns the position of the named button action, reversing IndexOf's result when icons are
 * reversed; with 6 actions and the name at index 2, the result is 6-1-2 = 3.
 */
public static int  _indexofactionbutton(BA _ba,String _nombre) throws Exception{
int _ordenlista;
if (mostCurrent._vp._reverse_order_icons /*boolean*/ ==Common.True) { 
// A name that is not in the list makes IndexOf give -1, which comes out as the list size here and
// as -1 in the other branch.
_ordenlista = (int) (mostCurrent._toolbarbuttons._lista_acciones_botones /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1-mostCurrent._toolbarbuttons._lista_acciones_botones /*anywheresoftware.b4a.objects.collections.List*/ .IndexOf((Object)(_nombre)));
 }else {
_ordenlista = mostCurrent._toolbarbuttons._lista_acciones_botones /*anywheresoftware.b4a.objects.collections.List*/ .IndexOf((Object)(_nombre));
 };
return _ordenlista;
}
/**
 * Same mapping as _indexofactionbutton, but over the menu action list in toolbarmenu.
 */
public static int  _indexofmenuaction(BA _ba,String _nombre) throws Exception{
int _ordenlista;
if (mostCurrent._vp._reverse_order_icons /*boolean*/ ==Common.True) { 
_ordenlista = (int) (mostCurrent._toolbarmenu._lst_menu_acciones /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1-mostCurrent._toolbarmenu._lst_menu_acciones /*anywheresoftware.b4a.objects.collections.List*/ .IndexOf((Object)(_nombre)));
 }else {
_ordenlista = mostCurrent._toolbarmenu._lst_menu_acciones /*anywheresoftware.b4a.objects.collections.List*/ .IndexOf((Object)(_nombre));
 };
return _ordenlista;
}
/**
 * Reads from the symbol list, mirrored with the same size-1-position rule as the icon buttons.
 */
public static vp._menusymbols  _getmenusymbol(BA _ba,int _posicion) throws Exception{
int _ordenlista;
_ordenlista = 0;
if (mostCurrent._vp._reverse_order_icons /*boolean*/ ==Common.True) { 
_ordenlista = (int) (mostCurrent._vp._listasimbolos /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1-_posicion);
 }else {
_ordenlista = _posicion;
 };
return (vp._menusymbols)(mostCurrent._vp._listasimbolos /*anywheresoftware.b4a.objects.collections.List*/ .Get(_ordenlista));
}
/**
 * Uses the same position mapping as _getmenusymbol and returns the symbol's Tag converted to a
 * string instead of the symbol itself.
 */
public static String  _getmenusymboltag(BA _ba,int _posicion) throws Exception{
int _ordenlista;
_ordenlista = 0;
if (mostCurrent._vp._reverse_order_icons /*boolean*/ ==Common.True) { 
_ordenlista = (int) (mostCurrent._vp._listasimbolos /*anywheresoftware.b4a.objects.collections.List*/ .getSize()-1-_posicion);
 }else {
_ordenlista = _posicion;
 };
return BA.ObjectToString(((vp._menusymbols)(mostCurrent._vp._listasimbolos /*anywheresoftware.b4a.objects.collections.List*/ .Get(_ordenlista))).Tag);
}
}
