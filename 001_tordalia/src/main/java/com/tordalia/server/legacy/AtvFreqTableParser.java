/*
 * Reads an analog frequency table from UTF-8 XML with a pull parser and turns each AtvFreqTable
 * element into a TunerChannel.AtvFreqTable. A pending entry is built from the element's attributes
 * at its start tag and appended at its matching end tag. As a result, only elements whose start
 * and end were both seen end up in the returned list.
 */
package com.tordalia.server.legacy;

import android.util.Log;
import android.util.Xml;

import com.tordalia.tv.TunerChannel;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class AtvFreqTableParser {

    private static final String TAG = "AtvFreqTableParser";
    private static final boolean DEBUG = true;

    /**
     * Read XML with Pull Parser
     * @param xml The AtvFreqTable XML InputStream
     * @return ArrayList<AtvFreqTable> or null
     */
    public static ArrayList<TunerChannel.AtvFreqTable> getAtvFreqTables(InputStream xml) throws Exception {
        ArrayList<TunerChannel.AtvFreqTable> atvFreqTables = null;
        TunerChannel.AtvFreqTable atvFreqTable = null;
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(xml, "UTF-8"); //Set the xml
        int event = pullParser.getEventType(); //Gets the current event type
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT: //Starts the beginning of the document
                    // A freshly set parser reports START_DOCUMENT first, so the list exists before
                    // any tag is handled.
                    atvFreqTables = new ArrayList<TunerChannel.AtvFreqTable>(); //Initialize the set of atvFreqTables
                    break;
                case XmlPullParser.START_TAG: //Start tag event
                    if (pullParser.getName().equals("AtvFreqTable")) { //Judge start label
                        int count = pullParser.getAttributeCount();
                        // Missing attributes keep these defaults, unknown attributes are ignored
                        // and attribute order does not matter. A non-numeric channelNum or
                        // frequency makes Integer.valueOf throw NumberFormatException out of this
                        // method.
                        int channelNum = -1, frequency = -1;
                        String channelName = "";
                        for (int i = 0; i < count; i++) {
                            if (pullParser.getAttributeName(i).equals("channelNum")) {
                                channelNum = Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("frequency")) {
                                frequency =  Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("channelName")) {
                                channelName = pullParser.getAttributeValue(i);
                            }
                        }
                        if (DEBUG) Log.d(TAG, "START_TAG channelNum: " + channelNum +
                                ", frequency: " + frequency + ", channelName: " + channelName);
                        // An element without a frequency attribute is skipped entirely; one
                        // carrying only frequency="100" yields an entry with channelNum -1 and an
                        // empty name.
                        if (frequency != -1) {
                            atvFreqTable = new TunerChannel.AtvFreqTable(channelNum, frequency, channelName);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG: //The End tag event
                    if (pullParser.getName().equals("AtvFreqTable")) {
                        if (atvFreqTable != null) {
                            // Appending at the end tag and then clearing the pending entry adds
                            // each element once, and a skipped element leaves it null so nothing
                            // is added.
                            atvFreqTables.add(atvFreqTable);
                            atvFreqTable = null;
                        }
                    }
                    break;
                default:
                    break;
            }
            event = pullParser.next(); //next
        }
        return atvFreqTables;
    }
}
