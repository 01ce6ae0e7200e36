/*
 * Retrofit service interface that declares the HTTP endpoints, relative to the base URL chosen by
 * ApiClient. Apart from the weather lookups, every method is a POST to one of three paths, tool,
 * index or user, with a requestId query parameter that selects the operation. The same requestId
 * on different paths is a different call: tool requestId=5 adds a browse record, while index
 * requestId=5 lists goods. Each @Body object is serialized to JSON by the Gson converter, and the
 * reply is parsed into the declared bean type. Observable returns rely on the RxJava2 call
 * adapter, whereas loadDataByRetrofit returns a plain Call that the caller must execute or
 * enqueue.
 */
package com.cw.common.net;

import com.cw.common.bean.BaseRequestBean;
import com.cw.common.bean.BaseResultBean;
import com.cw.common.bean.ShareBean;
import com.cw.common.bean.TestBean;
import com.cw.shop.bean.net.AddOrderRequest;
import com.cw.shop.bean.net.AppInfoBean;
import com.cw.shop.bean.net.BindMobileRequest;
import com.cw.shop.bean.net.BrowseRequest;
import com.cw.shop.bean.net.CategoryRequest;
import com.cw.shop.bean.net.ChannelListRequest;
import com.cw.shop.bean.net.CouponRequest;
import com.cw.shop.bean.net.CourseBean;
import com.cw.shop.bean.net.FeedBackRequest;
import com.cw.shop.bean.net.GoodsDetailRequest;
import com.cw.shop.bean.net.GoodsListBean;
import com.cw.shop.bean.net.GoodsListRequest;
import com.cw.shop.bean.net.GoodsTypeItemBean;
import com.cw.shop.bean.net.HelperListBean;
import com.cw.shop.bean.net.HotCatogaryBean;
import com.cw.shop.bean.net.MyOrderListBean;
import com.cw.shop.bean.net.MyOrderRequest;
import com.cw.shop.bean.net.ProductBean;
import com.cw.shop.bean.net.RedPacketListBean;
import com.cw.shop.bean.net.RedPacketRequestBean;
import com.cw.shop.bean.net.RushOrFreeListBean;
import com.cw.shop.bean.net.RushPurchaseListBean;
import com.cw.shop.bean.net.SearchBean;
import com.cw.shop.bean.net.SimilarWordsRequest;
import com.cw.shop.bean.net.SubmitLoginRequest;
import com.cw.shop.bean.net.UpdateUserinfoRequest;
import com.cw.shop.bean.net.UserInfoBean;
import com.cw.shop.bean.net.WithDrawRecordBean;
import com.cw.shop.bean.net.WithDrawRequestBean;
import com.cw.test.mvp.weather.model.WeatherModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiStores {
    // 线上服务器地址
    String API_SERVER_URL = "https://shop.example/";

    // 获取天气
    @GET("adat/sk/{cityId}.html")
    Observable<WeatherModel> loadDataByRetrofitRxJava(@Path("cityId") String cityId);

    // 获取天气
    @GET("adat/sk/{cityId}.html")
    Call<WeatherModel> loadDataByRetrofit(@Path("cityId") String cityId);

    // -1 测试
    @POST("adat/sk/101310222.html")
    Observable<WeatherModel> loadDataByRetrofitRxJavaTest(@Body TestBean testData);

    // 1 绑定商品收藏接口
    @POST("tool?e=0&g=0&requestId=1")
    Observable<BaseResultBean> toCollectGoods(@Body ChannelListRequest channelListRequest);

    // 2 商品收藏列表接口
    @POST("tool?e=0&g=0&requestId=2")
    Observable<GoodsListBean> getCollectList(@Body ChannelListRequest channelListRequest);

    // 4 跟单列表接口
    @POST("tool?e=0&g=0&requestId=4")
    Observable<GoodsListBean> getFollowList(@Body ChannelListRequest channelListRequest);

    // 4 商品类型列表接口
    @POST("index?e=0&g=0&requestId=4")
    Observable<GoodsTypeItemBean> getGoodsType(@Body CategoryRequest categoryRequest);

    // 5 添加浏览足迹接口
    @POST("tool?e=0&g=0&requestId=5")
    Observable<BaseResultBean> setBrowseRecord(@Body BrowseRequest browseRequest);

    // 5 商品列表接口
    @POST("index?e=0&g=0&requestId=5")
    Observable<GoodsListBean> getGoodsList(@Body GoodsListRequest goodsListRequest);

    // 6 删除浏览足迹接口
    @POST("tool?e=0&g=0&requestId=6")
    Observable<BaseResultBean> clearBrowseRecord(@Body BrowseRequest browseRequest);

    // 7 浏览足迹列表接口
    @POST("tool?e=0&g=0&requestId=7")
    Observable<GoodsListBean> getBrowseList(@Body BrowseRequest browseRequest);

    // 7 抢购/免单商品列表接口
    @POST("index?e=0&g=0&requestId=7")
    Observable<RushOrFreeListBean> getGoodsListByRushPurchase(@Body GoodsListRequest goodsListRequest);

    // 8 惠享送劵接口
    @POST("tool?e=0&g=0&requestId=8")
    Observable<BaseResultBean> toTicketCollection(@Body CouponRequest couponRequest);

    // 14 优惠券商品列表接口
    @POST("index?e=0&g=0&requestId=14")
    Observable<GoodsListBean> getCoupon(@Body GoodsListRequest goodsListRequest);

    // 4 获取验证码
    @POST("user?e=0&g=0&requestId=4")
    Observable<UserInfoBean> sendMobileCode(@Body BaseRequestBean baseRequestBean);

    // 9 订单列表接口
    @POST("tool?e=0&g=0&requestId=9")
    Observable<MyOrderListBean> myOrder(@Body MyOrderRequest myOrderRequest);

    // 9 我要省 搜索热词列表
    @POST("index?e=0&g=0&requestId=9")
    Observable<SearchBean> getSearchHotWords(@Body BaseRequestBean baseRequestBean);

    // 10 我要省 搜索相似词
    @POST("index?e=0&g=0&requestId=10")
    Observable<SearchBean> getSearchSimilarWords(@Body SimilarWordsRequest similarWordsRequest);

    // 14 申请帮助接口
    @POST("tool?e=0&g=0&requestId=14")
    Observable<BaseResultBean> seekOrder(@Body MyOrderRequest myOrderRequest);

    // 11 获取用户信息
    @POST("user?e=0&g=0&requestId=11")
    Observable<UserInfoBean> getUserInfo(@Body BaseRequestBean baseRequestBean);

    // 11 取消商品收藏接口
    @POST("tool?e=0&g=0&requestId=11")
    Observable<BaseResultBean> toCancelCollect(@Body ChannelListRequest channelListRequest);

    // 11搜索商品列表接口
    @POST("index?e=0&g=0&requestId=11")
    Observable<GoodsListBean> getSearchGoodsList(@Body GoodsListRequest goodsListRequest);

    // 12 商品详情接口
    @POST("index?e=0&g=0&requestId=12")
    Observable<ProductBean> getGoodsDetail(@Body GoodsDetailRequest goodsDetailRequest);

    // 13 好物集市商品列表
    @POST("index?e=0&g=0&requestId=13")
    Observable<GoodsListBean> getFreeShipping(@Body GoodsListRequest goodsListRequest);

    // 13 热销品类接口
    @POST("tool?e=0&g=0&requestId=13")
    Observable<HotCatogaryBean> getHotCatogary(@Body BaseRequestBean baseRequestBean);

    // 14 优惠券商品列表接口
    @POST("index?e=0&g=0&requestId=14")
    Observable<GoodsListBean> getCouponList(@Body ChannelListRequest channelListRequest);

    // 15 抢购商品品牌分类列表
    @POST("index?e=0&g=0&requestId=15")
    Observable<RushPurchaseListBean> getRushCategoryList(@Body BaseRequestBean baseRequestBean);

    // 15 申请帮助记录接口
    @POST("tool?e=0&g=0&requestId=15")
    Observable<MyOrderListBean> seekOrderRecord(@Body MyOrderRequest myOrderRequest);

    // 2 第一次获取用户信息接口
    @POST("user?e=0&g=0&requestId=2")
    Observable<UserInfoBean> submitTaobaoLogin(@Body SubmitLoginRequest submitLoginRequest);

    // 16 我要省 入场优惠商品列表
    @POST("index?e=0&g=0&requestId=16")
    Observable<GoodsListBean> getEntrantPreferentialList(@Body GoodsListRequest goodsListRequest);

    // 17 新手课程列表接口
    @POST("tool?e=0&g=0&requestId=17")
    Observable<CourseBean> getNewUserCourse(@Body BaseRequestBean baseRequestBean);

    // 18 App升级接口
    @POST("tool?e=0&g=0&requestId=18")
    Observable<AppInfoBean> getAppUpdateInfo(@Body BaseRequestBean baseRequestBean);

    // 19 意见反馈接口
    @POST("tool?e=0&g=0&requestId=19")
    Observable<BaseResultBean> sendFeedback(@Body FeedBackRequest feedBackRequest);

    // 20 获取红包弹窗接口
    @POST("tool?e=0&g=0&requestId=20")
    Observable<RedPacketListBean> getRedPacketList(@Body RedPacketRequestBean redPacketRequestBean);

    // 21 发起提现接口
    @POST("tool?e=0&g=0&requestId=21")
    Observable<BaseResultBean> userWithDraw(@Body UpdateUserinfoRequest updateUserinfoRequest);

    // 22 获取分享接口
    @POST("tool?e=0&g=0&requestId=22")
    Observable<ShareBean> getShareData(@Body BaseRequestBean baseRequestBean);

    // 23 提现记录列表接口
    @POST("tool?e=0&g=0&requestId=23")
    Observable<WithDrawRecordBean> getWithDrawList(@Body WithDrawRequestBean withDrawRequestBean);

    // 9 签到
    @POST("user?e=0&g=0&requestId=9")
    Observable<BaseResultBean> signIn(@Body BaseRequestBean baseRequestBean);

    // 10 添加订单
    @POST("tool?e=0&g=0&requestId=10")
    Observable<BaseResultBean> addOrder(@Body AddOrderRequest addOrderRequest);

    // 10 帮助列表接口
    @POST("user?e=0&g=0&requestId=10")
    Observable<HelperListBean> getHelpList(@Body BaseRequestBean baseRequestBean);

    // 14 提交邀请码
    @POST("user?e=0&g=0&requestId=14")
    Observable<BaseResultBean> addInvite(@Body UpdateUserinfoRequest updateUserinfoRequest);

    // 5 绑定手机号
    @POST("user?e=0&g=0&requestId=5")
    Observable<UserInfoBean> bindMobile(@Body BindMobileRequest bindMobileRequest);

    // 8 更新用户信息
    @POST("user?e=0&g=0&requestId=8")
    Observable<UserInfoBean> updateUserInfo(@Body UpdateUserinfoRequest updateUserinfoRequest);
}
