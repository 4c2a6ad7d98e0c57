/*
 * Holds one static XUI object, created when the module's process globals are set up; the module
 * has no other code of its own.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class test {
    private static test mostCurrent = new test();
    /**
     * Stays null until _process_globals runs and is shared by the whole process once it has been
     * set.
     */
    public static B4XViewWrapper.XUI _xui = null;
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
     * As in any code module, there is no instance to return, so the call always throws.
     */
    public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
// A new XUI wrapper is created on every call, replacing any object held before.
_xui = new B4XViewWrapper.XUI();
return "";
}
}
