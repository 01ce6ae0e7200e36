/*
 * Result wrapper carrying one AppInfo; Lombok generates its getter and setter, and it is
 * Serializable.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseResultBean;
import com.cw.shop.bean.serverbean.vo.AppInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 查询app信息接口
 */
@Getter
@Setter
public class AppInfoBean extends BaseResultBean implements Serializable {
    private AppInfo AppInfo;
}
