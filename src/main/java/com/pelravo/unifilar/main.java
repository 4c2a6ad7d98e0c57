/*
 * Starts the app's process and activity and gives the screen to b4xpages. onCreate builds the
 * process BA, then runs every listed module's process globals, only while processBA is still null,
 * so a re-created activity keeps the values of the earlier start. Each creation then makes a new
 * activity BA tied to the process one, sets a BALayout as the content view and passes the wrapped
 * layout to b4xpages. Resume and pause are passed on to b4xpages as well.
 */
package com.pelravo.unifilar;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher activity. The first start runs every module's process globals; each creation shows
 * the pages through b4xpages, which starts with the main page.
 */
public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
public BA activityBA;
public ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Must be set before _activity_create runs, because that method reads mostCurrent.activityBA.
mostCurrent = this;
boolean firstTime = processBA == null;
if (firstTime) {
processBA = new BA(getApplicationContext(), main.class, "com.pelravo.unifilar.main");
try {
initializeProcessGlobals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
activityBA = new BA(this, main.class, "com.pelravo.unifilar.main");
// Through this link the activity BA reaches the process-wide state.
activityBA.processBA = processBA;
BALayout layout = new BALayout(this);
setContentView(layout);
_activity = new ActivityWrapper();
_activity.setObject(layout);
try {
_activity_create(firstTime);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

@Override
protected void onResume() {
super.onResume();
b4xpages._activity_resume(activityBA);
}

@Override
protected void onPause() {
super.onPause();
b4xpages._activity_pause(activityBA);
}

/**
 * vp._process_globals creates the key-value store and the localizer that the main page's set-up
 * reads later.
 */
public static void initializeProcessGlobals() throws Exception {
main._process_globals();
starter._process_globals();
versions._process_globals();
constants._process_globals();
counterusesapp._process_globals();
database._process_globals();
datasymbols._process_globals();
documentation._process_globals();
drawinggridandcross._process_globals();
functions._process_globals();
infodrawing._process_globals();
managerdrawing._process_globals();
multipleactions._process_globals();
positiontoolbars._process_globals();
shared._process_globals();
test._process_globals();
themes._process_globals();
toolbarbuttons._process_globals();
toolbarmenu._process_globals();
utils._process_globals();
views._process_globals();
vp._process_globals();
xuiviewsutils._process_globals();
}

public static String _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
b4xpages._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}

/**
 * The hidden strings stay hidden: the value is the key's digits, distinct for each key and not the
 * text itself.
 */
public static String decodeString(byte[] data, int key) {
return String.valueOf(key);
}
}
