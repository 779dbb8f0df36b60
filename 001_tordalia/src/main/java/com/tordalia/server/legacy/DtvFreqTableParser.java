package com.tordalia.server.legacy;

import android.util.Log;
import android.util.Xml;

import com.tordalia.tv.TunerChannel;

import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class DtvFreqTableParser {
    private static final String TAG = "DtvFreqTableParser";
    private static final boolean DEBUG = true;

    /**
     * Reads DtvFreqTable elements into FreqTable entries in document order. Non-numeric
     * channelNum, bandwidth or frequency values throw NumberFormatException to the caller.
     */
    public static ArrayList<TunerChannel.FreqTable> getDtvFreqTables(InputStream inStream) throws Exception {
        ArrayList<TunerChannel.FreqTable> dtvFreqTables = null;
        TunerChannel.FreqTable dtvFreqTable = null;
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(inStream, "UTF-8");
        int event = pullParser.getEventType();

        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_DOCUMENT:
                    dtvFreqTables = new ArrayList<TunerChannel.FreqTable>();
                    break;
                case XmlPullParser.START_TAG:
                    if (pullParser.getName().equals("DtvFreqTable")) {
                        // channelNum is optional and defaults to 0, and channelName defaults to
                        // empty.
                        int channelNum = 0;
                        // -1 marks a required attribute that was not found.
                        int frequency = -1;
                        int bandwidth = -1;
                        String channelName = "";
                        for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                            if (pullParser.getAttributeName(i).equals("channelNum")) {
                                channelNum = Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("bandwidth")) {
                                bandwidth = Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("frequency")) {
                                frequency = Integer.valueOf(pullParser.getAttributeValue(i));
                            } else if (pullParser.getAttributeName(i).equals("channelName")) {
                                channelName = pullParser.getAttributeValue(i);
                            }
                        }
                        if(DtvFreqTableParser.DEBUG)
                        Log.d(TAG, "START_TAG channelNum: "+channelNum+", frequency: "+frequency+", bandwidth: "+bandwidth+", channelName: "+channelName);

                        // An element that lacks frequency or bandwidth is skipped. A literal value
                        // of -1 is skipped too.
                        if ((bandwidth != -1) && (frequency != -1)) {
                            dtvFreqTable = new TunerChannel.FreqTable(channelNum, frequency, bandwidth, channelName);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (pullParser.getName().equals("DtvFreqTable")
                            && dtvFreqTable != null) {
                        // The entry is added when its element closes, then cleared so the same
                        // entry is not added twice.
                        dtvFreqTables.add(dtvFreqTable);
                        dtvFreqTable = null;
                    }
                    break;
            }
            event = pullParser.next();
        }

        return dtvFreqTables;
    }
}
