/*
 * Lets the user drag a panel around the screen by laying a transparent touch panel over it.
 * _initialize must run first: it places that overlay on the main page root with the parent panel's
 * bounds, routes its touch events to _panel1_touch and computes the drag bounds. A down event
 * records the touch point and hides the main page canvas. Move and up events shift the parent by
 * the finger movement, clamp it to the bounds and realign both panels. On up, the canvas is
 * repositioned, off-screen symbols are hidden, the grid is redrawn if visible, and the canvas
 * fades back in.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-method map is loaded by the first instance and reused by later
     * ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance; later calls only rerun class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.draggableview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", draggableview.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parentpanel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
/**
 * Touch point inside the overlay at ACTION_DOWN, used as the reference for each later event.
 */
public int _touchstartx = 0;
public int _touchstarty = 0;
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
/**
 * Drag bounds for the parent's left and top edges, set in _initialize and used by the clamp in
 * _panel1_touch.
 */
public int _minleft = 0;
public int _mintop = 0;
public int _maxleft = 0;
public int _maxtop = 0;
public int _clampedleft = 0;
public int _clampedtop = 0;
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
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_parentpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_touchstartx = 0;
_touchstarty = 0;
_action_down = 0;
_action_move = 0;
_action_up = 0;
_minleft = 0;
_mintop = 0;
_maxleft = 0;
_maxtop = 0;
_clampedleft = 0;
_clampedtop = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.B4XViewWrapper _ppanel) throws Exception{
innerInitialize(_ba);
_parentpanel = _ppanel;
_panel = _xui.CreatePanel(ba,"");
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// transparent touch panel placed over the parent panel on the main page root
b4xpages.GetPageRoot(ba,b4xpages._mainpage(ba)).AddView((android.view.View)(_panel.getObject()),_ppanel.getLeft(),_ppanel.getTop(),_ppanel.getWidth(),_ppanel.getHeight());
// MotionEvent action codes
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _panel.getObject();
// Touch events on the overlay now reach _panel1_touch, whose return value decides whether the
// event is consumed.
_r.SetOnTouchListener(ba,"Panel1_Touch");
_maxleft = (int) (0);
_maxtop = (int) (0);
// The left edge may go from this value up to 0. Example: a 1080 px screen and a 3000 px overlay
// give -1920, so the panel can slide until its right edge meets the screen's right edge. If the
// overlay is narrower than the screen, minleft exceeds maxleft and the clamp always yields
// minleft.
_minleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_panel.getWidth());
_mintop = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panel.getHeight());
return "";
}
/**
 * A duration of 0 applies the layout at once, keeping the overlay exactly on top of the parent.
 */
public String  _setpanellayout(int _left,int _top,int _width,int _height) throws Exception{
_parentpanel.SetLayoutAnimated((int) (0),_left,_top,_width,_height);
_panel.SetLayoutAnimated((int) (0),_left,_top,_width,_height);
return "";
}
public boolean  _panel1_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_action==_action_down) { 
_touchstartx = (int) (_x);
_touchstarty = (int) (_y);
b4xpages._mainpage(ba)._canvaspanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
b4xpages._mainpage(ba)._canvaspanel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The overlay moves with the parent after every event, so x minus the start point is the finger
// movement since the last event. Example: start x 50, now 70, so the parent moves 20 px right.
_parentpanel.setLeft((int) (_parentpanel.getLeft()+_x-_touchstartx));
_parentpanel.setTop((int) (_parentpanel.getTop()+_y-_touchstarty));
// keep the position between the min and max bounds
_clampedleft = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(_parentpanel.getLeft(),_maxleft),_minleft));
_clampedtop = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.Min(_parentpanel.getTop(),_maxtop),_mintop));
// Both panels take the clamped position, so the unclamped move just above never stays visible.
_setpanellayout(_clampedleft,_clampedtop,_panel.getWidth(),_panel.getHeight());
if (_action==_action_up) { 
// shift the page view opposite to the panel offset
b4xpages._mainpage(ba)._canvaspanel.SetLayoutAnimated((int) (0),-_clampedleft,-_clampedtop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
managerdrawing._hidesymbolsoutscreen(ba);
// The grid panel follows the grid setting; it is only redrawn when shown.
b4xpages._mainpage(ba)._gridpanel.setVisible(vp._grid_visible);
if (vp._grid_visible) { 
drawinggridandcross._drawgrid(ba,b4xpages._mainpage(ba)._gridpanel);};
b4xpages._mainpage(ba)._canvaspanel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Returning true consumes the touch, which keeps the later move and up events coming to this
// listener.
return anywheresoftware.b4a.keywords.Common.True;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
