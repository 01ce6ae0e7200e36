/*
 * Owns its own Items list; the second constructor copies the entries of ts into it, and null ts
 * leaves it empty, so the caller's list is never shared.
 */
package com.cw.shop.bean;

import me.drakeet.multitype.Items;

public class GoodsTypesItemBean {

    private Items types;

    public GoodsTypesItemBean() {
        types = new Items();
    }

    public GoodsTypesItemBean(Items ts) {
        types = new Items();
        if (ts != null) {
            types.addAll(ts);
        }
    }

    public Items getTypes() {
        return this.types;
    }
}
