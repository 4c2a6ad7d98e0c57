/*
 * A code module with no working logic of its own: it keeps a field for each sibling module and a
 * process-globals initializer that sets nothing. The module exposes no values and no behaviour to
 * other modules.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class versions {
private static versions mostCurrent = new versions();
/**
 * Always throws, so no object can be obtained for this code module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * References to the other modules; all start null and nothing here assigns them.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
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
 * Declares no process globals and returns an empty string.
 */
public static String  _process_globals() throws Exception{
		return "";
	}
}
