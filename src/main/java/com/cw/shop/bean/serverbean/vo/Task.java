/*
 * Display and requirement data for one task: icon, title, two descriptions, a sub title under the
 * action button, a link, and minimum seconds and gift-bag counts. Strings and Integers alike stay
 * null until set.
 */
package com.cw.shop.bean.serverbean.vo;

public class Task {
    /**
     * Equal to the simple class name.
     */
    public static final String ShortName = "Task";
    private String iconUrl;     //图标
    private String title;       //标题

    private String descr;       //描述1
    private String incomeDescr; //描述2
    private String subTitle;    //操作按键方块的底下的描述

    /**
     * Integer, so null means no minimum was set; unboxing it to int without a check would throw.
     */
    private Integer minSecond;       //最小秒数 要看xx秒
    /**
     * Same null rule as minSecond.
     */
    private Integer minGiftBag;      //要下载大礼包个数要求
    private Integer startTime;       //开始时间

    /**
     * Stored as given; no format check is done on set.
     */
    private String  linkUrl;        //链接

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getIncomeDescr() {
        return incomeDescr;
    }

    public void setIncomeDescr(String incomeDescr) {
        this.incomeDescr = incomeDescr;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getMinSecond() {
        return minSecond;
    }

    public void setMinSecond(Integer minSecond) {
        this.minSecond = minSecond;
    }

    public Integer getMinGiftBag() {
        return minGiftBag;
    }

    public void setMinGiftBag(Integer minGiftBag) {
        this.minGiftBag = minGiftBag;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
