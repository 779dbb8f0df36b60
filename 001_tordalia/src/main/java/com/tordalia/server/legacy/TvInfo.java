/*
 * Plain record of one stored TV state row, with fields matching the tvinfo table's columns one to
 * one; the digital country defaults to -1.
 */
package com.tordalia.server.legacy;

public class TvInfo {
    public int id = 0;
    /**
     * 模拟频道号
     */
    public int atvCurtChan = 0;
    /**
     * 模拟上个频道号
     */
    public int atvLastChan = 0;
    /**
     * 数字频道号
     */
    public int dtvCurtChan = 0;
    /**
      * 数字上个频道号
    */
    public int dtvLastChan = 0;

    /**
      * 当前信号源
    */
    public int curtSrc = 0;
    /**
      * 上次信号源
    */
    public int lastSrc = 0;

    /**
     * 数字当前国家码 -1 未设置
    */
    public int dtvCurtCountry = -1;

    TvInfo() {}
}
