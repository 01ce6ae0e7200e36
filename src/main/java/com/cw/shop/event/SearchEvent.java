/*
 * Holds one word string, fixed at construction and read through getWord.
 */
package com.cw.shop.event;

public class SearchEvent {
    private String word;

    public SearchEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return this.word;
    }
}
