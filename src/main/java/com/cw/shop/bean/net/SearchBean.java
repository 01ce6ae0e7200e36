/*
 * Response carrying one SearchResult, pre-built empty so getSearchResult returns non-null unless
 * null is passed to the setter.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.SearchResult;

public class SearchBean extends BaseResultBean {
    private SearchResult SearchResult = new SearchResult();

    public SearchResult getSearchResult() {
        return SearchResult;
    }

    public void setSearchResult(SearchResult searchResult) {
        SearchResult = searchResult;
    }
}
