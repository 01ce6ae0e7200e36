/*
 * Pagination parameters: a page number and a page size, set in the constructor but left public.
 */
package com.cw.common.bean;

public class Page {

    public int pageNo;
    public int pageSize;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
