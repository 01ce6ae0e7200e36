package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.Category;

import java.util.List;

/**
 * 热销品类, with the coupon total in Args.
 */
public class HotCatogaryBean extends BaseResultBean {
    private List<CategoryListBean> categoryList;
    private Args Args;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public Args getArgs() {
        return Args;
    }

    public void setArgs(Args args) {
        this.Args = args;
    }

    public static class CategoryListBean {
        private Integer id;
        private Integer level;
        private String name;
        private String img;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * The same category as the goods-type cells show it.
         */
        public Category toCategory() {
            Category category = new Category();
            category.setId(id);
            category.setLevel(level);
            category.setName(name);
            category.setImg(img);
            return category;
        }
    }
}
