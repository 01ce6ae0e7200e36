/*
 * Keeps the current user's profile in one shared instance, built on the first getInstance call
 * from JSON stored under the key ShortName through SPUtils, or left blank when nothing is stored.
 * update swaps in a whole new object rather than copying fields, and can write it back as JSON
 * with Gson. clear swaps in a blank object and deletes the stored entry. Login state comes only
 * from id, and the numeric getters turn a null field into 0.
 */
package com.cw.shop.bean.serverbean.vo;

import android.text.TextUtils;

import com.cw.common.util.SPUtils;
import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfoClass implements Serializable, Cloneable {
    public static final String ShortName = "UserInfoClass";
    /**
     * Replaced wholesale by update and clear, so a reference taken earlier from getInstance keeps
     * pointing at the old object and misses later changes.
     */
    private static UserInfoClass instance;

    private boolean follow;
    private int signType;
    private int withdrawType;
    /**
     * Starts at 0, so a blank instance, or one parsed from JSON without an id, reports isLogin as
     * false.
     */
    private Long id = 0L;
    private Long referrerId = 0L;
    private String channelId;
    private String username;
    private String passwordMd5;
    private String mobile;
    private String nickname;
    private String tbUserName;
    private String wxNickName;
    private String avatar;
    private Integer sex;
    private Integer point;
    private Integer balance;
    private Integer incoming;
    private Integer totalIncome;
    private String shareUrl;
    private String avatarBase64;


    /**
     * Synchronized so two threads making the first call cannot both parse and assign; later calls
     * return the cached object without reading storage. An empty or missing stored string yields a
     * blank, logged-out instance.
     */
    public synchronized static UserInfoClass getInstance() {
        if (instance == null) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(ShortName))) {
                String userInfoString = SPUtils.getInstance().getString(ShortName);
                instance = new Gson().fromJson(userInfoString, UserInfoClass.class);
            } else {
                instance = new UserInfoClass();
            }
        }
        return instance;
    }


    private UserInfoClass() {
    }

    public void update(UserInfoClass uic) {
        update(uic, true);
    }

    /**
     * The parameter shadows the static field, hence the qualified assignment. A null argument is
     * ignored, so nothing is replaced or saved. The object this is called on is not modified; only
     * the shared reference moves.
     */
    public void update(UserInfoClass instance, boolean save) {
        if (instance != null) {
            UserInfoClass.instance = instance;
            if (save)
                SPUtils.getInstance().put(ShortName, new Gson().toJson(instance), true);
        }
    }

    /**
     * A blank object makes isLogin false at once, and removing the stored JSON stops the first
     * getInstance after a restart from restoring the old user.
     */
    public void clear() {
        instance = new UserInfoClass();
        SPUtils.getInstance().remove(ShortName, true);
    }

    public boolean isLogin() {
        return id != 0;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int isSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int isWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public Long getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(Long referrerId) {
        this.referrerId = referrerId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAvatarBase64() {
        return avatarBase64;
    }

    public void setAvatarBase64(String avatarBase64) {
        this.avatarBase64 = avatarBase64;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPasswordMd5() {
        return passwordMd5;
    }

    public void setPasswordMd5(String passwordMd5) {
        this.passwordMd5 = passwordMd5;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getSex() {
        return sex == null ? 0 : sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTbUserName() {
        return tbUserName;
    }

    public void setTbUserName(String tbUserName) {
        this.tbUserName = tbUserName;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    /**
     * Like the other boxed numeric getters, maps a null field to 0 so callers can unbox without a
     * null check; for example, stored JSON with no point field reads as 0.
     */
    public Integer getPoint() {
        return point == null ? 0 : point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getBalance() {
        return balance == null ? 0 : balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getIncoming() {
        return incoming == null ? 0 : incoming;
    }

    public void setIncoming(Integer incoming) {
        this.incoming = incoming;
    }

    public Integer getTotalIncome() {
        return totalIncome == null ? 0 : totalIncome;
    }

    public void setTotalIncome(Integer totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Object.clone gives a shallow copy whose fields are strings and boxed numbers, so setters on
     * the copy leave the original as it was. Because the class implements Cloneable, the catch
     * branch returning this is not reached.
     */
    @Override
    public UserInfoClass clone() {
        try {
            return (UserInfoClass) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }
}
