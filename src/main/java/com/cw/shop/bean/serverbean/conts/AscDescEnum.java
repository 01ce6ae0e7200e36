package com.cw.shop.bean.serverbean.conts;

/**
 * 排序方向; sent as the constant name.
 */
public enum AscDescEnum {
    JiangXu,  //降序
    ShengXu   //升序
}
