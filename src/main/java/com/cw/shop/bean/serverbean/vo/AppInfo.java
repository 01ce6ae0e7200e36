package com.cw.shop.bean.serverbean.vo;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private int versionCode;  //最新版本号
    private String url;  //安装包地址
    private boolean force;  //是否强制更新
    private String descr;  //更新说明, <br/> marks a line break

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
