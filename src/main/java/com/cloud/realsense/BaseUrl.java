/*
 * Holds the server endpoint URLs. The base comes from the realsense.baseUrl system property when
 * it is set, otherwise from a default. Each endpoint is BaseURL plus a path and is computed once,
 * when the class initialises.
 */
package com.cloud.realsense;

public class BaseUrl {
    /**
     * The base must end with a slash because paths are appended directly, so ".../api/" plus
     * "user/phoneLogin" gives ".../api/user/phoneLogin". Endpoints copy the base at class load, so
     * reassigning BaseURL afterwards leaves every endpoint on the old base.
     */
    public static String BaseURL = System.getProperty("realsense.baseUrl", "https://app-server.example/api/");    //正式环境
    //User
    public static String login = BaseURL+"user/phoneLogin"; //登录
    public static String thirdLogin = BaseURL+"user/wechatLogin"; //登录
    public static String getVerify = BaseURL+"user/send_code";   //获取验证
    public static String binding = BaseURL+"user/binding";   //微信绑定手机号码
    public static String userinfo = BaseURL+"user/userinfo";   //获取用户信息详情
    //index
    public static String agreement = BaseURL+"index/agreement";   //获取协议
    /**
     * The two agreement pages are final and do not depend on BaseURL.
     */
    public static final String user_agreement = "https://www.baidu.com/";   //用户协议
    public static final String privacy_app = "https://www.baidu.com/";   //隐私协议
    /**
     * Non-final endpoints such as this one are public statics, so any caller can reassign a single
     * endpoint at runtime.
     */
    public static String home = BaseURL+"index/defaultindex";   //获取首页
    //space
    public static String spaceInfo = BaseURL+"space/spaceInfo";  //获取某个停车位详情
    //car
    public static String carList = BaseURL+"car/carList";  //获取当前停车场下的全部空闲车辆
    //comment
    public static String commentList = BaseURL+"comment/commentList";  //获取当前车的全部评论
    public static String addComment = BaseURL+"comment/addComment";  //添加评论
    //drive
    public static String toDrive = BaseURL+"drive/toDrive";  //扫码开启车辆   获取预约码
    public static String continueDrive = BaseURL+"drive/continueDrive";  //扫码开启车锁获取durationNo
    public static String driveStart = BaseURL+"drive/driveStart";  //扫码开始使用/开始续费
    public static String driveEnd = BaseURL+"drive/driveEnd";  //扫码结束使用
    public static String releaseCar = BaseURL+"drive/releaseCar";  //释放车辆 释放
    public static String consume = BaseURL+"drive/consume";  //获取车辆消耗
    //Recharge
    public static String configure = BaseURL+"recharge/configure_t";  //支付配置
    public static String create_order = BaseURL+"recharge/create_order";  //支付订单
    //wechatpay
    public static String wechatpay = BaseURL+"wechatpay/pay";  //微信支付
    //alipay
    public static String alipay = BaseURL+"alipay/pay";  //支付宝支付
    //用户
    //user
    public static String drivingRecord = BaseURL+"user/drivingRecord";  //行驶记录
    public static String energyDetail = BaseURL+"user/energyDetail";  //用户感应电量明细
    //index
    public static String labelList = BaseURL+"index/labelList";  //获取标签
    //opinion
    public static String addOpinion = BaseURL+"opinion/addOpinion";  //用户反馈
    //index
    public static String uploadImg = BaseURL+"index/uploadImg";  //上传图片
    // business
    public static String businessInfo = BaseURL+"business/businessInfo";  //获取商家信息
    public static String addBusiness = BaseURL+"business/addBusiness";  //提交商家
    public static String cancelAccount = BaseURL+"user/cancelAccount";  //注销账号

    //引用升级包
    public static String updateApk = BaseURL+"index/upgrade"; //请求更新
    /**
     * Unlike the endpoints, this is a relative path with no base prefix, so callers must join it
     * with a host themselves.
     */
    public static String VersionAndDownload = "userfiles/updated_apk/user/"; //升级包下载路径
}
