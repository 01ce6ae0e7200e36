package com.cw.shop.bean.serverbean.vo;

/**
 * 抢购分类 in requests; boxed fields stay out of the JSON until set.
 */
public class QgCategory {
    private Integer id;  //抢购分类id
    private Integer actionType;  //1 抢购中 2 非抢购时段

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }
}
