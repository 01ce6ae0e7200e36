/*
 * Holds one link string, fixed at construction and read through getLink.
 */
package com.cw.shop.event;

public class OpenTaobaoLinkEvent {
    private String link;

    public OpenTaobaoLinkEvent(String link) {
        this.link = link;
    }

    public String getLink() {
        return this.link;
    }
}
