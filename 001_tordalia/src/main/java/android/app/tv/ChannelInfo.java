package android.app.tv;

/** One channel of the channel list, as the TV service gives it to apps. */
public class ChannelInfo {
    public int m_Channelndex;
    public int m_SystemType;
    public int m_ServiceType;
    public boolean m_Is1PartChNum;
    public int m_1PartChNum;
    public int m_2PartMajorChNum;
    public int m_2PartMinorChNum;
    public boolean m_IsChNameNull;
    public String m_ChName;
    public int m_Frequency;
    public int m_ProgramNumber;
    public boolean m_Favorite;
    public boolean m_Skipped;
    public boolean m_Locked;
    public int m_TsID;
}
