// Stand-in for Alibaba Baichuan's sign-in callback
// (com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback), which no registry serves.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult);

    void onFailure(int code, String msg);
}
