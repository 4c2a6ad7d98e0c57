/*
 * Sets up the app's storage. It points the symbols folder at the internal directory and creates
 * the projects and images folders under the XUI default folder. It then moves any files left in
 * the external app folders into them, opens the data_store.dat key-value store and loads
 * strings.db from the assets. Results go into static fields of vp, where other modules read them.
 * _process_globals must run first, because the other routines use xui.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class database {
private static database mostCurrent = new database();
public static B4XViewWrapper.XUI xui = null;
/**
 * Always throws, so callers use this module only through its static methods.
 */
public static Object getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
/**
 * References to other modules; none of them is assigned anywhere in this class.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public versions _versions = null;
public constants _constants = null;
public counterusesapp _counterusesapp = null;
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
public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
public com.pelravo.unifilar.httputils2service _httputils2service = null;
public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;
/**
 * The external folders are resolved first because _movefiles needs them as sources. Copy errors
 * are only logged, so startup continues even if nothing was moved.
 */
public static String  _initfolders(anywheresoftware.b4a.BA _ba) throws Exception{
String _folder = "";
String _folderimages = "";
anywheresoftware.b4a.objects.RuntimePermissions _permit = null;
// The symbols folder name is the count as text, so a count of 3 gives <internal dir>/3.
vp._symbolsdir /*String*/  = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(datasymbols._symbolfoldercount));
_permit = new anywheresoftware.b4a.objects.RuntimePermissions();
_folder = "";
// These app-specific external folders are only move sources, not where the app keeps its files.
_folder = _permit.GetSafeDirDefaultExternal("proyectos");
_folderimages = "";
_folderimages = _permit.GetSafeDirDefaultExternal("imagenes");
vp._folderprojects /*String*/  = xui.getDefaultFolder()+"/proyectos";
vp._path_imagenes /*String*/  = xui.getDefaultFolder()+"/imagenes";
// Exists with an empty file name checks the folder itself, so MakeDir runs only when the folder is
// missing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(vp._folderprojects /*String*/ ,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(vp._folderprojects /*String*/ ,"");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(vp._path_imagenes /*String*/ ,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(vp._path_imagenes /*String*/ ,"");
 };
// Move the files found in the external folders into the default folders
try { 
// Both moves share one try, so if the projects move throws, the images move is skipped.
_movefiles(_ba,_folder,vp._folderprojects /*String*/ );
_movefiles(_ba,_folderimages,vp._path_imagenes /*String*/ );
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Logs the exception first and then the projects source path, even when the images move failed.
anywheresoftware.b4a.keywords.Common.LogImpl("317760288",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("317760289","No se tiene acceso a la carpeta proyectos: "+_folder,0);
 };
return "";
}
public static String  _initdatastore(anywheresoftware.b4a.BA _ba) throws Exception{
// The guard keeps the store from being opened again when it is already initialized.
if (anywheresoftware.b4a.keywords.Common.Not(vp._keyvaluestore.IsInitialized())) { 
// Uses processBA when it exists, otherwise the given BA.
vp._keyvaluestore._initialize(_ba.processBA != null ? _ba.processBA : _ba,xui.getDefaultFolder(),"data_store.dat");
 };
return "";
}
public static String  _initstringsdb(anywheresoftware.b4a.BA _ba) throws Exception{
// Unlike the data store, this runs again on every call because it has no guard.
vp._idioma._initialize(_ba.processBA != null ? _ba.processBA : _ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings.db");
return "";
}
// Moves every file of folder fi into folder fo
public static String  _movefiles(anywheresoftware.b4a.BA _ba,String _fi,String _fo) throws Exception{
BA.IterableList _file = null;
int _i = 0;
// If the source folder is missing, nothing happens and no error is raised.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fi,"")) { 
_file = anywheresoftware.b4a.keywords.Common.File.ListFiles(_fi);
{
final int step5 = 1;
// The limit is size minus 1, so an empty folder gives -1 and the loop body never runs.
final int limit5 = (int) (_file.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Keeps the same file name in the destination; the copy comes before the delete, so a source file
// is removed only after its copy returns.
anywheresoftware.b4a.keywords.Common.File.Copy(_fi,BA.ObjectToString(_file.Get(_i)),_fo,BA.ObjectToString(_file.Get(_i)));
// Logs the source folder in red once for each file moved.
anywheresoftware.b4a.keywords.Common.LogImpl("317825797",_fi,anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.File.Delete(_fi,BA.ObjectToString(_file.Get(_i)));
 }
};
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the XUI object used for the default-folder paths in _initfolders and _initdatastore.
xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
}
