package com.cw.shop.bean.serverbean.vo;

import java.util.List;

public class ProblemFeedback {
    private String title;  //问题类型
    private String content;  //反馈内容
    private List<String> images;  //图片 base64

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
