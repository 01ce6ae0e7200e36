/*
 * Request carrying a single Category filled with the given id and level; nothing else is set.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Category;

/**
 * 商品类别请求
 */
public class CategoryRequest extends BaseRequestBean {
    Category Category = new Category();

    public CategoryRequest(Integer id, Integer level) {
        Category.setId(id);
        Category.setLevel(level);
    }
}
