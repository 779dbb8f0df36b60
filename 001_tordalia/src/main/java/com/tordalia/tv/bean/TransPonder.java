/*
 * Describes a transponder by frequency, symbol and polarity plus an enable flag, with getters,
 * setters and a log string.
 */
package com.tordalia.tv.bean;

public class TransPonder {
    private int frequecy;
    private int symbol;
    private int polarity;
    private boolean enable;
    private static final String TAG = "TransPonder";
    public TransPonder(int frequecy, int symbol, int polarity) {
        this.frequecy = frequecy;
        this.symbol = symbol;
        this.polarity = polarity;
    }

    public int getFrequecy() {
        return frequecy;
    }

    public void setFrequecy(int frequecy) {
        this.frequecy = frequecy;
    }

    public int getSymbol() {
        return symbol;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public int getPolarity() {
        return polarity;
    }
    public void setPolarity(int polarity) {
        this.polarity = polarity;
    }
    public boolean getEnable() {
        return enable;
    }
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    /**
     * Two transponders match when polarity, frequency and symbol are all equal; the enable flag is
     * ignored, so an enabled and a disabled copy of the same tuning compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TransPonder))
            return false;
        TransPonder other = (TransPonder) obj;
        return ((other.polarity == polarity) && (other.frequecy == frequecy) && (other.symbol == symbol));
    }
    /**
     * Prints only the three tuning values, not the enable flag.
     */
    public String toString() {
        return "TransPonder frequecy="+this.frequecy+" symbol="+this.symbol+" polarity="+this.polarity;
    }
}
