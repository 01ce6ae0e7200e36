/*
 * Holds four sign counters as Integers that start at 0, so getters return 0 before any set rather
 * than null; a setter can still store null.
 */
package com.cw.shop.bean.serverbean.vo;

public class RuleInfo {
    /**
     * Equal to the simple class name.
     */
    public static final String ShortName = "RuleInfo";
    /**
     * Starts at 0, like the three numbered counters below it.
     */
    private Integer signContinue = 0;
    private Integer signContinue1 = 0;  //正在签到 奖励一
    private Integer signContinue3 = 0;  //正在签到 奖励三
    private Integer signContinue8 = 0;  //正在签到 奖励八

    public Integer getSignContinue() {
        return signContinue;
    }

    public void setSignContinue(Integer signContinue) {
        this.signContinue = signContinue;
    }

    public Integer getSignContinue1() {
        return signContinue1;
    }

    public void setSignContinue1(Integer signContinue1) {
        this.signContinue1 = signContinue1;
    }

    public Integer getSignContinue3() {
        return signContinue3;
    }

    public void setSignContinue3(Integer signContinue3) {
        this.signContinue3 = signContinue3;
    }

    public Integer getSignContinue8() {
        return signContinue8;
    }

    public void setSignContinue8(Integer signContinue8) {
        this.signContinue8 = signContinue8;
    }
}
