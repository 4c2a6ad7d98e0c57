/*
 * Draws two helper overlays for the main drawing page, which both methods reach through the main
 * page held by b4xpages. One draws a cross through a symbol's centre onto a caller-supplied
 * canvas, first turning the symbol's coordinates into ones relative to the canvas panel. The other
 * draws grid lines into the main page's overlay canvas, shifted to follow the surrounding panel's
 * position. It then copies the result as a bitmap onto the given view and releases the overlay
 * canvas. _process_globals must create _xui before _drawgrid runs.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class drawinggridandcross {
/**
 * Single shared instance through which the static methods reach module references such as
 * _b4xpages and _vp.
 */
private static drawinggridandcross mostCurrent = new drawinggridandcross();
public static B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public versions _versions = null;
public constants _constants = null;
public counterusesapp _counterusesapp = null;
public database _database = null;
public datasymbols _datasymbols = null;
public documentation _documentation = null;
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
 * Calling this always fails with a RuntimeException, since the module offers no instance object.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}

// Draws cross lines from the symbol's center out to the edges of the drawing panel
public static String  _drawsymbolcross(BA ba,anywheresoftware.b4a.objects.B4XCanvas _canvasgridcross,clssymbol _symbol,boolean _showcross) throws Exception{
B4XViewWrapper _panolaboresarea = null;
double _symbolwidth = 0;
double _symbolheight = 0;
double _symbolx = 0;
double _symboly = 0;
double _panolaboresx = 0;
double _panolaboresy = 0;
double _panolaboreswidth = 0;
double _panolaboresheight = 0;
double _symbolcenterx = 0;
double _symbolcentery = 0;
float _strokesize = 0f;
_panolaboresarea = new B4XViewWrapper();
_panolaboresarea = mostCurrent._b4xpages._mainpage(ba)._canvaspanel;
_symbolwidth = _symbol._getwidth();
_symbolheight = _symbol._getheight();
_symbolx = _symbol._getleft();
_symboly = _symbol._gettop();
_panolaboresx = _panolaboresarea.getLeft();
_panolaboresy = _panolaboresarea.getTop();
_panolaboreswidth = _panolaboresarea.getWidth();
_panolaboresheight = _panolaboresarea.getHeight();
// Centre in panel coordinates: a symbol at left 300 and width 40 on a panel at left 100 gives 300
// + 20 - 100 = 220.
_symbolcenterx = _symbolx+_symbolwidth/(double)2-_panolaboresx;
_symbolcentery = _symboly+_symbolheight/(double)2-_panolaboresy;
// Stroke is one fifth of a dip; where DipToCurrent(1) returns 2, the width is 0.4 pixels.
_strokesize = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))/(double)5);
// The canvas is always cleared first, so calling this with _showcross false erases any cross
// drawn earlier.
_canvasgridcross.ClearRect(_canvasgridcross.getTargetRect());
if (_showcross==anywheresoftware.b4a.keywords.Common.True) { 
// left, right, top and bottom segments, leaving the symbol itself uncovered
_canvasgridcross.DrawLine((float) (0),(float) (_symbolcentery),(float) (_symbolx-_panolaboresx),(float) (_symbolcentery),anywheresoftware.b4a.keywords.Common.Colors.Black,_strokesize);
_canvasgridcross.DrawLine((float) (_symbolx+_symbolwidth-_panolaboresx),(float) (_symbolcentery),(float) (_panolaboreswidth),(float) (_symbolcentery),anywheresoftware.b4a.keywords.Common.Colors.Black,_strokesize);
_canvasgridcross.DrawLine((float) (_symbolcenterx),(float) (0),(float) (_symbolcenterx),(float) (_symboly-_panolaboresy),anywheresoftware.b4a.keywords.Common.Colors.Black,_strokesize);
_canvasgridcross.DrawLine((float) (_symbolcenterx),(float) (_symboly+_symbolheight-_panolaboresy),(float) (_symbolcenterx),(float) (_panolaboresheight),anywheresoftware.b4a.keywords.Common.Colors.Black,_strokesize);
 }
_canvasgridcross.Invalidate();
return "";
}
// Renders the background grid into the overlay canvas and sets it as the panel's bitmap
public static String  _drawgrid(BA ba,anywheresoftware.b4a.objects.B4XViewWrapper _pnlgrid) throws Exception{
b4xmainpage _mypage = null;
int _gridcolor = 0;
float _strokesize = 0f;
int _gridspacing = 0;
int _panowidth = 0;
int _panoheight = 0;
int _ix = 0;
int _iy = 0;
_mypage = mostCurrent._b4xpages._mainpage(ba);
// Light grey with alpha 150 of 255, so the drawing underneath still shows through the grid.
_gridcolor = _xui.Color_ARGB((int) (150),(int) (211),(int) (211),(int) (211));
_strokesize = 0f;
// On B4A the line is 0.9 of a dip; on other platforms it is a full dip.
if (_xui.getIsB4A()) { 
_strokesize = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*0.9);
 }else {
_strokesize = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
_gridspacing = mostCurrent._vp._ancho_rejilla;
_panowidth = (int) (_pnlgrid.getWidth());
_panoheight = (int) (_pnlgrid.getHeight());
_mypage._canvasoverlay.ClearRect(_mypage._canvasoverlay.getTargetRect());
// offset the grid so it stays aligned with the scrolled drawing area
_ix = (int) (_mypage._pnlentorno.getLeft()%_gridspacing);
_iy = (int) (_mypage._pnlentorno.getTop()%_gridspacing);
// The loop keeps going while the line lies inside the panel, up to and including its width when
// the spacing is positive; with a negative spacing the test is reversed.
while ((_gridspacing>0 && _ix<=_panowidth) || (_gridspacing<0 && _ix>=_panowidth)) {
_mypage._canvasoverlay.DrawLine((float) (_ix),(float) (0),(float) (_ix),(float) (_panoheight),_gridcolor,_strokesize);
_ix = (int) (_ix+_gridspacing);
 }
;
while ((_gridspacing>0 && _iy<=_panoheight) || (_gridspacing<0 && _iy>=_panoheight)) {
_mypage._canvasoverlay.DrawLine((float) (0),(float) (_iy),(float) (_panowidth),(float) (_iy),_gridcolor,_strokesize);
_iy = (int) (_iy+_gridspacing);
 }
;
_mypage._canvasoverlay.Invalidate();
// The overlay's content becomes the bitmap of _pnlgrid, and only after that is the overlay canvas
// released.
_pnlgrid.SetBitmap((android.graphics.Bitmap)(_mypage._canvasoverlay.CreateBitmap().getObject()));
_mypage._canvasoverlay.Release();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the XUI instance that _drawgrid uses to build the colour and to check the platform.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
}
