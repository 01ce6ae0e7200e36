/*
 * Carries an int color together with a URL string, both fixed at construction; toString renders
 * the two fields.
 */
package com.cw.shop.event;

public class GetColorEvent {
    private int color;
    private String url;

    public GetColorEvent(int color, String url) {
        this.color = color;
        this.url = url;
    }

    public int getColor() {
        return this.color;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "GetColorEvent{" +
                "color=" + this.color +
                ", url='" + this.url + '\'' +
                '}';
    }
}
