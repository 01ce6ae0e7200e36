/*
 * Builds a goods-list query whose shape depends on the overload: paging only, paging with a goods
 * id, a category and level, a category or keyword search with sorting, shop type and price range,
 * or a Qg category listing. Args, Category and Product are always allocated and stay empty when
 * unused.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.conts.AscDescEnum;
import com.cw.shop.bean.serverbean.conts.OrderByEnum;
import com.cw.shop.bean.serverbean.conts.ShopTypeEnum;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.Category;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.ProductInfo;
import com.cw.shop.bean.serverbean.vo.QgCategory;

public class GoodsListRequest extends BaseRequestBean {
    private Args Args = new Args();
    private Category Category = new Category();
    private Product Product = new Product();

    /**
     * Stays null except in the Qg constructor with isQgStore true.
     */
    private QgCategory QgCategory;

    /**
     * 查找所有商品
     *
     * @param pageNo
     * @param pageSize
     */
    public GoodsListRequest(int pageNo, int pageSize) {
        // Only paging is set, so no category, goods id or keyword narrows the list.
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
    }

    /**
     * A call with an int first argument and three arguments resolves to this overload by widening
     * to long.
     */
    public GoodsListRequest(long goodsId, int pageNo, int pageSize) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setId(goodsId);
        Product.setProductInfo(productInfo);

        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
    }

    /**
     * Same as the full category overload below but without sort, shop type or price bounds, which
     * stay unset.
     */
    public GoodsListRequest(Integer categoryId, int pageNo, int pageSize, Integer level) {
        Category.setId(categoryId);
        Category.setLevel(level);
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
    }

    /**
     * 查找所有商品接口
     *
     * @param categoryId
     * @param pageNo
     * @param pageSize
     * @param level
     * @param ascDescEnum
     * @param orderByEnum
     * @param shopTypeEnum
     * @param minPrice
     * @param maxPrice
     */
    public GoodsListRequest(Integer categoryId,

                            int pageNo,
                            int pageSize,
                            Integer level,
                            AscDescEnum ascDescEnum,
                            OrderByEnum orderByEnum,
                            ShopTypeEnum shopTypeEnum,
                            Integer minPrice,
                            Integer maxPrice) {
        Category.setId(categoryId);
        Category.setLevel(level);
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
        Args.setAscDescEnum(ascDescEnum);
        Args.setOrderByEnum(orderByEnum);
        Args.setShopTypeEnum(shopTypeEnum);

        // Bounds are stored as given with no ordering check, so a min of 50 and a max of 20 are
        // sent unchanged.
        Args.setMinPrice(minPrice);
        Args.setMaxPrice(maxPrice);
    }

    /**
     * 查找抢购分类商品信息
     *
     * @param qgCategoryId
     * @param pageNo
     * @param pageSize
     * @param isQgStore    是否抢购
     */
    public GoodsListRequest(Integer qgCategoryId, int pageNo, int pageSize, boolean isQgStore) {
        // With isQgStore false the constructor sets nothing: QgCategory stays null and Args gets
        // no paging.
        if (isQgStore) {

            QgCategory = new QgCategory();
            QgCategory.setId(qgCategoryId);
            Args.setPageNo(pageNo);
            Args.setPageSize(pageSize);
        }
    }

    /**
     * 查找搜索的商品接口
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @param ascDescEnum
     * @param orderByEnum
     * @param shopTypeEnum
     * @param minPrice
     * @param maxPrice
     */
    public GoodsListRequest(String keyword,
                            int pageNo,
                            int pageSize,
                            AscDescEnum ascDescEnum,
                            OrderByEnum orderByEnum,
                            ShopTypeEnum shopTypeEnum,
                            Integer minPrice,
                            Integer maxPrice) {
        // Category and Product stay empty here, so the keyword and filters in Args are the only
        // criteria.
        Args.setPageNo(pageNo);
        Args.setPageSize(pageSize);
        Args.setKeyword(keyword);

        Args.setAscDescEnum(ascDescEnum);
        Args.setOrderByEnum(orderByEnum);
        Args.setShopTypeEnum(shopTypeEnum);

        Args.setMinPrice(minPrice);
        Args.setMaxPrice(maxPrice);
    }
}
