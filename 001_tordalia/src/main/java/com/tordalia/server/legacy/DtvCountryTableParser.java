/*
 * Reads an XML stream with Android's pull parser and turns each DtvCountryTable element into a
 * DtvCountryTable, returned in document order. Attributes are matched by exact name, and unknown
 * ones are ignored. A missing attribute keeps its default: -1, the empty string or 0. An object is
 * built at an element's start tag but added to the list only at its end tag, so the pending object
 * is the only state carried between events.
 */
package com.tordalia.server.legacy;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class DtvCountryTableParser {
    private static final String TAG = "DtvCountryTableParser";
    private static final boolean DEBUG = true;

    /**
     * The caller owns the stream, and this method does not close it. Any parser or number-format
     * error aborts the whole parse and propagates.
     */
    public static ArrayList<DtvCountryTable> getDtvCountryTables(InputStream inStream) throws Exception {
        ArrayList<DtvCountryTable> dtvCountryTables = null;
        // Holds the element built at a start tag until its end tag; it is null between elements
        // and for elements that were dropped.
        DtvCountryTable dtvCountryTable = null;
        XmlPullParser pullParser = Xml.newPullParser();
        // The encoding is given explicitly as UTF-8, so the parser does not detect it from the
        // document.
        pullParser.setInput(inStream, "UTF-8");
        int event = pullParser.getEventType();

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    // The first event after setInput is START_DOCUMENT, so the list always exists;
                    // a document with no matching elements yields an empty list.
                    dtvCountryTables = new ArrayList<DtvCountryTable>();
                    break;
                case XmlPullParser.START_TAG:
                    // Other elements, such as a wrapping root, are skipped here; their children
                    // still arrive as separate events.
                    if (pullParser.getName().equals("DtvCountryTable")) {
                        // -1 marks a missing index; the check before construction below drops such
                        // elements.
                        int index = -1;
                        String name = "";
                        String type1 = "";
                        String table1 = "";
                        String type2 = "";
                        String table2 = "";
                        String type3 = "";
                        String table3 = "";
                        long audioLang1 = 0;
                        long audioLang2 = 0;
                        long subtitleLang1 = 0;
                        long subtitleLang2 = 0;
                        long teletextLang = 0;
                        for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                            if (pullParser.getAttributeName(i).equals("index")) {
                                // A non-numeric index throws NumberFormatException, which ends the
                                // parse with no partial result.
                                index = Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("name")) {
                                name = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("type1")) {
                                type1 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("table1")) {
                                table1 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("type2")) {
                                type2 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("table2")) {
                                table2 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("type3")) {
                                type3 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("table3")) {
                                table3 = pullParser.getAttributeValue(i);
                            } else if (pullParser.getAttributeName(i).equals("audioLang1")) {
                                String lang = pullParser.getAttributeValue(i);
                                char[] languages =  lang.toCharArray();
                                // Packs the first three characters into one number: the first
                                // shifted left 16 bits, the second 8 bits, the third unshifted.
                                // Characters after the third are ignored, and a value shorter than
                                // three characters throws ArrayIndexOutOfBoundsException.
                                audioLang1 = (languages[0]<<16) | (languages[1]<<8) | languages[2];
                            } else if (pullParser.getAttributeName(i).equals("audioLang2")) {
                                String lang = pullParser.getAttributeValue(i);
                                char[] languages =  lang.toCharArray();
                                // Same packing as audioLang1.
                                audioLang2 = (languages[0]<<16) | (languages[1]<<8) | languages[2];
                            } else if (pullParser.getAttributeName(i).equals("subtitleLang1")) {
                                String lang = pullParser.getAttributeValue(i);
                                char[] languages =  lang.toCharArray();
                                subtitleLang1 = (languages[0]<<16) | (languages[1]<<8) | languages[2];
                            } else if (pullParser.getAttributeName(i).equals("subtitleLang2")) {
                                String lang = pullParser.getAttributeValue(i);
                                char[] languages =  lang.toCharArray();
                                subtitleLang2 = (languages[0]<<16) | (languages[1]<<8) | languages[2];
                            } else if (pullParser.getAttributeName(i).equals("teletextLang")) {
                                String lang = pullParser.getAttributeValue(i);
                                char[] languages =  lang.toCharArray();
                                teletextLang  = (languages[0]<<16) | (languages[1]<<8) | languages[2];

                            }
                        }
                        // Logs every matching element, including ones that are dropped below for
                        // lacking an index.
                        if(DtvCountryTableParser.DEBUG)
                        Log.d(TAG, "START_TAG index: "+index+", name: "+name+", type1: "+type1+", table1: "+table1+
                                ", type2: "+type2+", table2: "+table2+", type3: "+type3+", table3: "+table3+
                                ", audioLang1: "+audioLang1+", audioLang2: "+audioLang2+
                                ", subtitleLang1: "+subtitleLang1+", subtitleLang2: "+subtitleLang2+
                                ", teletextLang: "+teletextLang);

                        // Without an index no object is built, so dtvCountryTable stays null and
                        // the end tag adds nothing.
                        if (index != -1) {
                            dtvCountryTable = new DtvCountryTable(index, name, type1, table1, type2, table2, type3, table3,
                                    audioLang1, audioLang2, subtitleLang1, subtitleLang2, teletextLang);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // The null check skips dropped elements. Resetting to null afterwards keeps a
                    // later end tag from adding the same object twice.
                    if (pullParser.getName().equals("DtvCountryTable")
                            && dtvCountryTable != null) {
                        dtvCountryTables.add(dtvCountryTable);
                        dtvCountryTable = null;
                    }
                    break;
            }
            // Text and all other event types fall through the switch and are simply stepped past.
            event = pullParser.next();
        }

        return dtvCountryTables;
    }
}
