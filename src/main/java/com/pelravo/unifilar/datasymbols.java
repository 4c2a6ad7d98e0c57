/*
 * Prepares the catalogue of drawing symbols and the files behind it. process_globals sets the
 * database file name, the grid dimension texts, the text position codes and the empty map.
 * initsymbolmap then fills that map with one _infosymbol per symbol id, copying those values in as
 * they are at call time. loadsymbolsdb extracts the symbol images from a bundled key-value
 * database into vp's symbols folder and then calls copyuserlogos. getbasedimensions turns a
 * symbol's grid dimension text, supplied by infodrawing, into a height and width.
 * createsymbolproperties builds the property map for a symbol. Other modules are reached through
 * the shared mostCurrent instance.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class datasymbols {
/**
 * Single instance through which the static methods reach other modules, as in
 * mostCurrent._constants and mostCurrent._vp. It is created once, when the class loads.
 */
private static datasymbols mostCurrent = new datasymbols();
    /**
     * Always throws, because this module has no instance object to hand out; callers use its
     * static members directly.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
/**
 * Name of the symbol database file, assigned in process_globals. loadsymbolsdb uses the same name
 * for the asset it copies, for the existence check and for the store it opens in vp's symbols
 * folder.
 */
public static String _dbfilename = "";
/**
 * Set to 20 in process_globals. loadsymbolsdb creates the internal folder named by this number and
 * uses it as the exclusive upper bound of the numbered folders it clears. With 20, folder "20" is
 * created and folders 1 to 19 are removed.
 */
public static int _symbolfoldercount = 0;
/**
 * Grid dimension texts stored as GridDimensions in each catalogue entry; getbasedimensions later
 * reads two numbers out of such a text through infodrawing. They are assigned in process_globals,
 * and initsymbolmap copies whatever they hold when it runs.
 */
public static String _tipo_simbolo_f1xc1 = "";
public static String _tipo_simbolo_f1xc2 = "";
public static String _tipo_simbolo_f2xc1 = "";
public static String _tipo_simbolo_f2xc2 = "";
public static String _tipo_simbolo_f2xc4 = "";
public static String _tipo_simbolo_f3xc3 = "";
public static String _tipo_simbolo_f4xc4 = "";
/**
 * Codes stored as PositionText in each _infosymbol, set to 0, 1, 2 and 3 in process_globals, one
 * per position_data name.
 */
public static int _position_data_no = 0;
public static int _position_data_right = 0;
public static int _position_data_bottom = 0;
public static int _position_data_text = 0;
/**
 * Shared catalogue from symbol id to _infosymbol. The Map object is created in process_globals and
 * gets its entries from initsymbolmap; it is null before process_globals runs.
 */
public static Map _map_simbolos = null;
/**
 * References to the program's other modules, used through mostCurrent; this module's code reads
 * _constants, _vp and _infodrawing.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.pelravo.unifilar.main _main = null;
public com.pelravo.unifilar.versions _versions = null;
public com.pelravo.unifilar.constants _constants = null;
public com.pelravo.unifilar.counterusesapp _counterusesapp = null;
public com.pelravo.unifilar.database _database = null;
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
/**
 * Catalogue entry built by createsymbolinfo. PositionText holds one of the position_data codes,
 * GridDimensions one of the tipo_simbolo texts, and IsFlippable the flag passed as isflip.
 */
public static class _infosymbol{
/**
 * False on a newly constructed object; it becomes true only through Initialize.
 */
public boolean IsInitialized;
public int PositionText;
public String GridDimensions;
public boolean IsFlippable;
/**
 * Resets every field to its default and marks the object initialized. Field values must therefore
 * be assigned after this call, which is the order createsymbolinfo uses.
 */
public void Initialize() {
IsInitialized = true;
PositionText = 0;
GridDimensions = "";
IsFlippable = false;
}
/**
 * Formats the fields with BA.TypeToString, so a logged entry shows its values rather than an
 * object reference.
 */
@Override
 public String toString() {
 return anywheresoftware.b4a.BA.TypeToString(this, false);}
}
/**
 * Height and width derived from a symbol's grid dimensions, filled in by getbasedimensions.
 */
public static class _basedimensions{
public boolean IsInitialized;
public int Height;
public int Width;
/**
 * Zeroes Height and Width, which is why getbasedimensions stores its computed values only after
 * this call.
 */
public void Initialize() {
IsInitialized = true;
Height = 0;
Width = 0;
}
@Override
 public String toString() {
 return anywheresoftware.b4a.BA.TypeToString(this, false);}
}

/**
 * Walks the two logo ids taken from constants and, for each, copies its image in vp's symbols
 * folder to a file of the same name with a "_user" suffix before the image extension. A user copy
 * that already exists is kept, so repeated calls leave earlier user copies in place. The source
 * images must already be in that folder; loadsymbolsdb calls this only after writing the database
 * blobs there.
 */
public static String  _copyuserlogos(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _logos = null;
String _dirsymbols = "";
String _logo = "";
_logos = new anywheresoftware.b4a.objects.collections.List();
// This list fixes which logos are handled and in what order. initsymbolmap registers only
// constants._logo_f3xc3_user and _logo_f4xc4_user, so a logo added here gets no catalogue entry
// unless one is added there as well.
_logos = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._constants._logo_f3xc3,mostCurrent._constants._logo_f4xc4});
// Read once before the loop; the source image and its copy live in the same folder.
_dirsymbols = mostCurrent._vp._symbolsdir;
{
final anywheresoftware.b4a.BA.IterableList logosgroup = _logos;
// The size is captured once before iterating, which is the B4A For Each form. The list is not
// changed inside the loop.
final int logoscount = logosgroup.getSize()
;int logoindex = 0;
;
for (; logoindex < logoscount;logoindex++){
// Turns the list element back into the logo id, which is used to build both file names.
_logo = BA.ObjectToString(logosgroup.Get(logoindex));
// Creates the user copy of a logo only when it does not exist yet
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dirsymbols,_logo+"_user"+mostCurrent._constants._ext_simbolos_img)==anywheresoftware.b4a.keywords.Common.False) { 
// File.Copy takes the source folder and name, then the target folder and name; here only the name
// differs. For example, with id L and extension E the file LE is copied to L_userE.
anywheresoftware.b4a.keywords.Common.File.Copy(_dirsymbols,_logo+mostCurrent._constants._ext_simbolos_img,_dirsymbols,_logo+"_user"+mostCurrent._constants._ext_simbolos_img);
 };
 }
};
return "";
}
/**
 * Builds a fresh _infosymbol for one catalogue entry. Initialize runs first because it resets all
 * three fields, and the arguments are copied in afterwards. A new object is made on each call, so
 * map entries never share an instance, and changing one entry cannot affect another.
 */
public static com.pelravo.unifilar.datasymbols._infosymbol  _createsymbolinfo(anywheresoftware.b4a.BA _ba,int _texteposition,String _wdimension,boolean _isflip) throws Exception{
com.pelravo.unifilar.datasymbols._infosymbol _symbolinfo = null;
_symbolinfo = new com.pelravo.unifilar.datasymbols._infosymbol();
_symbolinfo.Initialize();
_symbolinfo.PositionText = _texteposition;
_symbolinfo.GridDimensions = _wdimension;
_symbolinfo.IsFlippable = _isflip;
if (true) return _symbolinfo;
return null;
}
/**
 * Packs the seven values into a new Map whose keys are the prop_simbolo names from constants.
 * Strings are stored as given and ints are boxed as Integer. Each call returns a separate map, so
 * callers can change one result without touching another.
 */
public static anywheresoftware.b4a.objects.collections.Map  _createsymbolproperties(anywheresoftware.b4a.BA _ba,String _id,String _text,int _anchor,String _alignment,int _rotation,int _flip,int _freeposition) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
// A B4A Map must be initialized before Put, because an uninitialized wrapper has no collection
// behind it.
_map.Initialize();
_map.Put((Object)(mostCurrent._constants._prop_simbolo_id),(Object)(_id));
_map.Put((Object)(mostCurrent._constants._prop_simbolo_text),(Object)(_text));
// Anchor, rotation, flip and freePosition are stored as Integer values, so code reading these keys
// gets numbers, not strings.
_map.Put((Object)(mostCurrent._constants._prop_simbolo_anchor),(Object)(_anchor));
_map.Put((Object)(mostCurrent._constants._prop_simbolo_alignment),(Object)(_alignment));
_map.Put((Object)(mostCurrent._constants._prop_simbolo_rotation),(Object)(_rotation));
_map.Put((Object)(mostCurrent._constants._prop_simbolo_flip),(Object)(_flip));
_map.Put((Object)(mostCurrent._constants._prop_simbolo_free_position),(Object)(_freeposition));
if (true) return _map;
return null;
}
/**
 * Asks infodrawing for the grid dimension text of the given id. The first number read from that
 * text times vp's grid width gives Height, and the second number times the grid width gives Width.
 * For example, if the text yields 2 and 4 and the grid width is 30, the result is Height 60 and
 * Width 120.
 */
public static com.pelravo.unifilar.datasymbols._basedimensions  _getbasedimensions(anywheresoftware.b4a.BA _ba,String _simbolo) throws Exception{
com.pelravo.unifilar.datasymbols._basedimensions _dimensions = null;
String _group_dimension = "";
int _height = 0;
int _width = 0;
_dimensions = new com.pelravo.unifilar.datasymbols._basedimensions();
_group_dimension = mostCurrent._infodrawing._getgriddimensions(_ba,_simbolo);
// Height comes from the first number and width from the second; swapping them would transpose the
// box of every symbol that is not square.
_height = mostCurrent._infodrawing._getfirstnumber(_ba,_group_dimension)*mostCurrent._vp._ancho_rejilla;
_width = mostCurrent._infodrawing._getsecondnumber(_ba,_group_dimension)*mostCurrent._vp._ancho_rejilla;
// Initialize runs after the products are computed but before they are stored, because it zeroes
// both fields.
_dimensions.Initialize();
_dimensions.Height = _height;
_dimensions.Width = _width;
if (true) return _dimensions;
return null;
}
/**
 * Starts the database extraction as a resumable sub and returns its wrapper, so a caller can Wait
 * For its Boolean result. The process BA is passed when there is one, otherwise the given BA.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _loadsymbolsdb(anywheresoftware.b4a.BA _ba) throws Exception{
ResumableSub_LoadSymbolsDB rsub = new ResumableSub_LoadSymbolsDB(null,_ba);
// The first resume starts at state 0. No state in the machine pauses to wait, so this single call
// runs every step until one of the ReturnFromResumableSub calls.
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Copies the bundled symbol database and writes its images to disk unless they are already present
public static class ResumableSub_LoadSymbolsDB extends BA.ResumableSub {
/**
 * loadsymbolsdb passes null as parent. The body reaches other modules through the static
 * mostCurrent and the static fields, not through parent.
 */
public ResumableSub_LoadSymbolsDB(com.pelravo.unifilar.datasymbols parent,anywheresoftware.b4a.BA _ba) {
this.parent = parent;
this._ba = _ba;
}
com.pelravo.unifilar.datasymbols parent;
anywheresoftware.b4a.BA _ba;

@Override
public void resume(final anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

        // Each case sets the next state and then breaks out of the switch, and the while loop
        // re-enters with that state. The cases therefore form the control flow, and only the
        // return statements leave the method.
        while (true) {

        switch (state) {
            // State -1 completes the sub without a result value.
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

            case 0:
state = 1;
// _dirsymbols here is the app's internal folder and is used only for the numbered folders. The
// database and the images go to vp._symbolsdir instead.
_dirsymbols = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The image of this id serves as the second existence check: if it and the database are both
// present, extraction is treated as already done.
_idlastsymbol = "voltimetro_iec";
_existfiledb = anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._vp._symbolsdir,_dbfilename);
// This check appends constants' image extension to the id, whereas the blob loop writes each file
// under its key exactly as stored.
_existlastsymbol = anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._vp._symbolsdir,_idlastsymbol+mostCurrent._constants._ext_simbolos_img);
if (true) break;

case 1:
//if
state = 6;
// Both checks must pass to skip the work. A missing database or a missing marker image leads to
// the full rebuild that starts in state 6.
if (_existfiledb && _existlastsymbol) { 
state = 3;
}if (true) break;

case 3:
state = 6;
// Early exit with True, leaving the numbered folders, the database copy and the user logos
// untouched.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 6:
state = 7;
// Creates the folder named by symbolfoldercount inside the internal folder. With 20 this is folder
// "20", which the following loop never deletes because its limit stops one below.
anywheresoftware.b4a.keywords.Common.File.MakeDir(_dirsymbols,BA.NumberToString(_symbolfoldercount));
if (true) break;

case 7:
//for
// Deletes the numbered symbol folders 1 to symbolFolderCount - 1 together with their files
state = 18;
// Sets up i = 1 to symbolfoldercount - 1 with step 1, so with 20 the loop visits 1 through 19.
// With a count of 1 or less the limit is 0 or lower, state 23 goes straight to state 18, and no
// folder is deleted.
step = 1;
limit = (int) (_symbolfoldercount-1);
_i = (int) (1) ;
state = 23;
if (true) break;

case 9:
state = 10;
if (true) break;

case 10:
//if
state = 17;
// A numbered folder that does not exist is skipped through state 17, so gaps in the numbering do
// no harm.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dirsymbols,BA.NumberToString(_i))) { 
state = 12;
}if (true) break;

case 12:
state = 13;
if (true) break;

case 13:
//for
state = 16;
// The listing is a snapshot taken before any deletion, so removing files does not disturb the
// index or the count used by state 25.
filesgroup = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(_dirsymbols,BA.NumberToString(_i)));
fileindex = 0;
filescount = filesgroup.getSize();
state = 25;
if (true) break;

case 15:
state = 26;
// Deletes one listed entry of folder i. Folder i is emptied this way so that state 16 can remove
// it.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.Combine(_dirsymbols,BA.NumberToString(_i)),_f);
 if (true) break;

case 16:
state = 17;
// Removes folder i after its files are gone; a directory that still holds entries is not removed
// by a plain delete.
anywheresoftware.b4a.keywords.Common.File.Delete(_dirsymbols,BA.NumberToString(_i));
 if (true) break;

case 17:
state = 24;
 if (true) break;

case 18:
state = 19;
// Always overwrites the symbols-folder copy with the database from the assets, so a rebuild starts
// from the packaged data.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbfilename,mostCurrent._vp._symbolsdir,_dbfilename);
_kvs_symbols = new com.pelravo.unifilar.keyvaluestore();
// Opens the copied database as a keyvaluestore, using the process BA when there is one, as
// loadsymbolsdb does.
_kvs_symbols._initialize(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._vp._symbolsdir,_dbfilename);
if (true) break;

case 19:
//for
state = 22;
// Takes the list of keys once; each key becomes a file name in the symbols folder.
keysgroup = _kvs_symbols._listkeys();
keyindex = 0;
keyscount = keysgroup.getSize();
state = 27;
if (true) break;

case 21:
state = 28;
// Reads the value stored under the key, falling back to constants._store_p when the key has none,
// and casts the result to a byte array. The cast throws if that value is not a byte array.
_blob = (byte[])(_kvs_symbols._getdefault(_key,mostCurrent._constants._store_p));
// Writes the bytes to a file named exactly like the key in vp's symbols folder.
anywheresoftware.b4a.keywords.Common.File.WriteBytes(mostCurrent._vp._symbolsdir,_key,_blob);
 if (true) break;

case 22:
state = -1;
// Closes the store before copyuserlogos runs. The user copies are made from images that this
// rebuild has just written to the symbols folder.
_kvs_symbols._close();
_copyuserlogos(_ba);
// A full rebuild also completes with True, so both paths give callers the same result.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 23:
state = 18;
// Loop test: ascending loops run while i <= limit and descending ones while i >= limit. step is
// fixed at 1 here, so only the first branch applies, and once i passes the limit control moves to
// state 18.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) state = 9;
if (true) break;

case 24:
state = 23;
// Advances i by step and returns to the test in state 23.
_i = ((int)(0 + _i + step));
if (true) break;

case 25:
state = 16;
// Inner loop over the listed files of folder i. While entries remain, the next name goes to _f and
// state 15 deletes it; afterwards state 16 removes the folder.
if (fileindex < filescount) {
state = 15;
_f = BA.ObjectToString(filesgroup.Get(fileindex));}
 if (true) break;

case 26:
state = 25;
// Moves to the next listed file and back to the test in state 25.
fileindex++;
 if (true) break;

case 27:
state = 22;
// Loop over the database keys. Each key goes to _key and state 21 writes its blob; after the last
// key, state 22 closes the store.
if (keyindex < keyscount) {
state = 21;
_key = BA.ObjectToString(keysgroup.Get(keyindex));}
 if (true) break;

case 28:
state = 27;
// Next key, then back to the test in state 27.
keyindex++;
 if (true) break;
}
        }
    }
/**
 * The loop lists, counters and locals are fields, so a value written in one state is still there
 * when a later state reads it.
 */
anywheresoftware.b4a.BA.IterableList keysgroup;
anywheresoftware.b4a.BA.IterableList filesgroup;
int keyscount;
int filescount;
int keyindex;
int fileindex;
/**
 * limit and step belong to the numbered-folder loop set up in state 7.
 */
int limit;
int step;
/**
 * Holds the internal folder path, not vp._symbolsdir; only the numbered-folder steps use it.
 */
String _dirsymbols = "";
String _idlastsymbol = "";
boolean _existfiledb = false;
boolean _existlastsymbol = false;
/**
 * Number of the folder currently being cleared, from 1 up to symbolfoldercount - 1.
 */
int _i = 0;
String _f = "";
/**
 * Store opened in state 18 and closed in state 22.
 */
com.pelravo.unifilar.keyvaluestore _kvs_symbols = null;
String _key = "";
byte[] _blob = null;
}
// Returns the group text associated with a symbol id
public static String  _getsymbolgroup(anywheresoftware.b4a.BA _ba,String _simbolo) throws Exception{
// switchObjectToInt returns the index of the first list entry equal to the id, or -1 when none
// matches, which reaches default. Case numbers are positions in this list, so inserting or
// removing an entry shifts every later case. For example, int_diferencial_iec sits at index 9 and
// therefore lands in case 9.
switch (BA.switchObjectToInt(_simbolo,"int_automatico_iec","int_automatico_2_iec","int_automatico_3_iec",
"int_automatico_4_iec","int_automatico_ansi","interruptor_enchufable_iec",
"interruptor_enchufable_ansi","interruptor_asociado_izq_iec","interruptor_asociado_izq_ansi",
"int_diferencial_iec","int_diferencial_ansi","automatico_diferencial_iec",
"automatico_diferencial_2_iec","int_fusible_iec","fusible_iec","transformador_iec",
"transformador_ansi","","transformador_regula_iec",
"","","",
"","toma_tierra_iec","toma_tierra_2_iec","trafo_intensidad_iec",
"trafo_intensidad_2_iec","trafo_tension_iec","trafo_tension_2_iec","pararrayos_iec","")) {
// Indices 0 to 8: int_automatico_iec, int_automatico_2_iec, int_automatico_3_iec,
// int_automatico_4_iec, int_automatico_ansi, interruptor_enchufable_iec,
// interruptor_enchufable_ansi, interruptor_asociado_izq_iec and interruptor_asociado_izq_ansi.
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
case 8:
return "";
// Indices 9 and 10: int_diferencial_iec and int_diferencial_ansi.
case 9:
case 10:
return "";
// Indices 11 and 12: automatico_diferencial_iec and automatico_diferencial_2_iec.
case 11:
case 12:
return "";
// Indices 13 and 14: int_fusible_iec and fusible_iec.
case 13:
case 14:
return "";
// Indices 15 to 22, a range that includes transformador_iec, transformador_ansi and
// transformador_regula_iec.
case 15:
case 16:
case 17:
case 18:
case 19:
case 20:
case 21:
case 22:
return "";
// Indices 23 and 24: toma_tierra_iec and toma_tierra_2_iec.
case 23:
case 24:
return "";
// Indices 25 and 26: trafo_intensidad_iec and trafo_intensidad_2_iec.
case 25:
case 26:
return "";
// Indices 27 and 28: trafo_tension_iec and trafo_tension_2_iec.
case 27:
case 28:
return "";
// Index 29: pararrayos_iec on its own.
case 29:
return "";
case 30:
return "";
// Reached when no list entry equals the id, that is, for index -1.
default:
return "";
}
}
/**
 * Fills the shared catalogue with one entry per symbol id. Each entry is built by createsymbolinfo
 * from the position codes and dimension texts as they are when this runs. process_globals must
 * therefore have run first; it also creates _map_simbolos, which is null before that. Later
 * changes to those statics do not reach entries that are already built. A lookup with an id not
 * registered here finds no entry.
 */
public static String _initsymbolmap(anywheresoftware.b4a.BA _ba) throws Exception{
// Initialize gives the map a new, empty collection, so calling initsymbolmap again rebuilds the
// catalogue instead of adding to old entries.
_map_simbolos.Initialize();
// The arguments are the text position code, the grid dimension text and the flip flag. The
// int_automatico ids here all use right, f2xc2 and flippable.
_map_simbolos.Put((Object)("int_automatico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_automatico_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_automatico_3_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_automatico_4_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_enchufable_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_3_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_4_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_5_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_6_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("automatico_diferencial_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// automatico_diferencial_2_iec differs from the entries around it only by being registered as not
// flippable.
_map_simbolos.Put((Object)("automatico_diferencial_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("sobretensiones_permanentes_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_mag_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("seccionador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("seccionador_pat_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contactor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// contactor_asociado_der_iec gets position code none, while contactor_asociado_iec on the next
// entry uses right; the text position is the only difference between them.
_map_simbolos.Put((Object)("contactor_asociado_der_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contactor_asociado_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contactor_bobina_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// fusible_iec is not flippable, unlike int_fusible_iec and sec_fusible_iec that follow.
_map_simbolos.Put((Object)("fusible_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("int_fusible_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("sec_fusible_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rele_termico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// termico_iec and the magnetico ids use the f1xc2 dimension text with no data text, so
// getbasedimensions sizes them from a different grid text than the f2xc2 entries around them.
_map_simbolos.Put((Object)("termico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("magnetico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("magnetico_iec_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("magnetico_iec_3"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
// The bobina ids mix settings: bobina_iec is right and not flippable, bobina_2_iec has no data
// text, and bobina_3_iec and bobina_valvula_iec are right and flippable.
_map_simbolos.Put((Object)("bobina_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bobina_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("bobina_3_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("bobina_valvula_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("reloj_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bobina_maxima_tension_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("bobina_minima_tension_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// From toma_corriente_iec through varias_lamparas_iec, every entry puts its text at the bottom and
// is not flippable.
_map_simbolos.Put((Object)("toma_corriente_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_tierra_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_tierra_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_corriente_generica_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_corriente_3_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_corriente_obturador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_corriente_tierra_obturador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("varias_lamparas_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// transformador_iec keeps f2xc2, while transformador_2_iec_ansi uses f2xc4 with no data text and
// so gets a different base size.
_map_simbolos.Put((Object)("transformador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("transformador_2_iec_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_aislamiento_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("pararrayos_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// lampara_iec and lampara_3_iec put their text at the bottom, while lampara_2_iec puts it at the
// right.
_map_simbolos.Put((Object)("lampara_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("lampara_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("lampara_3_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bateria_condensadores_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_intensidad_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_intensidad_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_tension_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_tension_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// enclavamiento_iec combines the f2xc4 text with right text and flipping.
_map_simbolos.Put((Object)("enclavamiento_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("arrancador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("arrancador_autotransformador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("arrancador_estrella_triangulo_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// rectificador_iec is flippable; the convertidor and bateria entries next to it are not.
_map_simbolos.Put((Object)("rectificador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("convertidor_ac_ac_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("convertidor_dc_dc_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bateria_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// motor_iec uses bottom and motor_2_iec uses right, while generador_iec uses right and
// generador_2_iec uses bottom.
_map_simbolos.Put((Object)("motor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("motor_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("generador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("generador_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_moto_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_termi_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_llave_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// conmutador_iec and conmutador_3_posiciones_iec use f2xc4 with no data text and may be flipped.
_map_simbolos.Put((Object)("conmutador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conmutador_3_posiciones_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_na_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_nc_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_na_tres_pos_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_nc_tres_pos_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// contacto_cierre_iec is not flippable, while the contacto_na and contacto_nc ids that follow in
// this group all are.
_map_simbolos.Put((Object)("contacto_cierre_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("contacto_na_retardo_apertura_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_retardo_apertura_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_retardo_cierre_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_retardo_cierre_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_presion_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_presion_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_na_enclav_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_nc_enclav_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_na_generico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_na_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_nc_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_termico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_termico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_temperatura_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_temperatura_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_fin_carrera_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_fin_carrera_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// bobina_retardo_conexion_iec and bobina_adelanto_conexion_iec are flippable here, whereas their
// _ansi forms further down are not.
_map_simbolos.Put((Object)("bobina_retardo_conexion_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("bobina_adelanto_conexion_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// union_enclavamiento and conexion_discontinua have no data text and are not flippable.
_map_simbolos.Put((Object)("union_enclavamiento"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conexion_discontinua"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// The interruptor_asociado _iec ids differ only in text position: der has none, and centro and izq
// use right.
_map_simbolos.Put((Object)("interruptor_asociado_der_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_asociado_centro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_asociado_izq_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// na_asociado_centro_iec and nc_asociado_centro_iec carry no data text.
_map_simbolos.Put((Object)("na_asociado_centro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_centro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
// The _2 forms of the associated contacts use the f2xc1 dimension text with no data text.
_map_simbolos.Put((Object)("na_asociado_centro_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_centro_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
// From sirena_iec through acciona_termico_iec, every entry is right-positioned and flippable.
// voltimetro_iec in this group is also the id whose image loadsymbolsdb checks for.
_map_simbolos.Put((Object)("sirena_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contador_wh_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contador_varh_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("amperimetro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("voltimetro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("frecuencimetro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("ohmimetro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("vatimetro_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("acciona_llave_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("acciona_motor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("acciona_reloj_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("acciona_termico_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// resistencia_2_iec and resistencia_iec are not flippable, while the variable, varistor and diodo
// entries can be flipped. All of them have no data text, and diodo_iec uses f2xc1.
_map_simbolos.Put((Object)("resistencia_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("resistencia_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("resistencia_variable_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("varistor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("diodo_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("resistencia_variable_luz_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// reactancia_iec is not flippable, while reactancia_2_iec is.
_map_simbolos.Put((Object)("reactancia_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("reactancia_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// falta_iec is registered with the f1xc1 dimension text.
_map_simbolos.Put((Object)("falta_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("autotransformador_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("transformador_regula_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("transformador_regula_2_iec_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// transformador_tres_devanados_iec uses f2xc4 with right text.
_map_simbolos.Put((Object)("transformador_tres_devanados_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
// The _ansi ids start here. Their settings are given one by one and do not always match the _iec
// form of the same name; for example, interruptor_asociado_der_ansi has right text while
// interruptor_asociado_der_iec has none.
_map_simbolos.Put((Object)("int_automatico_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("int_diferencial_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_enchufable_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("fusible_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("int_fusible_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// int_sec_fusible_ansi is not flippable, while sec_fusible_ansi is.
_map_simbolos.Put((Object)("int_sec_fusible_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("sec_fusible_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rele_termico_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("bobina_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// bobina_asociado_der_ansi has no data text and bobina_asociado_izq_ansi has right text; neither
// is flippable.
_map_simbolos.Put((Object)("bobina_asociado_der_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bobina_asociado_izq_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("toma_corriente_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("protector_sobretensiones_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("lampara_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("lampara_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// na_ansi is not flippable, but nc_ansi is.
_map_simbolos.Put((Object)("na_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("nc_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_na_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_nc_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_na_dos_pos_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_nc_dos_pos_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_na_tres_pos_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("rotativo_nc_tres_pos_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_retardo_apertura_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_retardo_apertura_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_retardo_cierre_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_retardo_cierre_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_presion_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_presion_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_boya_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_boya_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_na_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("pulsador_nc_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// contacto_na_proximidad_iec and contacto_nc_proximidad_iec are _iec ids placed among the _ansi
// ones, and they have no data text.
_map_simbolos.Put((Object)("contacto_na_proximidad_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_proximidad_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_termico_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_termico_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_na_fin_carrera_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contacto_nc_fin_carrera_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("seta_na_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("seta_nc_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// Unlike their _iec forms, these two _ansi bobina ids are not flippable.
_map_simbolos.Put((Object)("bobina_retardo_conexion_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("bobina_adelanto_conexion_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_asociado_der_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// For the _ansi associated switches and contacts, the centro forms have no data text while der and
// izq use right.
_map_simbolos.Put((Object)("interruptor_asociado_centro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("interruptor_asociado_izq_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("na_asociado_der_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("na_asociado_centro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("na_asociado_izq_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_der_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_centro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_izq_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// The _2 associated _ansi forms use f2xc1 with no data text, like the _2 _iec forms.
_map_simbolos.Put((Object)("na_asociado_der_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("na_asociado_centro_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("na_asociado_izq_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_der_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_centro_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("nc_asociado_izq_2_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc1,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("contador_wh_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("contador_varh_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// contador_wh_bidireccional_iec sits among the _ansi meter ids; it has no data text and is not
// flippable.
_map_simbolos.Put((Object)("contador_wh_bidireccional_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("amperimetro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("voltimetro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("ohmimetro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("vatimetro_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("transformador_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// trafo_aislamiento_2_iec_ansi uses f2xc4 with no data text and is not flippable.
_map_simbolos.Put((Object)("trafo_aislamiento_2_iec_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("trafo_aislamiento_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// transformador_regula_iec_ansi is right-positioned and flippable.
_map_simbolos.Put((Object)("transformador_regula_iec_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
// The ids from horizontal to discontinua_horizontal all take no data text, use f2xc2 and are not
// flippable.
_map_simbolos.Put((Object)("horizontal"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("horizontal_salto_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("vertical"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("vertical_salto_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("cruce_plano"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("cruce"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("linea_elemento"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("diagonal_derecha"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("diagonal_izquierda"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("cruce_diagonal"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("barra_horizontal"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("vertical_union_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("punto_union"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("discontinua_horizontal"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// The conductores ids take no data text and use f2xc2. All of them are flippable except
// conductores_dos_neutro and conductores_pen.
_map_simbolos.Put((Object)("conductores_cuatro_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_neutro_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_cuatro"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_neutro"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_medio"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_fase_neutro_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_fase_neutro"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos_neutro"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conductores_uno"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_neutro"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tierra"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_pen"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// The conductores _2 ids repeat the set with the f1xc2 dimension text; conductores_dos_neutro_2 is
// the one among them that is not flippable.
_map_simbolos.Put((Object)("conductores_cuatro_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_neutro_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_cuatro_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_neutro_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_medio_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tres_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_fase_neutro_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_dos_neutro_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conductores_fase_neutro_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_uno_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_neutro_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
_map_simbolos.Put((Object)("conductores_tierra_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.True)));
// The connector ids take no data text and are not flippable. The _2_iec forms use f1xc2 and the
// others use f2xc2.
_map_simbolos.Put((Object)("base_conector_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("base_conector_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("base_conector_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conector_abajo_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conector_abajo_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conector_arriba_abajo_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("conector_arriba_abajo_2_iec"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f1xc2,anywheresoftware.b4a.keywords.Common.False)));
// The sup_ and inf_ corner ids take no data text and are not flippable.
_map_simbolos.Put((Object)("sup_derecha"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("sup_izquierda"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("inf_derecha"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("inf_izquierda"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// texto and texto_recuadro are the only entries that use position_data_text (code 3).
_map_simbolos.Put((Object)("texto"),(Object)(_createsymbolinfo(_ba,_position_data_text,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("texto_recuadro"),(Object)(_createsymbolinfo(_ba,_position_data_text,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// The ids registered are constants._logo_f3xc3_user and _logo_f4xc4_user, paired with f3xc3 and
// f4xc4 and no data text. copyuserlogos creates the "_user" image files for the logos.
_map_simbolos.Put((Object)(mostCurrent._constants._logo_f3xc3_user),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f3xc3,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(mostCurrent._constants._logo_f4xc4_user),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f4xc4,anywheresoftware.b4a.keywords.Common.False)));
// consumo and varios_consumos put their text at the bottom and are not flippable.
_map_simbolos.Put((Object)("consumo"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("varios_consumos"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// generico uses right text, and generico_2 uses bottom text.
_map_simbolos.Put((Object)("generico"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("generico_2"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("calefactor_iec"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("control"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("fotovoltaico"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("fotovoltaico_2"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// The three inversor ids use f2xc4 with no data text and are not flippable.
_map_simbolos.Put((Object)("inversor_2cc_1ac"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("inversor_2cc_2ac"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("inversor_2cc_3ac"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc4,anywheresoftware.b4a.keywords.Common.False)));
// The interruptor ids from sencillo through doble take no data text and are not flippable.
_map_simbolos.Put((Object)("interruptor_sencillo"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_bipolar"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_conmutado"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_cruzamiento"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_doble"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("ventilador"),(Object)(_createsymbolinfo(_ba,_position_data_bottom,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("circulo"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("triangulo"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("interruptor_ansi"),(Object)(_createsymbolinfo(_ba,_position_data_right,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("sup_izquierda_ext"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)("inf_izquierda_ext"),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
_map_simbolos.Put((Object)(""),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
// constants._simbolo_sin_simbolo is the last entry, with no data text, f2xc2 and not flippable.
_map_simbolos.Put((Object)(mostCurrent._constants._simbolo_sin_simbolo),(Object)(_createsymbolinfo(_ba,_position_data_no,_tipo_simbolo_f2xc2,anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Sets the module's static values at process start. It must run before initsymbolmap and before
 * any use of _map_simbolos, which is null until the Map object is created here. The database name
 * and the dimension texts are produced by main.decodeString.
 */
public static String  _process_globals() throws Exception{
_dbfilename = com.pelravo.unifilar.main.decodeString(new byte[]{},199215);
// loadsymbolsdb uses this to create folder "20" and to clear folders 1 to 19.
_symbolfoldercount = (int) (20);
_tipo_simbolo_f1xc1 = com.pelravo.unifilar.main.decodeString(new byte[]{},169105);
_tipo_simbolo_f1xc2 = com.pelravo.unifilar.main.decodeString(new byte[]{},853853);
_tipo_simbolo_f2xc1 = com.pelravo.unifilar.main.decodeString(new byte[]{},887020);
_tipo_simbolo_f2xc2 = com.pelravo.unifilar.main.decodeString(new byte[]{},313097);
_tipo_simbolo_f2xc4 = com.pelravo.unifilar.main.decodeString(new byte[]{},370386);
_tipo_simbolo_f3xc3 = com.pelravo.unifilar.main.decodeString(new byte[]{},905394);
_tipo_simbolo_f4xc4 = com.pelravo.unifilar.main.decodeString(new byte[]{},13996);
// Creates the Map object only; it has no entries until initsymbolmap initializes and fills it.
_map_simbolos = new anywheresoftware.b4a.objects.collections.Map();
// Text position codes stored in each _infosymbol; keeping the four values distinct lets a stored
// PositionText be told apart.
_position_data_no = (int) (0);
_position_data_right = (int) (1);
_position_data_bottom = (int) (2);
_position_data_text = (int) (3);
return "";
}
}
