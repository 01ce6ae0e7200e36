// Stand-in for Alibaba Baichuan's page open mode (com.alibaba.baichuan.android.trade.model.OpenType),
// which no registry serves.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    H5,
    Native
}
