/*
 * Request whose Args carries only the given text as its keyword, beside the inherited request
 * fields.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;

public class SimilarWordsRequest extends BaseRequestBean {
    Args Args = new Args();
    public SimilarWordsRequest(String content){
        Args.setKeyword(content);
    }
}
