package com.tordalia.tv;

/**
 * Every member is a static final int or String literal, so Java inlines the values into the
 * classes that use them. After any value changes, those classes must be recompiled, or they keep
 * the old value.
 */
public class TVMediaType
{
    // ------------------
    // DTV Type
    // ------------------
    public static final int RT_DTV_TYPE_UNKNOWN = 0;
    /**
     * Each value from 0 to 12 belongs to one DTV type, so a renumbered value changes the meaning
     * of every stored or inlined use of it.
     */
    public static final int RT_DTV_TYPE_DVB_SATELLITE = 1;
    public static final int RT_DTV_TYPE_DVB_CABLE = 2;
    public static final int RT_DTV_TYPE_DVB_TERRESTRIAL = 3;
    public static final int RT_DTV_TYPE_DVB_T2 = 4;
    public static final int RT_DTV_TYPE_ISDB = 5;
    public static final int RT_DTV_TYPE_DMBTH = 6;
    public static final int RT_DTV_TYPE_ATSC = 7;
    public static final int RT_DTV_TYPE_OPCABLE = 8;
    public static final int RT_DTV_TYPE_ANALOG = 9;
    public static final int RT_DTV_TYPE_ABS_S = 10; // only for channel list
                                                    // type
    public static final int RT_DTV_TYPE_RTSP = 11;
    /**
     * One past the last type: RTSP is 11 and MAX is 12. A new type takes 12 and this value moves
     * up, so a bound such as type < RT_DTV_TYPE_MAX stays correct.
     */
    public static final int RT_DTV_TYPE_MAX = 12;

    // -----------------------------------
    // Moulation and Error Rate Parameters
    // ----------------------------------

    public static final int MOD_UNKNOWN = 0x00;
    /**
     * Modulation codes run in one unbroken sequence from 0x00 to 0x17.
     */
    public static final int MOD_ATV = 0x01;
    public static final int MOD_OQPSK = 0x02;
    public static final int MOD_VSB8 = 0x03;
    public static final int MOD_VSB16 = 0x04;
    public static final int MOD_QAM_AUTO = 0x05;
    public static final int MOD_QAM4 = 0x06;
    public static final int MOD_QAM16 = 0x07;
    public static final int MOD_QAM32 = 0x08;
    public static final int MOD_QAM64 = 0x09;
    public static final int MOD_QAM128 = 0x0A;
    public static final int MOD_QAM256 = 0x0B;
    public static final int MOD_QAM512 = 0x0C;
    public static final int MOD_QAM1024 = 0x0D;
    public static final int MOD_QPSK = 0x0E;
    public static final int MOD_BPSK = 0x0F;
    public static final int MOD_OFDM = 0x10;
    public static final int MOD_ISDB_AUTO = 0x11;
    public static final int MOD_DVB_AUTO = 0x12;
    public static final int MOD_DTMB_AUTO = 0x13;
    public static final int MOD_ABS_AUTO = 0x14;
    public static final int MOD_DVB_S = 0x15;
    public static final int MOD_DVB_S2 = 0x16;
    public static final int MOD_DVB_S_AUTO = 0x17;

    /**
     * Takes the next code after the last real modulation (0x17). A new modulation would collide
     * with it unless this value moves up.
     */
    public static final int MOD_RESERVED = 0x18;
    // ----------------
    // TV Source Defines
    // ----------------
    public static final int TV_SOURCE_NULL = 0;
    public static final int TV_SOURCE_ATV = 1;
    public static final int TV_SOURCE_DTV = 2;
    public static final int TV_SOURCE_IDTV = 3;
    public static final int TV_SOURCE_AV = 4;
    public static final int TV_SOURCE_SV = 5;
    public static final int TV_SOURCE_YPP = 6;
    public static final int TV_SOURCE_VGA = 7;
    public static final int TV_SOURCE_HDMI = 8;
    public static final int TV_SOURCE_SCART = 9;
    public static final int TV_SOURCE_TIMESHIFT = 10;
    /**
     * One past TIMESHIFT (10). With TV_SOURCE_NULL at 0 this gives 11 values, 0 to 10. A new
     * source takes 11 and this count must grow.
     */
    public static final int TV_SOURCE_MAX_NUM = 11;
    
    // --------------------
    // Source Signal Status
    // -------------------
    public static final int SIGNAL_NONE = 0;
    /**
     * These numbers match TV_SIGNAL_NULL and TV_SIGNAL_NORMAL further down, but the two are
     * separate groups, and only that one has a weak value.
     */
    public static final int SIGNAL_NORMAL = 1;

    // ----------------
    // TV Source Path Defines
    // ----------------
    public static final int TV_SOURCE_PATH_MAIN = 0;
    public static final int TV_SOURCE_PATH_SUB = 1;

    // ----------------
    // TV Service Type Defines
    // ----------------
    public static final int RT_SERVICE_TYPE_UNKNOWN = 0;
    public static final int RT_SERVICE_TYPE_ATV = 1;
    public static final int RT_SERVICE_TYPE_DTV = 2;
    public static final int RT_SERVICE_TYPE_AUDIO = 3;
    public static final int RT_SERVICE_TYPE_DATA = 4;
    public static final int RT_SERVICE_TYPE_NVOD = 5;
    public static final int RT_SERVICE_TYPE_OTHERS = 6;

    /**
     * these error code are on purpose defined just like "ENUM", again, Do
     * NOT MODIFY THESE CODE.
     **/

    /** general error, should never happened **/
    public static final int TIMESHIFT_ERROR_UNKNOWN = 0;

    /** playing pvr, catching up record **/
    public static final int TIMESHIFT_ERROR_CATCH_RECORD = 1;

    /** EOF encountered. (3D <--> 2D driver auto toggling.) **/
    public static final int TIMESHIFT_ERROR_EOF = 2;

    /** do reset speed when seek done. (PTS discontinuity.) **/
    public static final int TIMESHIFT_ERROR_RESET_SPEED = 3;

    /** during seeking **/
    public static final int TIMESHIFT_ERROR_SEEK_DONE = 4;

    /** recording stream PMT PID mismatch with service list **/
    public static final int TIMESHIFT_ERROR_SI_MISMATCH = 5;

    // ----------------
    // PVR Playback Status
    // ----------------
    /**
     * before MtkTvPVRPlayback.play(), something wrong, play cannot go on
     **/
    public static final int PVR_PLAYBACK_FAIL = 0;
    public static final int PVR_PLAYBACK_NORMAL = 1;
    /** can play audio, but not video **/
    public static final int PVR_PLAYBACK_AUDIO_ONLY = 2;

    // ----------------
    // PVR Stream Info
    // ----------------
    /** error occurs, stream cannot be played at all **/
    public static final int PVR_UNABLE_TO_PLAY = 0;
    /** error occurs, could affect watching **/
    public static final int PVR_CORRUPTED = 1;
    /**
     * from TV's perspective, still has error occurs (from TSDEC might be
     * perfect)
     **/
    public static final int PVR_PERFECT = 2;

    // ----------------
    // Record Error Code
    // ----------------
    /**
     * general error, should never happened, need to check kernel dmesg and
     * M511 log
     **/
    public static final int RECORD_ERROR_UNKNOWN = 0;
    /** error occurs because volume is out of free space **/
    public static final int RECORD_VOLUME_FULL = 1;
    /** error occurs because of udisk write error **/
    public static final int RECORD_DISC_WRITE_ERROR = 2;

    // ----------------
    // TV signal status
    // ---------------
    /** Can't received DVB signal. **/
    public static final int TV_SIGNAL_NULL = 0;
    /** Received normal DVB signal. **/
    public static final int TV_SIGNAL_NORMAL = 1;
    /** Recevied weak DVB Signal. **/
    public static final int TV_SIGNAL_WEAK = 2;

    // ----------------
    // TV input type defines
    // ---------------
    public static final int TV_INPUT_SATELLITE = 1;
    /**
     * Input types start at 1. No constant with value 0 is defined for this group.
     */
    public static final int TV_INPUT_CABLE = 2;
    public static final int TV_INPUT_AIR = 3;

    // -------------------------
    // TV Channel Network Operator Type defines
    // ------------------------
    public static final int SI_OPERATOR_OTHERS = 0;

    /**
     * The DVB-C operator range is inclusive at both ends, 1 to 10, and its start shares value 1
     * with the first operator below it. A range check needs start <= op && op <= end.
     */
    public static final int SI_OPERATOR_DVB_C_START = 1;
    /** German DVB-C, no region limit **/
    public static final int SI_OPERATOR_KABEL_DEUTSCHLAND = 1;
    /** German DVB-C, no region limit **/
    public static final int SI_OPERATOR_UNITYMEDIA = 2;
    /** Austria DVB-C, Wien related **/
    public static final int SI_OPERATOR_UPC = 3;
    public static final int SI_OPERATOR_COMHEM = 4;
    /** Nederland DVB-C, no region limit, CI-plus **/
    public static final int SI_OPERATOR_CABLE_HD_READY = 5;
    /** Denmark DVB-C, no region limit **/
    public static final int SI_OPERATOR_YOUSEE = 6;
    /** Denmark DVB-C, no region limit **/
    public static final int SI_OPERATOR_STOFA = 7;
    /** Denmark DVB-C, no region limit **/
    public static final int SI_OPERATOR_CANAL_DIGITAL = 8;
    public static final int SI_OPERATOR_TELENET = 9;
    public static final int SI_OPERATOR_ZIGGO = 10;
    /**
     * This end bound equals the last cable operator's value, not one past it. A new cable operator
     * needs the next value and this bound moved to match, and it must not reach the satellite
     * start.
     */
    public static final int SI_OPERATOR_DVB_C_END = 10;

    /**
     * The satellite range, 11 to 12 inclusive, begins right after the cable end bound. Moving
     * either range means renumbering the other so they stay disjoint.
     */
    public static final int SI_OPERATOR_DVB_S_START = 11;
    /** For German DVB-S operator, region limit is DACH region **/
    public static final int SI_OPERATOR_HD_PLUS = 11;
    /** For Austria DVB-S operator, region limit is Austria **/
    public static final int SI_OPERATOR_ORF = 12;
    /**
     * This bound equals the last satellite operator, so it moves with any satellite operator
     * added.
     */
    public static final int SI_OPERATOR_DVB_S_END = 12;

    // ----------------------
    // TFC2 config state value
    // ----------------------

    public static final int TYPE_TS_CONFIG_OFF = 0x0;
    public static final int TYPE_TS_CONFIG_ON = 0x1;

    // ----------------------
    // TFC2 auto date/time type
    // ----------------------
    public static final int TYPE_AUTO_DATE_TIME_NTP = 0x02;
    /**
     * Declared high to low. The numbers are NTP 2, TS 1 and OFF 0, not the order of the lines.
     */
    public static final int TYPE_AUTO_DATE_TIME_TS = 0x01;
    public static final int TYPE_AUTO_DATE_TIME_OFF = 0x00;
    
    /**
     * This value is 0x03, one above the highest auto date/time value (0x02), so it differs from
     * all three of those.
     */
    public static final int TYPE_TELETEXT = 0x03;
    // ----------------------
    // TFC2 Ownerships
    // ----------------------
    public static final int OWNERSHIP_TELETEXT = 0;
    /**
     * Ownership values run from 0 to 5 and reuse numbers from the TYPE_ constants above, so the
     * two groups must not be compared with each other.
     */
    public static final int OWNERSHIP_MHEG5 = 1;
    public static final int OWNERSHIP_GINGA = 2;
    public static final int OWNERSHIP_CI = 3;
    public static final int OWNERSHIP_DTV_SUBTITLE = 4;
    public static final int OWNERSHIP_PVR_PLAYBACK_SUBTITLE = 5;

    // =========================================================================================================

    public static final int VIDEO_UNAVAILABLE_REASON_SCRAMBLED = 5;
    /**
     * These reasons begin at 5. No value from 0 to 4 is defined in this group.
     */
    public static final int VIDEO_UNAVAILABLE_REASON_DATA_SERVICE = 6;
    public static final int VIDEO_UNAVAILABLE_REASON_DEMOD_UNLOCK = 7;
    public static final int VIDEO_UNAVAILABLE_REASON_IN_BACKGROUND = 8;
    public static final int VIDEO_UNAVAILABLE_REASON_DATA_APP_RUNNING = 9;
    public static final int VIDEO_UNAVAILABLE_REASON_STILLIMG_PLAYING = 10;
    public static final int VIDEO_UNAVAILABLE_REASON_SERVICE_IS_UNAVAILABLE = 11;
    public static final int VIDEO_UNAVAILABLE_REASON_SNOW_SCREEN = 12;

    // ----------------------
    // Session callback type define
    // ----------------------
    public static final int DTV_FLOW_LIVE = 0;
    public static final int DTV_FLOW_DPVR_PLAYBACK = 1;
    public static final int DTV_FLOW_APVR_PLAYBACK = 2;

    public static final String STRING_PLAY_FIRST_DTV_CHANNEL = "play_first_dtv_channel";
    public static final String STRING_MHEG5_CHANGE_CHANNEL = "mheg5_change_channel";
    public static final String STRING_RECORD_TIME_UPDATE = "record_time_update_second";

    /**
     * These names are aliases. Each SESSION_CALLBACK_ constant holds the same string as the
     * STRING_ constant it names, so changing the STRING_ value changes both.
     */
    public static final String SESSION_CALLBACK_STRING_PLAY_FIRST_DTV_CHANNEL = STRING_PLAY_FIRST_DTV_CHANNEL;
    public static final String SESSION_CALLBACK_STRING_MHEG5_CHANGE_CHANNEL = STRING_MHEG5_CHANGE_CHANNEL;
    public static final String SESSION_CALLBACK_STRING_RECORD_TIME_UPDATE = STRING_RECORD_TIME_UPDATE;
    public static final String SESSION_CALLBACK_STRING_TELETEXT_TRACK_UPDATE = "teletext_track_list_notify";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_POSTION_UPDATE = "timeshift_postion_update";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_POSTION_VALUE = "timeshift_positon_value";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_ACTION = "timeshift_action";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_OPERATION = "timeshift_operation";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_OPERATION_RESULT = "timeshift_operation_result";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_PLAY_TO_LIVE = "timeshift_play_to_live";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_PAUSE_WAIT_TO_PLAY = "timeshift_pause_wait_to_play";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_SEEK_WAIT_TO_ENABLE = "timeshift_seek_wait_to_enable";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_SET_PLAYBACK_PARAMS = "timeshift_set_playback_params";
    public static final String SESSION_CALLBACK_STRING_TIMESHIFT_CONFIG_RESULT = "timeshift_config_result";


    // =========================================================================================================

    public static final String EXTRA_INPUT_NETWORK_CHANGE = "dtv_network_change_update_scan_channel";
    public static final String STRING_NO_SIGNAL_BG_COLOR = "no_signal_bg_color";

    /**
     * With a page size of 50, 120 channels split into pages of 50, 50 and 20.
     */
    public static final int CHANNEL_DIVIDED_PAGE_SIZE = 50;

    public static final int EPG_TYPE_NONE = 0;
    /**
     * Each EPG type is the one before it plus 1, giving NONE 0, CURRENT 1, NEXT 2 and SCHEDULE 3.
     * A value inserted in the chain shifts every value after it.
     */
    public static final int EPG_TYPE_CURRENT = EPG_TYPE_NONE + 1;
    public static final int EPG_TYPE_NEXT = EPG_TYPE_CURRENT + 1;
    public static final int EPG_TYPE_SCHEDULE = EPG_TYPE_NEXT + 1;
    
    public static final int VSC_WIN_BLANK_COLOR_BLACK = 0;
    public static final int VSC_WIN_BLANK_COLOR_BLUE = 1;
    public static final int VSC_WIN_BLANK_COLOR_RED = 2;
    public static final int VSC_WIN_BLANK_COLOR_WHITE = 3;
    public static final int VSC_WIN_BLANK_COLOR_GREEN = 4;
    
}
