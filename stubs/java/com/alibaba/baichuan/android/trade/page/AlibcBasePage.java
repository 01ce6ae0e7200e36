// Stand-in for Alibaba Baichuan's trade pages (com.alibaba.baichuan.android.trade.page), which no
// registry serves: the common type of the pages handed to AlibcTrade.show.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
