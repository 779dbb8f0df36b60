/*
 * A mutable holder for one country's digital TV settings: an index, a name, three numbered
 * type/table string pairs and five language codes kept as longs. DtvCountryTableParser builds
 * these objects through the package-private constructor. The parser packs each language
 * attribute's first three characters into one long before passing it in. The getters and setters
 * read and write the fields directly with no checks. toString joins every field into one line for
 * logging.
 */
package com.tordalia.server.legacy;

public class DtvCountryTable {

    private static final String TAG = "DtvCountryTable";
    private static final boolean DEBUG = true;

    /**
     * In parsed objects this is the element's index attribute; the parser drops elements that
     * leave it at -1.
     */
    private int index;
    private String name;
    /**
     * The three type/table pairs are numbered in parallel; the parser sets any missing attribute
     * to the empty string, never to null.
     */
    private String type1;
    private String table1;
    private String type2;
    private String table2;
    private String type3;
    private String table3;
    /**
     * Each language field holds three characters packed as (c0<<16)|(c1<<8)|c2, so "abc" gives
     * 97*65536 + 98*256 + 99 = 6382179; a value of 0 means the attribute was absent when parsed.
     */
    private long audioLang1;
    private long audioLang2;
    private long subtitleLang1;
    private long subtitleLang2;
    private long teletextLang;

    /**
     * Package-private, so only code in this package creates instances; each argument is stored
     * exactly as given.
     */
    DtvCountryTable(int index, String name, String type1, String table1,
            String type2, String table2, String type3, String table3,
            long audioLang1, long audioLang2, long subtitleLang1, long subtitleLang2, long teletextLang) {
        this.index = index;
        this.name = name;
        this.type1 = type1;
        this.table1 = table1;
        this.type2 = type2;
        this.table2 = table2;
        this.type3 = type3;
        this.table3 = table3;
        this.audioLang1 = audioLang1;
        this.audioLang2 = audioLang2;
        this.subtitleLang1 = subtitleLang1;
        this.subtitleLang2 = subtitleLang2;
        this.teletextLang = teletextLang;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType1() {
        return type1;
    }


    public String getType2() {
        return type2;
    }


    public String getType3() {
        return type3;
    }

    public void setType1(String type) {
        this.type1 = type;
    }

    public void setType2(String type) {
        this.type2 = type;
    }

    public void setType3(String type) {
        this.type3 = type;
    }

    public String getTable1() {
        return table1;
    }

    public String getTable2() {
        return table2;
    }

    public String getTable3() {
        return table3;
    }

    public void setTable1(String table) {
        this.table1 = table;
    }

    public void setTable2(String table) {
        this.table2 = table;
    }

    public void setTable3(String table) {
        this.table3 = table;
    }

    public long getAudioLang1() {
        return audioLang1;
    }

    public long getAudioLang2() {
        return audioLang2;
    }

    public long getSubtitleLang1() {
        return subtitleLang1;
    }

    public long getSubtitleLang2() {
        return subtitleLang2;
    }

    public long getTeletextLang() {
        return teletextLang;
    }

    public void setAudioLang1(long lang) {
        this.audioLang1 = lang;
    }

    public void setAudioLang2(long lang) {
        this.audioLang2 = lang;
    }

    public void setSubtitleLang1(long lang) {
        this.subtitleLang1 = lang;
    }

    public void setSubtitleLang2(long lang) {
        this.subtitleLang2 = lang;
    }

    public void setTeletextLang(long lang) {
        this.teletextLang = lang;
    }

    /**
     * The long language codes print as decimal numbers, not as the characters they were packed
     * from.
     */
    @Override
    public String toString() {
        return "index " + index + " name " + name
                + " type1 " + type1 + " table1 " + table1
                + " type2 " + type2 + " table2 " + table2
                + " type3 " + type3 + " table3 " + table3
                + " audioLang1 " + audioLang1 + " audioLang2 " + audioLang2
                + " subtitleLang1 " + subtitleLang1 + " subtitleLang2 " + subtitleLang2
                + " teletextLang " + teletextLang;
    }
}
