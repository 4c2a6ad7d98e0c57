/*
 * Static helpers for the main page's drawing panel. They rebuild symbol views from stored drawing
 * data, scaled and snapped to the grid, and match views already on the page against that data.
 * They also remove or hide symbols based on the chosen toolbar action or the visible area, snap
 * rotated symbols, size text symbols and change the grid step on zoom. The module reads shared
 * state through the mostCurrent instance: the app settings (grid step, chosen action, folders),
 * the main page's panel and its symbol list. Zoom flows from _updatezoom to _applyzoom, then
 * _drawsymbols, then _setgridsize. Export flows from _savedrawingimage, which draws on an
 * off-screen panel, snapshots it and writes the result with _savebitmaptofile.
 */
package com.pelravo.unifilar;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.io.OutputStream;

public class managerdrawing {
	/**
	 * Every module reference below starts null, and the static methods dereference them through
	 * this single instance, so they must hold module objects before any method here runs.
	 */
	private static managerdrawing mostCurrent = new managerdrawing();
	/**
	 * Created by _process_globals.
	 */
	public static B4XViewWrapper.XUI xui = null;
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
	public infodrawing _drawinginfo = null;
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
	public vp _appsettings = null;
	public b4xpages b4xPages = null;
	public b4xcollections _b4xcollections = null;
	public hmsmessagingservice _hmsmessagingservice = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Holds the four edges of a drawing area in pixels. Initialize zeroes them and sets
	 * IsInitialized; _newdrawinglimits then fills them in.
	 */
	public static class _drawinglimits {
		public boolean IsInitialized;
		public int Top;
		public int Left;
		public int Bottom;
		public int Right;

		public void Initialize() {
			this.IsInitialized = true;
			this.Top = 0;
			this.Left = 0;
			this.Bottom = 0;
			this.Right = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Always throws, so this module cannot be handed out as an object.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Removes from the page the symbols that do not apply to the selected action
	public static String _refreshsymbolvisibility(BA ba) throws Exception {
		// The action flags are worked out once before the loop. Each view tagged with a clssymbol
		// then gets a verdict in _f, and true means the symbol is removed through the main page.
		B4XViewWrapper _pnl = mostCurrent.b4xPages._mainpage(ba)._pnlentorno;
		boolean _hidefortextaction = false;
		boolean _hideforflip = false;
		boolean _hideforlogo = false;
		int _positiontext = 0;
		// _f is not reset per symbol. If the chosen action matches none of the branches below, it
		// keeps this initial true and every symbol on the panel is removed.
		boolean _f = true;

		// IndexOf returns -1 when the chosen action is not in the text-action list.
		if (mostCurrent._toolbarmenu._list_actions_text.IndexOf(mostCurrent._appsettings._accion_escogida)>-1) { 
			_hidefortextaction = true;
		};
		if ((mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_voltear_horizontal) || (mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_voltear_vertical)) { 
			_hideforflip = true;
		};
		// The branch order below sets precedence: text action first, then flip, edit, free
		// position, logo and text heights.
		_hideforlogo = (mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_cambiar_logo);
		{
			final BA.IterableList group3 = _pnl.GetAllViewsRecursive();
			final int groupLen3 = group3.getSize();
			for (int index3 = 0; index3 < groupLen3; index3++) {
				B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group3.Get(index3));
				// Only views whose tag is a clssymbol count; the other views in the recursive list
				// are skipped.
				if (_v.getTag() instanceof clssymbol) { 
					clssymbol _symbol = (clssymbol)(_v.getTag());
					String _idsymbol = _symbol._id_symbol();
					_positiontext = mostCurrent._drawinginfo._getpositiontext(ba,_idsymbol);
					// For a text action, symbols whose text position equals the text-position
					// constant are removed. For a flip, flippable symbols are removed. For edit,
					// those whose position is not the "no data" constant are removed. For free
					// position, logo or position-text symbols are removed, and for a logo change,
					// logos are removed.
					if (_hidefortextaction) { 
						_f = _positiontext == mostCurrent._datasymbols._position_data_text;
					} else if (_hideforflip) { 
						_f = mostCurrent._drawinginfo._isflippable(ba,_idsymbol);
					} else if ((mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_editar)) { 
						_f = _positiontext != mostCurrent._datasymbols._position_data_no;
					} else if ((mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_posicion_libre)) { 
						_f = mostCurrent._drawinginfo._islogoorpositiontext(ba,_idsymbol);
					} else if (_hideforlogo) { 
						_f = mostCurrent._drawinginfo._islogo(ba,_idsymbol);
					} else if ((mostCurrent._appsettings._accion_escogida).equals(mostCurrent._toolbarmenu._menu_altura_textos)) { 
						// The text-heights action removes nothing.
						_f = false;
					};
					if (_f) { 
						// On B4i the base is hidden before the symbol is removed.
						if (B4XViewWrapper.XUI.getIsB4i()) { 
							_symbol._getbase().setVisible(false);};
						mostCurrent.b4xPages._mainpage(ba)._removesymbol(_symbol);
					};
				};
			}
		}
		;
		return "";
	}
	/**
	 * Sets or clears the label colour of every symbol on the given panel that has a position text.
	 * The image export calls it with false on its temporary panel.
	 */
	public static String _setsymboltextcolors(BA ba,B4XViewWrapper _pnl,boolean _value) throws Exception{
		clssymbol _symbol = null;

		{
			final BA.IterableList group2 = _pnl.GetAllViewsRecursive();
			final int groupLen2 = group2.getSize();
			for (int index2 = 0; index2 < groupLen2; index2++) {
				B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group2.Get(index2));
				if (_v.getTag() instanceof clssymbol) { 
					_symbol = (clssymbol)(_v.getTag());
					// Symbols without a position text keep their current label colour in both
					// modes.
					if (mostCurrent._drawinginfo._haspositiontext(ba,_symbol._id_symbol())) { 
						if (_value) { 
							_symbol._getlabel().setColor(mostCurrent._appsettings._color_simbolo_texto);
						}else {
							// 0 is the ARGB value with zero alpha, so the label colour becomes
							// fully transparent.
							_symbol._getlabel().setColor(0);
						};
					};
				};
			}
		}
		;
		return "";
	}
	/**
	 * Takes the symbol views off the main panel and leaves their clssymbol objects alone.
	 * _applyzoom calls this after _loadfromviews has copied their data, so the redraw does not
	 * duplicate them.
	 */
	public static String _removesymbolviews(BA ba) throws Exception{
		B4XViewWrapper _pnl = mostCurrent.b4xPages._mainpage(ba)._pnlentorno;

		{
			final BA.IterableList group2 = _pnl.GetAllViewsRecursive();
			final int groupLen2 = group2.getSize();
			for (int index2 = 0; index2 < groupLen2; index2++) {
				B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group2.Get(index2));
				if (_v.getTag() instanceof clssymbol) { 
					// The whole tagged view is detached from its parent, together with its
					// children.
					_v.RemoveViewFromParent();
				};
			}
		}
		;
		return "";
	}
	/**
	 * Builds a limits record from four edges. Argument order is top, left, bottom, right, which
	 * differs from the field order.
	 */
	public static managerdrawing._drawinglimits  _newdrawinglimits(BA ba,int _top,int _left,int _bottom,int _right) throws Exception{
		managerdrawing._drawinglimits _drawinglimits = null;
		_drawinglimits = new managerdrawing._drawinglimits();
		_drawinglimits.Initialize();
		_drawinglimits.Top = _top;
		_drawinglimits.Left = _left;
		_drawinglimits.Bottom = _bottom;
		_drawinglimits.Right = _right;
		return _drawinglimits;
	}
	/**
	 * Writes a bitmap into the image folder as name.extension. _extensionfile carries no dot and
	 * is compared with each extension constant minus its first character. An extension matching
	 * none of the three cases writes nothing and still returns "".
	 */
	public static String  _savebitmaptofile(BA ba,B4XViewWrapper.B4XBitmapWrapper _bmp,String _namefile,String _extensionfile) throws Exception{
		String _namefileext = "";
		anywheresoftware.b4a.objects.PdfDocumentWrapper		_pdf = null;
		CanvasWrapper.RectWrapper _recta = null;
		File.OutputStreamWrapper _out = null;

		// For example, "plan" and "png" give "plan.png".
		_namefileext = ("" + Common.SmartStringFormatter("",(Object)(_namefile)) + "" + "." + Common.SmartStringFormatter("",(Object)(_extensionfile)) + "");
		// Index 0 is JPEG, 1 is PNG and 2 is PDF, in the order of the arguments after
		// _extensionfile.
		switch (BA.switchObjectToInt(_extensionfile,mostCurrent._constants._ext_esquema_jpeg.substring((int) (1)),mostCurrent._constants._ext_esquema_png.substring((int) (1)),mostCurrent._constants._ext_esquema_pdf.substring((int) (1)))) {
		case 0: {
			_out = File.OpenOutput(mostCurrent._appsettings._path_imagenes,_namefileext,anywheresoftware.b4a.keywords.Common.False);
			// The Android CompressFormat name is the JPEG constant without its first character,
			// upper-cased. Quality is 100, which PNG ignores because it is lossless.
			_bmp.WriteToStream((OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,mostCurrent._constants._ext_esquema_jpeg.substring((int) (1)).toUpperCase()));
			_out.Close();
			 break;}
		case 1: {
			_out = File.OpenOutput(mostCurrent._appsettings._path_imagenes,_namefileext,anywheresoftware.b4a.keywords.Common.False);
			_bmp.WriteToStream((OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,mostCurrent._constants._ext_esquema_png.substring((int) (1)).toUpperCase()));
			_out.Close();
			 break;}
		case 2: {
			// The PDF path makes a single page exactly the bitmap's size and draws the bitmap into
			// it at 1:1.
			_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
			_pdf.Initialize();
			// The page size in PDF units is the bitmap's pixel size.
			_pdf.StartPage((int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
			_recta = new CanvasWrapper.RectWrapper();
			// A zero rectangle at the origin grows to the bitmap's width and height, so the
			// destination covers the whole page.
			_recta.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
			_recta.setWidth((int) (_bmp.getWidth()));
			_recta.setHeight((int) (_bmp.getHeight()));
			_pdf.getCanvas().setAntiAlias(anywheresoftware.b4a.keywords.Common.True);
			// A null source rectangle draws the entire bitmap.
			_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(Rect)(_recta.getObject()));
			// The page must be finished before the document is written, or the write would not
			// include it.
			_pdf.FinishPage();
			// Append is false, so any file with the same name is overwritten.
			_out = File.OpenOutput(mostCurrent._appsettings._path_imagenes,_namefileext,anywheresoftware.b4a.keywords.Common.False);
			_pdf.WriteToStream((OutputStream)(_out.getObject()));
			_out.Close();
			// The stream is closed before the document is released.
			_pdf.Close();
			 break;}
		}
;
		return "";
	}
	/**
	 * Deletes the scheme file and/or image files for one drawing name. An empty extension deletes
	 * all four kinds. The scheme file lives in the projects folder and the images in the image
	 * folder. A toast shows only if at least one file existed and _showreport is true.
	 */
	public static String  _deleteimagefiles(BA ba,String _nameimg,String _extensionfile,boolean _showreport) throws Exception{
		boolean _result = false;
		String _filepath = "";

		// The extension gets a leading dot when it lacks one, so "png" and ".png" behave alike. An
		// extension matching no constant deletes nothing.
		if ((_extensionfile).equals("")) {
			_extensionfile = "";
		} else if (!_extensionfile.startsWith(".")) {
			_extensionfile = "." + _extensionfile;
		}
		_result = anywheresoftware.b4a.keywords.Common.False;
		// Each block checks existence first, so a missing file is skipped quietly and does not set
		// _result.
		if ((_extensionfile).equals("") || (_extensionfile).equals(mostCurrent._constants._ext_esquema)) {
			_filepath = _nameimg + mostCurrent._constants._ext_esquema;
			if (File.Exists(mostCurrent._appsettings._folderprojects,_filepath)) {
				File.Delete(mostCurrent._appsettings._folderprojects,_filepath);
				_result = anywheresoftware.b4a.keywords.Common.True;
			};
		};
		if ((_extensionfile).equals("") || (_extensionfile).equals(mostCurrent._constants._ext_esquema_jpeg)) {
			_filepath = _nameimg + mostCurrent._constants._ext_esquema_jpeg;
			if (File.Exists(mostCurrent._appsettings._path_imagenes,_filepath)) {
				File.Delete(mostCurrent._appsettings._path_imagenes,_filepath);
				_result = anywheresoftware.b4a.keywords.Common.True;
			};
		};
		if ((_extensionfile).equals("") || (_extensionfile).equals(mostCurrent._constants._ext_esquema_png)) {
			_filepath = _nameimg + mostCurrent._constants._ext_esquema_png;
			if (File.Exists(mostCurrent._appsettings._path_imagenes,_filepath)) {
				File.Delete(mostCurrent._appsettings._path_imagenes,_filepath);
				_result = anywheresoftware.b4a.keywords.Common.True;
			};
		};
		if ((_extensionfile).equals("") || (_extensionfile).equals(mostCurrent._constants._ext_esquema_pdf)) {
			_filepath = _nameimg + mostCurrent._constants._ext_esquema_pdf;
			if (File.Exists(mostCurrent._appsettings._path_imagenes,_filepath)) {
				File.Delete(mostCurrent._appsettings._path_imagenes,_filepath);
				_result = anywheresoftware.b4a.keywords.Common.True;
			};
		};
		// _result is true when any of the checked files was deleted.
		if (_result && _showreport) {
			mostCurrent._views._showtoast(ba,mostCurrent.b4xPages._mainpage(ba)._rootpanel,mostCurrent._appsettings._idioma.translate("Se ha eliminado el archivo")+": "+_nameimg);
		};
		return "";
	}
	/**
	 * Returns the version stored in a scheme file. It defaults to 1 when there is no "Scheme" list
	 * or when no entry has a "Version" key.
	 */
	public static int  _readschemeversion(BA ba,String _pathfile,String _nameimg) throws Exception{
		String _contenido = "";
		anywheresoftware.b4a.objects.collections.Map _map = null;
		anywheresoftware.b4a.objects.collections.List _esquemas = null;
		int _f = 0;
		int _version = 0;
		anywheresoftware.b4a.objects.collections.Map _esquema = null;

		// The file is the drawing name plus the scheme extension in _pathfile. A missing file or
		// invalid JSON throws here, and the exception reaches the caller.
		_contenido = File.ReadString(_pathfile,_nameimg+mostCurrent._constants._ext_esquema);
		_map = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _contenido)).ToMap();
		_version = (int) (1);
		// "Scheme" must hold a JSON array. Any other type leaves the version at 1.
		if (_map.ContainsKey((Object)("Scheme")) && (_map.Get((Object)("Scheme")) instanceof java.util.List)) {
			_esquemas = new anywheresoftware.b4a.objects.collections.List();
			_esquemas.setObject((java.util.List)(_map.Get((Object)("Scheme"))));
			{
				final int step4 = 1;
				final int limit4 = (int) (_esquemas.getSize()-1);
				_f = (int) (0) ;
				// Each array element is cast to a map, and a later "Version" overwrites an earlier
				// one. For example, entries with versions 2 and 3 return 3.
				for (;_f <= limit4 ;_f = _f + step4 ) {
					_esquema = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_esquemas.Get(_f))));
					if (_esquema.IsInitialized() && _esquema.ContainsKey((Object)("Version"))) {
						_version = (int) (BA.ObjectToNumber(_esquema.Get((Object)("Version"))));
					};
				}
			};
		};
		return _version;
	}
	/**
	 * Rounds a coordinate to the nearest multiple of the grid step. For example, value 37 with
	 * grid 10 gives 3.7, which rounds to 4 and returns 40.
	 */
	public static double  _roundtogrid(BA ba,double _value,double _grid) throws Exception{
		return _grid*anywheresoftware.b4a.keywords.Common.Round(_value/(double)_grid);
	}
	// Snaps the symbol view to the grid, keeping the corner that depends on its rotation
	public static String _rotatesymbol(BA ba,int _duration,clssymbol _symbol) throws Exception{
		B4XViewWrapper _v = null;
		String _positiondata = "";
		int _grid = 0;
		int _height = 0;
		int _width = 0;

		// The target view is positioned first, and the base is copied from it at the end.
		_v = _symbol._gettargetview();
		_positiondata = BA.NumberToString(mostCurrent._drawinginfo._getpositiontext(ba,_symbol._id_symbol()));
		_grid = mostCurrent._appsettings._ancho_rejilla;
		_height = _symbol._getheight();
		_width = _symbol._getwidth();
		// Rotations 0, 90/-270, 180/-180 and 270/-90 map to cases 0, 1-2, 3-4 and 5-6. Any other
		// angle matches no case, so the target view keeps its place and only the base is synced.
		switch (BA.switchObjectToInt(_symbol._getrotation(),(int) (0),(int) (90),(int) (-270),(int) (180),(int) (-180),(int) (270),(int) (-90))) {
		case 0: {
			_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()),_grid)),(int) (_roundtogrid(ba,(double) (_v.getTop()),_grid)),_width,_height);
			 break;}
		case 1: 
		case 2: {
			if (!(_positiondata).equals(BA.NumberToString(mostCurrent._datasymbols._position_data_bottom))) { 
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()),_grid)),(int) (_roundtogrid(ba,(double) (_v.getTop()),_grid)),_width,_height);
			}else {
				// This snaps the right edge instead of the left. For example, grid 10, left 23 and
				// width 40 gives a right edge of 63, which snaps to 60, so left becomes 20.
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()+_width),_grid)-_width),(int) (_roundtogrid(ba,(double) (_v.getTop()),_grid)),_width,_height);
			};
			 break;}
		case 3: 
		case 4: {
			if (!(_positiondata).equals(BA.NumberToString(mostCurrent._datasymbols._position_data_bottom))) { 
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()+_width),_grid)-_width),(int) (_roundtogrid(ba,(double) (_v.getTop()),_grid)),_width,_height);
			}else {
				// Both the right and bottom edges are snapped, so the corner opposite the origin
				// lands on the grid.
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()+_width),_grid)-_width),(int) (_roundtogrid(ba,(double) (_v.getTop()+_height),_grid)-_height),_width,_height);
			};
			 break;}
		case 5: 
		case 6: {
			if (!(_positiondata).equals(BA.NumberToString(mostCurrent._datasymbols._position_data_bottom))) { 
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()+_width),_grid)-_width),(int) (_roundtogrid(ba,(double) (_v.getTop()+_height),_grid)-_height),_width,_height);
			}else {
				_v.SetLayoutAnimated(_duration,(int) (_roundtogrid(ba,(double) (_v.getLeft()),_grid)),(int) (_roundtogrid(ba,(double) (_v.getTop()),_grid)),_width,_height);
			};
			 break;}
}
;
		// The base takes the target view's bounds with no animation, so the two stay aligned.
		_symbol._getbase().SetLayoutAnimated((int) (0),_v.getLeft(),_v.getTop(),_v.getWidth(),_v.getHeight());
		return "";
	}
	/**
	 * Starts the resumable sub and returns at once. The visibility pass runs after the first
	 * message-loop turn.
	 */
	public static void  _hidesymbolsoutscreen(BA ba) throws Exception {
		// The process BA is used when available, as Sleep needs it to resume.
		new ResumableSub_HideSymbolsOutScreen(null,ba).resume(ba.processBA != null ? ba.processBA : ba, null);
	}
/**
 * A state machine: 0 sleeps, 13 takes the panel, 1 and 14 drive the loop over every view, 4 and 7
 * test the tag and visibility, 9 applies the result, 15 advances the index and 12 finishes.
 */
public static class ResumableSub_HideSymbolsOutScreen extends BA.ResumableSub {
public ResumableSub_HideSymbolsOutScreen(com.pelravo.unifilar.managerdrawing parent,BA ba) {
this.parent = parent;
this._ba = ba;
}
com.pelravo.unifilar.managerdrawing parent;
BA _ba;
/**
 * Loop state lives in fields because the sub resumes with resume() after Sleep.
 */
B4XViewWrapper _pnl = null;
B4XViewWrapper _v = null;
clssymbol _symbol = null;
anywheresoftware.b4a.BA.IterableList group3;
int groupLen3;
int index3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
//C
this.state = 1;
// Sleep(0) returns control to the caller and resumes on a later message-loop turn.
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (0));
this.state = 13;
return;
case 13:
//C
this.state = 1;
_pnl = new B4XViewWrapper();
// The panel is read only after the pause, so it reflects the page at resume time.
_pnl = managerdrawing.mostCurrent.b4xPages._mainpage(_ba)._pnlentorno;
continue;

case 1:
//for
this.state = 12;
_v = new B4XViewWrapper();
group3 = _pnl.GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
this.state = 14;
continue;

case 14:
//C
this.state = 12;
if (index3 < groupLen3) {
this.state = 3;
_v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group3.Get(index3));}
continue;

case 15:
//C
this.state = 14;
index3++;
continue;

case 3:
//C
this.state = 4;
continue;

case 4:
//if
this.state = 11;
if (_v.getTag() instanceof clssymbol) { 
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
_symbol = (clssymbol)(_v.getTag());
continue;

case 7:
//if
this.state = 10;
// Symbols already marked invisible are skipped, so this pass never shows them.
if (_symbol._isvisiblesymbol()) { 
this.state = 9;
}
continue;

case 9:
//C
this.state = 10;
// The base is shown only while the symbol is near the visible area and hidden otherwise.
_symbol._setbasevisible(_symbol._isnearvisiblearea());
continue;

case 10:
//C
this.state = 11;
continue;

case 11:
//C
this.state = 15;
continue;

case 12:
//C
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * True only when all seven stored properties and all four geometry values equal the symbol's
 * current ones. Each map value is read with the key from the constants module.
 */
public static boolean  _matchessymbol(BA ba,clssymbol _symbolview,anywheresoftware.b4a.objects.collections.Map _datasymbol,int _height,int _width,int _top,int _left) throws Exception{
String _datasymbol_id_symbol = "";
String _datasymbol_text = "";
int _datasymbol_anchor = 0;
String _datasymbol_alignment = "";
int _datasymbol_flip = 0;
int _datasymbol_rotation = 0;
int _datasymbol_free_position = 0;

_datasymbol_id_symbol = BA.ObjectToString(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_id)));
_datasymbol_text = BA.ObjectToString(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_text)));
_datasymbol_anchor = (int) (BA.ObjectToNumber(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_anchor))));
_datasymbol_alignment = BA.ObjectToString(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_alignment)));
_datasymbol_flip = (int) (BA.ObjectToNumber(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_flip))));
_datasymbol_rotation = (int) (BA.ObjectToNumber(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_rotation))));
_datasymbol_free_position = (int) (BA.ObjectToNumber(_datasymbol.Get((Object)(mostCurrent._constants._prop_simbolo_free_position))));
// Text and alignment compare as strings. Anchor, flip, rotation, free position and the four
// geometry ints compare as numbers.
return ((_datasymbol_id_symbol).equals(_symbolview._id_symbol()) && (_datasymbol_text).equals(_symbolview._gettext()) && _datasymbol_anchor==_symbolview._getanchor() && (_datasymbol_alignment).equals(_symbolview._getalignment()) && _datasymbol_flip==_symbolview._getvolteo() && _datasymbol_rotation==_symbolview._getrotation() && _datasymbol_free_position==_symbolview._getposicionforzada() && _height==_symbolview._getheight() && _width==_symbolview._getwidth() && _top==_symbolview._gettop() && _left==_symbolview._getleft());
}
/**
 * Returns the symbol-grid density for the screen size. switchObjectToInt picks the first
 * comparison that is True, else the default.
 */
public static int  _getgriddensity(BA ba,double _screeninches) throws Exception{
if (B4XViewWrapper.XUI.getIsB4A()) {
if (mostCurrent._functions._istablet(ba)) { 
// B4A tablet: under 7 inches gives 4, otherwise 6.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_screeninches<7)) {
case 0: {
return (int) (4);
 }
default: {
return (int) (6);
 }
}
 }
// B4A phone: under 6 inches gives 6, under 7 gives 7, otherwise 8. For example, 6.5 inches gives
// 7.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_screeninches<6,_screeninches<7)) {
case 0: {
return (int) (6);
 }
case 1: {
return (int) (7);
 }
default: {
return (int) (8);
 }
}
 }
// On other platforms the tablet limit is 8 inches, so 7.5 inches gives 4.
if (mostCurrent._functions._istablet(ba)) { 
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_screeninches<8)) {
case 0: {
return (int) (4);
 }
default: {
return (int) (6);
 }
}
 }
// Non-B4A phone: under 6 inches gives 6, under 8 gives 7, otherwise 8.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_screeninches<6,_screeninches<8)) {
case 0: {
return (int) (6);
 }
case 1: {
return (int) (7);
 }
default: {
return (int) (8);
 }
}
}
/**
 * Picks a new grid step from the drawing's base step, redraws the symbols at the ratio of the two,
 * then stores the step. _redraw is passed to _drawsymbols as its reset flag, which centres the
 * drawing.
 */
public static String  _fitdrawingtoscreen(BA ba,clsdatadrawing _datadrawing,boolean _redraw) throws Exception{
int _baseanchowk = 0;
double _anchorefk = 0;
double _porcvalor = 0;
int _valorwk = 0;
// The base step is in pixels, and its mm size chooses the change.
_baseanchowk = _datadrawing._getdimension();
_anchorefk = mostCurrent._functions._pixelstounit(ba,_baseanchowk,"mm");
_porcvalor = 0;
if (mostCurrent._appsettings._pantalla_grande) { 
// The base step is converted to mm. Below 5 mm (4 mm on a screen under 7.5 inches) it grows by
// 60%, and above 12 mm (10 mm) it shrinks by 60%.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_anchorefk<5,_anchorefk>12)) {
case 0: {
_porcvalor = 60;
 break; }
case 1: {
_porcvalor = -60;
 break; }
default: {
_porcvalor = 0;
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_anchorefk<4,_anchorefk>10)) {
case 0: {
_porcvalor = 60;
 break; }
case 1: {
_porcvalor = -60;
 break; }
default: {
_porcvalor = 0;
 break; }
}
;
 };
// For example, base 30 px with +60 % gives Round(48) = 48 and factor 1.6; with -60 % it gives 12
// and factor 0.4.
_valorwk = (int) (anywheresoftware.b4a.keywords.Common.Round(_baseanchowk*(1+(_porcvalor/(double)100))));
// Drawn on the main panel, selectable, with off-screen hiding.
_drawsymbols(ba,mostCurrent.b4xPages._mainpage(ba)._pnlentorno,_datadrawing,_valorwk/(double)_baseanchowk,_redraw,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// Grid size is set after drawing, so _setgridsize's grid redraw uses the new step.
_setgridsize(ba,_valorwk);
return "";
}
/**
 * A drawing counts as unedited when no symbol view is on the page.
 */
public static String  _fitdrawingifneeded(BA ba,clsdatadrawing _datadrawing) throws Exception{
boolean _notedited = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._drawinginfo._hassymbolview(ba));
// Fits only a named file that is unedited, loaded and on a large canvas.
if (!(_datadrawing._getfilename()).equals("") && _notedited && _datadrawing._isloaded() && _datadrawing._isschemelargerthanpanel()) {
_fitdrawingtoscreen(ba,_datadrawing,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns the percentage growth that makes the scheme just fill the main panel, taking the tighter
 * of height and width. For example, panel 1000×600 with scheme 500×400 gives min(50, 100) = 50. A
 * scheme larger than the panel gives a negative value.
 */
public static double  _fitzoomfactor(BA ba,clsdatadrawing _datadrawing) throws Exception{
return anywheresoftware.b4a.keywords.Common.Min(((mostCurrent.b4xPages._mainpage(ba)._pnlentorno.getHeight()-_datadrawing._getschemeheight())*(double)100)/(double)_datadrawing._getschemeheight(),((mostCurrent.b4xPages._mainpage(ba)._pnlentorno.getWidth()-_datadrawing._getschemewidth())*(double)100)/(double)_datadrawing._getschemewidth());
}
// Creates the symbols of the drawing data on the panel, scaled by the factor and aligned to the grid
public static String  _drawsymbols(BA ba,B4XViewWrapper _pnl,clsdatadrawing _datadrawing,double _factor,boolean _resetsymbols,boolean _seleccionable,boolean _hideoffscreen) throws Exception{
managerdrawing._drawinglimits _bounds = null;
int _anchogrid = 0;
anywheresoftware.b4a.objects.collections.List _simbolos = null;
int _reftop = 0;
int _refleft = 0;
int _anchocelda = 0;
int _desplx = 0;
int _desply = 0;
anywheresoftware.b4a.objects.collections.Map _sm = null;
anywheresoftware.b4a.objects.collections.Map _props = null;
anywheresoftware.b4a.objects.collections.Map _pb = null;
int _l = 0;
int _t = 0;
int _h = 0;
int _w = 0;
int _newtop = 0;
int _newleft = 0;
clssymbol _s = null;

// Bounds come from the data already scaled by the factor, and the grid cell is the base step times
// the factor.
_bounds = _datadrawing._getschemelimits(anywheresoftware.b4a.keywords.Common.True,_factor);
_anchogrid = _datadrawing._getdimension();
_simbolos = _datadrawing._getsymbolslist();
if (_resetsymbols) { 
// With reset, the gap Top - reftop equals (panel height - drawing height) / 2, so the drawing is
// centred. For example, top 100, bottom 300, panel height 600 gives reftop -100 and a gap of 200.
_reftop = (int) (anywheresoftware.b4a.keywords.Common.Round(_bounds.Top-(_bounds.Top-_bounds.Bottom+_pnl.getHeight())/2.0));
_refleft = (int) (anywheresoftware.b4a.keywords.Common.Round(_bounds.Right-(_bounds.Right-_bounds.Left+_pnl.getWidth())/2.0));
 }else {
// Without reset, the offset only snaps the drawing's top-left edge to the grid.
_refleft = (int) (0);
_reftop = (int) (0);
 };
// Round keeps the cell a whole number of pixels.
_anchocelda = (int) (anywheresoftware.b4a.keywords.Common.Round(_anchogrid*_factor));
// The centring gap is snapped to the cell, then turned into a shift. With a gap of 200 and a 30 px
// cell, it snaps to 210, so desply = 210 - 100 = 110.
_desply = (int) (_roundtogrid(ba,_bounds.Top-_reftop,_anchocelda)-_bounds.Top);
_desplx = (int) (_roundtogrid(ba,_bounds.Left-_refleft,_anchocelda)-_bounds.Left);
{
final anywheresoftware.b4a.BA.IterableList group8 = _simbolos;
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
// Each entry is a map whose "Props" map holds the symbol properties and whose "p_base" map holds
// Left, Top, Height and Width.
_sm = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group8.Get(index8))));
_props = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sm.Get((Object)("Props")))));
_pb = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sm.Get((Object)("p_base")))));
_l = (int) (BA.ObjectToNumber(_pb.Get((Object)("Left"))));
_t = (int) (BA.ObjectToNumber(_pb.Get((Object)("Top"))));
_h = (int) (BA.ObjectToNumber(_pb.Get((Object)("Height"))));
_w = (int) (BA.ObjectToNumber(_pb.Get((Object)("Width"))));
// Size and offset from the bounds' top-left are scaled by the same factor, then shifted by the
// grid offset.
_h = (int) (anywheresoftware.b4a.keywords.Common.Round(_h*_factor));
_w = (int) (anywheresoftware.b4a.keywords.Common.Round(_w*_factor));
_newtop = (int) (_desply+_bounds.Top+anywheresoftware.b4a.keywords.Common.Round((_t-_bounds.Top)*_factor));
_newleft = (int) (_desplx+_bounds.Left+anywheresoftware.b4a.keywords.Common.Round((_l-_bounds.Left)*_factor));
_s = new clssymbol();
// Each entry creates a new clssymbol bound to the main page, even when it is drawn on another
// panel.
_s._initialize(ba,mostCurrent.b4xPages._mainpage(ba),"");
_s._loadproperties(_pnl,_seleccionable,_h,_w,_newtop,_newleft,_props);
// Only the symbols drawn on the main page's panel join its list; the image export's panel is discarded.
if (_pnl.getObject() == mostCurrent.b4xPages._mainpage(ba)._pnlentorno.getObject()) { 
mostCurrent.b4xPages._mainpage(ba)._symbolslist._addsymbol(_s);};
// Off-screen hiding runs only when _hideoffscreen is true. The image export passes false, so every
// symbol stays visible in its snapshot.
if (_hideoffscreen && _s._isvisiblesymbol()) { 
_s._setbasevisible(_s._isnearvisiblearea());};
 }
};
return "";
}
/**
 * Sets the grid density from the stored screen inches and derives the item layout name from it.
 */
public static String  _initgridnames(BA ba) throws Exception{
mostCurrent._appsettings._densidad_rejilla = _getgriddensity(ba,mostCurrent._appsettings._pulgadas_pantalla);
// For example, density 7 gives "CuadriculaSimbolos7".
mostCurrent._appsettings._itemlayout = "CuadriculaSimbolos" + BA.NumberToString(mostCurrent._appsettings._densidad_rejilla);
return "";
}
/**
 * Creates the XUI object used for platform checks.
 */
public static String _process_globals() throws Exception{
xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Records the drawing as the last file, both in settings and in the key-value store under
 * "UltimoArchivo", before its data file is written. If _savefile throws, the last-file record is
 * already updated.
 */
public static String  _savedrawingdata(BA ba,clsdatadrawing _datadrawing) throws Exception{
String _filename = _datadrawing._getfilename();
mostCurrent._appsettings._ultimo_archivo = _filename;
mostCurrent._appsettings._keyvaluestore._put("UltimoArchivo",_filename);
_datadrawing._savefile();
return "";
}
// Removes the last child of the symbol containers that hold four views
public static String  _removeextrasymbolviews(BA ba) throws Exception{
B4XViewWrapper _pnl = mostCurrent.b4xPages._mainpage(ba)._pnlentorno;
clssymbol _symbol = null;
int _numberofviews = 0;
B4XViewWrapper _lastview = null;
{
final BA.IterableList group2 = _pnl.GetAllViewsRecursive();
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2; index2++) {
B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group2.Get(index2));
if (_v.getTag() instanceof clssymbol) { 
_symbol = (clssymbol)(_v.getTag());
if (B4XViewWrapper.XUI.getIsB4i()) { 
_symbol._getbase().setVisible(false);};
// The last child is fetched before the count is checked, then removed only when the container
// holds exactly four views.
_numberofviews = _symbol._getcontainer().getNumberOfViews();
_lastview = _symbol._getcontainer().GetView(_numberofviews-1);
if (_numberofviews==4) { 
_lastview.RemoveViewFromParent();};
// On B4i the base is hidden during the change and then restored to the symbol's own visibility
// flag.
if (B4XViewWrapper.XUI.getIsB4i()) { 
_symbol._getbase().setVisible(_symbol._getvisible());};
 };
 }
};
return "";
}
/**
 * Matches the symbol views on the main panel against the drawing data. Each view is matched to the
 * first data entry that equals it, and that entry is then removed from the data list. Views with
 * no match are added to the page's list as loose symbols, so afterwards the data holds only
 * entries with no view.
 */
public static String  _loadsymbolsfromdata(BA ba,clsdatadrawing _datadrawing) throws Exception{
B4XViewWrapper _pnl = null;
managerdrawing._drawinglimits _bounds = null;
int _anchogrid = 0;
anywheresoftware.b4a.objects.collections.List _simbolos = null;
int _anchocelda = 0;
int _desplx = 0;
int _desply = 0;
anywheresoftware.b4a.objects.collections.List _indicesaeliminar = null;
clssymbol _symbol = null;
boolean _matched = false;
anywheresoftware.b4a.objects.collections.Map _sm = null;
int _idx = 0;
anywheresoftware.b4a.objects.collections.Map _props = null;
anywheresoftware.b4a.objects.collections.Map _pb = null;
int _l = 0;
int _t = 0;
int _h = 0;
int _w = 0;
anywheresoftware.b4a.objects.collections.List _uniqueindices = null;

_pnl = mostCurrent.b4xPages._mainpage(ba)._pnlentorno;
// Factor 1 means stored sizes are compared unscaled.
_bounds = _datadrawing._getschemelimits(anywheresoftware.b4a.keywords.Common.True,1);
_anchogrid = _datadrawing._getdimension();
_simbolos = _datadrawing._getsymbolslist();
_anchocelda = (int) (anywheresoftware.b4a.keywords.Common.Round(_anchogrid));
// This is the grid offset _drawsymbols uses at factor 1 without reset, so stored positions compare
// as they were drawn.
_desply = (int) (_roundtogrid(ba,_bounds.Top,(double) (_anchocelda))-_bounds.Top);
_desplx = (int) (_roundtogrid(ba,_bounds.Left,(double) (_anchocelda))-_bounds.Left);
// Collects the data indices that matched a view, for removal after both loops.
_indicesaeliminar = new anywheresoftware.b4a.objects.collections.List();
_indicesaeliminar.Initialize();
// If the data list is empty, the inner loop never runs, _matched stays false and every symbol view
// becomes loose.
_matched = anywheresoftware.b4a.keywords.Common.False;
{
final BA.IterableList group10 = _pnl.GetAllViewsRecursive();
final int groupLen10 = group10.getSize();
for (int index10 = 0; index10 < groupLen10; index10++) {
B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group10.Get(index10));
if (_v.getTag() instanceof clssymbol) { 
_symbol = (clssymbol)(_v.getTag());
// _idx tracks the position of the current entry in the data list, starting from -1 and incremented
// before each use.
_idx = (int) (-1);
{
final anywheresoftware.b4a.BA.IterableList group21 = _simbolos;
final int groupLen21 = group21.getSize()
;int index21 = 0;
;
for (; index21 < groupLen21;index21++){
_sm = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group21.Get(index21))));
_idx = (int) (_idx+1);
_props = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sm.Get((Object)("Props")))));
_pb = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_sm.Get((Object)("p_base")))));
_l = (int) (BA.ObjectToNumber(_pb.Get((Object)("Left"))));
_t = (int) (BA.ObjectToNumber(_pb.Get((Object)("Top"))));
_h = (int) (BA.ObjectToNumber(_pb.Get((Object)("Height"))));
_w = (int) (BA.ObjectToNumber(_pb.Get((Object)("Width"))));
// The stored Props map is compared with the view's properties. The position uses the same formula
// as _drawsymbols with factor 1.
_matched = _matchessymbol(ba,_symbol,_props,(int) (anywheresoftware.b4a.keywords.Common.Round(_h)),(int) (anywheresoftware.b4a.keywords.Common.Round(_w)),(int) (_desply+_bounds.Top+anywheresoftware.b4a.keywords.Common.Round(_t-_bounds.Top)),(int) (_desplx+_bounds.Left+anywheresoftware.b4a.keywords.Common.Round(_l-_bounds.Left)));
if (_matched) { 
_indicesaeliminar.Add((Object)(_idx));
// Only the first matching entry is recorded for each view.
break;
 };
 }
};
// _matched holds the result of the last comparison made, which is true only when the loop stopped
// on a match.
if (anywheresoftware.b4a.keywords.Common.Not(_matched)) { 
mostCurrent.b4xPages._mainpage(ba)._symbolslist._addloosesymbol(_symbol);
 };
 };
 }
};
// Remove the matched entries from the highest index down so the remaining indices stay valid
_uniqueindices = mostCurrent._utils._from_list_to_list_sorted_and_unique(ba,_indicesaeliminar);
_uniqueindices.Sort(anywheresoftware.b4a.keywords.Common.True);
// For example, indices [1, 3] remove 3 first, then 1.
for (int _i = _uniqueindices.getSize() - 1; _i >= 0; _i--) {
_datadrawing._getsymbolslist().RemoveAt((int) (BA.ObjectToNumber(_uniqueindices.Get(_i))));
}
return "";
}
// Sets the label text and resizes the symbol views to whole grid cells around it
public static String  _setsymboltext(BA ba,clssymbol _symbol,String _text) throws Exception{
StringUtils _su = null;
int _max_width = 0;
int _text_height = 0;
int _text_width_floor = 0;
int _text_height_floor = 0;
int _newwidth = 0;
int _newheight = 0;
String _str = "";

// The label text is set first so its font is available for measuring.
_symbol._getlabel().setText(BA.ObjectToCharSequence(_text));
_su = new StringUtils();
_max_width = (int) (0);
{
// Each line split at "\n" is measured, and the widest one sets the width.
final String[] group6 = Regex.Split("\n",_text);
final int groupLen6 = group6.length
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_str = group6[index6];
_max_width = (int) (anywheresoftware.b4a.keywords.Common.Max(_max_width,mostCurrent._functions._measuretextwidth(ba,BA.ObjectToString(_str),_symbol._getlabel().getFont())));
 }
};
// Height is measured on the Android TextView for the whole multi-line text.
_text_height = _su.MeasureMultilineTextHeight((TextView)(_symbol._getlabel().getObject()),BA.ObjectToCharSequence(_text));
// Both dimensions are at least one grid step.
_text_width_floor = (int) (anywheresoftware.b4a.keywords.Common.Max(_max_width,mostCurrent._appsettings._ancho_rejilla));
_text_height_floor = (int) (anywheresoftware.b4a.keywords.Common.Max(_text_height,mostCurrent._appsettings._ancho_rejilla));
_newwidth = (int) (mostCurrent._appsettings._ancho_rejilla*anywheresoftware.b4a.keywords.Common.Ceil(_text_width_floor/(double)mostCurrent._appsettings._ancho_rejilla));
_newheight = (int) (mostCurrent._appsettings._ancho_rejilla*anywheresoftware.b4a.keywords.Common.Ceil(_text_height_floor/(double)mostCurrent._appsettings._ancho_rejilla));
// All four views get the same size, so overlay and label keep covering the container.
_symbol._gettargetview().setWidth(_newwidth);
_symbol._getcontainer().setWidth(_newwidth);
_symbol._getoverlay().setWidth(_newwidth);
_symbol._getlabel().setWidth(_newwidth);
_symbol._gettargetview().setHeight(_newheight);
_symbol._getcontainer().setHeight(_newheight);
_symbol._getoverlay().setHeight(_newheight);
_symbol._getlabel().setHeight(_newheight);
return "";
}
/**
 * Returns a wrapper the caller can wait on. It completes with True after _savebitmaptofile returns.
 */
public static Common.ResumableSubWrapper  _savedrawingimage(BA ba,clsdatadrawing _datadrawing,String _extensionimage,boolean _iswithcolors) throws Exception{
// The first resume runs up to the Sleep and then returns. The caller gets the wrapper immediately
// and can wait on it for the result.
ResumableSub_SaveDrawingImage rsub = new ResumableSub_SaveDrawingImage(null,ba,_datadrawing,_extensionimage,_iswithcolors);
rsub.resume(ba.processBA == null ? ba : ba.processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * A state machine: 0 builds and draws the off-screen copy and sleeps, 1 chooses colour or
 * black-and-white, 3 takes a colour snapshot, 6 to 10 build a black-and-white bitmap, and 12 saves
 * and completes.
 */
public static class ResumableSub_SaveDrawingImage extends BA.ResumableSub {
public ResumableSub_SaveDrawingImage(managerdrawing parent,BA ba,clsdatadrawing _datadrawing,String _extensionimage,boolean _iswithcolors) {
this.parent = parent;
this._ba = ba;
this._datadrawing = _datadrawing;
this._extensionimage = _extensionimage;
this._iswithcolors = _iswithcolors;
}
managerdrawing parent;
BA _ba;
clsdatadrawing _datadrawing;
String _extensionimage;
boolean _iswithcolors;
String _namedrawing = "";
int _heightdrawing = 0;
int _widthdrawing = 0;
B4XViewWrapper _pnltempcopy = null;
int _sleepms = 0;
B4XViewWrapper.B4XBitmapWrapper _bmp = null;
B4XViewWrapper.B4XBitmapWrapper _bmpwithcolors = null;
int _imgwidth = 0;
int _imgheight = 0;
B4XViewWrapper.B4XBitmapWrapper _bmpresized = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;
case 0:
//C
this.state = 1;
// Name and scheme size are read once, at the start, from the data.
_namedrawing = _datadrawing._getfilename();
_heightdrawing = _datadrawing._getschemeheight();
_widthdrawing = _datadrawing._getschemewidth();
_pnltempcopy = new B4XViewWrapper();
_pnltempcopy = B4XViewWrapper.XUI.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"");
// -1 is opaque white in ARGB, so empty areas are white in the image.
_pnltempcopy.setColor(-1);
_pnltempcopy.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_widthdrawing,_heightdrawing);
// Factor 1.0 with reset centres the drawing in a panel sized to the scheme. Off-screen hiding is
// off, so every symbol stays visible for the snapshot.
managerdrawing._drawsymbols(_ba,_pnltempcopy,_datadrawing,1.0,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
// Clears the label colour of every symbol with a position text before the snapshot.
managerdrawing._setsymboltextcolors(_ba,_pnltempcopy,anywheresoftware.b4a.keywords.Common.False);
// A scheme larger than the main panel gets 150 ms before the snapshot, and others get 100 ms.
_sleepms = (int) (BA.ObjectToNumber(_datadrawing._isschemelargerthanpanel() ? 150 : 100));
anywheresoftware.b4a.keywords.Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,_sleepms);
this.state = 13;
return;
case 13:
//C
this.state = 1;
continue;

case 1:
//if
this.state = 12;
// With colours, the snapshot is used as-is. Otherwise it goes through the black-and-white helper
// with 200.
if (_iswithcolors) { 
this.state = 3;
continue;}
this.state = 5;
continue;

case 3:
//C
this.state = 12;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
// After this assignment, the machine goes to state 12.
_bmp = _pnltempcopy.Snapshot();
continue;

case 5:
//C
this.state = 6;
continue;

case 6:
//if
this.state = 11;
// On B4A the snapshot is converted at its own size. Other platforms first resize it by the scale
// constant.
if (B4XViewWrapper.XUI.getIsB4A()) { 
this.state = 8;
}else {
this.state = 10;
}
continue;

case 8:
//C
this.state = 11;
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
// _toblackandwhite takes the snapshot and 200 and returns a new bitmap.
_bmp = managerdrawing.mostCurrent._functions._toblackandwhite(_ba,_pnltempcopy.Snapshot(),(int) (200));
continue;

case 10:
//C
this.state = 11;
_bmpwithcolors = new B4XViewWrapper.B4XBitmapWrapper();
_bmpwithcolors = _pnltempcopy.Snapshot();
// Both dimensions are multiplied by the scale constant and truncated to int.
_imgwidth = (int) (managerdrawing.mostCurrent._constants._escala_imagen*_bmpwithcolors.getWidth());
_imgheight = (int) (managerdrawing.mostCurrent._constants._escala_imagen*_bmpwithcolors.getHeight());
_bmpresized = new B4XViewWrapper.B4XBitmapWrapper();
// false means the aspect ratio is not kept, so the exact scaled width and height are used.
_bmpresized = _bmpwithcolors.Resize(_imgwidth,_imgheight,anywheresoftware.b4a.keywords.Common.False);
_bmp = new B4XViewWrapper.B4XBitmapWrapper();
_bmp = managerdrawing.mostCurrent._functions._toblackandwhite(_ba,_bmpresized,(int) (200));
continue;

case 11:
//C
this.state = 12;
continue;

case 12:
//C
this.state = -1;
// The temporary panel is detached before saving, and the bitmap already holds its image.
_pnltempcopy.RemoveViewFromParent();
// An unsupported extension writes nothing, but the sub still completes with True.
managerdrawing._savebitmaptofile(_ba,_bmp,_namedrawing,_extensionimage);
// Signals waiting callers with True. State is already -1, so the machine ends.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

default:
continue;
            }
        }
    }
}
/**
 * _zoompercent changes the grid step by that percentage. The main page is reset first when memory
 * is low.
 */
public static String  _updatezoom(BA ba,int _zoompercent) throws Exception{
// The reset happens before _applyzoom reads the page's symbol views.
if (mostCurrent._appsettings._memorylowwarning) { 
mostCurrent.b4xPages._mainpage(ba)._reset();};
_applyzoom(ba,_zoompercent);
// The step is saved here even when _setgridsize found it unchanged and skipped its own save.
mostCurrent._appsettings._keyvaluestore._put("AnchoRejilla",mostCurrent._appsettings._ancho_rejilla);
// The zoom buttons are enabled for the new step; the view zoom passed is step × (1 + percent / 100).
mostCurrent._toolbarbuttons._updatezoominbutton(ba,mostCurrent._appsettings._ancho_rejilla*((_zoompercent)/(double)100+1));
mostCurrent._toolbarbuttons._updatezoomoutbutton(ba,mostCurrent._appsettings._ancho_rejilla);
return "";
}
public static String  _setgridsize(BA ba,int _num) throws Exception{
// A step equal to the current one does nothing: no grid redraw and no save.
if (mostCurrent._appsettings._ancho_rejilla!=_num) {
mostCurrent._appsettings._ancho_rejilla = _num;
// The grid panel is redrawn only when the grid is visible.
if (mostCurrent._appsettings._grid_visible) { 
mostCurrent._drawinggridandcross._drawgrid(ba,mostCurrent.b4xPages._mainpage(ba)._gridpanel);};
// The step is saved under "AnchoRejilla" in the key-value store.
mostCurrent._appsettings._keyvaluestore._put("AnchoRejilla",mostCurrent._appsettings._ancho_rejilla);
 };
return "";
}
/**
 * Changes the grid step by _factor percent. When symbols are on the page, it rebuilds them at the
 * new scale from the drawing's data.
 */
public static String  _applyzoom(BA ba,int _factor) throws Exception{
B4XViewWrapper _pnl = null;
clsdatadrawing _datadrawing = null;
boolean _edited = false;
int _gridstep = 0;
int _width = 0;
// Edited means at least one symbol view is on the page. Only then is the drawing rebuilt.
_edited = mostCurrent._drawinginfo._hassymbolview(ba);
_gridstep = mostCurrent._appsettings._ancho_rejilla;
if (_edited) { 
_pnl = mostCurrent.b4xPages._mainpage(ba)._pnlentorno;
_datadrawing = new clsdatadrawing();
_datadrawing._initialize(ba.processBA == null ? ba : ba.processBA);
// Data is captured from the views before they are removed. Without this order, the redraw would
// have nothing to draw.
_datadrawing._loadfromviews(_pnl);
// Removing the old views first keeps the redraw from adding a second copy of each symbol.
_removesymbolviews(ba);
// The step to scale from is the drawing's own dimension, not the current setting.
_gridstep = _datadrawing._getdimension();
 };
// Case 0 is a positive factor, case 1 a negative one, and the default is zero.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_factor>0,_factor<0)) {
case 0: {
// When edited, zooming in is capped at the factor that fits the drawing to the panel. For example,
// a request of 25 with a fit of 10 gives 10. Without edits, Min of the factor with itself changes
// nothing.
_factor = (int) (anywheresoftware.b4a.keywords.Common.Min(_factor,(int) (BA.ObjectToNumber(_edited ? (Object) Double.valueOf(_fitzoomfactor(ba,_datadrawing)) : (Object) Integer.valueOf(_factor)))));
 break; }
case 1: {
 break; }
default: {
// Only reached when _factor is already 0.
_factor = (int) (0);
 break; }
}
;
// For example, step 20 with factor 10 gives Round(22) = 22, and with -50 it gives 10.
_width = (int) (anywheresoftware.b4a.keywords.Common.Round(_gridstep*(1+(_factor/(double)100))));
if (_edited) { 
// Redraws at the ratio of new to old step, centred, selectable and with off-screen hiding.
_drawsymbols(ba,_pnl,_datadrawing,_width/(double)_gridstep,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
// Stores the new step and redraws the grid if the step changed.
_setgridsize(ba,_width);
return "";
}
}
