/*
 * An activity with no view setup or data loading; it only supplies its layout resource to the base
 * class.
 */
package com.cw.shop.ui;

import com.cw.common.base.BaseActivity;
import com.cw.shop.R;

public class PreferentialCollectionActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.preferential_collection;
    }
}
