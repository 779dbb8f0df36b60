package android.app.tv;

/** One EPG event of a service, as the TV service gives it to apps. */
public class EpgData {
    public long m_startTime;
    public long m_endTime;
    public int m_rating;
    public boolean m_isScrambled;
    public boolean m_hasSubtitle;
    public boolean m_hasTeletext;
    public int m_audioCount;
    public String m_eventTitle;
    public String m_eventExtendedDesc;
}
