/*
 * Static helpers for the app's screens: black-and-white conversion of bitmaps, email intents that
 * attach files copied into the FileProvider's shared folder, pixel, percent and inch conversions,
 * path and MIME string helpers, memory reports and text measurement. The methods keep no state
 * between calls except xui, which _process_globals creates and which _toblackandwhite,
 * _loadscaledbitmap and _settextalignment dereference, so it must run first. The three email
 * methods follow one sequence: copy each file into the shared path, ask the FileProvider for its
 * URI, build an Email, turn it into an intent, set a flag on it and start the activity. Paths,
 * constants, the main page and toasts are reached through the module references held by
 * mostCurrent.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.bitmapcreator;

public class functions{
/**
 * Single instance whose module reference fields the static methods read; this file only constructs
 * it, so every field below starts as null here.
 */
private static functions mostCurrent = new functions();
public static B4XViewWrapper.XUI xui = null;

/**
 * Of these module references, only _b4xpages, _constants, _vp and _views are read by the methods
 * in this file.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.pelravo.unifilar.main _main = null;
public com.pelravo.unifilar.versions _versions = null;
public com.pelravo.unifilar.constants _constants = null;
public com.pelravo.unifilar.counterusesapp _counterusesapp = null;
public com.pelravo.unifilar.database _database = null;
public com.pelravo.unifilar.datasymbols _datasymbols = null;
public com.pelravo.unifilar.documentation _documentation = null;
public com.pelravo.unifilar.drawinggridandcross _drawinggridandcross = null;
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
 * A code module has no instance object, so any caller asking for one gets a RuntimeException
 * instead.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads every pixel of _bmp through one buffer and writes a gray value into a second buffer of the
 * same size, then returns that buffer's bitmap. The source bitmap is not modified. _threshold is
 * compared with channel averages on a 0 to 255 scale.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _toblackandwhite(anywheresoftware.b4a.BA _ba,B4XViewWrapper.B4XBitmapWrapper _bmp,int _threshold) throws Exception{
bitmapcreator._argbcolor _col = null;
bitmapcreator._argbcolor _destcol = null;
bitmapcreator _bc = null;
bitmapcreator _bctemp = null;
int _gray = 0;
int _x = 0;
int _y = 0;
_col = new bitmapcreator._argbcolor();
_destcol = new bitmapcreator._argbcolor();
_bc = new bitmapcreator();
_bctemp = new bitmapcreator();
// The source is copied into _bc so that _getargb can read pixels from a buffer rather than from
// the bitmap object.
_bc._initialize((_ba.processBA == null ? _ba : _ba.processBA),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
_bc._copypixelsfrombitmap(_bmp);
// A separate destination of equal size lets the result be returned as a new bitmap, leaving _bc
// and the caller's bitmap untouched.
_bctemp._initialize((_ba.processBA == null ? _ba : _ba.processBA),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
{
final int step9 = 1;
final int limit9 = (int) (_bmp.getHeight()-1);
_y = (int) (0) ;
for (;_y <= limit9 ;_y = _y + step9 ) {
{
final int step10 = 1;
final int limit10 = (int) (_bmp.getWidth()-1);
_x = (int) (0) ;
for (;_x <= limit10 ;_x = _x + step10 ) {
_bc._getargb(_x,_y,_col);
// Plain average of the three channels; for example r=200, g=100, b=30 gives 110.
_gray = (int) ((_col.r+_col.g+_col.b)/3.0);
// On B4A there are three bands. With threshold 128, an average above 128 becomes white, 96 to 128
// exclusive of 96 uses weighted luminance, and 96 or less becomes black. The pixel above averages
// 110, so it becomes 200*0.21+100*0.72+30*0.07 = 116.1, stored as 116.
if (xui.getIsB4A()) { 
// pixels just below the threshold keep their luminance, darker ones turn black
if (_gray<=_threshold) { 
if (_gray>_threshold*0.75) { 
_gray = (int) (_col.r*0.21+_col.g*0.72+_col.b*0.07);
 }else {
_gray = (int) (0);
 }
 }else {
_gray = (int) (255);
 }
 }else {
// Other platforms use a strict two-level cut: an average exactly equal to the threshold becomes
// black, not white.
if (_gray>_threshold) { 
_gray = (int) (255);}
else {
_gray = (int) (0);}
 }
// Alpha is forced to 255, so transparent source pixels come out opaque.
_destcol.a = 255;
_destcol.r = _gray;
_destcol.g = _gray;
_destcol.b = _gray;
_bctemp._setargb(_x,_y,_destcol);
 }
}
 }
}
return _bctemp._getbitmap /*anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper*/ ();
}
/**
 * _archivo is a base name without extension. The schema file is taken from the projects folder and
 * its JPEG from the images folder, both under that name plus the extension constants. The message
 * is addressed to the contact address constant. The returned string is always empty.
 */
public static String  _emailschemafiles(anywheresoftware.b4a.BA _ba,String _archivo,String _titulo,String _cuerpo) throws Exception{
b4xmainpage _mainpage = null;
String _archivo_esquema = "";
String _archivo_esquema_jpeg = "";
anywheresoftware.b4a.phone.Phone.Email _email = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
_mainpage = mostCurrent._b4xpages._mainpage(_ba);
_archivo_esquema = _archivo+mostCurrent._constants._ext_esquema;
_archivo_esquema_jpeg = _archivo+mostCurrent._constants._ext_esquema_jpeg;
// Files must be copied into the share directory before fileUri, since the attachment URIs point
// there.
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._vp._folderprojects,_archivo_esquema,_mainpage._fileprovider._sharedpath,_archivo_esquema);
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._vp._path_imagenes,_archivo_esquema_jpeg,_mainpage._fileprovider._sharedpath,_archivo_esquema_jpeg);
_email = new anywheresoftware.b4a.phone.Phone.Email();
// This is the only one of the three email methods that sets a recipient. The others leave the
// address for the user to choose.
_email.To.Add((Object)(mostCurrent._constants._correo_contacto));
_email.Subject = _titulo;
_email.Attachments.Add(_mainpage._fileprovider.fileUri(_archivo_esquema));
_email.Attachments.Add(_mainpage._fileprovider.fileUri(_archivo_esquema_jpeg));
_email.Body = _cuerpo;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// Email.GetIntent returns a plain intent; wrapping it in IntentWrapper is what allows setFlags on
// the next line.
_inte = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_email.GetIntent()));
// grant the receiving app read access to the shared files
_inte.setFlags((int) (1));
// The process-level BA is preferred when there is one, as in the other methods here that need a
// context.
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_inte.getObject()));
return "";
}
/**
 * Here _archivo is the source directory passed to File.Copy, and _archivo_esquema is the file name
 * inside it. An empty file name only shows a translated toast on the main page and returns without
 * building an email.
 */
public static String  _emailfileattachment(anywheresoftware.b4a.BA _ba,String _archivo,String _archivo_esquema,String _titulo,String _cuerpo) throws Exception{
b4xmainpage _mainpage = null;
String _texto = "";
anywheresoftware.b4a.phone.Phone.Email _email = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
_mainpage = mostCurrent._b4xpages._mainpage(_ba);
if ((_archivo_esquema).equals("")) { 
mostCurrent._views._showtoast(_ba,_mainpage._rootpanel,mostCurrent._vp._idioma.translate("No hay esquema para compartir"));
return "";
 }
_texto = _cuerpo;
// Body "Hola" becomes "Hola", a blank line, the app name, a blank line, then the store references.
_texto = _texto+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._vp._appname /*String*/ +anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._vp._ref_tiendas;
// The copy happens before fileUri, so the URI refers to a file that exists.
anywheresoftware.b4a.keywords.Common.File.Copy(_archivo,_archivo_esquema,_mainpage._fileprovider._sharedpath,_archivo_esquema);
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.Subject = _titulo;
_email.Attachments.Add(_mainpage._fileprovider.fileUri(_archivo_esquema));
_email.Body = _texto;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_inte = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_email.GetIntent()));
// grant the receiving app read access to the shared file
_inte.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_inte.getObject()));
return "";
}
/**
 * xdpi and ydpi are read from the context's DisplayMetrics through reflection. The pixel count is
 * converted on each axis and the two results are averaged.
 */
public static double  _pixelstounit(anywheresoftware.b4a.BA _ba,int _inpixels,String _targetunit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _c = null;
double _xdpi = 0;
double _ydpi = 0;
double _inches = 0;
_c = new anywheresoftware.b4a.agraham.reflection.Reflection();
_c.Target = _c.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_c.Target = _c.RunMethod("getResources");
_c.Target = _c.RunMethod("getDisplayMetrics");
_xdpi = anywheresoftware.b4a.BA.ObjectToNumber(_c.GetField("xdpi"));
_ydpi = anywheresoftware.b4a.BA.ObjectToNumber(_c.GetField("ydpi"));
// size in inches, averaged over both axes
_inches = (_inpixels/(double)_ydpi+_inpixels/(double)_xdpi)/2;
// Unit names are matched exactly, so "mm" and "inch" work, while "MM" or any other text returns 0.
// Example: 160 px at xdpi 320 and ydpi 400 gives 0.5 and 0.4 inch, so an average of 0.45 inch, or
// 11.43 mm.
switch (BA.switchObjectToInt(_targetunit,"mm","inch")) {
case 0: {
return _inches*25.4;
 }
case 1: {
return _inches/(double)1;
 }
default: {
return 0;
 }
}
}
/**
 * Splits the text into lines, collapses and trims each line, then joins the lines again with CRLF.
 * Because an empty accumulator marks the start, leading empty lines vanish, while empty lines
 * after the first non-empty one are kept. Tabs inside a line are not collapsed, although trim
 * removes them at the ends.
 */
public static String  _normalizewhitespace(anywheresoftware.b4a.BA _ba,String _texto) throws Exception{
String[] _sp = null;
int _i = 0;
String _collapsed = "";
int _done = 0;
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_texto);
_texto = "";
{
final int step4 = 1;
final int limit4 = (int) (_sp.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// collapse runs of spaces until the line no longer changes
_done = (int) (0);
while (_done==0) {
// Each pass replaces non-overlapping pairs. Five spaces become 3, then 2, then 1. The fourth pass
// finds no change and ends the loop.
_collapsed = _sp[_i].replace("  "," ");
// Equal lengths mean the replace found no double space, which is the only exit from the while
// loop.
if (_sp[_i].length()==_collapsed.length()) { 
_done = (int) (1);
 }
_sp[_i] = _collapsed;
 }
_sp[_i] = _sp[_i].trim();
if ((_texto).equals("")) { 
_texto = _sp[_i];
 }else {
_texto = _texto+anywheresoftware.b4a.keywords.Common.CRLF+_sp[_i];
 }
 }
}
return _texto;
}
/**
 * PerXToCurrent(100) yields the full available width, which is then scaled by the percentage. The
 * int cast drops the fraction before Round, so 33.3 percent of 1080 gives 359.64 and returns 359.
 */
public static int  _percentxtocurrent(anywheresoftware.b4a.BA _ba,double _percentageofx) throws Exception{
int _val = 0;
double _v = 0;
_v = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)*(_percentageofx/(double)100);
_val = (int) (anywheresoftware.b4a.keywords.Common.Round((int) (_v)));
return _val;
}
/**
 * Same computation on the height. For example, 50 percent of 1920 returns 960.
 */
public static int  _percentytocurrent(anywheresoftware.b4a.BA _ba,double _percentageofy) throws Exception{
int _val = 0;
double _v = 0;
_v = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)*(_percentageofy/(double)100);
_val = (int) (anywheresoftware.b4a.keywords.Common.Round((int) (_v)));
return _val;
}
/**
 * The pixel width and height from LayoutValues are divided by each axis's dpi to get inches, and
 * the diagonal is the Pythagorean length. A 1080x1920 screen at 400 dpi on both axes gives 2.7 and
 * 4.8 inches, and sqrt(7.29+23.04) is about 5.51.
 */
public static double  _getscreendiagonalinches(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
double _xdpi = 0;
double _ydpi = 0;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA == null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
_xdpi = anywheresoftware.b4a.BA.ObjectToNumber(_r.GetField("xdpi"));
_ydpi = anywheresoftware.b4a.BA.ObjectToNumber(_r.GetField("ydpi"));
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
return anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_xdpi,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_ydpi,2));
}
/**
 * The 5.51-inch screen in the example above returns false.
 */
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
// A screen diagonal of 7.5 inches or more counts as a tablet, the limit vp uses for large screens.
return _getscreendiagonalinches(_ba)>=7.5;
}
/**
 * Takes a list of project names. An empty list shows the translated toast and sends nothing.
 * Otherwise the body lists each name on a line prefixed with "- ", and every project's schema file
 * is attached.
 */
public static String  _emailprojectexport(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _proyectos_seleccionados) throws Exception{
b4xmainpage _mainpage = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
String _archivo = "";
String _titulo = "";
int _i = 0;
String _p = "";
String _cuerpo = "";
String _archivo_esquema = "";
_mainpage = mostCurrent._b4xpages._mainpage(_ba);
_email = new anywheresoftware.b4a.phone.Phone.Email();
// Despite its name, _archivo holds the projects directory, which is used as the copy source for
// every attachment.
_archivo = mostCurrent._vp._folderprojects;
_titulo = mostCurrent._vp._idioma.translate("Exportar proyectos");
if (_proyectos_seleccionados.getSize()>0) { 
_cuerpo = mostCurrent._vp._idioma.translate("Proyectos")+": \n";
{
final int step9 = 1;
final int limit9 = (int) (_proyectos_seleccionados.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_p = BA.ObjectToString(_proyectos_seleccionados.Get(_i));
_cuerpo = _cuerpo+"- "+_p+anywheresoftware.b4a.keywords.Common.CRLF;
// Each selected project name gets the schema extension and is copied from the projects
// directory, one attachment per project.
_archivo_esquema = _p+mostCurrent._constants._ext_esquema;
anywheresoftware.b4a.keywords.Common.File.Copy(_archivo,_archivo_esquema,_mainpage._fileprovider._sharedpath,_archivo_esquema);
_email.Attachments.Add(_mainpage._fileprovider.fileUri(_archivo_esquema));
 }
}
// The app name and store references are appended once, after the whole project list.
_cuerpo = _cuerpo+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._vp._appname /*String*/ +anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._vp._ref_tiendas;
_email.Subject = _titulo;
_email.Body = _cuerpo;
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_inte = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_email.GetIntent()));
// grant the receiving app read access to the shared files
_inte.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA == null ? _ba : _ba.processBA),(Object)(_inte.getObject()));
 }else {
mostCurrent._views._showtoast(_ba,mostCurrent._b4xpages._mainpage(_ba)._rootpanel,mostCurrent._vp._idioma.translate("No hay esquema para compartir"));
 }
return "";
}
/**
 * Wraps the process context in a JavaObject so that _getmemoryinfo can call Android methods on it
 * directly.
 */
public static anywheresoftware.b4j.object.JavaObject  _getcontextjavaobject(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
return _jo;
}
/**
 * With no dot, lastIndexOf returns -1, so the whole string is returned. "a.b.png" gives "png", and
 * a trailing dot gives "".
 */
public static String  _gettextafterlastdot(anywheresoftware.b4a.BA _ba,String _inputstring) throws Exception{
return _inputstring.substring((int) (_inputstring.lastIndexOf(".")+1));
}
/**
 * Builds a text report of the Java heap in megabytes. Max is the heap ceiling, total is what is
 * currently reserved, and used is total minus free. For example, total 64 and free 20 report 44 MB
 * used.
 */
public static String  _getmemoryreport(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _runtime = null;
double _max = 0;
double _total = 0;
double _free = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.lang.Runtime");
_runtime = new anywheresoftware.b4j.object.JavaObject();
_runtime = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_jo.RunMethod("getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_max = anywheresoftware.b4a.BA.ObjectToNumber(_runtime.RunMethod("maxMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))/(double)(1024*1024);
_total = anywheresoftware.b4a.BA.ObjectToNumber(_runtime.RunMethod("totalMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))/(double)(1024*1024);
_free = anywheresoftware.b4a.BA.ObjectToNumber(_runtime.RunMethod("freeMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))/(double)(1024*1024);
return "\n\tHeap Size Máximo: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_max))+" MB\n\tHeap Total Asignado: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_total))+" MB\n\tMemoria realmente utilizada: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_total-_free))+" MB\n\tMemoria Libre en Heap: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_free))+" MB";
}
/**
 * Same maxMemory value as in the report, returned on its own as a number of megabytes.
 */
public static double  _getmaxmemorymb(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _runtime = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.lang.Runtime");
_runtime = new anywheresoftware.b4j.object.JavaObject();
_runtime = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_jo.RunMethod("getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return anywheresoftware.b4a.BA.ObjectToNumber(_runtime.RunMethod("maxMemory",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))/(double)(1024*1024);
}
/**
 * All dots are removed and the text is lowercased, so ".JPG" maps to "image/jpg". A whole file
 * name such as "a.jpg" becomes "ajpg" and matches nothing, so callers must pass the extension
 * only. Unknown extensions are logged and return "".
 */
public static String  _getmimetype(anywheresoftware.b4a.BA _ba,String _t) throws Exception{
String _fileext = "";
_fileext = _t.replace(".","").toLowerCase();
switch (BA.switchObjectToInt(_fileext,"jpg","png","gif","bmp","ico","svg","webp","mp4","avi","mpeg","wmv","mov","flv","webm","mkv","mp3","wav","ogg","m4a","aac","flac","wma","aiff","pdf")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: {
// The subtype is the extension text itself, so "svg" gives "image/svg" and "mp3" gives
// "audio/mp3".
return "image/"+_fileext;
 }
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: {
return "video/"+_fileext;
 }
case 15: 
case 16: 
case 17: 
case 18: 
case 19: 
case 20: 
case 21: 
case 22: {
return "audio/"+_fileext;
 }
case 23: {
return "application/"+_fileext;
 }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("320185101","unknown mime type",0);
return "";
 }
}
}
/**
 * Keeps the part after the last slash, then cuts at its last dot. "dir/sub/photo.v2.png" gives
 * "photo.v2", a name with no dot is returned whole, and ".hidden" gives "".
 */
public static String  _getfilenamewithoutextension(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
String _filename = "";
int _lastdotindex = 0;
_filename = _url.substring((int) (_url.lastIndexOf("/")+1));
_lastdotindex = (int) (_filename.lastIndexOf("."));
if (_lastdotindex==-1) { 
return _filename;}
return _filename.substring((int) (0),_lastdotindex);
}
/**
 * The trailing slash is kept: "a/b/c.png" gives "a/b/". A string without a slash gives "".
 */
public static String  _getparentpath(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
return _url.substring((int) (0),(int) (_url.lastIndexOf("/")+1));
}
/**
 * ActivityManager.getMemoryInfo fills the MemoryInfo object it is given. Its byte counts are
 * returned as longs under the keys TotalRAM and AvailableRAM, which _logmemoryusage reads back.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getmemoryinfo(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _javactx = null;
anywheresoftware.b4j.object.JavaObject _activitymanager = null;
anywheresoftware.b4j.object.JavaObject _memoryinfo = null;
long _totalram = 0L;
long _availableram = 0L;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
_javactx = _getcontextjavaobject(_ba);
_activitymanager = new anywheresoftware.b4j.object.JavaObject();
_activitymanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_javactx.RunMethod("getSystemService",new Object[]{(Object)("activity")})));
_memoryinfo = new anywheresoftware.b4j.object.JavaObject();
// The MemoryInfo instance must exist before the call, because getMemoryInfo writes into its
// argument rather than returning a value.
_memoryinfo.InitializeNewInstance("android.app.ActivityManager$MemoryInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_activitymanager.RunMethod("getMemoryInfo",new Object[]{_memoryinfo.getObject()});
_totalram = anywheresoftware.b4a.BA.ObjectToLongNumber(_memoryinfo.GetField("totalMem"));
_availableram = anywheresoftware.b4a.BA.ObjectToLongNumber(_memoryinfo.GetField("availMem"));
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_resultmap.Initialize();
_resultmap.Put((Object)("TotalRAM"),(Object)(_totalram));
_resultmap.Put((Object)("AvailableRAM"),(Object)(_availableram));
return _resultmap;
}
public static boolean  _isportrait(anywheresoftware.b4a.BA _ba) throws Exception{
// This uses the size of the main page's root panel, not the screen. A square view counts as not
// portrait.
return mostCurrent._b4xpages._mainpage(_ba)._rootpanel.getHeight()>mostCurrent._b4xpages._mainpage(_ba)._rootpanel.getWidth();
}
/**
 * The requested size is multiplied by the image scale constant before loading. With a factor of 2,
 * a request of 100x50 loads into a 200x100 box, and the last argument asks the loader to keep the
 * aspect ratio.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _loadscaledbitmap(anywheresoftware.b4a.BA _ba,String _dir,String _filename,int _desiredwidth,int _desiredheight) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = xui.LoadBitmapResize(_dir,_filename,(int) (mostCurrent._constants._escala_imagen*_desiredwidth),(int) (mostCurrent._constants._escala_imagen*_desiredheight),anywheresoftware.b4a.keywords.Common.True);
return _bmp;
}
/**
 * Measuring needs a Canvas, so a 1x1 mutable bitmap serves only as its target. The measured height
 * is truncated to an int.
 */
public static int  _measuretextheight(anywheresoftware.b4a.BA _ba,String _text,B4XViewWrapper.B4XFont _font1) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
CanvasWrapper _cvs = null;
_b = new CanvasWrapper.BitmapWrapper();
_b.InitializeMutable((int) (1),(int) (1));
_cvs = new CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
return (int) (_cvs.MeasureStringHeight(_text,(android.graphics.Typeface)(_font1.ToNativeFont().getObject()),(float) (_font1.getSize())));
}
/**
 * Same throwaway canvas as for the height, measuring width with the font's native typeface and
 * size.
 */
public static int  _measuretextwidth(anywheresoftware.b4a.BA _ba,String _text,B4XViewWrapper.B4XFont _font1) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
CanvasWrapper _cvs = null;
_b = new CanvasWrapper.BitmapWrapper();
_b.InitializeMutable((int) (1),(int) (1));
_cvs = new CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
return (int) (_cvs.MeasureStringWidth(_text,(android.graphics.Typeface)(_font1.ToNativeFont().getObject()),(float) (_font1.getSize())));
}
/**
 * Creates xui. It must run before any method here that reads xui, since the field starts as null.
 */
public static String  _process_globals() throws Exception{
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * _align must contain an underscore, such as "center_bottom", which gives CENTER and BOTTOM after
 * uppercasing. Without one, Get(1) fails. On B4i the horizontal part is forced to CENTER whatever
 * was passed.
 */
public static String  _settextalignment(anywheresoftware.b4a.BA _ba,B4XViewWrapper _v,String _align) throws Exception{
anywheresoftware.b4a.objects.collections.List _aligns = null;
String _horizontal = "";
String _vertical = "";
_aligns = new anywheresoftware.b4a.objects.collections.List();
_aligns = anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("_",_align));
_horizontal = BA.ObjectToString(xui.getIsB4i() ? "CENTER" : _aligns.Get((int) (0)));
_vertical = BA.ObjectToString(_aligns.Get((int) (1)));
_v.SetTextAlignment(_horizontal.toUpperCase(),_vertical.toUpperCase());
return "";
}
/**
 * Byte counts from _getmemoryinfo are divided by 1024*1024 before logging. For example, 4294967296
 * bytes of total RAM is logged as 4096 MB, with at most two decimals.
 */
public static String  _logmemoryusage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _memorydata = null;
double _totalram = 0;
double _availableram = 0;
_memorydata = new anywheresoftware.b4a.objects.collections.Map();
_memorydata = _getmemoryinfo(_ba);
_totalram = anywheresoftware.b4a.BA.ObjectToNumber(_memorydata.Get((Object)("TotalRAM")))/(double)(1024*1024);
_availableram = anywheresoftware.b4a.BA.ObjectToNumber(_memorydata.Get((Object)("AvailableRAM")))/(double)(1024*1024);
anywheresoftware.b4a.keywords.Common.LogImpl("319857413","Memoria RAM total: "+anywheresoftware.b4a.keywords.Common.NumberFormat(_totalram,(int) (1),(int) (2))+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("319857414","Memoria RAM disponible: "+anywheresoftware.b4a.keywords.Common.NumberFormat(_availableram,(int) (1),(int) (2))+" MB",0);
return "";
}
}
