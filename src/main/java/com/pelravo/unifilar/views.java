/*
 * Drawing and feedback helpers for views. A halo effect renders a filled circle once into a
 * bitmap, then starts two expanding, fading copies of it over a parent view. A text helper
 * measures and centres a string on a square canvas and returns it as a bitmap. A toast helper
 * shows a message over a given parent. The halo routines run as resumable state machines that
 * pause with Sleep, so the calls return before the animations finish; the text and halo routines
 * need the shared XUI object that the process-globals initializer creates.
 */
package com.pelravo.unifilar;

import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import b4a.example.dateutils;

public class views {
private static views mostCurrent = new views();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Shared XUI instance used to create panels; it is null until the process-globals initializer
 * runs.
 */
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
public vp _vp = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public hmsmessagingservice _hmsmessagingservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Starts the halo state machine, running it on processBA when one exists and otherwise on the
 * given BA.
 */
public static void  _createhaloeffect(BA _ba,B4XViewWrapper _parent,int _x,int _y,int _radius,int _clr) throws Exception{
ResumableSub_CreateHaloEffect rsub = new ResumableSub_CreateHaloEffect(null,_ba,_parent,_x,_y,_radius,_clr);
rsub.resume(_ba.processBA == null ? _ba : _ba.processBA, null);
}
// Draws a filled circle into a bitmap, then runs the halo animation twice, 200 ms apart.
public static class ResumableSub_CreateHaloEffect extends BA.ResumableSub {
public ResumableSub_CreateHaloEffect(views parent,BA _ba,B4XViewWrapper _parent,int _x,int _y,int _radius,int _clr) {
this.parent = parent;
this._ba = _ba;
this._parent = _parent;
this._x = _x;
this._y = _y;
this._radius = _radius;
this._clr = _clr;
}
int limit8;
int step8;
views parent;
BA _ba;
B4XViewWrapper _parent;
int _x;
int _y;
int _radius;
int _clr;
B4XCanvas _cvs = null;
B4XViewWrapper _p = null;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting; returning from the loop suspends the routine
    // until Sleep resumes it, or ends it at state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// A zero radius skips to state 3, which returns without drawing anything.
if (_radius==0) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
_cvs = new B4XCanvas();
_p = new B4XViewWrapper();
_p = views._xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
// The panel side is twice the radius, so the circle fills it: for radius 30 the panel is 60 by 60
// and the circle is centred at (30, 30) with radius 30.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_radius*2),(int) (_radius*2));
_cvs.Initialize(_p);
_cvs.DrawCircle((float) (_cvs.getTargetRect().getCenterX()),(float) (_cvs.getTargetRect().getCenterY()),(float) (_cvs.getTargetRect().getWidth()/(double)2),_clr,Common.True,(float) (0));
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
if (true) break;

case 7:
this.state = 10;
// Loop from 1 to 2 with step 1, so the helper starts twice.
step8 = 1;
limit8 = (int) (2);
_i = (int) (1) ;
this.state = 11;
if (true) break;

case 9:
this.state = 12;
views._createhaloeffecthelper(_ba,_parent,_bmp,_x,_y,_radius);
// The helper returns at once after scheduling its own Sleep, so the second halo starts 200 ms
// after the first and both animate at the same time.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (200));
this.state = 13;
return;
case 13:
this.state = 12;
if (true) break;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 10;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 9;
if (true) break;

case 12:
this.state = 11;
// After the second pass i becomes 3 and state 11 exits to state 10, which ends the routine.
_i = ((int)(0 + _i + step8)) ;
if (true) break;
            }
        }
    }
}
public static void  _createhaloeffecthelper(BA _ba,B4XViewWrapper _parent,B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _radius) throws Exception{
ResumableSub_CreateHaloEffectHelper rsub = new ResumableSub_CreateHaloEffectHelper(null,_ba,_parent,_bmp,_x,_y,_radius);
rsub.resume(_ba.processBA == null ? _ba : _ba.processBA, null);
}
// Grows the bitmap from (x, y) to a square of twice the radius while fading it out, then removes it.
public static class ResumableSub_CreateHaloEffectHelper extends BA.ResumableSub {
public ResumableSub_CreateHaloEffectHelper(views parent,BA _ba,B4XViewWrapper _parent,B4XViewWrapper.B4XBitmapWrapper _bmp,int _x,int _y,int _radius) {
this.parent = parent;
this._ba = _ba;
this._parent = _parent;
this._bmp = _bmp;
this._x = _x;
this._y = _y;
this._radius = _radius;
}
views parent;
BA _ba;
B4XViewWrapper _parent;
B4XViewWrapper.B4XBitmapWrapper _bmp;
int _x;
int _y;
int _radius;
ImageViewWrapper _iv = null;
B4XViewWrapper _p = null;
int _duration = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_iv = new ImageViewWrapper();
_iv.Initialize(_ba,"");
_p = new B4XViewWrapper();
// Wraps the ImageView as a B4XView so it can take the bitmap and be animated.
_p = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (View)(_iv.getObject())));
_p.SetBitmap(_bmp.getObject());
// The view starts with zero size at (x, y) so that it grows out from that point.
_parent.AddView((View)(_p.getObject()),_x,_y,(int) (0),(int) (0));
_duration = (int) (1000);
// Ends as a square of side 2*radius centred on (x, y): x=100, y=80, radius 30 gives left 70, top
// 50, size 60 by 60.
_p.SetLayoutAnimated(_duration,(int) (_x-_radius),(int) (_y-_radius),(int) (_radius*2),(int) (_radius*2));
_p.SetVisibleAnimated(_duration,Common.False);
// Waits for the grow-and-fade animation to finish before the view is removed.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,_duration);
this.state = 1;
return;

case 1:
this.state = -1;
_p.RemoveViewFromParent();
if (true) break;
            }
        }
    }
}
/**
 * Width is cast to int before dip scaling, so any fractional part is dropped; the bitmap is
 * square.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _createtextbitmap(BA _ba,String _text,B4XViewWrapper.B4XFont _font,float _width,int _clr) throws Exception{
B4XViewWrapper _p = null;
B4XCanvas _cvs = null;
B4XCanvas.B4XRect _r = null;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_xui = new B4XViewWrapper.XUI();
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (_width)),Common.DipToCurrent((int) (_width)));
_cvs = new B4XCanvas();
_cvs.Initialize(_p);
// The measured rect's top and height place the baseline so that the text block is centred: with
// centre 50, height 20 and top -16, the baseline lands at 50-10+16 = 56.
_r = (B4XCanvas.B4XRect)(_cvs.MeasureText(_text,_font));
// Centers the text vertically from its measured bounds.
_cvs.DrawText(_ba.processBA != null ? _ba.processBA : _ba,_text,_cvs.getTargetRect().getCenterX(),(int) (_cvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()),_font,_clr,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
// Releases the canvas once the bitmap is taken; the returned bitmap remains in use.
_cvs.Release();
return _bmp;
}
/**
 * Builds a new toast for each call, attached to the given parent, and returns an empty string.
 */
public static String  _showtoast(BA _ba,B4XViewWrapper _parent,String _msg) throws Exception{
bctoast _toast = null;
_toast = new bctoast();
_toast._initialize(_ba,_parent);
_toast._show(_msg);
return "";
}
}
