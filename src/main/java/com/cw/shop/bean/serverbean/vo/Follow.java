package com.cw.shop.bean.serverbean.vo;

/**
 * 关注. Boxed fields stay null, and out of the JSON, until set.
 */
public class Follow {
    private Integer osType;  //系统类型 2 android
    private Long userId;  //用户id
    private Integer pageNo;  //页码
    private Integer pageSize;  //每页条数

    public Integer getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
