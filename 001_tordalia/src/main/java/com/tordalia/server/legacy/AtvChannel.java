/*
 * Plain holder for one analog channel row, with public fields matching the chaninfo columns that
 * AtvChannelManager reads and writes; the getters just return the fields.
 */
package com.tordalia.server.legacy;

public class AtvChannel {
	public int chan;
	public int freq;
	public int vstd;
	public int astd;
	public int flag;

	public AtvChannel() {

	}

	/**
	 * Leaves flag at 0 for callers that have no flag value.
	 */
	public AtvChannel(int chan, int freq, int vstd, int astd) {
		this.chan = chan;
		this.freq = freq;
		this.vstd = vstd;
		this.astd = astd;
		this.flag = 0;
	}

	public AtvChannel(int chan, int freq, int vstd, int astd, int flag) {
		this.chan = chan;
		this.freq = freq;
		this.vstd = vstd;
		this.astd = astd;
		this.flag = flag;
	}

	public int getChan() {
		return chan;
	}

	public int getFreq() {
		return freq;
	}

	public int getVstd() {
		return vstd;
	}

	public int getAstd() {
		return astd;
	}

	public int getFlag() {
		return flag;
	}
}
