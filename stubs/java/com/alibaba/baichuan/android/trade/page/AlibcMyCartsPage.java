// Stand-in for Alibaba Baichuan's cart page (com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage),
// which no registry serves.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {
}
