/*
 * Keeps a per-day usage counter in the key-value store held by vp. Each recordusagetoday call
 * compares today's formatted date to the saved "DataToday" value, then bumps or restarts
 * "CounterUsesPerDay" and logs the result. readcounterusesperday reads the same key, giving 0
 * before anything is saved. The class works only as a static code module, and getObject refuses to
 * return an instance.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class counterusesapp {
	
	 public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
    public static String _process_globals() throws Exception{
return "";
}
    private static counterusesapp mostCurrent = new counterusesapp();
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
public com.pelravo.unifilar.main _main = null;
public com.pelravo.unifilar.versions _versions = null;
public com.pelravo.unifilar.constants _constants = null;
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
public com.pelravo.unifilar.vp _vp = null;
public com.pelravo.unifilar.b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static String  _recordusagetoday(anywheresoftware.b4a.BA ba) throws Exception{
String _todaydate = DateTime.Date(DateTime.getNow());
// The "no saved" default will not match today's date, so the first call ever takes the new-day
// branch.
String _datadateinsettings = BA.ObjectToString(vp._keyvaluestore._getdefault("DataToday",(Object)("no saved")));
int _usersperdaylimit = constants._users_per_day_limit;
int _count = _readcounterusesperday(ba);
// Dates are compared as formatted strings, so this relies on DateTime.Date giving the same text
// for the same day.
if (_datadateinsettings.equals(_todaydate)) { 
 // Same day: count one more use, starting over at 1 once past the daily limit
if (_count<=_usersperdaylimit) { 
// With a limit of 3, stored counts run 1, 2, 3, 4, then 1: the check still passes when the count
// equals the limit, so it reaches limit + 1 before restarting.
_count = (int) (_count+1);
 }else {
_count = (int) (1);
 };
 }else {
 // First use today
_count = (int) (1);
// The date is written only on a new day; on the same day only the count changes.
vp._keyvaluestore._put("DataToday",(Object)(_todaydate));
 };
// Saved on every call, whichever branch ran.
vp._keyvaluestore._put("CounterUsesPerDay",(Object)(_count));
anywheresoftware.b4a.keywords.Common.LogImpl("317432597","CounterUsesPerDay: "+BA.NumberToString(_count),0);
return "";
}
public static int  _readcounterusesperday(anywheresoftware.b4a.BA ba) throws Exception{
// Gives 0 when the key is missing; the stored value is converted to a number and then cast to int.
return (int) (BA.ObjectToNumber(vp._keyvaluestore._getdefault("CounterUsesPerDay",(Object)(0))));
}
}
