/*
 * Holds one broadcast program for a channel: times, title, descriptions, genres, ratings and
 * stream flags, filled through constructors and setters. Times are kept on two clocks, local and
 * UTC, and some constructors and setters multiply their input by 1000 while others store it as
 * given, so the unit a caller passes depends on which one it uses. ATSC rating triples are
 * gathered with setRatingList and setRatingCount, then setATSCRating turns them into one
 * comma-separated content-rating string and empties the list. compareTo orders programs by UTC
 * start, then UTC end, then event id, rating and canonical genre for non-ATSC items, then title
 * and description.
 */
package com.tordalia.tv;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/*
 * <p>
 * The data model of Dvb Program.
 * </p>
 */
public class DTVProgram implements Comparable<DTVProgram> {

    public static long INVALID_PROGRAM_ID = -1;

    /**
     * Set only through setProgramId; no constructor assigns it, so it stays 0 until then.
     */
    private long mProgramId;

    /**
     * Stored as int, though getChannelIndex widens it to long.
     */
    private int channelIndex;

    private String mTitleText;

    /**
     * No constructor sets this, so it is 0 until setEventId; compareTo reads it only when isAtsc
     * is 0.
     */
    private int mEventId;

    private int mEventType;

    /**
     * The nine-argument constructor stores its value as given, while the twelve-argument
     * constructor and setStartTimeUtcMillis multiply by 1000, so those callers pass seconds; the
     * one-, seven- and ten-argument constructors leave it 0.
     */
    private long mStartUTCTime;

    /**
     * Stored as given by the seven- and nine-argument constructors and multiplied by 1000 by the
     * ten- and twelve-argument constructors and setStartTimeLocalMillis; it is read only through
     * getStartTimeOffsetUtcMillis.
     */
    private long mStartLocalTime;

    /**
     * Both end times follow the same unit rules as the matching start times above.
     */
    private long mEndUTCTime;

    private long mEndLocalTime;

    /**
     * Kept in seconds without scaling by setLengthInSecond; nothing derives it from the start and
     * end fields.
     */
    private long mDuration;

    /**
     * Written only by the seven- and nine-argument constructors or setContentRating; setATSCRating
     * returns its string and does not store it here.
     */
    private String mContentRating;

    private String mBroadcastGenre;

    private String mCanonicalGenre;

    private String mDescription;

    private String mDescriptionExt;

    private String mDescriptionGuidance;

    /**
     * Compared in compareTo for non-ATSC items; not derived from mContentRating or the ATSC rating
     * list.
     */
    private int mRating;

    private String audioLanguage;

    /**
     * These int flags are only stored and returned; the class itself gives no meaning to their
     * values.
     */
    private int isScrambled;

    private int hasSubtitle;

    private int hasTeletext;

    private int hasAtscCC;

    private int hasNtscCC;

    /**
     * compareTo treats 0 as the non-ATSC case and any other value as ATSC, which skips event id,
     * rating and genre.
     */
    private int isAtsc;

    private int audioCount;

    /**
     * Leaves every time, text and flag at its Java default, so times are 0 and strings null until
     * set.
     */
    public DTVProgram(final int channelIndex) {
        this.channelIndex = channelIndex;
    }

    /**
     * Takes times already in the stored unit and leaves both UTC fields 0, so each offset getter
     * returns the local time itself.
     */
    public DTVProgram(final int channelIndex, final long startTime, final long endTime,
            final String contentRating, final String canonicalGenre, final String titleText,
            final int isATSC) {
        this.channelIndex = channelIndex;
        mTitleText = titleText;
        mStartLocalTime = startTime;
        mEndLocalTime = endTime;
        mContentRating = contentRating;
        mCanonicalGenre = canonicalGenre;
        this.isAtsc = isATSC;
        mEventType = 0;
    }

    /**
     * Stores all four times unscaled, unlike the twelve-argument constructor.
     */
    public DTVProgram(final int channelIndex, final long startLocalTime,
            final long endLocalTime, final long startUTCTime, final long endUTCTime,
            final String contentRating, final String canonicalGenre, final String titleText,
            final int isATSC) {
        this.channelIndex = channelIndex;
        mTitleText = titleText;
        mStartLocalTime = startLocalTime;
        mStartUTCTime = startUTCTime;
        mEndLocalTime = endLocalTime;
        mEndUTCTime = endUTCTime;
        mContentRating = contentRating;
        mCanonicalGenre = canonicalGenre;
        this.isAtsc = isATSC;
        mEventType = 0;
    }

    /**
     * Multiplies start and end by 1000, so callers pass seconds: a start of 60 becomes 60000. Both
     * UTC times stay 0.
     */
    public DTVProgram(final int channelIndex, final long start, final long end,
            final int audioCount, final int isScrambled, final int isAtsc,
            final String titleText, final String description, final String description_ext,
            final String description_guidance) {
        this.channelIndex = channelIndex;
        mTitleText = titleText;
        mStartLocalTime = start * 1000;
        mEndLocalTime = end * 1000;
        this.isAtsc = isAtsc;
        this.audioCount = audioCount;
        this.isScrambled = isScrambled;
        this.mDescription = description;
        this.mDescriptionExt = description_ext;
        this.mDescriptionGuidance = description_guidance;
        mEventType = 0;
    }

    /**
     * All four times are taken in seconds and multiplied by 1000; with local start 7200 and UTC
     * start 3600, getStartTimeOffsetUtcMillis returns 7200000 - 3600000 = 3600000.
     */
    public DTVProgram(final int channelIndex, final long startLocalTime, final long endLocalTime,
            final long startUTCTime, final long endUTCTime, final int audioCount,
            final int isScrambled, final int isAtsc, final String titleText,
            final String description, final String description_ext,
            final String description_guidance) {
        this.channelIndex = channelIndex;
        mTitleText = titleText;
        mStartLocalTime = startLocalTime * 1000;
        mStartUTCTime = startUTCTime * 1000;
        mEndLocalTime = endLocalTime * 1000;
        mEndUTCTime = endUTCTime * 1000;
        this.isAtsc = isAtsc;
        this.audioCount = audioCount;
        this.isScrambled = isScrambled;
        this.mDescription = description;
        this.mDescriptionExt = description_ext;
        this.mDescriptionGuidance = description_guidance;
        mEventType = 0;
    }

    /**
     * Widens the int index to long; setChannelIndex still takes an int.
     */
    public long getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(final int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getIsATSC() {
        return isAtsc;
    }

    public long getProgramId() {
        return mProgramId;
    }

    public void setProgramId(final long mProgramId) {
        this.mProgramId = mProgramId;
    }

    public int getEventId() {
        return mEventId;
    }

    public void setEventId(final int mEventId) {
        this.mEventId = mEventId;
    }

    public int getEventType() {
        return mEventType;
    }

    public void setEventType(final int eventType) {
        this.mEventType = eventType;
    }

    public int getAudioCount() { return audioCount; }

    public void setAudioCount(final int audioCount) { this.audioCount = audioCount; }

    public String getTitleText() {
        return mTitleText;
    }

    public void setTitleText(final String mTitleText) {
        this.mTitleText = mTitleText;
    }

    public void setDescription(final String mDescription) {
        this.mDescription = mDescription;
    }

    public void setDescriptionExt(final String mDescriptionExt) {
        this.mDescriptionExt = mDescriptionExt;
    }

    public void setDescriptionGuidance(final String mDescriptionGuidance) {
        this.mDescriptionGuidance = mDescriptionGuidance;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDescriptionExt() {
        return mDescriptionExt;
    }

    public String getDescriptionGuidance() {
        return mDescriptionGuidance;
    }

    public long getStartTimeUtcMillis() {
        return mStartUTCTime;
    }

    /**
     * Takes seconds despite the name: 90 is stored as 90000.
     */
    public void setStartTimeLocalMillis(final long start) {
        this.mStartLocalTime = start * 1000;
    }

    /**
     * Local start minus UTC start, positive when local time is ahead; an unset start is 0, so the
     * result is only meaningful once both are set.
     */
    public long getStartTimeOffsetUtcMillis() {
        return this.mStartLocalTime - this.mStartUTCTime;
    }

    public void setStartTimeUtcMillis(final long start) {
        this.mStartUTCTime = start * 1000;
    }

    public long getLengthInSecond() {
        return mDuration;
    }

    /**
     * Stored without the factor of 1000 the time setters apply.
     */
    public void setLengthInSecond(final int sec) {
        this.mDuration = sec;
    }

    public long getEndTimeUtcMillis() {
        return mEndUTCTime;
    }

    public void setEndTimeUtcMillis(final long end) {
        this.mEndUTCTime = end * 1000;
    }

    public long getEndTimeOffsetUtcMillis() {
        return this.mEndLocalTime - this.mEndUTCTime;
    }

    public void setEndTimeLocalMillis(final long end) {
        this.mEndLocalTime = end * 1000;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(final int mRating) {
        this.mRating = mRating;
    }

    /**
     * Sets how many entries setATSCRating reads by index from the rating list; it must not exceed
     * the list size or get(i) throws IndexOutOfBoundsException, and setATSCRating does not reset
     * it.
     */
    public void setRatingCount(int ratingCount) {
        this.mRatingCount = ratingCount;
    }

    public int getRatingCount() {
        return mRatingCount;
    }

    /**
     * Appends one triple rather than replacing the list; entries pile up until setATSCRating
     * clears them.
     */
    public void setRatingList(int regionId, int dimesionId, int valueId) {
        ATSCRating mATSCRating = new ATSCRating();
        mATSCRating.setRegionId(regionId);
        mATSCRating.setDimesionId(dimesionId);
        mATSCRating.setValueId(valueId);
        mATSCRatingList.add(mATSCRating);
    }

    /**
     * Returns the stored list itself, so a caller's changes alter what setATSCRating reads.
     */
    public List<ATSCRating> getRatingList() {
        return mATSCRatingList;
    }

    /**
     * Filled only through setRatingList and emptied by each setATSCRating call that gets past its
     * early return.
     */
    private List<ATSCRating> mATSCRatingList = new ArrayList<ATSCRating>();

    private int mRatingCount;

    /**
     * Converts the first mRatingCount entries into strings of the form
     * com.android.tv/system/rating[/subrating] and returns them joined by commas, or null when
     * nothing maps. Region 5 entries each give their own string; region 1 and 2 entries instead
     * update one shared system name, value name and sub-rating list, so a later entry overwrites
     * an earlier value. Example: entries (1,0,4) and (1,2,1) give
     * com.android.tv/US_TV/US_TV_14/US_TV_L.
     */
    public String setATSCRating() {

        int mRegionId = 0;
        int mDimensionId = 0;
        int mValueId = 0;

        // With a zero count or no entries, returns null at once and leaves the list untouched.
        if (mRatingCount == 0 || mATSCRatingList.size() == 0) {
            return null;
        }

        final List<String> mSubRatingList = new ArrayList<String>();

        // These two keep their values across loop iterations, so whichever region 1 or 2 entry
        // sets them last wins.
        String dimesionName = null;
        String valueName = null;
        final List<String> tmpContentRatingList = new ArrayList<String>();
        String[] temp_subRating;
        for (int i = 0; i < mRatingCount; i++) {
            mRegionId = mATSCRatingList.get(i).getRegionId();
            mDimensionId = mATSCRatingList.get(i).getDimesionId();
            mValueId = mATSCRatingList.get(i).getValueId();

            if (mRegionId == 5) {
                // Each region-5 entry yields its own content rating.
                String tmpSystem = null;
                String tmpRating = null;
                // Dimension must be 0 to 3 and value 1 to 15; the value becomes one uppercase hex
                // digit, so dimension 2 value 10 gives com.android.tv/Dim2/D2LA.
                if (mDimensionId < 4 && mDimensionId > -1) {
                    tmpSystem = "Dim" + mDimensionId;
                    if (mValueId < 16 && mValueId > 0) {
                        tmpRating = "D" + mDimensionId + "L"
                                + Integer.toHexString(mValueId).toUpperCase();
                    }
                }
                if (tmpSystem != null && tmpRating != null) {
                    final String content = "com.android.tv/" + tmpSystem + "/" + tmpRating;
                    tmpContentRatingList.add(content);
                }
            } else if (mRegionId == 1) {
                // Dimensions 0, 5 and 7 set the main value name; dimensions 1 to 4 and 6 only add
                // a sub-rating, and only when the value is 1.
                switch (mDimensionId) {
                case 0:
                    dimesionName = "US_TV";
                    switch (mValueId) {
                    case 1:
                        // Value 1 clears any value name an earlier entry set, so no region 1
                        // string is built unless a later entry sets one again; dimension 7 behaves
                        // the same.
                        valueName = null;
                        break;
                    case 2:
                        valueName = "US_TV_G";
                        break;
                    case 3:
                        valueName = "US_TV_PG";
                        break;
                    case 4:
                        valueName = "US_TV_14";
                        break;
                    case 5:
                        valueName = "US_TV_MA";
                        break;
                    // Unlisted values keep whatever value name an earlier entry set.
                    default:
                        break;
                    }
                    break;
                case 1:
                    dimesionName = "US_TV";
                    // A sub-rating is used only if some entry also sets a value name; otherwise it
                    // is dropped at the end.
                    if (mValueId == 1) {
                        mSubRatingList.add("US_TV_D");
                    }
                    break;
                case 2:
                    dimesionName = "US_TV";
                    if (mValueId == 1) {
                        mSubRatingList.add("US_TV_L");
                    }
                    break;
                case 3:
                    dimesionName = "US_TV";
                    if (mValueId == 1) {
                        mSubRatingList.add("US_TV_S");
                    }
                    break;
                case 4:
                    dimesionName = "US_TV";
                    if (mValueId == 1) {
                        mSubRatingList.add("US_TV_V");
                    }
                    break;
                case 5:
                    dimesionName = "US_TV";
                    if (mValueId == 1) {
                        valueName = "US_TV_Y";
                    } else if (mValueId == 2) {
                        valueName = "US_TV_Y7";
                    }
                    break;
                case 6:
                    dimesionName = "US_TV";
                    if (mValueId == 1) {
                        mSubRatingList.add("US_TV_FV");
                    }
                    break;
                case 7:
                    // Switches the system to US_MV while keeping any collected US_TV sub-ratings,
                    // which are then appended under the movie value.
                    dimesionName = "US_MV";
                    switch (mValueId) {
                    case 1:
                        valueName = null;
                        break;
                    case 2:
                        valueName = "US_MV_G";
                        break;
                    case 3:
                        valueName = "US_MV_PG";
                        break;
                    case 4:
                        valueName = "US_MV_PG13";
                        break;
                    case 5:
                        valueName = "US_MV_R";
                        break;
                    case 6:
                        valueName = "US_MV_NC17";
                        break;
                    case 7:
                        valueName = "US_MV_X";
                        break;
                    case 8:
                        valueName = "US_MV_NOT_RATED";
                        break;
                    default:
                        break;
                    }
                    break;
                default:
                    break;
                }
            } else if (mRegionId == 2) {
                // Region 2 entries treat value 0 as a rating too, unlike region 1, and add no
                // sub-ratings.
                switch (mDimensionId) {
                case 0:
                    dimesionName = "CA_TV_EN";
                    if (mValueId == 0) {
                        valueName = "CA_TV_EN_EXEMPT";
                    } else if (mValueId == 1) {
                        valueName = "CA_TV_EN_C";
                    } else if (mValueId == 2) {
                        valueName = "CA_TV_EN_C8";
                    } else if (mValueId == 3) {
                        valueName = "CA_TV_EN_G";
                    } else if (mValueId == 4) {
                        valueName = "CA_TV_EN_PG";
                    } else if (mValueId == 5) {
                        valueName = "CA_TV_EN_14";
                    } else if (mValueId == 6) {
                        valueName = "CA_TV_EN_18";
                    }
                    break;
                case 1:
                    dimesionName = "CA_TV_FR";
                    if (mValueId == 0) {
                        valueName = "CA_TV_FR_E";
                    } else if (mValueId == 1) {
                        valueName = "CA_TV_FR_G";
                    } else if (mValueId == 2) {
                        valueName = "CA_TV_FR_8";
                    } else if (mValueId == 3) {
                        valueName = "CA_TV_FR_13";
                    } else if (mValueId == 4) {
                        valueName = "CA_TV_FR_16";
                    } else if (mValueId == 5) {
                        valueName = "CA_TV_FR_18";
                    }
                    break;
                default:
                    break;
                }
            }
        }

        // Clearing here makes a second call return null unless new entries are appended, even
        // though mRatingCount keeps its value.
        if (mATSCRatingList.size() > 0) {
            mATSCRatingList.clear();
        }

        final int subRatingCount = mSubRatingList.size();
        temp_subRating = new String[subRatingCount];
        if (subRatingCount != 0) {
            for (int k = 0; k < subRatingCount; k++) {
                temp_subRating[k] = mSubRatingList.get(k);
            }
        }

        // Both names are needed; with n sub-ratings this yields n strings, each repeating system
        // and value, otherwise one.
        if (dimesionName != null && valueName != null) {
            if (subRatingCount != 0) {
                final String[] tmpContentRating = new String[subRatingCount];
                for (int k = 0; k < subRatingCount; k++) {
                    tmpContentRating[k] = "com.android.tv/" + dimesionName + "/" + valueName + "/"
                            + temp_subRating[k];
                    tmpContentRatingList.add(tmpContentRating[k]);
                }
            } else {
                final String tmpContentRating = "com.android.tv/" + dimesionName + "/" + valueName;
                tmpContentRatingList.add(tmpContentRating);
            }
        }

        // Joins in list order: region 5 strings first in entry order, then the region 1 or 2
        // strings.
        int i = 0;
        String contentRatingList = null;

        final int contentRatingListCount = tmpContentRatingList.size();
        if (contentRatingListCount != 0) {
            for (i = 0; i < contentRatingListCount; i++) {
                if(i == 0) {
                    contentRatingList = tmpContentRatingList.get(i);
                } else {
                    contentRatingList += "," + tmpContentRatingList.get(i);
                }
            }
        } else {
            // Null, not an empty string, signals that no rating mapped.
            contentRatingList = null;
            Log.d(TAG, "contentRatingListCount = 0");
        }

        return contentRatingList;
    }

    /**
     * Holds one region, dimension and value triple; as a non-static inner class each instance
     * keeps a reference to the DTVProgram that created it.
     */
    public class ATSCRating {

        private int mReginId;

        private int mDimesionId;

        private int mValueId;

        public ATSCRating() {

        }

        public void setRegionId(final int mRegionId) {
            this.mReginId = mRegionId;
        }

        public int getRegionId() {
            return this.mReginId;
        }

        public void setDimesionId(final int mDimesionId) {
            this.mDimesionId = mDimesionId;
        }

        public int getDimesionId() {
            return this.mDimesionId;
        }

        public void setValueId(final int mValueId) {
            this.mValueId = mValueId;
        }

        public int getValueId() {
            return this.mValueId;
        }

    }

    public String getContentRating() {
        return mContentRating;
    }

    public void setContentRating(final String mContentRating) {
        this.mContentRating = mContentRating;
    }

    public String getBroadcastGenre() {
        return mBroadcastGenre;
    }

    public void setBroadcastGenre(final String mBroadcastGenre) {
        this.mBroadcastGenre = mBroadcastGenre;
    }

    public String getCanonicalGenre() {
        return mCanonicalGenre;
    }

    public void setCanonicalGenre(final String mCanonicalGenre) {
        this.mCanonicalGenre = mCanonicalGenre;
    }

    public String getAudioLanguage() {
        return audioLanguage;
    }

    public void setAudioLanguage(final String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public int getIsScrambled() {
        return isScrambled;
    }

    public void setIsScrambled(final int isScrambled) {
        this.isScrambled = isScrambled;
    }

    public int getHasSubtitle() {
        return hasSubtitle;
    }

    public void setHasSubtitle(final int hasSubtitle) {
        this.hasSubtitle = hasSubtitle;
    }

    public int getHasTeletext() {
        return hasTeletext;
    }

    public void setHasTeletext(final int hasTeletext) {
        this.hasTeletext = hasTeletext;
    }

    public int getHasAtscCC() {
        return hasAtscCC;
    }

    public void setHasAtscCC(final int hasAtscCC) {
        this.hasAtscCC = hasAtscCC;
    }

    public int getHasNtscCC() {
        return hasNtscCC;
    }

    public void setHasNtscCC(final int hasNtscCC) {
        this.hasNtscCC = hasNtscCC;
    }

    /**
     * Compares field by field and returns at the first difference: time differences are reduced to
     * -1, 0 or 1 with Long.signum, while int differences are returned as they are. Programs equal
     * in every compared field give 0 even if other fields, such as the channel, differ.
     */
    @Override
    public int compareTo(final DTVProgram item) {
        // First prioritize by start UTC time.
        long retl = this.mStartUTCTime - item.getStartTimeUtcMillis();
        if (retl != 0) {
            return Long.signum(retl);
        }
        // Then by end UTC time.
        retl = this.mEndUTCTime - item.getEndTimeUtcMillis();
        if (retl != 0) {
            return Long.signum(retl);
        }
        // Then for DVB program item, compare by EIT Event ID.
        if (isAtsc == 0) {
            int ret = this.mEventId - item.getEventId();
            if (ret != 0) {
                return ret;
            }

            ret = this.mRating - item.getRating();
            if (ret != 0) {
                return ret;
            }

            // Then by canonical genre.
            ret = StringUtils.compare(this.mCanonicalGenre, item.getCanonicalGenre());
            if (ret != 0) {
                return ret;
            }
        }

        // Then by title text.
        int ret = StringUtils.compare(this.mTitleText, item.getTitleText());
        if (ret != 0) {
            return ret;
        }

        // Then by description text.
        ret = StringUtils.compare(this.mDescription, item.getDescription());
        if (ret != 0) {
            return ret;
        }
        return 0;
    }

    /**
     * startTime shows the UTC start, length shows the raw second count, and mRating is printed
     * through %s.
     */
    @Override
    public String toString() {
        return String.format("DTVProgram programId: %d, eventId: %d, title: %s, startTime: %14d"
                        + "length: %6d, rating: %s, genres (broadcast: %s, canonical: %s),"
                        + " description: %s", this.mProgramId, this.mEventId, this.mTitleText,
                this.mStartUTCTime, this.mDuration, this.mRating, this.mBroadcastGenre,
                this.mCanonicalGenre, this.mDescription);
    }

	private boolean debug=true;
    /**
     * Log tag used by setATSCRating when no rating string results.
     */
    private String TAG = "DTVProgram";
}
