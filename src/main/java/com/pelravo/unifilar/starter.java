package com.pelravo.unifilar;

/**
 * The process module that starts first. The app's set-up runs from the main page, so it holds no
 * globals of its own.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
