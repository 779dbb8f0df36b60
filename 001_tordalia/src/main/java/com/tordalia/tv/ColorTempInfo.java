/*
 * Holds six ints, a gain and an offset for each of red, green and blue, with a getter and setter
 * for each. No setter checks its range, and an unset field stays 0.
 */
package com.tordalia.tv;

public class ColorTempInfo {
	private int rGain;
	private int gGain;
	private int bGain;
	private int rOffset;
	private int gOffset;
	private int bOffset;
	public int getrGain() {
		return rGain;
	}
	public void setrGain(int rGain) {
		this.rGain = rGain;
	}
	public int getgGain() {
		return gGain;
	}
	public void setgGain(int gGain) {
		this.gGain = gGain;
	}
	public int getbGain() {
		return bGain;
	}
	public void setbGain(int bGain) {
		this.bGain = bGain;
	}
	public int getrOffset() {
		return rOffset;
	}
	public void setrOffset(int rOffset) {
		this.rOffset = rOffset;
	}
	public int getgOffset() {
		return gOffset;
	}
	public void setgOffset(int gOffset) {
		this.gOffset = gOffset;
	}
	public int getbOffset() {
		return bOffset;
	}
	public void setbOffset(int bOffset) {
		this.bOffset = bOffset;
	}
	/**
	 * Lists the fields in red, green, blue order, gains first, e.g. ColorTempInfo [rGain=1,
	 * gGain=2, bGain=3, rOffset=0, ...].
	 */
	@Override
	public String toString() {
		return "ColorTempInfo [rGain=" + rGain + ", gGain=" + gGain
				+ ", bGain=" + bGain + ", rOffset=" + rOffset + ", gOffset="
				+ gOffset + ", bOffset=" + bOffset + "]";
	}
}
