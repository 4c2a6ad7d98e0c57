/*
 * Picks a folder for files that other apps must read, and turns file names in that folder into
 * Uris for intents. _initialize must run first. It resets the globals, then chooses where files
 * go: an internal "shared" folder exposed through androidx FileProvider (on SDK 24 or later, or
 * when external storage is not writable), or the app's external folder used with plain file Uris.
 * fileUri and setIntentFileData both read the _sharedpath and _usefileprovider values it sets, so
 * calling them earlier leaves them working from the empty defaults.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class fileprovider
    extends
    B4AClass.ImplB4AClass
    implements BA.SubDelegator {

  /**
   * Sub lookup table shared by every instance; the first instance to initialize fills it from this
   * class by reflection, and later instances reuse it.
   */
  private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

  /**
   * Builds the BA context only once per instance, so a repeated call skips that step but still
   * reruns the globals reset below. In shell mode the reset is invoked by reflection; otherwise it
   * goes through raiseEvent2 with the "class_globals" name.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.fileprovider");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }

    }
    if (BA.isShellModeRuntimeCheck(ba)) {
      this.getClass()
          .getMethod("_class_globals", com.pelravo.unifilar.fileprovider.class)
          .invoke(this, new Object[] {null});
    } else
      ba.raiseEvent2(null, true, "class_globals", false);
  }

  public anywheresoftware.b4a.keywords.Common __c = null;
  /**
   * Folder holding the files to share; it stays empty until _initialize assigns it.
   */
  public String _sharedpath = "";
  public boolean _usefileprovider = false;
  public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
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

  // Returns a file:// Uri for the shared file, or a FileProvider content Uri when the provider is used.
  public Object fileUri(String fileName) throws Exception {
    if (_usefileprovider == false) {
      anywheresoftware.b4j.object.JavaObject jo1 = new anywheresoftware.b4j.object.JavaObject();
      return jo1.InitializeStatic("android.net.Uri").RunMethod("parse",
          new Object[] {"file://" + anywheresoftware.b4a.keywords.Common.File.Combine(_sharedpath, fileName)});
    }
    anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
    // Wraps the same folder and name in a java.io.File, the form that getUriForFile expects.
    jo.InitializeNewInstance("java.io.File", new Object[] {_sharedpath, fileName});

    anywheresoftware.b4j.object.JavaObject jo1 = new anywheresoftware.b4j.object.JavaObject();
    anywheresoftware.b4j.object.JavaObject jo2 = new anywheresoftware.b4j.object.JavaObject();
    // getUriForFile needs a Context, which is taken from this instance's BA.
    jo1.InitializeContext(ba);
    jo2.InitializeStatic("androidx.core.content.FileProvider");
    // The authority is the running package name plus ".provider", so package p gives p.provider.
    // It has to match a provider the app declares, or getUriForFile fails.
    return jo2.RunMethod("getUriForFile", new Object[] {jo1.getObject(),
        anywheresoftware.b4a.keywords.Common.Application.getPackageName() + ".provider", jo.getObject()});
  }

  /**
   * Resets the globals and creates the RuntimePermissions that _initialize uses. It runs from
   * innerInitialize, so it happens before the storage choice.
   */
  public String _class_globals() throws Exception {
    _sharedpath = "";
    _usefileprovider = false;
    _rp = new anywheresoftware.b4a.objects.RuntimePermissions();
    return "";
  }

  public String _initialize(BA ba) throws Exception {
    innerInitialize(ba);
    anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
    if (_phone.getSdkVersion() >= 24 || !anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) {
      _usefileprovider = true;
      _sharedpath = anywheresoftware.b4a.keywords.Common.File
          .Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "shared");
      // Creates the folder so callers can write files into it before sharing them.
      anywheresoftware.b4a.keywords.Common.File
          .MakeDir("", _sharedpath);
    } else {
      _usefileprovider = false;
      _sharedpath = _rp.GetSafeDirDefaultExternal("shared");
    }
    return "";
  }

  public String setIntentFileData(anywheresoftware.b4a.objects.IntentWrapper i, String fileName) throws Exception {
    // fileName is a name relative to _sharedpath, not a separate folder.
    JavaObject jo1 = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), i.getObject());
    jo1.RunMethod("setData",
        new Object[] {fileUri(fileName)});
    // Adds the read grant to the existing flags rather than replacing them, so the receiving app
    // can open a content Uri; without the grant the provider denies access.
    i.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(i.getFlags(),
        android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
    return "";
  }

  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender, then returns SubNotFound for every name, so this class dispatches no
    // subs by name.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
  }
}
