/*
 * Packs a problem title, feedback text and image list into one ProblemFeedback.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.ProblemFeedback;

import java.util.List;

public class FeedBackRequest extends BaseRequestBean {
    private ProblemFeedback ProblemFeedback = new ProblemFeedback();

    public FeedBackRequest(String problem, String feedback, List<String> imgList) {
        ProblemFeedback.setTitle(problem);
        ProblemFeedback.setContent(feedback);
        // Images are attached only when the list is non-empty; a null list throws
        // NullPointerException here.
        if (imgList.size() > 0) {
            ProblemFeedback.setImages(imgList);
        }
    }
}
