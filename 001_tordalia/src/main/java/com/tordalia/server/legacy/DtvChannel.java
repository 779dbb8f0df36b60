/*
 * Holds one digital channel row as public fields that match the chaninfo columns of DtvChannel.db.
 * DtvChannelManager fills it from cursors and treats keyId as the channel's position in the list.
 */
package com.tordalia.server.legacy;

public class DtvChannel {
    /**
     * Position of the channel in the stored order; DtvChannelManager renumbers it, and getIndex
     * returns it.
     */
    public int keyId;
    public int chan;
    public int freq;
    public int prog;
    public int lcn;
    public int del;
    public int fav;
    public int lock;
    public String name;
    public String number;
    public byte[] data;


    public DtvChannel() {

    }

    public DtvChannel(int keyId, int chan, int freq, int prog, int lcn, int del, int fav, int lock, String name, String number, byte[] data) {
        this.keyId = keyId;
        this.chan = chan;
        this.freq = freq;
        this.prog = prog;
        this.lcn = lcn;
        this.del = del;
        this.fav = fav;
        this.lock = lock;
        this.name = name;
        this.number = number;
        this.data = data;
    }

    /**
     * Starts del, fav and lock at 0 for a new channel.
     */
    public DtvChannel(int keyId, int chan, int freq, int prog, int lcn, String name, String number, byte[] data) {
        this.keyId = keyId;
        this.chan = chan;
        this.freq = freq;
        this.prog = prog;
        this.lcn = lcn;
        this.del = 0;
        this.fav = 0;
        this.lock = 0;
        this.name = name;
        this.number = number;
        this.data = data;
    }

    public int getIndex() {
        return keyId;
    }

    public int getChan() {
        return chan;
    }

    public int getDel() {
        return del;
    }

    public int getFav() {
        return fav;
    }

    public int getLock() {
        return lock;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this object.
     */
    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is left out of the text, so logging a channel does not dump its bytes.
        String dtv = "keyId: " + keyId + ", chan: " + chan +
                ", freq: " + freq + ", prog: " + prog +
                ", lcn: " + lcn + ", del: " + del +
                ", fav: " + fav + ", lock: " + lock + ", name:" + name + ", number:" + number;
        return dtv;
    }
}
