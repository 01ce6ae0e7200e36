package com.cw.shop.bean.serverbean.vo;

/**
 * 热词 / 推荐词 button.
 */
public class ButtonText {
    private String content;  //文字
    private int activeId;  //动作id: goods id for activeType 4; a drawable id for the local home columns
    private Integer activeType;  //动作类型 4 商品详情, else search the content
    private String iconUrl;  //图标
    private String color;  //文字颜色 #RRGGBB
    private Integer fontSize;  //字号 sp

    public ButtonText() {
    }

    public ButtonText(String content, int activeId) {
        this.content = content;
        this.activeId = activeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getActiveId() {
        return activeId;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public Integer getActiveType() {
        return activeType;
    }

    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }
}
