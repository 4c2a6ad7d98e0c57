/*
 * Holds no state or behavior of its own. _initialize only attaches the BA context and runs the
 * empty globals reset, and callSub answers every sub name with SubNotFound.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class hmsmanager
    extends
    B4AClass.ImplB4AClass
    implements BA.SubDelegator {

  /**
   * Sub lookup table shared by all instances; it is loaded once by reflection, on the first
   * initialization of any instance.
   */
  private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

  /**
   * Creates a BA only when this instance has none, so re-initializing keeps the existing context.
   * The globals step below runs on every call, by reflection in shell mode or through raiseEvent2
   * otherwise.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.hmsmanager");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }

    }
    if (BA.isShellModeRuntimeCheck(ba)) {
      this.getClass()
          .getMethod("_class_globals", com.pelravo.unifilar.hmsmanager.class)
          .invoke(this, new Object[] {null});
    } else
      ba.raiseEvent2(null, true, "class_globals", false);
  }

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
  public b4xcollections _b4xcollections = null;
  public com.pelravo.unifilar.hmsmessagingservice _hmsmessagingservice = null;
  public httputils2service _httputils2service = null;
  public com.pelravo.unifilar.xuiviewsutils _xuiviewsutils = null;

  /**
   * There is nothing to reset, since the class declares no state of its own; like every sub here,
   * it returns the empty string.
   */
  public String _class_globals() throws Exception {
    return "";
  }

  /**
   * Must be called before the instance is used, because this is what attaches the BA context
   * through innerInitialize.
   */
  public String _initialize(BA ba) throws Exception {
    innerInitialize(ba);
    return "";
  }

  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Stores the sender before reporting that no sub with the requested name exists, whatever name
    // is passed.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
  }
}
