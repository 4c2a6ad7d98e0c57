/*
 * Shows a drawing's image in a zoomable view, turns it by quarter turns, lets the user pick
 * another image from the images folder, and shares the image on screen by email. On creation the
 * root view is stored and the layout loaded. Each time the page appears it waits briefly, then
 * loads the image named after the current drawing. Appearing and picking both set
 * vp._ultimo_ficheroabierto, and sharing reads it, so sharing sends whichever image was set last.
 * Going back may refit the current drawing from its project file before the page closes.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageseedrawing extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance to initialize fills the sub table, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * The BA context is built only once per instance, but class_globals runs on every call, which
	 * resets the view fields.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.pageseedrawing");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pageseedrawing.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _pageroot = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Hosts the picker dialog and supplies the width and height that the picked bitmap is scaled to.
 */
public B4XViewWrapper _pnlmarco = null;
/**
 * Both appear and picking load bitmaps into this view; the rotate buttons turn its inner image
 * view.
 */
public zoomimageview _zimgview = null;
/**
 * Re-initialized on every pick, then reused to show the file list.
 */
public b4xdialog _dialog = null;
public LabelWrapper _label = null;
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
 * Relies on _pageroot having been set first, which page creation does just before calling this; it
 * also clears the page title.
 */
public String  _aa_cargarlayout() throws Exception{
_pageroot.LoadLayout("VerEsquema",ba);
b4xpages._settitle(ba,this,"");
return "";
}
/**
 * Returns as soon as the resumable sub reaches its first sleep, so the image is loaded later, not
 * within this call.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pageseedrawing parent) {
this.parent = parent;
}
pageseedrawing parent;
String _filenamedrawing = "";
B4XViewWrapper.B4XBitmapWrapper _bmp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sleep returns control at once; the sub resumes at state 11 about 100 ms later.
Common.Sleep(ba,this,100);
this.state = 11;
return;
case 11:
this.state = 1;
// The expected file is the drawing name with the image extension appended directly after it.
_filenamedrawing = vp._nom_dibujo+constants._ext_esquema_jpeg;
 if (true) break;

case 1:
this.state = 4;
// nothing to show if the drawing's image is missing
if (!File.Exists(vp._path_imagenes,_filenamedrawing)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Leaving here shows nothing new and leaves vp._ultimo_ficheroabierto as it was, so sharing still uses the
// previously shown file.
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = parent._xui.LoadBitmap(vp._path_imagenes,_filenamedrawing);
 if (true) break;

case 5:
this.state = 10;
// If the bitmap fails to load, the failure is only logged; the view keeps its previous image and
// the tracked file name is not changed.
if (_bmp.IsInitialized()) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._zimgview._setbitmap(_bmp);
// vp._ultimo_ficheroabierto holds the full file name, extension included, of the image on screen; sharing
// relies on it, and an empty value means nothing to share.
vp._ultimo_ficheroabierto = _filenamedrawing;
 if (true) break;

case 9:
this.state = 10;
Common.LogImpl("325755662", "Error: El bitmap no se inicializ\u00f3 correctamente", 0);
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_pageroot = _root1;
_aa_cargarlayout();
return "";
}
public String  _b4xpage_resize(int _width,int _height) throws Exception{
return "";
}
public String  _btnabririmagen_click() throws Exception{
_mostrararchivosimg();
return "";
}
/**
 * Attaches the image in vp._path_imagenes named by vp._ultimo_ficheroabierto; when that name is
 * empty, a translated toast is shown and nothing is sent.
 */
public String  _btncompartir_click() throws Exception{
String _namedrawing = "";
if ((vp._ultimo_ficheroabierto).equals("")) { 
views._showtoast(ba,_pageroot,vp._idioma.translate("No hay esquema para compartir"));
if (true) return "";
 };
// shared name is the image file name without its extension
_namedrawing = vp._ultimo_ficheroabierto.substring(0,vp._ultimo_ficheroabierto.length()-constants._ext_esquema_jpeg.length());
functions._emailfileattachment(ba,vp._path_imagenes,vp._ultimo_ficheroabierto,_namedrawing,"");
return "";
}
public String  _btnmas90_click() throws Exception{
// Rotation adds up without wrapping, so four presses give 360 degrees rather than 0.
_zimgview._imageview.setRotation(_zimgview._imageview.getRotation()+90.0F);
return "";
}
public String  _btnmenos90_click() throws Exception{
// Subtracts in the same way, so the angle can go negative.
_zimgview._imageview.setRotation(_zimgview._imageview.getRotation()-90.0F);
return "";
}
/**
 * The page closes whether or not the refit ran.
 */
public String  _btnvolver_click() throws Exception{
clsdatadrawing _dat = null;
// The drawing is refitted only with no symbol view open and its file in vp._folderprojects; the file
// name comes from the main page's label.
if (infodrawing._hassymbolview(ba)==__c.False && File.Exists(vp._folderprojects,b4xpages._mainpage(ba)._lblnombreesquema.getText()+constants._ext_esquema)) { 
_dat = new clsdatadrawing();
_dat._initialize(ba);
// The project file is read fresh here, and its file name is then set without the extension.
_dat._loadfile(vp._folderprojects,b4xpages._mainpage(ba)._lblnombreesquema.getText()+constants._ext_esquema,false);
_dat._setfilename(b4xpages._mainpage(ba)._lblnombreesquema.getText());
managerdrawing._fitdrawingifneeded(ba,_dat);
 };
b4xpages._closepage(ba,this);
return "";
}
/**
 * Creates new, uninitialized wrappers for the view fields and the dialog each time innerInitialize
 * runs.
 */
public String  _class_globals() throws Exception{
_pageroot = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlmarco = new B4XViewWrapper();
_zimgview = new zoomimageview();
_dialog = new b4xdialog();
_label = new LabelWrapper();
return "";
}
/**
 * Must run before any other sub, since they all use the ba context it creates.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Returns once the sub first waits on the dialog, so the choice is handled after the user answers.
 */
public void  _mostrararchivosimg() throws Exception{
ResumableSub_MostrarArchivosImg rsub = new ResumableSub_MostrarArchivosImg(this);
rsub.resume(ba, null);
}
public static class ResumableSub_MostrarArchivosImg extends BA.ResumableSub {
public ResumableSub_MostrarArchivosImg(pageseedrawing parent) {
this.parent = parent;
}
pageseedrawing parent;
int limit10;
int step10;
String _subcarpeta = "";
List _lstarchivos = null;
String _namedrawing = "";
String _extension = "";
List _lstarchivosvalidostemp = null;
int _i = 0;
b4xlisttemplate _lstarchivosvalidos = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_subcarpeta = vp._path_imagenes;
_lstarchivos = new List();
// Lists every name in the images folder; the loop below filters the list.
_lstarchivos = File.ListFiles(_subcarpeta);
_namedrawing = "";
_extension = constants._ext_esquema_jpeg;
parent._dialog._initialize(ba,parent._pnlmarco);
themes._styledialog(ba,parent._dialog);
_lstarchivosvalidostemp = new List();
_lstarchivosvalidostemp.Initialize();
if (true) break;

case 1:
this.state = 12;
// An empty folder skips the loop and goes straight to the empty-result check.
if (_lstarchivos.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
step10 = 1;
// Indexes run from 0 to size minus 1: state 20 tests the bound, state 6 reads the name, and state
// 21 adds the step of 1.
limit10 = _lstarchivos.getSize()-1;
_i = 0;
this.state = 20;
if (true) break;

case 6:
this.state = 7;
_namedrawing = BA.ObjectToString(_lstarchivos.Get(_i));
 if (true) break;

case 7:
this.state = 10;
// keep only drawing images, listed without their extension
if (_namedrawing.contains(_extension) && !_namedrawing.equals(_extension)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// For example, a name ending in a 4-character extension loses exactly those last 4 characters
// before it is listed.
_namedrawing = _namedrawing.substring(0,_namedrawing.length()-_extension.length());
_lstarchivosvalidostemp.Add(_namedrawing);
 if (true) break;

case 10:
this.state = 21;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 15;
// An empty result clears vp._ultimo_ficheroabierto and shows a toast, but the dialog below still opens, with
// no items.
if (_lstarchivosvalidostemp.getSize()==0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
vp._ultimo_ficheroabierto = "";
views._showtoast(ba,parent._pageroot,"No se han encontrado unifilar para visualizar");
 if (true) break;

case 15:
this.state = 16;
// Sorted in ascending order, so the names appear alphabetically in the dialog.
_lstarchivosvalidostemp.Sort(parent.__c.True);
_lstarchivosvalidos = new b4xlisttemplate();
_lstarchivosvalidos._initialize(ba);
_lstarchivosvalidos._multiselect = false;
_lstarchivosvalidos._selectionmode = 1;
_lstarchivosvalidos._items.AddAll(_lstarchivosvalidostemp);
themes._stylelisttemplate(ba,_lstarchivosvalidos);
// Waits for the dialog's complete event; when the sub resumes at state 22, the response integer is
// in result[0].
Common.WaitFor("complete", ba, this, parent._dialog._showtemplate(_lstarchivosvalidos,"","",vp._texto_cancelar));
this.state = 22;
return;
case 22:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = 19;
// Any other response leaves the shown image and vp._ultimo_ficheroabierto unchanged.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Appending the extension rebuilds the file name, and the bitmap is scaled to the frame's size at
// the moment of the pick.
_namedrawing = _lstarchivosvalidos._selectedvalue+_extension;
parent._zimgview._setbitmap(functions._loadscaledbitmap(ba,vp._path_imagenes,_namedrawing,parent._pnlmarco.getWidth(),parent._pnlmarco.getHeight()));
vp._ultimo_ficheroabierto = _namedrawing;
 if (true) break;

case 19:
this.state = -1;
if (true) break;

case 20:
this.state = 11;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 6;
if (true) break;

case 21:
this.state = 20;
_i += step10;
if (true) break;

            }
        }
    }
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
// Only B4XPAGE_CREATED is dispatched here, with its first argument cast to the root view; any
// other name returns SubNotFound.
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) _args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Has no body; the picking sub gets the dialog result by waiting on complete.
 */
public void  _complete(int _result) throws Exception{
}
}
