/*
 * Converts between the manager source numbers used by TvSourceController and a pair of media
 * source and media port used by the Tv and VSC calls. Manager numbers 11 to 14 map to the HDMI
 * media source with ports 0 to 3. Other numbers pass through as the media source with port 0. The
 * reverse conversion accepts only HDMI ports 0 to 3 or sources 1 to 14.
 */
package com.tordalia.server.legacy;

import android.util.Log;

import com.tordalia.tv.TVMediaType;

public class TvSourcePort {
    private static final String TAG = "TvSourcePort";
    private static final boolean DEBUG = true;

    /**
     * A field that the conversion cannot set keeps its default value of 0.
     */
    public int managerSource;
    public int mediaSource;
    public int mediaPort;

    public TvSourcePort(int _managerSource) {
        managerSource = _managerSource;
        // This constructor does no range check, so any int yields a media source and port.
        convertToMedia(managerSource);
        if (DEBUG) Log.d(TAG, "managerSource: " + managerSource + ", mediaSource: " + mediaSource + ", mediaPort: " + mediaPort);
    }

    public TvSourcePort(int _mediaSource, int _mediaPort) {
        mediaSource = _mediaSource;
        mediaPort = _mediaPort;
        // On an unmapped HDMI port, or a source outside 1 to 14, only an error is logged and
        // managerSource stays 0.
        convertToManager(mediaSource, mediaPort);
    }

    // # Converting policy for HDMI's ME
    private void convertToMedia(int _managerSource) {
        switch (_managerSource) {
            case 11:
                {
                    mediaSource = TVMediaType.TV_SOURCE_HDMI;
                    mediaPort = 0;
                }
                break;
            case 12:
                {
                    mediaSource = TVMediaType.TV_SOURCE_HDMI;
                    mediaPort = 1;
                }
                break;
            case 13:
                {
                    mediaSource = TVMediaType.TV_SOURCE_HDMI;
                    mediaPort = 2;
                }
                break;
            case 14:
                {
                    mediaSource = TVMediaType.TV_SOURCE_HDMI;
                    mediaPort = 3;
                }
                break;
            default:
                {
                    // Example: manager source 6 becomes media source 6 with port 0.
                    mediaSource = _managerSource;
                    mediaPort = 0;
                }
                break;
        }
    }
    private void convertToManager(int _mediaSource, int _mediaPort) {
        // HDMI ports 0 to 3 map back to manager sources 11 to 14, the reverse of convertToMedia.
        if (_mediaSource == TVMediaType.TV_SOURCE_HDMI) {
            switch(_mediaPort) {
                case 0:
                    {
                        managerSource = 11;
                    }
                    break;
                case 1:
                    {
                        managerSource = 12;
                    }
                    break;
                case 2:
                    {
                        managerSource = 13;
                    }
                    break;
                case 3:
                    {
                        managerSource = 14;
                    }
                    break;
                default:
                    {
                        Log.e(TAG, "convertToManager Error: mediaSource: " + _mediaSource + ", mediaPort: " + _mediaPort);
                    }
                    break;
            }
        } else if (_mediaSource < 15 && _mediaSource >= 1) {
            managerSource = _mediaSource;
        } else {
            Log.e(TAG, "convertToManager Error: mediaSource: " + _mediaSource + ", mediaPort: " + _mediaPort);
        }
    }
}
