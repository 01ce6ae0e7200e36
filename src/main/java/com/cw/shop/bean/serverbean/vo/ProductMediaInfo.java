package com.cw.shop.bean.serverbean.vo;

import java.util.List;

/**
 * 商品图片和视频.
 */
public class ProductMediaInfo {
    private String img;  //主图
    private String videoUrl;  //视频地址
    private String videoImgs;  //视频封面
    private List<String> previewImgs;  //轮播图
    private List<String> detailImgs;  //详情图

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImgs() {
        return videoImgs;
    }

    public void setVideoImgs(String videoImgs) {
        this.videoImgs = videoImgs;
    }

    public List<String> getPreviewImgs() {
        return previewImgs;
    }

    public void setPreviewImgs(List<String> previewImgs) {
        this.previewImgs = previewImgs;
    }

    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public void setDetailImgs(List<String> detailImgs) {
        this.detailImgs = detailImgs;
    }
}
