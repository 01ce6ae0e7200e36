package com.cw.shop.utils;

import com.cw.shop.bean.GoodsDoubleItemBean;
import com.cw.shop.bean.serverbean.vo.Product;

import java.util.ArrayList;
import java.util.List;

public class ShopUtils {

    /**
     * 将商品两两分组，会清空传入的列表
     */
    public static List<GoodsDoubleItemBean> spliteGoods(List<Product> products){
        // A null list gives an empty result. Otherwise the input is emptied; for example, 5
        // products give 3 pairs, with the last one being (p5, null).
        List<GoodsDoubleItemBean> goodsDoubleItemBeans =  new ArrayList<>();
        if (products != null){
            while (products.size()>0){
                Product product1 =  products.remove(0);
                if (products.size()>0){
                    Product product2 =  products.remove(0);
                    goodsDoubleItemBeans.add(new GoodsDoubleItemBean(product1,product2));
                }else {
                    goodsDoubleItemBeans.add(new GoodsDoubleItemBean(product1,null));
                }

            }
        }
        return goodsDoubleItemBeans;
    }

}
