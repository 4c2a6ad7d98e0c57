/*
 * Code module with no behaviour of its own: its fields hold references to the app's other modules,
 * and none is assigned here. getObject always throws, and _process_globals sets up nothing.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class documentation {
private static documentation mostCurrent = new documentation();
/**
 * Always throws; the module offers only static access.
 */
public static Object getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public versions _versions = null;
public constants _constants = null;
public counterusesapp _counterusesapp = null;
public database _database = null;
public datasymbols _datasymbols = null;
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
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public com.pelravo.unifilar.httputils2service _httputils2service = null;
public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;
/**
 * Has no globals to set up; it just returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
