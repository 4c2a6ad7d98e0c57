/*
 * Edits clssymbol objects placed on the main page's drawing panel (pnlentorno). It cycles their
 * mirror state, rotates them in 90-degree steps, resizes them to fit their text, edits their
 * description in a dialog and replaces their image with an imported logo. Several methods walk
 * every view under pnlentorno recursively and act only on views whose tag is a clssymbol, so these
 * methods change all symbols at once. The mirror state lives in the symbol's volteo value and the
 * rotation in its rotation value, and the methods here read them before changing the bitmap or the
 * layout. Edits that resize a symbol first undo its rotation with resetrotation and afterwards
 * reapply it with setrotationandposition. _initialize must run before the dialog or the logo
 * import is used.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * One instance keeps its own BA context in ba, which innerInitialize creates the first time it
 * runs and reuses after that.
 */
public class clseditsymbol
extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance: the first instance fills it through loadHtSubs, and later
     * instances pass the filled map to their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds ba only when it is still null, so a second call keeps the first context. Every call
     * then reruns class_globals, which recreates the dialog, the text field and the file handler.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.clseditsymbol");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection with a null argument; otherwise
        // it is raised as an event through ba.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.pelravo.unifilar.clseditsymbol.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Used for the platform checks getIsB4A and getIsB4i, which choose between layout branches
     * below, and for CreatePanel and the dialog response codes.
     */
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    /**
     * Shared by _initialize and DialogoInformacion; the dialog is initialized again on the root
     * panel every time it is shown.
     */
    public b4xdialog _dialog = null;
    /**
     * Filled with the current description before the dialog opens, and read back only after a
     * positive response.
     */
    public b4xfloattextfield _txtinformacion = null;
    /**
     * Initialized in _initialize; ImportImageLogo waits on its getresult call.
     */
    public com.pelravo.unifilar.filehandler _filehandler = null;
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
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
    public com.pelravo.unifilar.httputils2service _httputils2service = null;
    public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;

/**
 * Walks every view under the main panel recursively and animates the text of each view tagged with
 * a clssymbol to vp._altura_textos over 300 ms.
 */
public String  _animatetextsize() throws Exception{
com.pelravo.unifilar.b4xmainpage _mp = null;
com.pelravo.unifilar.clssymbol _symbol = null;
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _lst_symbols = null;
_mp = _b4xpages._mainpage(ba);
_panel = _mp._pnlentorno;
// One wrapper is reused for every view through setObject instead of a new wrapper per view.
_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lst_symbols = _panel.GetAllViewsRecursive();
{
final int step3 = 1;
// On a panel with no views the limit is -1, so the loop body never runs.
final int limit3 = (int) (_lst_symbols.getSize()-1);
for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))  ) {
_view.setObject((android.view.View)(_lst_symbols.Get(i)));
if (_view.getTag() instanceof com.pelravo.unifilar.clssymbol) { 
_symbol = (com.pelravo.unifilar.clssymbol)(_view.getTag());
_symbol._getlabel().SetTextSizeAnimated((int) (300),_vp._altura_textos);
 };
 }
};
return "";
}
// Cycles the horizontal mirror state; going back to unmirrored reloads the original image.
public String  _applyfliphorizontal(com.pelravo.unifilar.clssymbol _symbol,String _text) throws Exception{
int _mirrormode = 0;
int _newmirrormode = 0;
boolean _mustreloadimage = false;
_mirrormode = _symbol._getvolteo();
_newmirrormode = 0;
_mustreloadimage = __c.False;
// The mode is turned into a case index in the order no, horizontal, vertical, both. A mode that
// matches none of the four keeps newmirrormode at 0 and needs no reload.
switch (BA.switchObjectToInt(_mirrormode,_constants._volteo_no,_constants._volteo_horizontal,_constants._volteo_vertical,_constants._volteo_horizontal_vertical)) {
case 0: {
_newmirrormode = _constants._volteo_horizontal;
 break; }
case 1: {
_newmirrormode = _constants._volteo_no;
_mustreloadimage = __c.True;
 break; }
case 2: {
_newmirrormode = _constants._volteo_horizontal_vertical;
 break; }
case 3: {
_newmirrormode = _constants._volteo_vertical;
_mustreloadimage = __c.True;
 break; }
}
;
// The two transitions that clear horizontal mirroring (horizontal to no, both to vertical) request
// the image from file again. No to horizontal and vertical to both flip the current bitmap with
// flipsymbolimagehorizontal.
if (_mustreloadimage) { 
_requestsymbolimage(_symbol);
 }else {
if (_mirrormode==_constants._volteo_horizontal_vertical) { 
_flipsymbolimage(_symbol);
 }else {
_flipsymbolimagehorizontal(_symbol);
 };
 };
// The new mode is stored only after the image has changed; for an unmatched mode this stores 0.
_symbol._setvolteo(_newmirrormode);
return "";
}
// Cycles the vertical mirror state; going back to unmirrored reloads the original image.
public String  _applyflipvertical(com.pelravo.unifilar.clssymbol _symbol,String _text) throws Exception{
int _mirrormode = 0;
int _newmirrormode = 0;
boolean _mustreloadimage = false;
_mirrormode = _symbol._getvolteo();
_newmirrormode = 0;
_mustreloadimage = __c.False;
// The transitions are: no to vertical, horizontal to both, vertical to no (reload) and both to
// horizontal (reload).
switch (BA.switchObjectToInt(_mirrormode,_constants._volteo_no,_constants._volteo_horizontal,_constants._volteo_vertical,_constants._volteo_horizontal_vertical)) {
case 0: {
_newmirrormode = _constants._volteo_vertical;
 break; }
case 1: {
_newmirrormode = _constants._volteo_horizontal_vertical;
 break; }
case 2: {
_newmirrormode = _constants._volteo_no;
_mustreloadimage = __c.True;
 break; }
case 3: {
_newmirrormode = _constants._volteo_horizontal;
_mustreloadimage = __c.True;
 break; }
}
;
// The transitions that keep the image loaded flip the current bitmap, store the mode and return
// here.
if (__c.Not(_mustreloadimage)) { 
_flipsymbolimagevertical(_symbol);
_symbol._setvolteo(_newmirrormode);
return "";
 };
// Only the two transitions that clear vertical mirroring reach this point, and they request the
// image from file again before the new mode is stored.
if (_mustreloadimage) { 
_requestsymbolimage(_symbol);
 }else {
if (_mirrormode==_constants._volteo_horizontal_vertical) { 
_flipsymbolimage(_symbol);
 }else {
_flipsymbolimagevertical(_symbol);
 };
 };
_symbol._setvolteo(_newmirrormode);
return "";
}
/**
 * Sets the text and resizes base, container, overlay and label together. Symbols with bottom text
 * grow in height by the measured multiline height, while position_data_text symbols are rebuilt
 * through managerdrawing. Every other symbol grows in width to its widest line. Both measurements
 * add a 4 dip margin.
 */
public String  _fitsymboltotext(com.pelravo.unifilar.clssymbol _symbol,String _text) throws Exception{
String _id_symbol = "";
int _positiontext = 0;
boolean _isempty = false;
boolean _isbottomtext = false;
int _height = 0;
int _widthcalc = 0;
com.pelravo.unifilar.datasymbols._basedimensions _basedimensions = null;
int _margin = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
String[] _cl = null;
double _w = 0;
int _newwidth = 0;
int _newheight = 0;
int _pncount = 0;
_id_symbol = _symbol._id_symbol();
// The text position chosen for this symbol id selects both the measuring step and the case of the
// switch below.
_positiontext = _infodrawing._getpositiontext(ba,_id_symbol);
_isempty = _text.equals("");
_isbottomtext = _positiontext==_datasymbols._position_data_bottom;
_height = 0;
_widthcalc = 0;
_basedimensions = _datasymbols._getbasedimensions(ba,_id_symbol);
// At a display scale of 2 this is 8 px.
_margin = __c.DipToCurrent((int) (4));
_newwidth = 0;
_newheight = 0;
_symbol._settext(_text);
if (_isbottomtext) { 
_su = new anywheresoftware.b4a.objects.StringUtils();
// Only the height is measured for bottom text; the label's own TextView is passed so its font and
// width wrap the text.
_height = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_symbol._getlabel().getObject()),BA.ObjectToCharSequence(_text))+_margin);
 }else {
// The width is that of the widest line. For example, lines measuring 20 and 48 px with an 8 px
// margin give widthcalc 56.
_cl = __c.Regex.Split("\\n",_text);
for (String _ln : _cl) {
_w = _functions._measuretextwidth(ba,_ln,_symbol._getlabel().getFont());
// Max returns a double, and the cast truncates it, so 47.9 becomes 47.
_widthcalc = (int) (__c.Max(_widthcalc,_w));
 }
_widthcalc = (int) (_widthcalc+_margin);
 };
// Case 0 is position_data_bottom and case 1 is position_data_text; any other position takes the
// width-based default.
switch (BA.switchObjectToInt(_positiontext,_datasymbols._position_data_bottom,_datasymbols._position_data_text)) {
case 0: {
if (__c.Not(_isempty)) { 
// The new height is the label's top plus the text height, so the label keeps its offset and the
// symbol grows below it.
_newheight = (int) (_symbol._getlabel().getTop()+_height);
if (_xui.getIsB4i()) { 
_symbol._getbase().setHeight(_newheight);
_symbol._getcontainer().setHeight(_newheight);
_symbol._getoverlay().setHeight(_newheight);
// On B4i the label is also moved: its top is the container width times desfase_lbl_info_inferior,
// rounded, and its left is 0.
_symbol._getlabel().setTop((int) (__c.Round(_symbol._getcontainer().getWidth()*_constants._desfase_lbl_info_inferior)));
_symbol._getlabel().setHeight(_height);
_symbol._getlabel().setLeft((int) (0));
 };
 }else {
if (_xui.getIsB4A()) { 
// With empty text on B4A the symbol returns to its base height, and the label fills the space
// below its top. For example, a base height of 100 with the label top at 70 gives a label height
// of 30.
_newheight = _basedimensions.Height;
_height = (int) (_newheight-_symbol._getlabel().getTop());
 }else {
// On other platforms empty text keeps the current base and label heights.
_newheight = _symbol._getbase().getHeight();
_height = _symbol._getlabel().getHeight();
_symbol._getbase().setHeight(_newheight);
_symbol._getcontainer().setHeight(_newheight);
_symbol._getoverlay().setHeight(_newheight);
_symbol._getlabel().setHeight(_height);
 };
 };
// These four setters run for every bottom-text case, so all four views always end with the same
// height.
_symbol._getbase().setHeight(_newheight);
_symbol._getcontainer().setHeight(_newheight);
_symbol._getoverlay().setHeight(_newheight);
_symbol._getlabel().setHeight(_height);
 break; }
case 1: {
// The text is applied through managerdrawing. The container's last child is then removed before
// the main page adds the symbol view again.
_managerdrawing._setsymboltext(ba,_symbol,_text);
_pncount = _symbol._getcontainer().getNumberOfViews();
_symbol._getcontainer().GetView((int) (_pncount-1)).RemoveViewFromParent();
_b4xpages._mainpage(ba)._addsymbolview(_symbol);
 break; }
default: {
if (__c.Not(_isempty)) { 
// Non-empty text sets the width to the label's left plus the widest line. Empty text restores the
// base width, and the label takes what remains to the right of its left edge.
_newwidth = (int) (_symbol._getlabel().getLeft()+_widthcalc);
 }else {
_newwidth = _basedimensions.Width;
_widthcalc = (int) (_newwidth-_symbol._getlabel().getLeft());
 };
_symbol._getbase().setWidth(_newwidth);
_symbol._getcontainer().setWidth(_newwidth);
_symbol._getoverlay().setWidth(_newwidth);
_symbol._getlabel().setWidth(_widthcalc);
 break; }
}
;
// On B4i the label is finally stretched to the base size, which replaces the label size set above.
if (_xui.getIsB4i()) { 
_symbol._getlabel().setHeight(_symbol._getbase().getHeight());
_symbol._getlabel().setWidth(_symbol._getbase().getWidth());
 };
return "";
}
// Rotates the symbol back to 0 degrees.
public String  _resetrotation(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
// Case 0 (0 degrees) does nothing, and so does any value not in the list. 90 and -270 take one 270
// step, 180 and -180 take two 90 steps, and 270 and -90 take one 90 step. For example, at 90 a 270
// step goes to rotatesymbolimage's second case and gives rotation 0.
switch (BA.switchObjectToInt(_symbol._getrotation(),(int) (0),(int) (90),(int) (-270),(int) (180),(int) (-180),(int) (270),(int) (-90))) {
case 1:
case 2: {
_rotatesymbolimage(_symbol,(int) (270));
 break; }
case 3:
case 4: {
// At 180, symbols without position text also have their label turned back to 0.
if (__c.Not(_infodrawing._haspositiontext(ba,_symbol._id_symbol()))) { 
_symbol._getlabel().setRotation((float) (0));
 };
// B4A applies two 90 steps directly. Other platforms call _rotatesymbol(0) after each step.
if (_xui.getIsB4A()) { 
_rotatesymbolimage(_symbol,(int) (90));
_rotatesymbolimage(_symbol,(int) (90));
 }else {
_rotatesymbolimage(_symbol,(int) (90));
_managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
_rotatesymbolimage(_symbol,(int) (90));
_managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
 };
 break; }
case 5:
case 6: {
_rotatesymbolimage(_symbol,(int) (90));
 break; }
}
;
return "";
}
/**
 * Creates a new clssymbol on the main page and loads it from vsource with the source symbol's
 * height, width and symbol map at the given top and left. The new symbol then gets the
 * bottom-label rotation rule.
 */
public String  _cloneSymbolToPanel(com.pelravo.unifilar.clssymbol _symbol,anywheresoftware.b4a.objects.B4XViewWrapper _vsource,int _left_clone,int _top_clone,boolean _is_clone) throws Exception{
com.pelravo.unifilar.b4xmainpage _mp = null;
int _width_clone = 0;
int _height_clone = 0;
anywheresoftware.b4a.objects.collections.Map _extraval_clone = null;
com.pelravo.unifilar.clssymbol _newsymbol = null;
_mp = _b4xpages._mainpage(ba);
_height_clone = _symbol._getheight();
_width_clone = _symbol._getwidth();
_extraval_clone = new anywheresoftware.b4a.objects.collections.Map();
_extraval_clone = _symbol._getsymbolmap();
_newsymbol = new com.pelravo.unifilar.clssymbol();
_newsymbol._initialize(ba,_mp,"");
_newsymbol._loadproperties(_vsource,__c.True,_height_clone,_width_clone,_top_clone,_left_clone,_extraval_clone);
_fixbottomsymbolrotation(_newsymbol);
// The clone is added to the main page only while vp._editardibujo is set and is_clone is true. On
// B4i its label is hidden in editing mode.
if (_vp._editardibujo) { 
if (_xui.getIsB4i()) { 
_newsymbol._getlabel().setVisible(__c.False);
 };
if (_is_clone) { 
_mp._addsymbolview(_newsymbol);
 };
 };
return "";
}
/**
 * Runs on every innerInitialize, so each call replaces the XUI, the dialog, the text field and the
 * file handler with new objects.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_dialog = new b4xdialog();
_txtinformacion = new b4xfloattextfield();
_filehandler = new com.pelravo.unifilar.filehandler();
return "";
}
/**
 * Has no body; the resumable subs in this class wait on an event with the same name.
 */
public void  _complete(int _result) throws Exception{
}
/**
 * resume runs the sub until its first WaitFor and then returns, so the caller continues before the
 * dialog closes.
 */
public void  _dialogoinformacion(final com.pelravo.unifilar.clssymbol _symbol) throws Exception{
ResumableSub_DialogoInformacion rsub = new ResumableSub_DialogoInformacion(this,_symbol);
rsub.resume(ba, null);
}
// Edits the symbol description; the rotation is undone while editing and restored afterwards.
public static class ResumableSub_DialogoInformacion extends BA.ResumableSub {
public ResumableSub_DialogoInformacion(com.pelravo.unifilar.clseditsymbol parent,com.pelravo.unifilar.clssymbol _symbol) {
this.parent = parent;
this._symbol = _symbol;
}
com.pelravo.unifilar.clseditsymbol parent;
com.pelravo.unifilar.clssymbol _symbol;
String _id_symbol = "";
int _positiontext = 0;
/**
 * This and the fields below record the geometry from before the edit; they are used after the
 * dialog to put the symbol back in place.
 */
int _previousrotation = 0;
double _previousheight = 0;
double _previouswidth = 0;
double _previoustop = 0;
double _previousleft = 0;
double _previousright = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _result = 0;
String _nuevotexto = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before it breaks, so the loop walks the steps in order; state
    // -1 ends the sub, and a return after WaitFor suspends it until the dialog result arrives.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The geometry is read before resetrotation changes it.
_id_symbol = _symbol._id_symbol();
_positiontext = parent._infodrawing._getpositiontext(ba,_id_symbol);
_previousrotation = parent._utils._roundto90(ba,_symbol._getcontainer().getRotation());
_previousheight = _symbol._getheight();
_previouswidth = _symbol._getwidth();
_previoustop = _symbol._gettop();
_previousleft = _symbol._getleft();
_previousright = _symbol._getright();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
if (true) break;

case 1:
this.state = 4;
// Symbols with position_data_no only get a toast, and the sub returns before any rotation or
// dialog.
if (_positiontext==parent._datasymbols._position_data_no) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._views._showtoast(ba,parent._b4xpages._mainpage(ba)._rootpanel,parent._vp._idioma.translate("No disponible para este elemento"));
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
// The rotation is undone first, so fitsymboltotext sizes the views along unrotated axes.
parent._resetrotation(_symbol);
if (true) break;

case 5:
this.state = 10;
// In portrait the panel is percentxtocurrent(68) wide and 150 dip high; in landscape it is
// percentxtocurrent(40) wide and 125 dip high.
if (parent._functions._isportrait(ba)) { 
this.state = 7;
}
else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent._functions._percentxtocurrent(ba,68),Common.DipToCurrent((int) (150)));
 if (true) break;

case 9:
this.state = 10;
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent._functions._percentxtocurrent(ba,40),Common.DipToCurrent((int) (125)));
 if (true) break;

case 10:
this.state = 11;
// The layout is loaded after the panel has been sized.
_p.LoadLayout("InformacionSimbolo",ba);
if (true) break;

case 11:
this.state = 16;
// The field shows the current label text, or the symbol group name from datasymbols when the label
// is empty.
if (_symbol._getlabel().getText().equals("")==parent.__c.False) { 
this.state = 13;
}
else 
{
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
parent._txtinformacion.setText(_symbol._getlabel().getText());
 if (true) break;

case 15:
this.state = 16;
parent._txtinformacion.setText(parent._datasymbols._getsymbolgroup(ba,_id_symbol));
 if (true) break;

case 16:
this.state = 17;
parent._dialog._initialize(ba,parent._b4xpages._mainpage(ba)._rootpanel);
parent._dialog.title = parent._vp._idioma.translate("Descripci\u00f3n");
parent._dialog.isEnabled = parent.__c.True;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// The middle button text is empty, so only accept and cancel are offered. The response comes back
// as result[0] in state 61.
_rs = parent._dialog.show(_p,parent._vp._texto_aceptar,"",parent._vp._texto_cancelar);
Common.WaitFor("complete", ba, this, _rs);
this.state = 61;
return;
case 61:
this.state = 17;
_result = (Integer) result[0];
if (true) break;

case 17:
this.state = 22;
// A positive response stores the new text and resizes the symbol to it; any other response closes
// the dialog with Cancel.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 19;
}
else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_nuevotexto = parent._txtinformacion.getText();
_symbol._settext(_nuevotexto);
parent._fitsymboltotext(_symbol,_nuevotexto);
 if (true) break;

case 21:
this.state = 22;
parent._dialog.close(parent._xui.DialogResponse_Cancel);
 if (true) break;

case 22:
this.state = 23;
// The previous rotation is reapplied for both outcomes, so a cancelled edit also returns to its
// starting angle.
parent._setrotationandposition(_previousrotation,_symbol);
parent._fixbottomsymbolrotation(_symbol);
if (true) break;

case 23:
this.state = 60;
// Because resizing happened unrotated, top and left are corrected per previous rotation;
// bottom-text symbols and all others use different rules.
if (_positiontext==parent._datasymbols._position_data_bottom) { 
this.state = 25;
}
else {
this.state = 53;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 51;
switch (BA.switchObjectToInt(_previousrotation,180,-180,270,-90,90,-270)) {
case 0: 
case 1: 
this.state = 28;
break;
case 2: 
case 3: 
this.state = 34;
break;
case 4: 
case 5: 
this.state = 42;
break;
default: 
this.state = 50;
break;
}
if (true) break;

case 28:
this.state = 29;
// At 180 the top moves by the height change, so the bottom edge stays where it was. For example,
// top 200 with height 80 growing to 100 gives top 180.
_symbol._settop((int) (_previoustop+(_previousheight-_symbol._getheight())));
if (true) break;

case 29:
this.state = 32;
// On B4i the left edge is restored as well.
if (parent._xui.getIsB4i()) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_symbol._setleft((int) (_previousleft));
 if (true) break;

case 32:
this.state = 51;
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 40;
if (parent._xui.getIsB4A()) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_symbol._settop((int) (_previoustop));
// At 270 or -90 the left edge moves by the size change: B4A uses the width difference and other
// platforms the height difference. For example, left 50 with width 60 growing to 80 gives left 30
// on B4A.
_symbol._setleft((int) (_previousleft-(_symbol._getwidth()-_previouswidth)));
 if (true) break;

case 39:
this.state = 40;
_symbol._settop((int) (_previoustop));
_symbol._setleft((int) (_previousleft-(_symbol._getheight()-_previousheight)));
 if (true) break;

case 40:
this.state = 51;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (parent._xui.getIsB4A()) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
_symbol._settop((int) (_previoustop));
_symbol._setleft((int) (_previousleft));
 if (true) break;

case 47:
this.state = 48;
_symbol._settop((int) (_previoustop));
// At 90 or -270, platforms other than B4A keep the old right edge by subtracting the container
// height from it.
_symbol._setleft((int) (_previousright-_symbol._getcontainer().getHeight()));
 if (true) break;

case 48:
this.state = 51;
if (true) break;

case 50:
this.state = 51;
// At 0, or any other value, top and left are restored unchanged.
_symbol._settop((int) (_previoustop));
_symbol._setleft((int) (_previousleft));
 if (true) break;

case 51:
this.state = 60;
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
// Symbols without bottom text are corrected only at 270 or -90, where the top moves by the height
// change.
switch (BA.switchObjectToInt(_previousrotation,270,-90)) {
case 0: 
case 1: 
this.state = 56;
break;
default: 
this.state = 58;
break;
}
if (true) break;

case 56:
this.state = 59;
_symbol._settop((int) (_previoustop+(_previousheight-_symbol._getheight())));
_symbol._setleft((int) (_previousleft));
 if (true) break;

case 58:
this.state = 59;
_symbol._settop((int) (_previoustop));
_symbol._setleft((int) (_previousleft));
 if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = -1;
if (true) break;
            }
        }
    }

}
/**
 * Applies only to symbols that have no position text and whose text position is bottom. Their
 * label is set to 180 when the symbol is at 180, and a label left at 180 is reset to 0 otherwise.
 */
public String  _fixbottomsymbolrotation(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
if (__c.Not(_infodrawing._haspositiontext(ba,_symbol._id_symbol()))) { 
if (_infodrawing._getpositiontext(ba,_symbol._id_symbol())==_datasymbols._position_data_bottom) { 
if (_symbol._getrotation()==180) { 
_symbol._getlabel().setRotation((float) (180));
 }else if (_symbol._getlabel().getRotation()==180) { 
_symbol._getlabel().setRotation((float) (0));
 };
 };
 };
return "";
}
/**
 * Does nothing when the symbol panel has no child; otherwise the first child's tag must be a
 * b4ximageview.
 */
public String  _flipsymbolimagevertical(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
com.pelravo.unifilar.b4ximageview _customview = null;
B4XViewWrapper.B4XBitmapWrapper _data = null;
bitmapcreatoreffects _bef = null;
int _rot = 0;
boolean _isupright = false;
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = _symbol._getsymbolpanel();
if (_panel.getNumberOfViews()==0) { 
if (true) return "";};
_customview = (com.pelravo.unifilar.b4ximageview)(_panel.GetView((int) (0)).getTag());
_data = new B4XViewWrapper.B4XBitmapWrapper();
_data = _customview.getBitmap();
_rot = _utils._roundto90(ba,_symbol._getrotation());
// At 0, 180 or -180 the bitmap is mirrored; at any other rounded rotation it is flipped instead.
_isupright = _rot==0 || _rot==180 || _rot==-180;
_bef = new bitmapcreatoreffects();
_bef._initialize(ba);
if (_isupright) { 
_customview.setBitmap(_bef.mirrorBitmap(_data));
 }else {
_customview.setBitmap(_bef.flipBitmap(_data));
 };
return "";
}
/**
 * Applies flipBitmap and then mirrorBitmap to the same bitmap, turning it on both axes; a panel
 * without children is left alone.
 */
public String  _flipsymbolimage(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
com.pelravo.unifilar.bitmapcreatoreffects _bef = null;
B4XViewWrapper.B4XBitmapWrapper _data = null;
B4XViewWrapper.B4XBitmapWrapper _flipped = null;
com.pelravo.unifilar.b4ximageview _customview = null;
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = _symbol._getsymbolpanel();
if (_panel.getNumberOfViews()==0) { 
if (true) return "";};
_customview = (com.pelravo.unifilar.b4ximageview)(_panel.GetView((int) (0)).getTag());
_data = new B4XViewWrapper.B4XBitmapWrapper();
_data = _customview.getBitmap();
_bef = new com.pelravo.unifilar.bitmapcreatoreffects();
_bef._initialize(ba);
_flipped = new B4XViewWrapper.B4XBitmapWrapper();
_flipped = _bef.flipBitmap(_data);
_customview.setBitmap(_bef.mirrorBitmap(_flipped));
return "";
}
/**
 * Waits for the file handler's result and passes it with the symbol to onlogoloaded; _initialize
 * must have run so the file handler is set up.
 */
public void  _importimagelogo(final com.pelravo.unifilar.clssymbol _symbol) throws Exception{
ResumableSub_ImportImageLogo rsub = new ResumableSub_ImportImageLogo(this,_symbol);
rsub.resume(ba, null);
}
public static class ResumableSub_ImportImageLogo extends BA.ResumableSub {
public ResumableSub_ImportImageLogo(com.pelravo.unifilar.clseditsymbol parent,com.pelravo.unifilar.clssymbol _symbol) {
this.parent = parent;
this._symbol = _symbol;
}
com.pelravo.unifilar.clseditsymbol parent;
com.pelravo.unifilar.clssymbol _symbol;
com.pelravo.unifilar.filehandler._loadresult _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// State 1 resumes with the load result in result[0] and then ends.
case 0:
this.state = -1;
Common.WaitFor("complete", ba, this, parent._filehandler._getresult());
this.state = 1;
return;
case 1:
this.state = -1;
_result = (com.pelravo.unifilar.filehandler._loadresult) result[0];
parent._onlogoloaded(_result,_symbol);
 if (true) break;
            }
        }
    }

}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// innerInitialize must run first, because it sets ba and creates the dialog and file handler. The
// main page must already exist for its root panel.
_dialog._initialize(ba,_b4xpages._mainpage(ba)._rootpanel);
_dialog.title = _vp._idioma.translate("Descripci\u00f3n");
_dialog.isEnabled = __c.True;
_filehandler._initialize(ba);
return "";
}
public String  _item_showhide(com.pelravo.unifilar.clssymbol _symbol,boolean _show) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _vsource = null;
String _idsymbol = "";
String _typesymbol = "";
anywheresoftware.b4a.BA.IterableList _lst_symbols = null;
anywheresoftware.b4a.objects.B4XViewWrapper _view = null;
com.pelravo.unifilar.clssymbol _symboldata = null;
_vsource = new anywheresoftware.b4a.objects.B4XViewWrapper();
_vsource = _b4xpages._mainpage(ba)._pnlentorno;
_idsymbol = _symbol._id_symbol();
_typesymbol = "";
// The order of the checks decides the group: a symbol in lst_simbolos_comun counts as Union even
// if it has position text, and text symbols are checked before lst_simbolos_otros.
if (_constants._lst_simbolos_comun.IndexOf((Object)(_idsymbol))>-1) { 
_typesymbol = "Union";
 }else if (_infodrawing._haspositiontext(ba,_idsymbol)) { 
_typesymbol = "Texto";
 }else if (_constants._lst_simbolos_otros.IndexOf((Object)(_idsymbol))>-1) { 
_typesymbol = "Otros";
 }else {
_typesymbol = "Simbolo";
 };
_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lst_symbols = _vsource.GetAllViewsRecursive();
{
final int step14 = 1;
final int limit14 = (int) (_lst_symbols.getSize()-1);
for (int _i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
_view.setObject((android.view.View)(_lst_symbols.Get(_i)));
if (_view.getTag() instanceof com.pelravo.unifilar.clssymbol) { 
_symboldata = (com.pelravo.unifilar.clssymbol)(_view.getTag());
// Only symbols whose visibility is the opposite of show are touched.
if (_symboldata._isvisiblesymbol()==__c.Not(_show)) { 
_idsymbol = _symboldata._id_symbol();
// Each case repeats the membership test for the symbol found. Otros also requires no position
// text, while Simbolo only requires membership in neither list.
switch (BA.switchObjectToInt(_typesymbol,"Union","Texto","Otros","Simbolo")) {
case 0: {
if (_constants._lst_simbolos_comun.IndexOf((Object)(_idsymbol))>-1) { 
_symboldata._setvisible(_show);
 };
 break; }
case 1: {
if (_infodrawing._haspositiontext(ba,_idsymbol)) { 
_symboldata._setvisible(_show);
 };
 break; }
case 2: {
if (_constants._lst_simbolos_otros.IndexOf((Object)(_idsymbol))>-1&&_infodrawing._haspositiontext(ba,_idsymbol)==__c.False) { 
_symboldata._setvisible(_show);
 };
 break; }
case 3: {
if (_constants._lst_simbolos_otros.IndexOf((Object)(_idsymbol))==-1) { 
if (_constants._lst_simbolos_comun.IndexOf((Object)(_idsymbol))==-1) { 
_symboldata._setvisible(_show);
 };
 };
 break; }
}
;
 };
 };
 }
};
return "";
}
/**
 * The insert point is the symbol's right edge when its label is empty, otherwise left plus the
 * symbol panel width, at the symbol's bottom. It is passed to the symbols page before navigating
 * to pgSymbols.
 */
public String  _navigatetosymbols(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
int _posx = 0;
int _posy = 0;
_posx = _symbol._getlabel().getText().equals("") ? _symbol._getright() : _symbol._getleft()+_symbol._getsymbolpanel().getWidth();
_posy = _symbol._gettop()+_symbol._getheight();
_b4xpages._mainpage(ba)._pagesymbols._setinsertstate(_posx,_posy,__c.True,_symbol,__c.True);
_b4xpages._navigate(ba,"pgSymbols");
return "";
}
/**
 * A failed load changes nothing. On success the file is stored as the symbol id plus the image
 * extension in vp._symbolsdir, and a new symbol is populated at the old geometry.
 */
public String  _onlogoloaded(com.pelravo.unifilar.filehandler._loadresult _result,com.pelravo.unifilar.clssymbol _symbol) throws Exception{
boolean _ispng = false;
String _filename = "";
int _height = 0;
int _width = 0;
int _top = 0;
int _left = 0;
anywheresoftware.b4a.objects.collections.Map _extraval = null;
com.pelravo.unifilar.b4xmainpage _mp = null;
com.pelravo.unifilar.clssymbol _newsymbol = null;
if (_result.Success) { 
// Any MIME type other than image/png leads to re-encoding after the copy.
_ispng = _result.MimeType.equals("image/png");
_filename = __c.SmartStringFormatter("",""+__c.SmartStringFormatter("",(Object)(_symbol._id_symbol())))+__c.SmartStringFormatter("",(Object)(_constants._ext_simbolos_img));
// The geometry and symbol map are captured before the image file changes and the symbols page is
// rebuilt.
_height = _symbol._getheight();
_width = _symbol._getwidth();
_top = _symbol._gettop();
_left = _symbol._getleft();
_extraval = new anywheresoftware.b4a.objects.collections.Map();
_extraval = _symbol._getsymbolmap();
_mp = _b4xpages._mainpage(ba);
_mp._mediamanager._initialize(ba);
// The media manager's cache size is set to 0 before the new file is copied in.
_mp._mediamanager._cachesize = (int) (0);
// The imported file is copied into vp._symbolsdir under the symbol's id and image extension.
__c.File.Copy(_result.Dir,_result.FileName,_vp._symbolsdir,_filename);
if (_ispng==__c.False) { 
_savebitmapaspng(_filename);
 };
_views._showtoast(ba,_mp._rootpanel,__c.SmartStringFormatter("",(Object)(_vp._idioma.translate("Guardando logo")))+"...");
_mp._symboleditor._refreshsymbolsize(_symbol);
// The symbols page is cleared and its layout loaded again, which follows the file change.
_mp._pagesymbols._rootpanel.RemoveAllViews();
_mp._pagesymbols._aa_cargarlayout();
_newsymbol = new com.pelravo.unifilar.clssymbol();
_newsymbol._initialize(ba,_mp,"");
_newsymbol._loadproperties(_mp._pnlentorno,__c.True,_height,_width,_top,_left,_extraval);
 };
return "";
}
public String  _flipsymbolimagehorizontal(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _firstview = null;
com.pelravo.unifilar.b4ximageview _customview = null;
B4XViewWrapper.B4XBitmapWrapper _data = null;
bitmapcreatoreffects _bef = null;
int _rot = 0;
boolean _isupright = false;
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = _symbol._getsymbolpanel();
if (_panel.getNumberOfViews()==0) { 
if (true) return "";};
_firstview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_firstview = _panel.GetView((int) (0));
_customview = (com.pelravo.unifilar.b4ximageview)(_firstview.getTag());
_data = new B4XViewWrapper.B4XBitmapWrapper();
_data = _customview.getBitmap();
_bef = new bitmapcreatoreffects();
_bef._initialize(ba);
// The rounded rotation decides which bitmap operation applies.
_rot = _utils._roundto90(ba,_symbol._getrotation());
_isupright = _rot==0 || _rot==180 || _rot==-180;
// This uses the opposite pairing to flipsymbolimagevertical: flip at 0 or 180, mirror at 90 or 270.
if (_isupright) { 
_customview.setBitmap(_bef.flipBitmap(_data));
 }else {
_customview.setBitmap(_bef.mirrorBitmap(_data));
 };
return "";
}
/**
 * Updates the symbol's size info; the toolbar menu is shown only when no symbol view is open.
 */
public String  _refreshsymbolsize(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
_symbol._updatesizeinfo();
if (_infodrawing._hassymbolview(ba)==__c.False) { 
_b4xpages._mainpage(ba)._showtoolbarmenu();
 };
return "";
}
/**
 * Asks the main page's media manager to load the symbol's file from vp._symbolsdir into its panel
 * as image/png, with the symbol as callback, background 0 and fade duration 0.
 */
public String  _requestsymbolimage(com.pelravo.unifilar.clssymbol _symbol) throws Exception{
com.pelravo.unifilar.b4xmainpage _mp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
String _filename = "";
anywheresoftware.b4a.objects.collections.Map _extra = null;
_mp = _b4xpages._mainpage(ba);
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = _symbol._getsymbolpanel();
_filename = _symbol._id_symbol()+_constants._ext_simbolos_img;
_extra = new anywheresoftware.b4a.objects.collections.Map();
_extra = __c.createMap(new Object[]{(Object)(_mp._mediamanager._request_callback),(Object)(_symbol),(Object)(_mp._mediamanager._request_background),(Object)(0),(Object)(_mp._mediamanager._request_fade_animation_duration),(Object)(0)});
_mp._mediamanager._setmediafromfile(_panel,_vp._symbolsdir,_filename,"image/png",_extra);
return "";
}
// Rotates the symbol panel by the given angle (90 or 270) and swaps the image width and height.
public String  _rotatesymbolimage(com.pelravo.unifilar.clssymbol _symbol,int _angle) throws Exception{
int _rot = 0;
int _rotation = 0;
int _height = 0;
int _width = 0;
int _x = 0;
int _y = 0;
// The current rotation, rounded by utils, selects the case below.
_rot = _utils._roundto90(ba,_symbol._getrotation());
_rotation = 0;
_height = _symbol._getbase().getHeight();
_width = _symbol._getbase().getWidth();
_x = 0;
_y = 0;
// Half the difference between width and height. For example, width 120 and height 80 give y 20,
// and x becomes -20 when the symbol turns sideways from 0 or 180.
_y = (int) (__c.Round((_width-_height)/(double)2));
// Any angle other than 90 acts as 270. From 0, 90 gives 90 and 270 gives 270; from 90 or -270 they
// give 180 and 0. From 180 they give 270 and 90; from 270 or -90 they give 0 and 180. Only turns
// that end sideways keep the offset.
switch (BA.switchObjectToInt(_rot,(int) (0),(int) (90),(int) (-270),(int) (180),(int) (-180),(int) (270),(int) (-90))) {
case 0: {
if (_angle==90) { 
_rotation = (int) (90);
 }else {
_rotation = (int) (270);
 };
_x = (int) (-_y);
 break; }
case 1:
case 2: {
if (_angle==90) { 
_rotation = (int) (180);
 }else {
_rotation = (int) (0);
 };
_x = 0;
_y = 0;
 break; }
case 3:
case 4: {
if (_angle==90) { 
_rotation = (int) (270);
 }else {
_rotation = (int) (90);
 };
_x = (int) (-_y);
 break; }
case 5:
case 6: {
if (_angle==90) { 
_rotation = (int) (0);
 }else {
_rotation = (int) (180);
 };
_x = 0;
_y = 0;
 break; }
default: {
_rotation = 0;
_x = 0;
_y = 0;
 break; }
}
;
if (_xui.getIsB4i()) { 
// On B4i the new rotation is the rounded sum instead. For example, 270 plus 90 gives 360, which is
// stored as 0.
_rotation = _utils._roundto90(ba,_rot+_angle);
if ((_rotation==360) || (_rotation==-360)) { 
_rotation = (int) (0);};
 };
_symbol._getcontainer().setRotation((float) (_rotation));
_symbol._getcontainer().setTop(_y);
_symbol._getcontainer().setLeft(_x);
// Base width and height are swapped after the container is placed.
_symbol._getbase().setHeight(_width);
_symbol._getbase().setWidth(_height);
if (_xui.getIsB4i()) { 
_symbol._getlabel().setHeight(_symbol._getbase().getHeight());
_symbol._getlabel().setWidth(_symbol._getbase().getWidth());
 };
_symbol._setrotation(_rotation);
return "";
}
// Re-encodes the stored image file as PNG.
public String  _savebitmapaspng(String _filename) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = _xui.LoadBitmap(_vp._symbolsdir,_filename);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so the file is overwritten in place with the PNG data.
_out = __c.File.OpenOutput(_vp._symbolsdir,_filename,__c.False);
// Written as PNG at quality 100.
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
return "";
}
public String  _setrotationandposition(int _rotation,com.pelravo.unifilar.clssymbol _symbol) throws Exception{
// This is the inverse of resetrotation: 90 takes one 90 step, 180 takes two, and 270
// takes one 270 step, starting from 0.
switch (BA.switchObjectToInt(_rotation,(int) (0),(int) (90),(int) (-270),(int) (180),(int) (-180),(int) (270),(int) (-90))) {
// 0 and any value not in the list leave the symbol as it is.
case 0: {
 break; }
case 1:
case 2: {
_rotatesymbolimage(_symbol,(int) (90));
 break; }
case 3:
case 4: {
// As in resetrotation, B4A takes two plain 90 steps, and other platforms call rotatesymbol(0)
// after each step.
if (_xui.getIsB4A()) { 
_rotatesymbolimage(_symbol,(int) (90));
_rotatesymbolimage(_symbol,(int) (90));
 }else {
_rotatesymbolimage(_symbol,(int) (90));
_managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
_rotatesymbolimage(_symbol,(int) (90));
_managerdrawing._rotatesymbol(ba,(int) (0),_symbol);
 };
 break; }
case 5:
case 6: {
_rotatesymbolimage(_symbol,(int) (270));
 break; }
}
;
return "";
}
/**
 * Returns at once when no symbol view is open. Otherwise each flag becomes 0 or 1 and goes to
 * settextsizevalue: symbols with position text get the text-down value and all others the text-up
 * value.
 */
public String  _setsymboltextvisibility(boolean _textupvisible,boolean _textdownvisible) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _mainpanel = null;
int _textupval = 0;
int _textdownval = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _lst_symbols = null;
clssymbol _symbol = null;
if (_infodrawing._hassymbolview(ba)==__c.False) { 
if (true) return "";};
_mainpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mainpanel = _b4xpages._mainpage(ba)._pnlentorno;
_textupval = _textupvisible ? 1 : 0;
_textdownval = _textdownvisible ? 1 : 0;
_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lst_symbols = _mainpanel.GetAllViewsRecursive();
{
final int step8 = 1;
final int limit8 = (int) (_lst_symbols.getSize()-1);
for (int _i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))  ) {
_view.setObject((android.view.View)(_lst_symbols.Get(_i)));
if (_view.getTag() instanceof com.pelravo.unifilar.clssymbol) { 
_symbol = (com.pelravo.unifilar.clssymbol)(_view.getTag());
if (_infodrawing._haspositiontext(ba,_symbol._id_symbol())) { 
_symbol._settextsizevalue(_textdownval);
 }else {
_symbol._settextsizevalue(_textupval);
 };
 };
 }
};
return "";
}
/**
 * Shows every symbol and its text layer.
 */
public String  _showallsymbols() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _mainpanel = null;
anywheresoftware.b4a.objects.B4XViewWrapper _view = null;
anywheresoftware.b4a.BA.IterableList _lst_symbols = null;
clssymbol _symbol = null;
_mainpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_mainpanel = _b4xpages._mainpage(ba)._pnlentorno;
_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lst_symbols = _mainpanel.GetAllViewsRecursive();
{
final int step6 = 1;
final int limit6 = (int) (_lst_symbols.getSize()-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
_view.setObject((android.view.View)(_lst_symbols.Get(_i)));
if (_view.getTag() instanceof com.pelravo.unifilar.clssymbol) { 
_symbol = (com.pelravo.unifilar.clssymbol)(_view.getTag());
_symbol._setvisible(__c.True);
// The label's visibility is set separately from the symbol's own visibility flag.
_symbol._getlabel().setVisible(__c.True);
 };
 }
};
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every method name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
