// Stand-in for Alibaba Baichuan's affiliate parameters
// (com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams), which no registry serves. The app
// only declares fields of this type and passes null.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
}
