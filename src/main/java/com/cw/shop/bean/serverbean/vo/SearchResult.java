/*
 * Search suggestion data: a hot word list, a recommendation list and one standalone ButtonText.
 * All three are null until set, not empty.
 */
package com.cw.shop.bean.serverbean.vo;

import java.util.List;

public class SearchResult {
    /**
     * Equal to the simple class name.
     */
    public static final String ShortName = "SearchResult";
    private List<ButtonText> hotList; //	热词列表
    private  List<ButtonText> recommendList;	 //热搜推荐列表
    /**
     * A single ButtonText, not a list, unlike the two fields above.
     */
    private  ButtonText recommend;	//	话术物料
    public List<ButtonText> getHotList() {
        return hotList;
    }

    public void setHotList(List<ButtonText> hotList) {
        this.hotList = hotList;
    }

    public List<ButtonText> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<ButtonText> recommendList) {
        this.recommendList = recommendList;
    }

    public ButtonText getRecommend() {
        return recommend;
    }

    public void setRecommend(ButtonText recommend) {
        this.recommend = recommend;
    }
}
