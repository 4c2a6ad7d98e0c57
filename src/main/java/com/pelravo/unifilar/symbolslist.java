/*
 * Keeps the placed symbols in two lists: the main page adds to the first one, removes symbols
 * through _removesymbol and empties both lists when it redraws a state or resets the drawing.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The symbols placed in the drawing. A loose symbol is one drawn that the saved data did not hold.
 */
public class symbolslist extends B4AClass.ImplB4AClass {
public anywheresoftware.b4a.objects.collections.List _symbols = null;
public anywheresoftware.b4a.objects.collections.List _loosesymbols = null;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "com.pelravo.unifilar.symbolslist");
_symbols = new anywheresoftware.b4a.objects.collections.List();
_symbols.Initialize();
_loosesymbols = new anywheresoftware.b4a.objects.collections.List();
_loosesymbols.Initialize();
return "";
}
/**
 * Nothing stops a duplicate, so the same symbol can be added twice.
 */
public String  _addsymbol(clssymbol _symbol) throws Exception{
_symbols.Add((Object)(_symbol));
return "";
}
public String  _addloosesymbol(clssymbol _symbol) throws Exception{
_loosesymbols.Add((Object)(_symbol));
return "";
}
/**
 * Searches both lists. A symbol that is in neither changes nothing, and a symbol added twice loses
 * only its first entry.
 */
public String  _removesymbol(clssymbol _symbol) throws Exception{
int _i = _symbols.IndexOf((Object)(_symbol));
if (_i>=0) {
_symbols.RemoveAt(_i);
}
_i = _loosesymbols.IndexOf((Object)(_symbol));
if (_i>=0) {
_loosesymbols.RemoveAt(_i);
}
return "";
}
public String  _clear() throws Exception{
_symbols.Clear();
_loosesymbols.Clear();
return "";
}
}
