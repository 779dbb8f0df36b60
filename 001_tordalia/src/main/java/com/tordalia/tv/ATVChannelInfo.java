package com.tordalia.tv;

/**
 * This class represent an Analog TV channel, user can get channel's frequency,
 * videoStd, audioStd, inputType attribute of channel.
 */
public class ATVChannelInfo implements Comparable<ATVChannelInfo>{
    
	/** the channel frequency */
    private int mFrequency;
    /** channel's video standard */
    private int mVideoStd;
    /** channel's audio standard */
    private int mAudioStd;
    /** the input type that the channel at*/
    private int mInputType;
    
    
    /**
     * Create an Analog TV Channel Instance with freq videostd and audiostd
     * @param freq The channel frequency
     * @param videoStd The video standard of this ATV channel
     * @param audiostd The audio standard of this ATV channel
     */
    public ATVChannelInfo(int freq, int videoStd, int audiostd) {
    	// This constructor always sets the input type to 2.
    	mFrequency = freq;
    	mVideoStd = videoStd;
    	mAudioStd = audiostd;
    	mInputType = 2;
    }
    
    /**
     * Create an Analog TV Channel Instance with inputtype freq videostd and audiostd
     * @param inputType The aim input type that this ATV channel at 
     * @param freq The channel frequency
     * @param videoStd The video standard of this ATV channel
     * @param audioStd The audio standard of this ATV channel
     */
    public ATVChannelInfo(int inputType, int freq, int videoStd, int audioStd) {
    	mFrequency = freq;
    	mVideoStd = videoStd;
    	mAudioStd = audioStd;
    	mInputType = inputType;
    }
    
    /**
     * Create an Analog TV Channel Instance
     */
    public ATVChannelInfo() {
    	// -1 in every field marks an instance that has not been filled in. Builder.build starts
    	// from this constructor and overwrites all four fields.
    	mFrequency = -1;
    	mVideoStd = -1;
    	mAudioStd = -1;
    	mInputType = -1;
    }
    /**
     * Get the description for this {@link ATVChannelInfo} in String format.
     * 
     */
    @Override
    public String toString() {
        return "AtvChannel(" + mInputType + ", "
                + mFrequency + ", " + mVideoStd + ", " + mAudioStd + ")";
    }
    /**
     * Get channel frequency.get the frequency of this ATV channel
     * 
     */
    public int getFrequency() {
    	return mFrequency;
    }
    /**
     * Get channel videoStd. get the video standard of this ATV channel
     */
    public int getVideoStd() {
    	return mVideoStd;
    }
    /**
     * Get channel audioStd. get the audio standard of this ATV channel
     */
    public int getAudioStd() {
    	return mAudioStd;
    }
    /**
     * Get channel inputType. get the aim input type this ATV channel at
     */
    public int getInputType() {
    	return mInputType;
    }
    
    @Override
    public int hashCode() {
    	// XOR of the field hashes, so two objects that are equal under equals always get the same
    	// hash.
    	int ret = (new Integer(mInputType)).hashCode() ^
    			(new Integer(mFrequency)).hashCode() ^
    			(new Integer(mVideoStd)).hashCode() ^
    			(new Integer(mAudioStd)).hashCode() ^
    			(new Integer(mInputType)).hashCode();
    	return ret;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!(obj instanceof ATVChannelInfo)) {
            return false;
        } else {
        	ATVChannelInfo tmp = (ATVChannelInfo)obj; 
            // All four fields must match. An instance of a subclass can also compare equal.
            return (tmp.mFrequency == mFrequency) &&
                   (tmp.mVideoStd == mVideoStd) &&
                   (tmp.mAudioStd == mAudioStd) &&
                   (tmp.mInputType == mInputType); 
    	}   	
    }
    
    public int compareTo(ATVChannelInfo that) {
        // Sorts by frequency, then video standard, audio standard and input type. The result is 0
        // exactly when equals returns true. For example, frequencies 100 and 250 give -150 before
        // any other field is looked at.
        int ret = this.getFrequency() - that.getFrequency();
        if (ret != 0) {
            return ret;
        }
        
        ret = this.getVideoStd() - that.getVideoStd();
        if (ret != 0) {
            return ret;
        }
        
        ret = this.getAudioStd() - that.getAudioStd();
        if (ret != 0) {
            return ret;
        }
        
        ret = this.getInputType() - that.getInputType();
        return ret;
    }
    
    /**
     * Fields are boxed, so an unset value is null and can be told apart from 0 or -1.
     */
    public static final class Builder {
           
        private Integer mFrequency;
        private Integer mVideoStd;
        private Integer mAudioStd;
        private Integer mInputType;
              
        public Builder frequency(int freq) {
        	mFrequency = freq;
            return this;
        }
        
        public Builder videostd(int vstd) {
        	mVideoStd = vstd;
            return this;
        }
        
        public Builder audiostd(int astd) {
        	mAudioStd = astd;
            return this;
        }
        
        public Builder inputType(int input) {
        	mInputType = input;
            return this;
        }
              
        public ATVChannelInfo build() {
            // All four setters must have been called, or build throws
            // UnsupportedOperationException. The builder can be reused, and each build returns a
            // new instance.
            if (mFrequency  == null || mVideoStd == null || mAudioStd == null || mInputType == null) {
                throw new UnsupportedOperationException();
            }

            ATVChannelInfo info = new ATVChannelInfo();
            info.mFrequency = mFrequency;
            info.mVideoStd = mVideoStd;
            info.mAudioStd = mAudioStd;
            info.mInputType = mInputType;
            
            return info;
        }
    }
}
