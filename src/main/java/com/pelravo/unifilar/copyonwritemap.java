/*
 * Wraps a Map so that each write (put or remove) first swaps the backing map for a fresh result of
 * _copybackingmap and then changes only that, while reads go straight to the current backing map.
 * A map fetched through getmap therefore keeps the contents it had when fetched, even as later
 * writes go on. Setup must go through _initialize, which runs the class framework setup before
 * storing the starting map. All other methods use _backingmap and expect it to be assigned.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class copyonwritemap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table loaded by the first instance is shared by every later
     * instance, which passes it to BA and skips loadHtSubs.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call; the steps after this check run on every call,
        // so the class globals are run again each time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.copyonwritemap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class globals sub is invoked by reflection, otherwise it is raised as
        // an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.pelravo.unifilar.copyonwritemap.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		
			// Records the sender and resolves no sub here, returning the not-found marker for
			// every name.
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _backingmap = null;
public b4a.example.dateutils _dateutils = null;
public com.pelravo.unifilar.main _main = null;
public com.pelravo.unifilar.versions _versions = null;
public com.pelravo.unifilar.constants _constants = null;
public com.pelravo.unifilar.counterusesapp _counterusesapp = null;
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
public String _class_globals() throws Exception{
_backingmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _resetmap() throws Exception{
// Swaps in a new empty, initialised map instead of clearing the old one, so maps handed out
// earlier keep their entries.
_backingmap = new Map();
_backingmap.Initialize();
return "";
}
public boolean  _containskey(Object _key) throws Exception{
return _backingmap.ContainsKey(_key);
}
// Replaces the backing map by a copy, so maps handed out before stay unchanged.
public String  _copybackingmap() throws Exception{
_backingmap = b4xcollections._copymap(getActivityBA(),_backingmap,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
return "";
}
public Object  _get(Object _key) throws Exception{
return _backingmap.Get(_key);
}
public Object  _getdefault(Object _key,Object _defaultvalue) throws Exception{
return _backingmap.GetDefault(_key,_defaultvalue);
}
/**
 * Returns the live backing map itself, so changes made through it show up here until the next put
 * or remove swaps the backing map out.
 */
public anywheresoftware.b4a.objects.collections.Map  _getmap() throws Exception{
return _backingmap;
}
public int  _getsize() throws Exception{
return _backingmap.getSize();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _startingmap) throws Exception{
// Must run first: the class globals step assigns a new Map to _backingmap, which would discard the
// map stored on the next line if the order were reversed.
innerInitialize(_ba);
_backingmap = b4xcollections._copymap(getActivityBA(),_startingmap,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
return "";
}
public String  _put(Object _key,Object _value) throws Exception{
// The swap happens before the write, so a map returned by getmap earlier is not touched; every put
// pays for the copy step.
_copybackingmap();
_backingmap.Put(_key,_value);
return "";
}
public String  _remove(Object _key) throws Exception{
// Same swap-before-write as _put; the copy step runs even when the key is absent.
_copybackingmap();
_backingmap.Remove(_key);
return "";
}
}
