package com.cw.common.bean;

/**
 * 分享内容.
 */
public class UserShare {
    private String linkUrl;  //分享链接
    private String title;  //标题
    private String images;  //图片地址
    private String remark;  //分享文字

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
