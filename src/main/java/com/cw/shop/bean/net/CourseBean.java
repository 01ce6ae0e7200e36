package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;

import java.util.List;

/**
 * 新手课程.
 */
public class CourseBean extends BaseResultBean {
    private List<String> videos;  //新手课程视频
    private List<String> videoCovers;  //视频封面

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    public List<String> getVideoCovers() {
        return videoCovers;
    }

    public void setVideoCovers(List<String> videoCovers) {
        this.videoCovers = videoCovers;
    }
}
