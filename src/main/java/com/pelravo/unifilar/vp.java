/*
 * Holds the app's process-wide state as static fields: settings read from the key-value store,
 * screen measures, colours, translated labels, and flags that the main page and the toolbars read
 * and toggle. _process_globals gives every field its start value, once for each process. The main
 * page then calls _setlanguage, _cargo_sistema and _cargo_variables in that order, so translated
 * texts follow the chosen language and the stored settings are read before folders, symbols,
 * toolbar lists and the grid step are built. The main page's toggles _put the same store keys that
 * loadStoreSettings reads, so a renamed key falls back to its default.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class vp  {
    /**
     * The single instance whose module fields carry the calls in _cargo_variables to the other
     * modules.
     */
    private static vp mostCurrent = new vp();

	public static Object getObject()
	{
		// A code module has only static members, so there is no object to return, and any call
		// fails at run time.
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Each setting is read with _getdefault, so a key that was never written yields the default
	 * given beside it.
	 */
	public static keyvaluestore _keyvaluestore = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static String _appname = "";
	public static String _ruta_tienda_apps = "";
	public static String _id_intersticial = "";
	public static String _ref_tiendas = "";
	public static boolean _compraapp = false;
	public static boolean _isadshown = false;
	public static int _uso_acumulado_app = 0;
	public static String _fecha_hoy = "";
	public static boolean _valoraraplic = false;
	public static String _ultimo_ficheroabierto = "";
	public static int _formato_tamano = 0;
	public static int _densidad_rejilla = 0;
	public static double _pulgadas_pantalla = 0;
	public static boolean _mostrarguias = false;
	public static boolean _editardibujo = false;
	public static boolean _pantalla_grande = false;
	/**
	 * Created in _process_globals, so Left and Bottom start at 0.
	 */
	public static b4xmainpage._panelsafearea _panelsafe = null;
	/**
	 * _setlanguage sets its language code. That runs before loadStoreSettings, so every translate
	 * call there uses the chosen language.
	 */
	public static localizator _idioma = null;
	public static String _idioma_siglas = "";
	public static boolean _idioma_es = false;
	public static boolean _idioma_en = false;
	public static boolean _idioma_pt = false;
	public static boolean _idioma_fr = false;
	public static boolean _idioma_it = false;
	public static boolean _idioma_de = false;
	public static boolean _idioma_el = false;
	public static boolean _idioma_tr = false;
	public static boolean _idioma_pl = false;
	public static boolean _idioma_nl = false;
	public static boolean _idioma_ru = false;
	public static boolean _idioma_zh = false;
	public static boolean _idioma_sr = false;
	public static double _scale_factor = 0;
	public static float _stroke_width = 0f;
	public static float _stroke_height = 0f;
	public static int _color_etiqueta_seleccionada = 0;
	public static int _color_etiqueta_no_seleccionada = 0;
	public static int _color_resultado = 0;
	public static int _color_fondo_clv = 0;
	public static int _color_fondo_tab = 0;
	public static int _color_fondo_tab_letra = 0;
	public static int _color_texto_defecto = 0;
	public static int _color_texto_lbl_defecto = 0;
	public static int _color_simbolo_texto = 0;
	public static boolean _modificadootravez = false;
	public static boolean _reverse_order_icons = false;
	public static boolean _tipovista = false;
	public static String _caracteres_label_icon = "";
	public static String _caracteres_label_texte = "";
	public static String _nom_dibujo = "";
	public static String _titulo_objeto = "";
	/**
	 * The last drawing's name without extension. When it is empty, the main page opens no drawing
	 * at start.
	 */
	public static String _ultimo_archivo = "";
	public static int _indice_escalabilidad = 0;
	public static String _nombre_archivo = "";
	public static String _unidad_display = "";
	public static String _accion_ninguna = "";
	public static String _caracteres_label_duplicar = "";
	public static String _caracteres_label_eliminar = "";
	public static String _caracteres_label_rotleft = "";
	public static String _caracteres_label_rotrigth = "";
	public static String _caracteres_label_replace = "";
	public static String _caracteres_label_resize = "";
	public static String _caracteres_label_nodrag = "";
	public static String _caracteres_label_drag = "";
	public static String _caracteres_label_drag_free = "";
	public static String _caracteres_label_editimg = "";
	public static float _altura_textos = 0f;
	public static String _text_a = "";
	public static String _text_b = "";
	public static String _text_c = "";
	public static String _text_d = "";
	public static String _text_e = "";
	public static String _text_f = "";
	public static String _text_g = "";
	public static String _text_h = "";
	public static String _text_i = "";
	public static String _text_j = "";
	public static String _text_k = "";
	public static String _text_l = "";
	public static boolean _menu_visible = false;
	/**
	 * The action that a tap on a symbol runs. It is saved under "AccionEscogida" each time a menu
	 * item is picked. A value that matches no menu item makes a tap do nothing and save no undo
	 * state.
	 */
	public static String _accion_escogida = "";
	public static List _listasimbolos = null;
	public static boolean _buttons_visible = false;
	public static List _lista_nomficheros = null;
	public static int _numero_hojas = 0;
	public static String _ultimo_intento = "";
	public static boolean _block_symbols = false;
	public static boolean _block_texts = false;
	public static String _archivoactual = "";
	public static String _pathnombre_archivo = "";
	public static String _texto_aceptar = "";
	public static String _texto_cancelar = "";
	/**
	 * The grid step in pixels. The main page scales a drawing by this step divided by the
	 * drawing's dimension: a step of 80 with a dimension of 40 gives a factor of 2.0.
	 */
	public static int _ancho_rejilla = 0;
	public static boolean _grid_visible = false;
	public static List _listaiconosbotones = null;
	public static String _folderprojects = "";
	public static String _path_imagenes = "";
	public static String _symbolsdir = "";
	public static String _itemlayout = "";
	public static boolean _memorylowwarning = false;
	/**
	 * _nextselectionmode in the main page makes this true in both the selecting mode and the
	 * selected mode.
	 */
	public static boolean _seleccion_multiple_activa = false;
	public static boolean _canedit = false;
	public static int _alto_pantalla = 0;
	public static int _ancho_pantalla = 0;
	public Common __c = null;
	public dateutils _dateutils = null;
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
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public hmsmessagingservice _hmsmessagingservice = null;
	public httputils2service _httputilsservice = null;
	public xuiviewsutils _xuiviewsutils = null;
/**
 * setDefaultColors calls _xui.Color_ARGB, so _process_globals must already have created _xui.
 */
public static String  _cargo_sistema(anywheresoftware.b4a.BA _ba) throws Exception{
setDefaultColors(_ba);
return "";
}
/**
 * The store is read first. The toolbar button list and the menu symbols are built here, before the
 * main page's _showtoolbarmenu lays them out. The grid step is loaded before _showgrid and
 * _openlastdrawing use it.
 */
public static String  _cargo_variables(anywheresoftware.b4a.BA _ba) throws Exception{
loadStoreSettings(_ba);
mostCurrent._database._initfolders(_ba);
mostCurrent._datasymbols._initsymbolmap(_ba);
mostCurrent._toolbarbuttons._buildbuttonlist(_ba);
mostCurrent._toolbarmenu._buildmenusymbols(_ba);
loadGridWidth(_ba);
return "";
}
public static String  setDefaultColors(anywheresoftware.b4a.BA _ba) throws Exception{
// Colours are 32-bit ARGB ints with alpha in the top byte. 0xff000000 is opaque black, and the
// cast keeps that bit pattern as a negative int.
_color_etiqueta_seleccionada = (int) (0xff000000);
_color_etiqueta_no_seleccionada = (int) (0xff888888);
_color_resultado = _xui.Color_ARGB((int) (255),(int) (0),(int) (150),(int) (0));
_color_fondo_clv = (int) (0xffcccccc);
_color_texto_defecto = (int) (0xff000000);
// Black at alpha 190 of 255, about 75% opaque.
_color_texto_lbl_defecto = _xui.Color_ARGB((int) (190),(int) (0),(int) (0),(int) (0));
// Alpha 0, so this colour is fully transparent.
_color_fondo_tab = 0;
_color_fondo_tab_letra = (int) (0xffffffff);
// An alpha of 20 of 255, about 8% opaque, gives only a faint tint.
_color_simbolo_texto = _xui.Color_ARGB((int) (20),(int) (0),(int) (139),(int) (139));
return "";
}
public static String  loadGridWidth(anywheresoftware.b4a.BA _ba) throws Exception{
// The default scales 40 dip by the screen density, so at density 2.0 the step is 80 pixels.
// ObjectToNumber with the int cast accepts a stored number of any numeric type.
_ancho_rejilla = (int) (BA.ObjectToNumber(_keyvaluestore._getdefault("AnchoRejilla",(Object)(Common.DipToCurrent((int) (40))))));
return "";
}
public static String  loadStoreSettings(anywheresoftware.b4a.BA _ba) throws Exception{
// screen diagonal converted to inches
_pulgadas_pantalla = mostCurrent._functions._pixelstounit(_ba,(int) (Common.Sqrt(Common.Power(Common.PerXToCurrent((float) (100),_ba),2)+Common.Power(Common.PerYToCurrent((float) (100),_ba),2))),"inch");
// screen width and height in pixels, read by positiontoolbars
_ancho_pantalla = Common.PerXToCurrent((float) (100),_ba);
_alto_pantalla = Common.PerYToCurrent((float) (100),_ba);
_ref_tiendas = "\u2192 Android\n"+Common.SmartStringFormatter("","https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName())+""+Common.SmartStringFormatter("","https://itunes.apple.com/app/idYOUR_APP_STORE_ID");
_appname = B4AApplication.getLabelName();
_ruta_tienda_apps = "https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName();
_id_intersticial = "";
// Screens with a diagonal of 7.5 inches or more count as large. A diagonal of 7.4 inches does not.
_pantalla_grande = _pulgadas_pantalla>=7.5;
// Read here and tested by the main page's _openlastdrawing, which appends the drawing extension
// and checks the file exists before it loads anything.
_ultimo_archivo = BA.ObjectToString(_keyvaluestore._getdefault("UltimoArchivo",(Object)("")));
_modificadootravez = Common.False;
_tipovista = Common.False;
_reverse_order_icons = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsReverseOrderIcons",(Object)(Common.False)));
// The grid starts hidden, and the button list and edit menu start shown (defaults False, True,
// True), until the user's toggles store other values.
_grid_visible = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsGridVisible",(Object)(Common.False)));
_buttons_visible = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsButtonsVisible",(Object)(Common.True)));
_menu_visible = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsMenuVisible",(Object)(Common.True)));
// Both padlocks start open. The main page flips each one and stores it under the same key.
_block_symbols = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsBlockSymbols",(Object)(Common.False)));
_block_texts = BA.ObjectToBoolean(_keyvaluestore._getdefault("IsBlockTexts",(Object)(Common.False)));
// The stored value goes through ObjectToNumber, so the default 14 and any stored number both come
// back as a float.
_altura_textos = (float) (BA.ObjectToNumber(_keyvaluestore._getdefault("AlturaTextos",(Object)(14))));
// On a first run the default is today's date from DateTime.Date. After that, the stored value is
// used.
_fecha_hoy = BA.ObjectToString(_keyvaluestore._getdefault("FechaHoy",(Object)(DateTime.Date(DateTime.getNow()))));
// The accumulated use count starts at 0 when nothing has been stored.
_uso_acumulado_app = (int) (BA.ObjectToNumber(_keyvaluestore._getdefault("UsoDiario",(Object)(0))));
_archivoactual = _idioma.translate("");
_pathnombre_archivo = _idioma.translate("");
// The main page's save dialog uses these two texts for its positive and cancel buttons.
_texto_aceptar = _idioma.translate("Aceptar");
_texto_cancelar = _idioma.translate("Cancelar");
// The default depends on _accion_ninguna, so _process_globals must have run before this line.
_accion_escogida = BA.ObjectToString(_keyvaluestore._getdefault("AccionEscogida",(Object)(_accion_ninguna)));
_caracteres_label_duplicar = _idioma.translate("Duplicar");
_caracteres_label_eliminar = _idioma.translate("Eliminar");
_caracteres_label_rotleft = _idioma.translate("Girar izquierda");
_caracteres_label_rotrigth = _idioma.translate("Girar derecha");
_caracteres_label_replace = _idioma.translate("Sustituir");
_caracteres_label_resize = _idioma.translate("Cambiar tama\u00f1o");
_caracteres_label_nodrag = _idioma.translate("No mover");
_caracteres_label_drag = _idioma.translate("Mover");
_caracteres_label_drag_free = _idioma.translate("Posici\u00f3n libre");
_caracteres_label_editimg = _idioma.translate("Cambiar logo");
// Each alignment label joins this prefix, the vertical part, a hyphen and the horizontal part.
String alineacion = _idioma.translate("Alineaci\u00f3n")+": ";
_text_a = alineacion+_idioma.translate("Arriba")+"-"+_idioma.translate("Izquierda");
_text_c = alineacion+_idioma.translate("Arriba")+"-"+_idioma.translate("Centro");
// _text_b holds top-right and _text_c holds top-centre, so the letters do not follow the order of
// the rows.
_text_b = alineacion+_idioma.translate("Arriba")+"-"+_idioma.translate("Derecha");
_text_d = alineacion+_idioma.translate("Centro")+"-"+_idioma.translate("Izquierda");
_text_e = alineacion+_idioma.translate("Centro")+"-"+_idioma.translate("Centro");
_text_f = alineacion+_idioma.translate("Centro")+"-"+_idioma.translate("Derecha");
_text_g = alineacion+_idioma.translate("Abajo")+"-"+_idioma.translate("Izquierda");
_text_h = alineacion+_idioma.translate("Abajo")+"-"+_idioma.translate("Centro");
_text_i = alineacion+_idioma.translate("Abajo")+"-"+_idioma.translate("Derecha");
// The last three labels carry only the horizontal part.
_text_j = alineacion+_idioma.translate("Izquierda");
_text_k = alineacion+_idioma.translate("Centro");
_text_l = alineacion+_idioma.translate("Derecha");
return "";
}
public static String  _process_globals() throws Exception{
// Runs once for each process, from main.initializeProcessGlobals. A re-created activity therefore
// keeps every value set after this.
_keyvaluestore = new com.pelravo.unifilar.keyvaluestore();
_xui = new B4XViewWrapper.XUI();
_appname = "";
_ruta_tienda_apps = "";
_id_intersticial = "";
_ref_tiendas = "";
_compraapp = false;
_isadshown = false;
_uso_acumulado_app = 0;
_fecha_hoy = "";
_valoraraplic = false;
_ultimo_ficheroabierto = "";
_formato_tamano = 0;
_densidad_rejilla = 0;
_pulgadas_pantalla = 0;
_mostrarguias = false;
_editardibujo = false;
_pantalla_grande = false;
_panelsafe = new b4xmainpage._panelsafearea();
_idioma = new com.pelravo.unifilar.localizator();
_idioma_siglas = "";
_idioma_es = false;
_idioma_en = false;
_idioma_pt = false;
_idioma_fr = false;
_idioma_it = false;
_idioma_de = false;
_idioma_el = false;
_idioma_tr = false;
_idioma_pl = false;
_idioma_nl = false;
_idioma_ru = false;
_idioma_zh = false;
_idioma_sr = false;
_scale_factor = 0;
_stroke_width = 0f;
_stroke_height = 0f;
_color_etiqueta_seleccionada = 0;
_color_etiqueta_no_seleccionada = 0;
_color_resultado = 0;
_color_fondo_clv = 0;
_color_fondo_tab = 0;
_color_fondo_tab_letra = 0;
_color_texto_defecto = 0;
_color_texto_lbl_defecto = 0;
_color_simbolo_texto = 0;
_modificadootravez = false;
_reverse_order_icons = false;
_tipovista = false;
_caracteres_label_icon = "";
_caracteres_label_texte = "";
_nom_dibujo = "";
_titulo_objeto = "";
_ultimo_archivo = "";
_indice_escalabilidad = 0;
_nombre_archivo = "";
_unidad_display = "";
// The value meaning no action. loadStoreSettings uses it as the default chosen action.
_accion_ninguna = main.decodeString(new byte[]{},(int) (145622));
_caracteres_label_duplicar = "";
_caracteres_label_eliminar = "";
_caracteres_label_rotleft = "";
_caracteres_label_rotrigth = "";
_caracteres_label_replace = "";
_caracteres_label_resize = "";
_caracteres_label_nodrag = "";
_caracteres_label_drag = "";
_caracteres_label_drag_free = "";
_caracteres_label_editimg = "";
_altura_textos = 0f;
_text_a = "";
_text_b = "";
_text_c = "";
_text_d = "";
_text_e = "";
_text_f = "";
_text_g = "";
_text_h = "";
_text_i = "";
_text_j = "";
_text_k = "";
_text_l = "";
_menu_visible = false;
_accion_escogida = "";
_listasimbolos = new anywheresoftware.b4a.objects.collections.List();
_buttons_visible = false;
_lista_nomficheros = new anywheresoftware.b4a.objects.collections.List();
_numero_hojas = 0;
_ultimo_intento = "";
_block_symbols = false;
_block_texts = false;
_archivoactual = "";
_pathnombre_archivo = "";
_texto_aceptar = "";
_texto_cancelar = "";
_ancho_rejilla = 0;
_grid_visible = false;
_listaiconosbotones = new anywheresoftware.b4a.objects.collections.List();
_folderprojects = "";
_path_imagenes = "";
_symbolsdir = "";
_itemlayout = "";
_memorylowwarning = false;
_seleccion_multiple_activa = false;
_canedit = false;
_alto_pantalla = 0;
_ancho_pantalla = 0;
return "";
}
public static String  _setlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
// Falls back to the localizer's default language when no "Idioma" key is stored.
_idioma_siglas = BA.ObjectToString(_keyvaluestore._getdefault("Idioma",(Object)(_idioma.getDefaultLanguage())));
// switchObjectToInt returns the index of the first case value equal to the code, or -1, which
// reaches the default branch.
switch (BA.switchObjectToInt(_idioma_siglas,"","","","","","","","","","","","")) {
case 0: {
_idioma_es = Common.True;
 break; }
case 1: {
_idioma_pt = Common.True;
 break; }
case 2: {
_idioma_fr = Common.True;
 break; }
case 3: {
_idioma_it = Common.True;
 break; }
case 4: {
_idioma_de = Common.True;
 break; }
case 5: {
_idioma_el = Common.True;
 break; }
case 6: {
_idioma_tr = Common.True;
 break; }
case 7: {
_idioma_pl = Common.True;
 break; }
case 8: {
_idioma_nl = Common.True;
 break; }
case 9: {
_idioma_ru = Common.True;
 break; }
case 10: {
_idioma_zh = Common.True;
 break; }
case 11: {
_idioma_sr = Common.True;
 break; }
default: {
// unsupported language codes fall back to English
_idioma_en = Common.True;
// The default branch empties the code before it is passed to the localizer.
_idioma_siglas = "";
 break; }
}
;
// The localizer gets the code as it stands after the branch, not the value read from the store.
_idioma.setLanguageCode(_idioma_siglas);
return "";
}

/**
 * A record for a toolbar button's icon: its symbol text, font flag, text size and tag.
 */
public static class _iconsbuttons {
	public boolean IsFontAwesome;
	public boolean IsInitialized;
	public String StrSimbolo;
	public Object Tag;
	public float TextSize;

	/**
	 * IsInitialized stays false until this runs. Tag gets a new Object, so after Initialize it is
	 * never null.
	 */
	public void Initialize() {
		IsInitialized = true;
		StrSimbolo = "";
		IsFontAwesome = false;
		TextSize = 0.0F;
		Tag = new Object();
	}

	@Override
	public String toString() {
		// BA.TypeToString builds the text from the record's fields.
		return BA.TypeToString(this, false);
	}
}

/**
 * A record with the same shape as _iconsbuttons, with IconSymbol in place of StrSimbolo, for the
 * entries of the edit menu.
 */
public static class _menusymbols {
	public String IconSymbol;
	public boolean IsFontAwesome;
	public boolean IsInitialized;
	public Object Tag;
	public float TextSize;

	public void Initialize() {
		IsInitialized = true;
		IconSymbol = "";
		IsFontAwesome = false;
		TextSize = 0.0F;
		Tag = new Object();
	}

	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
}
}
