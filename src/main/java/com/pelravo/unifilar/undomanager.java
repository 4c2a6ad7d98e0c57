package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The drawing's saved states, for undo and redo. A new state drops the ones that were undone.
 */
public class undomanager extends B4AClass.ImplB4AClass {
public anywheresoftware.b4a.objects.collections.List _states = null;
public int _index = 0;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "com.pelravo.unifilar.undomanager");
_states = new anywheresoftware.b4a.objects.collections.List();
_states.Initialize();
_index = -1;
return "";
}
// A state equal to the current one is not saved twice.
public String  _savestate(Object _state) throws Exception{
if (_index>=0 && _states.Get(_index).equals(_state)) {
return "";
}
while (_states.getSize()>_index+1) {
_states.RemoveAt((int) (_states.getSize()-1));
}
_states.Add(_state);
_index = (int) (_index+1);
return "";
}
// The state before the current one, or Null at the first.
public Object  _undo() throws Exception{
if (_index<=0) {
return anywheresoftware.b4a.keywords.Common.Null;}
_index = (int) (_index-1);
return _states.Get(_index);
}
// The state after the current one, or Null at the last.
public Object  _redo() throws Exception{
if (_index>=_states.getSize()-1) {
return anywheresoftware.b4a.keywords.Common.Null;}
_index = (int) (_index+1);
return _states.Get(_index);
}
public String  _clear() throws Exception{
_states.Clear();
_index = -1;
return "";
}
}
