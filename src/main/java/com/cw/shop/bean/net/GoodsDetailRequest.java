/*
 * Request for one product's details: the Product holds a ProductInfo with only the goods id set,
 * and QgCategory holds cid.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Product;
import com.cw.shop.bean.serverbean.vo.ProductInfo;
import com.cw.shop.bean.serverbean.vo.QgCategory;

/**
 * 获取商品详细信息
 */
public class GoodsDetailRequest extends BaseRequestBean {
    Product Product = new Product();
    QgCategory QgCategory = new QgCategory();

    /**
     * @param cid        //抢购时对应的qgCategoryId 当抢购查找商品信息时使用，正常情况传0
     * @param actionFlag //是否为抢购显示商品详情
     */
    public GoodsDetailRequest(long goodsId, int cid, boolean actionFlag) {

        ProductInfo productInfo = new ProductInfo();
        productInfo.setId(goodsId);
        Product.setProductInfo(productInfo);


        QgCategory.setId(cid);
        // With cid 0 actionType is left unset; otherwise actionFlag picks it, e.g. cid 8 with
        // actionFlag true sends 1, and with false sends 2.
        if (cid != 0) {
            if (actionFlag) {

                QgCategory.setActionType(1);
            } else {

                QgCategory.setActionType(2);
            }
        }
    }
}
