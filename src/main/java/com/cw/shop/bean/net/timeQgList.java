package com.cw.shop.bean.net;

/**
 * 抢购时段, an element of RushPurchaseListBean; its id is the QgCategory id of requests.
 */
public class timeQgList {
    private int id;  //抢购分类id
    private String title;  //标题
    private String startTime;  //开始时间 HH:mm:ss
    private String endTime;  //结束时间 HH:mm:ss

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
