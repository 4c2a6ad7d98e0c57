/*
 * Static helpers for B4XView widgets: they build a placeholder image view or label, set a view's
 * bitmap, text and alpha, trigger haptic feedback, and pad a CustomListView with a bottom filler
 * panel. The shared XUI object _xui is created by _process_globals, which must run before any
 * helper that uses it. _initialize only sets a once-only flag, and _vibrateview calls it on every
 * use. setAlpha and performHapticFeedback are called by name through a JavaObject wrapped around
 * the view.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.objects.B4XViewWrapper;

public class xuiviewsutils {
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * Set by _initialize and cleared by _process_globals; it keeps _initialize from running its body
 * twice.
 */
public static boolean _initialized;
/**
 * Null until _process_globals runs; _addbottomfiller and _createimageview create their panels
 * through it.
 */
public static B4XViewWrapper.XUI _xui;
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
/**
 * Always throws, so callers cannot get an instance object from this module.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Adds a panel of the given color after the last item when the items do not fill the list's visible height
public static String  _addbottomfiller(anywheresoftware.b4a.BA _ba,b4a.example3.customlistview _lv,int _bottomfillercolor) throws Exception{
b4a.example3.customlistview._clvitem _item = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bf = null;
int _fillerfix = 0;
// An empty list has no last item to measure against, so nothing is added.
if (_lv._getsize()==0) { 
return "";}
_item = _lv._getrawlistitem((int) (_lv._getsize()-1));
// A filler is added only when the last item's bottom, its offset plus its panel height, lies above
// the list's visible bottom.
if (_item.Offset+_item.Panel.getHeight()<_lv._asview().getHeight()) { 
_bf = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bf = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub");
_bf.setColor(_bottomfillercolor);
// On B4J the filler is made 5 pixels taller; on Android the extra is 0.
_fillerfix = _xui.getIsB4J() ? 5 : 0;
// Example: with a list height of 800, a last item at offset 600 with height 100, and 3 dip equal
// to 3 pixels, the filler is 800-600-100-3+0 = 97 high and spans the list's full width.
_bf.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_lv._asview().getWidth(),(int) (_lv._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(3)+_fillerfix));
_lv._add(_bf, "");
// The filler must not add a divider to the content height
_lv._sv.setScrollViewContentHeight((int) (_lv._sv.getScrollViewContentHeight()-_lv._getdividersize()));
 }
return "";}
/**
 * Returns a new b4ximageview on a 100 by 100 dip base panel, set up as the designer would with a
 * gray background, FIT resize mode, no rounding and square corners, and with a Null callback.
 */
public static com.pelravo.unifilar.b4ximageview  _createimageview(anywheresoftware.b4a.BA _ba) throws Exception{
com.pelravo.unifilar.b4ximageview _iv = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bg = null;
_iv = new com.pelravo.unifilar.b4ximageview();
_iv._initialize(_ba,anywheresoftware.b4a.keywords.Common.Null,"");
_bg = new anywheresoftware.b4a.objects.B4XViewWrapper();
_bg = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
_bg.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_iv._designercreateview(_bg.getObject(),(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null))),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Round"),(Object)(anywheresoftware.b4a.keywords.Common.False),(Object)("ResizeMode"),(Object)("FIT"),(Object)("BackgroundColor"),(Object)(0xffaaaaaa),(Object)("CornersRadius"),(Object)(0)}));
return _iv;
}
/**
 * Creates an Android label and returns its TextView rewrapped as a B4XViewWrapper.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createlabelview(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.widget.TextView)(_lbl.getObject())));
}
/**
 * After the first call the flag is set, and every later call returns at once.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
if (_initialized)
 { 
return "";}
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";}
// Triggers haptic feedback on the view
public static String  _vibrateview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_v.getObject())));
// Calls View.performHapticFeedback on the wrapped view by name, passing the feedback constant 1.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";}
/**
 * Resets the once-only flag and creates the XUI object; a helper that uses _xui fails with a
 * NullPointerException if called before this.
 */
public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";}
public static String  _setviewalpha(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,float _alpha) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject())));
// Calls View.setAlpha by name; Android takes alpha as a float from 0, transparent, to 1, opaque.
_jo.RunMethod("setAlpha",new Object[]{(Object)(_alpha)});
return "";}
// Sets the bitmap and stretches it to fill the view
public static String  _setviewbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
// The view must wrap an ImageView; otherwise the cast below throws ClassCastException after the
// bitmap is already set.
_v.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v.getObject())));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";}
/**
 * Accepts any object and converts it to a CharSequence before setting it as the label's text.
 */
public static String  _setviewtext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _lbl,Object _text) throws Exception{
_lbl.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_text));
return "";}
}
