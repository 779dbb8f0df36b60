/*
 * Holds the LNB and DiSEqC settings for one satellite as plain integer codes, and translates
 * between the stored LNB type with its low and high oscillator frequencies and a single UI index
 * from 0 to 10. getLnb_type_ui derives that index from the stored values, while setLnb_type_ui
 * only records a pending index. The stored type and frequencies change only when getLnb_type is
 * next called, which applies the index and clears it. Callers that set the UI index must therefore
 * call getLnb_type before reading getLnb_low or getLnb_high.
 */
package com.tordalia.tv.bean;

public class SatelliteOthers {
    private int    lnb_type; //0:universal, 1:c-band, 2:ku-band;
    private int    lnb_low;
    private int    lnb_high;
    private int    channel_id; //0, 1;
    private int    frequece; //frequency: 950~2150;
    private int    lnb_power; //0: off;1: on;
    private int    khz22;//0:auto; 1: on; 2: off;
    private int    unicable; // 0: off; 1: unicable;
    private int    iffreq; // 0: auto; 1: manual;
    private int    iffreq_value;
    private int    satposition; //0:A option; 1: B location;
    private int    toneburst;//0:none, 1:a, 2:b;
    private int    diseqc10;//0:none, 1,2,3,4: the 1st,2nd,3rd,4th diseqc port;
    private int    diseqc11;//0:none, 1,2,3,4: the 1st,2nd,3rd,4th diseqc port;
    private static final String TAG = "SatelliteOther";
    /**
     * Pending UI index from setLnb_type_ui; -1 means nothing is pending, and getLnb_type resets it
     * to -1 after applying it.
     */
    private int    lnb_type_ui;

    public SatelliteOthers(int lnb_type, int lnb_low, int lnb_high, int channel_id, int frequece, int lnb_power, int khz22, int unicable, int iffreq, int iffreq_value, int satposition, int toneburst, int diseqc10, int diseqc11) {
        this.lnb_type = lnb_type;
        this.lnb_low = lnb_low;
        this.lnb_high = lnb_high;
        this.channel_id = channel_id;
        this.frequece = frequece;
        this.lnb_power = lnb_power;
        this.khz22 = khz22;
        this.unicable = unicable;
        this.iffreq = iffreq;
        this.iffreq_value = iffreq_value;
        this.satposition = satposition;
        this.toneburst = toneburst;
        this.diseqc10 = diseqc10;
        this.diseqc11 = diseqc11;
        this.lnb_type_ui = -1;        //set it to invalid here.
    }

    /**
     * Computes the index from lnb_type, lnb_low and lnb_high and never reads lnb_type_ui, so a
     * pending index is not reflected until getLnb_type applies it.
     */
    public int getLnb_type_ui()
    {
        int ret = lnb_type;
        switch (lnb_type) {
        // Reached for type 0 and also for any type other than 1 or 2; only the exact pairs
        // 9750/10600 and 9750/10750 give 0 or 1, and any other pair falls back to 10.
        default:
            if ((lnb_low == 9750) && (lnb_high == 10600)) {
                ret = 0;
            } else if ((lnb_low == 9750) && (lnb_high == 10750)) {
                ret = 1;
            } else {
                ret = 10;                //if user has change LNB Freq,set it to Universal
            }
            break;
        case 1:
            // For the single-frequency types only lnb_low decides the index, e.g. type 1 with 5150
            // gives 2, while an unlisted frequency such as 5000 gives 9.
            switch (lnb_low) {
            case 5150:
                ret = 2;
                break;
            case 5750:
                ret = 3;
                break;
            default :
                ret = 9;
                break;
            }
            break;
        case 2:
            switch (lnb_low) {
            case 9750:
                ret = 4;
                break;
            case 10600:
                ret = 5;
                break;
            case 10750:
                ret = 6;
                break;
            case 11300:
                ret = 7;
                break;
            case 11475:
                ret = 8;
                break;
            default :
                ret = 9;
                break;
            }
            break;
        }
        return ret;
    }
    public void setLnb_type_ui(int lnb_typeui)
    {
        lnb_type_ui = lnb_typeui;                //set it up, but don't parse value in this place
    }
    public int getLnb_type()
    {                                               //parse lnb_type_ui value in this function;
        // Applying index 5 sets type 2 with both frequencies at 10600, and getLnb_type_ui then
        // maps type 2 with 10600 back to 5, so the listed indexes round-trip.
        if (lnb_type_ui != -1) {
            switch (lnb_type_ui) {
            case 0:
                lnb_type = 0;
                lnb_low = 9750;
                lnb_high = 10600;
                break;
            case 1:
                lnb_type = 0;
                lnb_low = 9750;
                lnb_high = 10750;
                break;
            case 2:
                lnb_type = 1;
                lnb_low = 5150;
                lnb_high = 5150;
                break;
            case 3:
                lnb_type = 1;
                lnb_low = 5750;
                lnb_high = 5750;
                break;
            case 4:
                lnb_type = 2;
                lnb_low = 9750;
                lnb_high = 9750;
                break;
            case 5:
                lnb_type = 2;
                lnb_low = 10600;
                lnb_high = 10600;
                break;
            case 6:
                lnb_type = 2;
                lnb_low = 10750;
                lnb_high = 10750;
                break;
            case 7:
                lnb_type = 2;
                lnb_low = 11300;
                lnb_high = 11300;
                break;
            case 8:
                lnb_type = 2;
                lnb_low = 11475;
                lnb_high = 11475;
                break;
            // Custom frequency: keeps the current lnb_low, picks type 1 at or below 5750 and type
            // 2 above it, and copies lnb_low to lnb_high; a low of 5000 becomes type 1 with a high
            // of 5000.
            case 9:
                if (lnb_low <= 5750)
                    lnb_type = 1;
                else
                    lnb_type = 2;
                lnb_high = lnb_low;
                break;
            // Only switches to type 0 and leaves both frequencies as set, which matches
            // getLnb_type_ui returning 10 for a non-standard pair under type 0.
            case 10:
                lnb_type = 0;
                break;
            // An unknown index changes nothing but is still cleared below.
            default :
                break;
            }
            // Clearing here makes the translation happen once; a second call returns the stored
            // type without reapplying the index.
            lnb_type_ui = -1;
        }
        return lnb_type;
    }

    /**
     * Sets the type directly without touching lnb_type_ui, so a still-pending UI index will
     * overwrite this value on the next getLnb_type call.
     */
    public void setLnb_type(int lnb_type) {
        this.lnb_type = lnb_type;
    }
    public int getLnb_low() {
        return lnb_low;
    }
    public void setLnb_low(int lnbLow) {
        this.lnb_low = lnbLow;
    }
    public int getLnb_high() {
        return lnb_high;
    }
    public void setLnb_high(int lnbHigh) {
        this.lnb_high = lnbHigh;
    }
    public int getChannel_id() {
        return channel_id;
    }
    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }
    public int getFrequece() {
        return frequece;
    }
    public void setFrequece(int frequency) {
        this.frequece = frequency;
    }
    public int getLnb_power() {
        return lnb_power;
    }
    public void setLnb_power(int lnb_power) {
        this.lnb_power = lnb_power;
    }
    public int getKhz22() {
        return khz22;
    }

    public void setKhz22(int khz22) {
        this.khz22 = khz22;
    }

    public int getUnicable() {
        return unicable;
    }
    public void setUnicable(int unicable) {
        this.unicable = unicable;
    }
    public int getIffreq() {
        return iffreq;
    }
    public void setIffreq(int iffreq) {
        this.iffreq = iffreq;
    }

    public int getIffreq_value() {
        return iffreq_value;
    }
    public void setIffreq_value(int iffreq_value) {
        this.iffreq_value = iffreq_value;
    }

    public int getSatposition() {
        return satposition;
    }
    public void setSatposition(int satposition) {
        this.satposition = satposition;
    }

    public int getToneburst() {
        return toneburst;
    }
    public void setToneburst(int toneburst) {
        this.toneburst = toneburst;
    }
    public int getDiseqc10() {
        return diseqc10;
    }
    public void setDiseqc10(int diseqc10) {
        this.diseqc10 = diseqc10;
    }
    public int getDiseqc11() {
        return diseqc11;
    }
    public void setDiseqc11(int diseqc11) {
        this.diseqc11 = diseqc11;
    }

    /**
     * The pending UI index is not printed, and lnb_type shows the stored value from before any
     * pending index is applied.
     */
    public String toString() {
        return "SatelliteOthers lnb_type=" + this.lnb_type + " lnb_low=" + this.lnb_low + " lnb_high=" + this.lnb_high + " channel_id=" + this.channel_id + " frequece=" + this.frequece + " lnb_power=" + this.lnb_power + " khz22=" + this.khz22 + " unicable=" + this.unicable + " iffreq=" + this.iffreq + " iffreq_value=" + this.iffreq_value + " satposition=" + this.satposition + " toneburst=" + this.toneburst + " diseqc10=" + this.diseqc10 + " diseqc11=" + this.diseqc11;
    }
}
