/*
 * Describes a satellite by name, direction, angle and band, plus an enable flag. Equality and
 * hashing use only direction, angle and band, so two entries with different names or enable states
 * count as the same satellite in sets and maps.
 */
package com.tordalia.tv.bean;

public class Satellite {
    private String name;
    private int direction;
    private double angle;
    private int band;
    private boolean enable;
    private static final String TAG = "Satellite";

    public Satellite(String name, int direction, double angle, int band) {
        this.name = name;
        this.direction = direction;
        this.angle = angle;
        this.band = band;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public int getBand() {
        return band;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Folds the stored band into a two-way choice: band 2 shows as 0 and every other band as 1.
     */
    public int getBandUi() {
        return (this.band == 2) ? 0 : 1;
    }

    /**
     * Inverse of getBandUi for 0 only: 0 stores band 2 and any other value is stored unchanged, so
     * setBandUi(1) gives band 1 and getBandUi then returns 1.
     */
    public void setBandUi(int BandUiValue) {
        if (BandUiValue == 0)
            this.band = 2;
        else {
            this.band = BandUiValue;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Satellite))
            return false;
        Satellite other = (Satellite) obj;
        return ((other.direction == direction) && (other.angle
                                                    == angle) && (other.band == band));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(direction, angle, band);
    }

    public String toString() {
        return "Satellite name=" + this.name + " direction=" + this.direction + " angle=" + this.angle + " band=" +
               this.band;
    }
}
