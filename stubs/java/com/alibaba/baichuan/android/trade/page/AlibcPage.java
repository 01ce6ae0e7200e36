// Stand-in for Alibaba Baichuan's URL page (com.alibaba.baichuan.android.trade.page.AlibcPage),
// which no registry serves: it only holds the address.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {

    public final String url;

    public AlibcPage(String url) {
        this.url = url;
    }
}
