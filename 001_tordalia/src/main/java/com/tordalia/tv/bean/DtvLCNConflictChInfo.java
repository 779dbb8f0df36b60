/*
 * Holds one channel entry for a logical channel number conflict: its service type, name, a
 * starting number and an assigned number. Each value can be read and replaced through paired
 * accessors, and toString prints all four for logging.
 */
package com.tordalia.tv.bean;

public class DtvLCNConflictChInfo
{
    private int orglogicalChNum;
    private int logicalChNum;
    private String channelName;
    private int serviceType;
    /**
     * The argument order (service type, original number, assigned number, name) differs from the
     * field order, so callers must pass the two numbers in this sequence; swapping them is not
     * detected.
     */
    public DtvLCNConflictChInfo(int serviceType,int orgLCN,int logicalChnum,String chName){
        this.serviceType = serviceType;
        channelName = chName;
        orglogicalChNum = orgLCN;
        logicalChNum = logicalChnum;
    }
    public void setServiceType(int serviceType)
    {
        this.serviceType = serviceType;
    }
    public int getServiceType()
    {
        return serviceType;
    }
    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }
    public String getChannelName()
    {
        return channelName;
    }
    public void setOrglogicalChNum(int orglogicalChNum)
    {
        this.orglogicalChNum = orglogicalChNum;
    }
    public int getOrglogicalChNum()
    {
        return orglogicalChNum;
    }    
    public void setLogicalChNum(int logicalChNum)
    {
        this.logicalChNum = logicalChNum;
    }
    public int getLogicalChNum()
    {
        return logicalChNum;
    }
    public String toString(){
        return "DtvLCNConflictChInfo channelName="+channelName+" orglogicalChNum="+orglogicalChNum+" logicalChNum="+logicalChNum+" serviceType="+serviceType;
    }
}
