// Stand-in for Alibaba Baichuan's trade result (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult),
// which no registry serves. The stand-in AlibcTrade never makes one; only a test hook can.
package com.alibaba.baichuan.trade.biz.context;

import java.util.List;

public class AlibcTradeResult {

    public AlibcResultType resultType;
    public PayResult payResult;

    public static class PayResult {
        public List<Long> paySuccessOrders;
    }
}
