/*
 * Wraps an integer frequency list that callers append to and read back whole.
 */
package com.tordalia.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class FrequencyList
{
    private List<Integer> mAllFrequencyList = new ArrayList<Integer>();

    public FrequencyList()
    {
    }

    /**
     * Keeps the passed list itself, so later additions show up in the caller's list too.
     */
    public FrequencyList(List<Integer> frequencyList)
    {
        mAllFrequencyList = frequencyList;
    }

    public void addFrequencyList(int frequency)
    {
        mAllFrequencyList.add(frequency);
    }

    public List<Integer> getFrequencyList()
    {
        return mAllFrequencyList;
    }
}
