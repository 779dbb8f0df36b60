/*
 * Holds three per-colour bias ints and a gamma_adjust_point int, each behind a getter and setter.
 * Nothing checks ranges, so unset values stay 0.
 */
package com.tordalia.tv;

public class ColorTempMagicInfo {
	private int rBias;
	private int gBias;
	private int bBias;
	private int gamma_adjust_point;
	
	public int getrBias() {
		return rBias;
	}
	public void setrBias(int rBias) {
		this.rBias = rBias;
	}
	public int getgBias() {
		return gBias;
	}
	public void setgBias(int gBias) {
		this.gBias = gBias;
	}
	public int getbBias() {
		return bBias;
	}
	public void setbBias(int bBias) {
		this.bBias = bBias;
	}
	/**
	 * These two accessors read and write gamma_adjust_point.
	 */
	public int getGammaAjustPoint() {
		return gamma_adjust_point;
	}
	public void setGammaAjustPoint(int ajustPoint) {
		this.gamma_adjust_point = ajustPoint;
	}
	
	@Override
	public String toString() {
		return "ColorTempMagicInfo [rBias=" + rBias + ",gBias=" + gBias + ",bBias=" + bBias
				 + ",gamma_adjust_point=" + gamma_adjust_point + "]";
	}
}
