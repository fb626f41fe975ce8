package com.garnevia.zhmanager.utils;

/**
 * 存放常量的文件
 */
public class Constants {
    //基本Url
    public static final String BaseUrl = "http://203.0.113.10:8012/";

    //用户版本升级检测（只有新版本才会返回ApkUrl）
    public static final String CheckVersionUrl = "admin/version/getApk/checkVersion.jhtml";
    //APK下载地址
    public static final String ApkUrl = "admin/version/getApk/getVersionUrl.jhtml";
    //服务器图片路径
    public static String SERVER_PATH = "";


    /**
     * 实时监控模块地址
     */
    public static final String monitored = "monitored";
    /**
     * 出入园按钮地址
     */
    public static final String monitoredbtn = "monitored/in/btn";
    /**
     * 联系人地址
     */
    public static final String contacts = "contacts";
    /**
     *实时客流地址
     */
    public static final String passagers = "monitored/passagers";
    /**
     *在线车辆地址
     */
    public static final String cars = "monitored/cars";
    /**
     *出入园查询
     */
    public static final String in = "monitored/in";
    /**
     *视频监控模块地址
     */
    public static final String video = "monitored/video";

    //经营查询地址
    /**
     *经营模块地址
     */
    public static final String operative = "operative";
    /**
     *经营日收入地址
     */
    public static final String sales = "operative/sales";
    /**
     *车流信息地址
     */
    public static final String traffic = "operative/traffic";
    /**
     *合法运营车
     */
    public static final String travelling = "operative/travelling";

    //统计查询地址
    /**
     *统计
     */
    public static final String reports = "reports";

    //地图模块的地址
    public static final String baseUrl2 = "http://api.example:82/api/";
    //统计图表的地址
    public static String ChartBaseUrl = "http://charts.example:86/#/Chart/";

    //更新版本
    public static final String UpdateApkBaseUrl = "http://updates.example/admin/";
    //版本下载名称
    public static String ApkName = "ZJCommon.apk";
    //APP名称
    public static final String apkname = "庄河管理APP";
    //选择数据的广播Action
    public static final String SelectDataAction = "com.zhongjinghetian.www.action.SelectDataAction";

    //TAG常量
    public static final String LogTag = "zjcommonManager";
    //默认播放位置
    public static int playPosition =-1 ;
}
