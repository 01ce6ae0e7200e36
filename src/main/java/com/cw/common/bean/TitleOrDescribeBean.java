package com.cw.common.bean;

/**
 * A title/description row; also a selectable cell (withdraw amounts, sign-in days) where position
 * is the index or streak marker.
 */
public class TitleOrDescribeBean {
    private String title;
    private String describe;
    private int position;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
