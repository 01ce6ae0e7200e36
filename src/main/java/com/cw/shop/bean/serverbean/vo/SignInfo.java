/*
 * Sign progress: current running days and points, the target days and next points to reach, and a
 * text description. All numbers are boxed Integers with no defaults, so each getter returns null
 * until set, unlike RuleInfo's zero-initialised counters.
 */
package com.cw.shop.bean.serverbean.vo;

public class SignInfo {
    public static final String ShortName = "SignInfo";
    private String info;           //描述
    private Integer runningDays;   //签到天数
    private Integer points;        //积分
    /**
     * No check ties this to runningDays; any value, including null, is stored as given.
     */
    private Integer targetDays;    //要达到的天数目标
    private Integer nextPoints;    //要达到的积分目标

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Integer getRunningDays() {
        return runningDays;
    }

    public void setRunningDays(Integer runningDays) {
        this.runningDays = runningDays;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getTargetDays() {
        return targetDays;
    }

    public void setTargetDays(Integer targetDays) {
        this.targetDays = targetDays;
    }

    public Integer getNextPoints() {
        return nextPoints;
    }

    public void setNextPoints(Integer nextPoints) {
        this.nextPoints = nextPoints;
    }
}
