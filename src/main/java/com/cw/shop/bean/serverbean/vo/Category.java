package com.cw.shop.bean.serverbean.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品类别. id and level are boxed, so a null passes through to the request.
 */
public class Category implements Serializable {
    private Integer id;  //类别id
    private Integer level;  //层级
    private String name;  //名称
    private String img;  //图标
    private List<Category> subCategorys;  //子类别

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

    public List<Category> getSubCategorys() {
        return subCategorys;
    }

    public void setSubCategorys(List<Category> subCategorys) {
        this.subCategorys = subCategorys;
    }
}
