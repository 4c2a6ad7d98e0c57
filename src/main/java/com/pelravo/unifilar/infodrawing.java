/*
 * Static helpers that answer questions about the drawing: they split "AxB" dimension strings, look
 * up symbol attributes in the shared map datasymbols._map_simbolos, check for files in the symbols
 * and projects folders, and scan the main page's panel for symbol views. Some lookups fall back to
 * the no-symbol entry for unknown names, while others read the entry directly. _process_globals
 * creates the XUI instance held in _xui.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class infodrawing {
	private static infodrawing mostCurrent = new infodrawing();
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

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Dimensions are written as "<first>x<second>"
	public static int _getsecondnumber(BA ba, String text) throws Exception {
		// Splitting "3x5" on "x" gives ["3", "5"], so this returns 5. The value is parsed as a
		// double and then cast, which truncates: "4x2.9" yields 2. Text without an "x" has no
		// element 1 and throws.
		return (int) Double.parseDouble(Regex.Split("x", text)[1]);
	}

	public static int _getfirstnumber(BA ba, String text) throws Exception {
		// Same split as _getsecondnumber, taking element 0: "3x5" gives 3 and "2.7x4" gives 2.
		return (int) Double.parseDouble(Regex.Split("x", text)[0]);
	}

	public static boolean _userfileexists(BA ba, String shortFileName) throws Exception {
		// The checked name is the short name with "_user" appended, so "lamp" looks for
		// "lamp_user" in the symbols directory.
		return File.Exists(vp._symbolsdir, Common.SmartStringFormatter("", shortFileName) + "_user");
	}

	public static String _getgriddimensions(BA ba, String graphicObject) throws Exception {
		// The fallback entry is fetched first so that a graphic object missing from the map still
		// gets the no-symbol grid dimensions.
		datasymbols._infosymbol inssim = (datasymbols._infosymbol) datasymbols._map_simbolos.Get(constants._simbolo_sin_simbolo);
		return ((datasymbols._infosymbol) datasymbols._map_simbolos.GetDefault(graphicObject, inssim)).GridDimensions;
	}

	public static boolean _hasschemafile(BA ba) throws Exception {
		String strFolder = vp._folderprojects;
		List filesInDir = File.ListFiles(strFolder);
		String fileExtension = constants._ext_esquema;
		// An empty folder skips the loop and returns false.
		if (filesInDir.getSize() > 0) {
			int last = filesInDir.getSize() - 1;
			for (int i = 0; i <= last; i++) {
				String fileName = BA.ObjectToString(filesInDir.Get(i));
				// a file named only by the extension does not count
				if (fileName.contains(fileExtension) && !fileName.equals(fileExtension)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean _hassymbolview(BA ba) throws Exception {
		B4XViewWrapper panel = b4xpages._mainpage(ba)._pnlentorno;
		// The recursive listing includes nested views, so a symbol placed inside a child panel
		// still counts.
		BA.IterableList views = panel.GetAllViewsRecursive();
		int size = views.getSize();
		for (int i = 0; i < size; i++) {
			B4XViewWrapper v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), views.Get(i));
			// A view counts as a symbol only through its tag being a clssymbol instance; the
			// view's own type is not checked.
			if (v.getTag() instanceof clssymbol) {
				return true;
			}
		}
		return false;
	}

	public static boolean _isflippable(BA ba, String symbolType) throws Exception {
		// symbolType must be a key of the symbol map; unlike _getpositiontext there is no fallback
		// entry.
		datasymbols._infosymbol inssim = (datasymbols._infosymbol) datasymbols._map_simbolos.Get(symbolType);
		return inssim.IsFlippable;
	}

	public static boolean _islogoorpositiontext(BA ba, String symbolName) throws Exception {
		// _haspositiontext runs first, so even a logo name must be in the symbol map.
		return _haspositiontext(ba, symbolName) || _islogo(ba, symbolName);
	}

	public static boolean _islogo(BA ba, String txt) throws Exception {
		// The test is a case-sensitive substring match: "company_logo" is true, but "Logo" is
		// false.
		return txt.contains("logo");
	}

	public static boolean _haspositiontext(BA ba, String symbolName) throws Exception {
		datasymbols._infosymbol info = (datasymbols._infosymbol) datasymbols._map_simbolos.Get(symbolName);
		// The symbol's position code is compared with the data-text constant. An unknown name
		// returns null from Get, so the field access throws.
		return info.PositionText == datasymbols._position_data_text;
	}

	public static int _getpositiontext(BA ba, String symbolName) throws Exception {
		Map symbols = datasymbols._map_simbolos;
		// Unknown names fall back to the no-symbol entry, as in _getgriddimensions.
		datasymbols._infosymbol info = (datasymbols._infosymbol) symbols.GetDefault(symbolName, symbols.Get(constants._simbolo_sin_simbolo));
		return info.PositionText;
	}

	public static String _process_globals() throws Exception {
		// Runs once per process and gives the static _xui field its value.
		_xui = new B4XViewWrapper.XUI();
		return "";
	}
}
