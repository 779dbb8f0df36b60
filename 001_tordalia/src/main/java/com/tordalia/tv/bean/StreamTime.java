/*
 * Holds a stream's UTC time and offset as integers, readable through getters and a summary string.
 */
package com.tordalia.tv.bean;

public class StreamTime {
	private int utcTime;
	private int offsetTime;
	public StreamTime(int utcTime,int offsetTime){
		this.utcTime      = utcTime;
        this.offsetTime   = offsetTime;
	}
	
	/**
	 * Zero means keep: setTime(0, 3600) updates only the offset, so neither value can be reset to
	 * 0 after construction.
	 */
	public void setTime(int utcTime,int offsetTime){
	    this.utcTime      =   (utcTime == 0)? this.utcTime : utcTime;
        this.offsetTime   =   (offsetTime == 0)? this.offsetTime : offsetTime;
	}
	
  public  int   getUtcTime(){
    return this.utcTime;
  }
  public  int   getOffsetTime(){
    return this.offsetTime;
  }
  public  String   getString(){
    return "StreamTime utcTime="+this.utcTime+" ;offsetTime="+this.offsetTime+".";
  }
}
