/*
 * Tracks a group of selected drawing symbols and drags them together. Each selected symbol is
 * wrapped in a _positionsymbol that holds its offset from a reference symbol.
 * _preparemovingpositions measures those offsets against the dragged symbol and copies every other
 * selected entry into movingPositions. _moveselectedsymbols then places each queued symbol at the
 * new point plus its offset. _initialize must run before any other call, since it creates the BA
 * and initializes both lists, and _clearpositions resets both lists between selections.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsmultipleselection
extends B4AClass.ImplB4AClass
implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled once, by the first innerInitialize
     * that finds it null.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Initialize gives a fresh clssymbol and zero offsets, which _createposition then overwrites.
     */
    public static class _positionsymbol {
        public boolean IsInitialized;
        public clssymbol Symbol;
        public float deltaX;
        public float deltaY;

        public void Initialize() {
            IsInitialized = true;
            Symbol = new clssymbol();
            deltaX = 0f;
            deltaY = 0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    
/**
 * The three selection-mode values (0, 1, 2) are assigned in _class_globals, not by these
 * initializers.
 */
public int _selection_deactivate = 0;
public int _selection_start = 0;
public int _selection_end = 0;
/**
 * Holds _positionsymbol entries; movingPositions is filled from it by _preparemovingpositions.
 */
public List selectedPositions = null;
public List movingPositions = null;
/**
 * Set only by _preparemovingpositions and read through _ismoving, so it gates
 * _moveselectedsymbols.
 */
public boolean moving = false;
public int selectionMode = 0;
public dateutils dateUtilsModule = null;
public main mainModule = null;
public versions versionsModule = null;
public constants constantsModule = null;
public counterusesapp counterUsesAppModule = null;
public database databaseModule = null;
public datasymbols dataSymbolsModule = null;
public documentation documentationModule = null;
public drawinggridandcross drawingGridAndCrossModule = null;
public functions functionsModule = null;
public infodrawing infoDrawingModule = null;
public managerdrawing managerDrawingModule = null;
public multipleactions multipleActionsModule = null;
public positiontoolbars positionToolbarsModule = null;
public shared sharedModule = null;
public starter starterModule = null;
public test testModule = null;
public themes themesModule = null;
public toolbarbuttons toolbarButtonsModule = null;
public toolbarmenu toolbarMenuModule = null;
public utils utilsModule = null;
public views viewsModule = null;
public vp vpModule = null;
public b4xpages b4xPagesModule = null;
public b4xcollections b4xCollectionsModule = null;
public hmsmessagingservice hmsMessagingServiceModule = null;
public httputils2service httpUtils2ServiceModule = null;
public xuiviewsutils xuiViewsUtilsModule = null;
/**
 * class_globals replaces both lists with new List objects that are not yet initialized, so
 * _initialize must initialize them after this returns.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.clsmultipleselection");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
	   this.getClass().getMethod("_class_globals", clsmultipleselection.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	// Records the sender but always reports the sub as not found.
	return BA.SubDelegator.SubNotFound;
}
public String  _addposition(_positionsymbol _position) throws Exception{
// No duplicate check, so the same symbol can be added more than once.
selectedPositions.Add((Object)(_position));
return "";
}
// Stores each selected symbol's offset from the dragged one and queues all other selected symbols for moving
public String  _preparemovingpositions(clssymbol _symbol_to_move) throws Exception{
List _aux = null;
int _i = 0;
int _added = 0;
boolean _is_symbol_to_move = false;
com.pelravo.unifilar.clsmultipleselection._positionsymbol _symbol = null;
_aux = new List();
_aux.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (selectedPositions.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_symbol = (_positionsymbol)(selectedPositions.Get(_i));
// Example: a dragged symbol at (100, 50) and a selected one at (130, 40) give deltaX 30 and deltaY
// -10.
_symbol.deltaX = (float) (_symbol.Symbol._getleft()-_symbol_to_move._getleft());
_symbol.deltaY = (float) (_symbol.Symbol._gettop()-_symbol_to_move._gettop());
// Identity needs equal left, top and id, so two symbols with the same id stacked at one spot both
// count as the dragged one.
_is_symbol_to_move = (_symbol.Symbol._getleft()==_symbol_to_move._getleft() && _symbol.Symbol._gettop()==_symbol_to_move._gettop() && _symbol.Symbol._id_symbol().equals(_symbol_to_move._id_symbol()));
if (_is_symbol_to_move==__c.False) { 
_added++;
_aux.Add((Object)(_symbol));
 };
 }
};
// Only moving when the dragged symbol is part of the selection
moving = selectedPositions.getSize() <= _added ? __c.False : __c.True;
// Appends rather than replaces, so repeated calls without _clearpositions pile up duplicate
// entries.
movingPositions.AddAll(_aux);
return "";
}
public String  _class_globals() throws Exception{
_selection_deactivate = (int) (0);
_selection_start = (int) (1);
_selection_end = (int) (2);
selectedPositions = new List();
movingPositions = new List();
moving = false;
selectionMode = _selection_deactivate;
return "";
}
public String  _clearpositions() throws Exception{
selectedPositions.Clear();
selectedPositions.Initialize();
movingPositions.Clear();
movingPositions.Initialize();
return "";
}
/**
 * Only builds the entry; the caller must still pass it to _addposition to select it.
 */
public com.pelravo.unifilar.clsmultipleselection._positionsymbol  _createposition(clssymbol _symbol,float _deltax,float _deltay) throws Exception{
com.pelravo.unifilar.clsmultipleselection._positionsymbol _position = null;
_position = new _positionsymbol();
_position.Initialize();
_position.Symbol = _symbol;
_position.deltaX = _deltax;
_position.deltaY = _deltay;
return _position;
}
public String  _hidesymbols() throws Exception{
int _i = 0;
com.pelravo.unifilar.clsmultipleselection._positionsymbol _symbol = null;
{
final int step2 = 1;
final int limit2 = (int) (selectedPositions.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_symbol = (_positionsymbol)(selectedPositions.Get(_i));
// Hides every selected symbol, including the dragged one, not just the queued ones.
_symbol.Symbol._setvisible(__c.False);
 }
};
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
selectedPositions.Initialize();
movingPositions.Initialize();
return "";
}
public boolean  _ismoving() throws Exception{
return moving;
}
public String  _moveselectedsymbols(float _newx,float _newy) throws Exception{
com.pelravo.unifilar.clsmultipleselection._positionsymbol _symbol = null;
BA.IterableList group10;
int index10;
int groupLen10;
// Does nothing unless a prior _preparemovingpositions found the dragged symbol in the selection.
if (_ismoving()==__c.True) { 
group10 = movingPositions;
index10 = 0;
groupLen10 = group10.getSize();
while (index10 < groupLen10) {
_symbol = (_positionsymbol)(group10.Get(index10));
index10++;
// Example: newx 200 and deltaX 30 give left 230; the int cast drops any fraction.
_symbol.Symbol._gettargetview().setLeft((int) (_newx+_symbol.deltaX));
_symbol.Symbol._gettargetview().setTop((int) (_newy+_symbol.deltaY));
// The base is placed at the target view's left and top after the target view has moved, so this
// order matters.
_symbol.Symbol._getbase().setLeft(_symbol.Symbol._gettargetview().getLeft());
_symbol.Symbol._getbase().setTop(_symbol.Symbol._gettargetview().getTop());
 }
 };
return "";
}
public List  _getselectedpositions() throws Exception{
return selectedPositions;
}
public List  _getmovingpositions() throws Exception{
return movingPositions;
}
public int  _getselectionmode() throws Exception{
return selectionMode;
}
/**
 * Returns on the first flippable symbol; an empty selection gives false.
 */
public boolean  _hasflippable() throws Exception{
int _i = 0;
com.pelravo.unifilar.clsmultipleselection._positionsymbol _symbol = null;
{
final int step2 = 1;
final int limit2 = (int) (selectedPositions.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_symbol = (_positionsymbol)(selectedPositions.Get(_i));
if (infodrawing._isflippable(getActivityBA(),_symbol.Symbol._id_symbol())) { 
return __c.True;
 };
 }
};
return __c.False;
}
public boolean  _haslogoorpositiontext() throws Exception{
int _i = 0;
com.pelravo.unifilar.clsmultipleselection._positionsymbol _symbol = null;
{
final int step2 = 1;
final int limit2 = (int) (selectedPositions.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_symbol = (_positionsymbol)(selectedPositions.Get(_i));
// Same early-return scan as _hasflippable, with a different infodrawing test.
if (infodrawing._islogoorpositiontext(getActivityBA(),_symbol.Symbol._id_symbol())) { 
return __c.True;
 };
 }
};
return __c.False;
}
public String  _removeposition(clssymbol _symbol) throws Exception{
int _i = 0;
com.pelravo.unifilar.clsmultipleselection._positionsymbol _position = null;
_i = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
// Walks from the last index down to 0; on an empty list it starts at -1 and the loop body never
// runs.
for (_i = (int) (selectedPositions.getSize()-1); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_position = (_positionsymbol)(selectedPositions.Get(_i));
if (_position.Symbol._id_symbol().equals(_symbol._id_symbol()) && _position.Symbol._getleft()==_symbol._getleft() && _position.Symbol._gettop()==_symbol._gettop()) { 
// Removes only the highest-index match and stops, so an earlier duplicate stays, and
// movingPositions is not touched.
selectedPositions.RemoveAt(_i);
return "";
 };
 }
};
return "";
}
public String  _setselectionmode(int _theselectionmode) throws Exception{
// No range check; any int is stored as the mode.
selectionMode = _theselectionmode;
return "";
}
}
