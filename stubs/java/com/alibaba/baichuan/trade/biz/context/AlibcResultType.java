// Stand-in for Alibaba Baichuan's trade result kind
// (com.alibaba.baichuan.trade.biz.context.AlibcResultType), which no registry serves.
package com.alibaba.baichuan.trade.biz.context;

public enum AlibcResultType {
    TYPECART,
    TYPEPAY
}
