// Stand-in for Alibaba Baichuan's "my orders" page
// (com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage), which no registry serves.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {

    public AlibcMyOrdersPage(int status, boolean allOrder) {
    }
}
