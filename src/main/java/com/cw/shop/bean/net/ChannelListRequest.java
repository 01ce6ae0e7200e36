/*
 * Builds a collect, follow or history list request by filling one of three payloads; the other two
 * stay empty, freshly constructed objects. Collect and Follow carry os type 2 with the current
 * user's id, while history sends that id as text in the Args keyword.
 */
package com.cw.shop.bean.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.shop.bean.serverbean.vo.Args;
import com.cw.shop.bean.serverbean.vo.Collect;
import com.cw.shop.bean.serverbean.vo.Follow;
import com.cw.shop.bean.serverbean.vo.UserInfoClass;

/**
 * 频道请求
 */
public class ChannelListRequest extends BaseRequestBean {
    private Collect Collect = new Collect();
    private Follow Follow = new Follow();
    private Args Args = new Args();

    /**
     * 收藏、关注、历史列表
     *
     * @param channelType 1收藏 2关注 3历史
     * @param pageNo
     * @param pageSize
     */
    public ChannelListRequest(int channelType, int pageNo, int pageSize) {
        // A channelType other than 1, 2 or 3 matches no case, so all three payloads stay empty.
        switch (channelType) {
            case 1://收藏
                Collect.setOsType(2);
                Collect.setUserId(UserInfoClass.getInstance().getId());
                Collect.setPageNo(pageNo);
                Collect.setPageSize(pageSize);
                break;
            case 2://关注
                Follow.setOsType(2);
                Follow.setUserId(UserInfoClass.getInstance().getId());
                Follow.setPageNo(pageNo);
                Follow.setPageSize(pageSize);
                break;
            case 3://历史

                Args.setKeyword(UserInfoClass.getInstance().getId() + "");
                Args.setPageNo(pageNo);
                Args.setPageSize(pageSize);

                break;
        }
    }

    /**
     * Fills only Collect, with a goods id in place of paging.
     */
    public ChannelListRequest(long goodsId) {
        Collect.setOsType(2);
        Collect.setUserId(UserInfoClass.getInstance().getId());
        Collect.setGoodsId(goodsId);
    }
}
