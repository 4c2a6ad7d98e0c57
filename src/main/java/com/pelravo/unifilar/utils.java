package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;

import b4a.example.dateutils;

public class utils {
    private static utils mostCurrent = new utils();
    
    // Module references
    public Common __c = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public versions versionsModule = null;
    public constants constantsModule = null;
    public counterusesapp counterUsesAppModule = null;
    public database databaseModule = null;
    public datasymbols dataSymbolsModule = null;
    public documentation documentationModule = null;
    public drawinggridandcross drawingGridAndCrossModule = null;
    public functions functionsModule = null;
    public infodrawing infoDrawingModule = null;
    public managerdrawing managerDrawingModule = null;
    public multipleactions multipleActionsModule = null;
    public positiontoolbars positionToolbarsModule = null;
    public shared sharedModule = null;
    public starter starterModule = null;
    public test testModule = null;
    public themes themesModule = null;
    public toolbarbuttons toolbarButtonsModule = null;
    public toolbarmenu toolbarMenuModule = null;
    public views viewsModule = null;
    public vp vpModule = null;
    public b4xpages b4xPagesModule = null;
    public b4xcollections b4xCollectionsModule = null;
    public hmsmessagingservice hmsMessagingServiceModule = null;
    public httputils2service httpUtils2ServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;
    
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    
    public static String _process_globals() throws Exception {
        return "";
    }
    
    /**
     * Round uses half-up rounding on the quotient: 130 gives 1.44, so 90; 135 gives 1.5, so 180;
     * 44 gives 0.
     */
    public static int _roundto90(final BA ba, float _valor) throws Exception {
        
        return (int) ((Common.Round(_valor/(double)90))*90);
    }
    
    public static String _getapplicationlabel(final BA ba) throws Exception {
        
        return Common.Application.getLabelName();
    }
    
    /**
     * Compares maps by their JSON text, so maps only count as duplicates when their serialised
     * forms match exactly. Key order and value formatting as written by the converter decide this.
     * Values must be ones the converter can serialise.
     */
    public static boolean _hasduplicatemaps(final BA ba, anywheresoftware.b4a.objects.collections.List _maplist) throws Exception {
        
        // Verificar que la lista esté inicializada y tenga al menos dos elementos
        if (_maplist.IsInitialized() == false || _maplist.getSize() < 2) {
            return false; // Una lista vacía o con 1 elemento no puede tener duplicados
        }
        
        // Map para rastrear muestras ya vistas
        anywheresoftware.b4a.objects.collections.Map _uniquemaps = new anywheresoftware.b4a.objects.collections.Map();
        _uniquemaps.Initialize();
        
        // Map para comparar contenido
        anywheresoftware.b4a.objects.collections.Map _currentmap = new anywheresoftware.b4a.objects.collections.Map();
        
        // Iterar sobre cada Map en la lista
        for (int _i = (int) (0); _i <= _maplist.getSize()-1; _i++) {
            // Obtener el Map actual
            _currentmap = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _maplist.Get(_i)));
            
            // Verificar que el Map sea válido
            if (_currentmap.IsInitialized() == true) {
                // Convertir el Map a una cadena JSON para usarla como clave
                JSONParser.JSONConverter _jsonconv = (JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _currentmap.getObject());
                String _mapkey = _jsonconv.ToString();
                
                // Si la clave (contenido) ya existe, hay duplicados
                if (_uniquemaps.ContainsKey((Object)(_mapkey)) == true) {
                    // Stops at the first repeat, so later entries are never converted.
                    return true;
                }
                
                // Agregar la clave al Map de muestras únicas
                _uniquemaps.Put((Object)(_mapkey), (Object)(true));
            }
        }
        
        // No se encontraron duplicados
        return false;
    }
    
    /**
     * Returns new maps rebuilt from their JSON text, not the instances from the input list. Unlike
     * _hasduplicatemaps, this does not skip uninitialised maps. An empty input gives an empty,
     * initialised list.
     */
    public static anywheresoftware.b4a.objects.collections.List _getuniquemaps(final BA ba, anywheresoftware.b4a.objects.collections.List _maplist) throws Exception {
        
        // Map para rastrear las muestras ya vistas
        anywheresoftware.b4a.objects.collections.Map _uniquemaps = new anywheresoftware.b4a.objects.collections.Map();
        _uniquemaps.Initialize();
        
        // Map para comparar contenido y acceder a las claves JSON
        anywheresoftware.b4a.objects.collections.Map _currentmap = new anywheresoftware.b4a.objects.collections.Map();
        
        // Iterar sobre cada Map en la lista
        for (int _i = (int) (0); _i <= _maplist.getSize()-1; _i++) {
            // Obtener el Map actual
            _currentmap = (anywheresoftware.b4a.objects.collections.Map)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _maplist.Get(_i)));
            
            // Convertir el Map a una cadena JSON para usarla como clave única
            JSONParser.JSONConverter _jsonconv = (JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _currentmap.getObject());
            String _mapkey = _jsonconv.ToString();
            
            // Guardar el Map si no existe ya en _uniquemaps
            _uniquemaps.Put((Object)(_mapkey), Common.Null);
        }
        
        // Crear la lista resultante con los Maps únicos
        anywheresoftware.b4a.objects.collections.List _filteredmaplist = new anywheresoftware.b4a.objects.collections.List();
        _filteredmaplist.Initialize();
        
        // Recorrer _uniquemaps y convertir las claves a Maps
        BA.IterableList _keys = _uniquemaps.Keys();
        for (int _j = (int) (0); _j <= _keys.getSize()-1; _j++) {
            String _originalkey = BA.ObjectToString(_keys.Get(_j));
            
            // Convertir la clave de vuelta a un Map usando JSONConverter
            JSONParser.JSONConverter _jsonconverter = (JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _originalkey);
            // Parsing the JSON text back yields a fresh map whose values are whatever types the
            // parser produces.
            _filteredmaplist.Add((Object)(_jsonconverter.ToMap().getObject()));
        }
        
        return _filteredmaplist;
    }
    
    /**
     * Deduplicates with IndexOf, which uses equals and is a linear scan, so the cost grows
     * quadratically with list size. For example, [3, 1, 3, 2] gives [1, 2, 3].
     */
    public static anywheresoftware.b4a.objects.collections.List _from_list_to_list_sorted_and_unique(final BA ba, anywheresoftware.b4a.objects.collections.List _fromlist) throws Exception {
        
        // Inicializar la lista resultante
        anywheresoftware.b4a.objects.collections.List _uniquelist = new anywheresoftware.b4a.objects.collections.List();
        _uniquelist.Initialize();
        
        // Iterar sobre los elementos de la lista original
        for (int _i = (int) (0); _i <= _fromlist.getSize()-1; _i++) {
            Object _current = _fromlist.Get(_i);
            
            // Verificar si el elemento no está en la lista resultante
            if (_uniquelist.IndexOf(_current) == -1) {
                _uniquelist.Add(_current);
            }
        }
        
        // Ordenar la lista resultante
        _uniquelist.Sort(true); // Sorting in ascending order
        return _uniquelist;
    }
}
