// Stand-in for Alibaba Baichuan's show options (com.alibaba.baichuan.android.trade.model.AlibcShowParams),
// which no registry serves: it only holds the open mode.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

    private OpenType openType;

    public AlibcShowParams(OpenType openType, boolean clientFirst) {
        this.openType = openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }
}
