/*
 * Serializable holder that pairs a group label with the MCity list filed under it. Both are plain
 * get/set fields with no checks.
 */
package com.daltetia.xdt.list;

import com.daltetia.yyps.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable {
    private static final long serialVersionUID = 1;
    private List<MCity> mMCitys = new ArrayList<>();
    /**
     * Holds "#" until setSortLetters is called.
     */
    private String sortLetters = "#";

    public List<MCity> getmMCitys() {
        return this.mMCitys;
    }

    public void setmMCitys(List<MCity> mMCitys) {
        this.mMCitys = mMCitys;
    }

    public String getSortLetters() {
        return this.sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
