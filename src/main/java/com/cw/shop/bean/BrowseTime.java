/*
 * Holds a single browse date as text, set and read through one accessor pair.
 */
package com.cw.shop.bean;

public class BrowseTime {
    private String browseTime;//浏览日期
    
    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public String getBrowseTime() {
        return browseTime;
    }
}
