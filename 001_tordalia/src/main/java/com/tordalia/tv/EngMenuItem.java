/*
 * Holds one menu entry: two integer ids, a name, a type code, an integer min/max range and a list
 * of option strings, each with a getter and setter. Incoming option lists are copied, so later
 * changes to the caller's list do not reach this object, but getOptions hands back the stored list
 * itself.
 */
package com.tordalia.tv;

import java.util.ArrayList;
import java.util.List;

public class EngMenuItem {
    private int itemId;
    private int id;
    private String idName;

    private int idType;
    private int rangeMin;
    private int rangeMax;
    /**
     * Null only when the first constructor or setOptions receives null; then addComboBox throws
     * NullPointerException and getOptions returns null.
     */
    private List<String> comboBox;

    /**
     * used to store engmenu data.
     */
    public EngMenuItem(int itemId, int id, String idName,
                       int idType, int rangeMin, int rangeMax, ArrayList<String> comboBox) {
        this.itemId = itemId;
        this.id = id;
        this.idName = idName;
        this.idType = idType;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        // Copies a non-null list; a null list is kept as null rather than replaced by an empty
        // one.
        if (comboBox != null) {
            this.comboBox = new ArrayList<String>(comboBox);
        } else {
            this.comboBox = null;
        }
    }

    /* used to store engmenu data */
    public EngMenuItem(int itemId, int id, String idName,
                       int idType, int rangeMin, int rangeMax) {
        this.itemId = itemId;
        this.id = id;
        this.idName = idName;
        this.idType = idType;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        // Starts with an empty list so addComboBox can be used right away.
        this.comboBox = new ArrayList<String>();
    }

    /* add a string to comboBox */
    public void addComboBox(String s) {
        // Appends to the stored list; duplicates are kept.
        this.comboBox.add(s);
    }

    public int getItemId() {
        return this.itemId;
    }

    public int getId() {
        return this.id;
    }

    public String getIdName() {
        return this.idName;
    }

    public int getIdType() {
        return this.idType;
    }

    public int getRangeMin() {
        return this.rangeMin;
    }

    public int getRangeMax() {
        return this.rangeMax;
    }

    /**
     * Returns the stored list, not a copy, so a caller's edits change this item's options.
     */
    public List<String> getOptions() {
        return this.comboBox;
    }

    public void setId(int intId) {
        this.id = intId;

    }

    public void setItemId(int intItemId) {
        this.itemId = intItemId;
    }

    public void setIdName(String strIdName) {
        this.idName = strIdName;

    }

    public void setIdType(int intIdType) {
        this.idType = intIdType;

    }

    public void setRangeMin(int intRangeMin) {
        this.rangeMin = intRangeMin;
    }

    public void setRangeMax(int intRangeMax) {
        this.rangeMax = intRangeMax;

    }

    /**
     * set combo box data.
     * @param comboBox  a list of values to select
     */
    public void setOptions(List<String> comboBox) {
        if (comboBox != null) {
            this.comboBox = new ArrayList<String>(comboBox);
        } else {
            this.comboBox = null;
        }
    }
}
