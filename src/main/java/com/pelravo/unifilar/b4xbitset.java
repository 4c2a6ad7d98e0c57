/*
 * Stores a fixed number of boolean flags packed 32 per int word. _initialize records the requested
 * length and allocates the word array. _get and _set each split an index into a word position
 * (index >> 5) and a bit position (index & 31), then read or change that single bit. Because
 * innerInitialize runs _class_globals, which leaves an empty array, any _get or _set before
 * _initialize fails on the array access.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xbitset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.b4xbitset");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", b4xbitset.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int[] _bits = null;
public int _length = 0;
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
public com.pelravo.unifilar.b4xcollections _b4xcollections = null;
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public com.pelravo.unifilar.httputils2service _httputils2service = null;
public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets to an empty array and zero length; _initialize sets the real length only after this has
 * run.
 */
public String  _class_globals() throws Exception{
_bits = new int[(int) (0)];
_length = 0;
return "";
}
/**
 * Allocates (length >> 5) + 1 words: length 40 gives 1 + 1 = 2 words, length 32 also gives 2,
 * length 0 gives 1, and every bit in the new words starts clear.
 */
public String  _initializebits() throws Exception{
// One 32-bit word per 32 bits of length
_bits = new int[(int) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_length,(int) (5))+1)];
return "";
}
public boolean  _get(int _index) throws Exception{
int _wordindex = 0;
int _bitindex = 0;
// Index 37 maps to word 37 >> 5 = 1 and bit 37 & 31 = 5, mask 1 << 5 = 32. Only the array bounds
// limit the index, not _length, so a negative index or one past the last word throws.
_wordindex = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_index,(int) (5));
_bitindex = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0x1f),_index);
// The != 0 test also works for bit 31, where the mask 1 << 31 is the negative sign bit.
return (_bits[_wordindex]&anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitindex))!=0;
}
/**
 * Returns the count given to _initialize, which can be smaller than the array's capacity of words
 * times 32.
 */
public int  _getlength() throws Exception{
return _length;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _numberofbits) throws Exception{
innerInitialize(_ba);
_length = _numberofbits;
_initializebits();
return "";
}
public String  _set(int _index,boolean _value) throws Exception{
int _wordindex = 0;
int _bitindex = 0;
// Same index split as _get; an out-of-range word throws before anything is written.
_wordindex = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_index,(int) (5));
_bitindex = anywheresoftware.b4a.keywords.Common.Bit.And((int) (0x1f),_index);
if (_value) { 
// OR sets just this bit, leaving the other 31 bits of the word as they were.
_bits[_wordindex] = anywheresoftware.b4a.keywords.Common.Bit.Or(_bits[_wordindex],anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitindex));
 }else {
// AND with the inverted mask clears just this bit; for index 37 the mask 32 becomes ~32, zeroing
// bit 5 of word 1.
_bits[_wordindex] = anywheresoftware.b4a.keywords.Common.Bit.And(_bits[_wordindex],anywheresoftware.b4a.keywords.Common.Bit.Not(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitindex)));
 }
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then answers SubNotFound for any name, so this object dispatches nothing
// through callSub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
