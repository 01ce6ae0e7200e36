/*
 * Builds a lazily created, process-wide singleton whose public fields describe the OS, app
 * package, screen, network and hardware; request beans read these fields. The private constructor
 * runs initPrams and logs how many milliseconds it took. initPrams reaches the context through
 * CwApplication.getInstance(), so the application must exist before the first getInstance call.
 * Values are captured once and never refreshed, so fields such as network reflect the moment of
 * first use.
 */
package com.cw.common.bean;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.cw.common.CwApplication;
import com.cw.common.util.DeviceUtil;
import com.cw.common.util.Lg;
import com.cw.common.util.ScreenUtils;
import com.cw.shop.R;

import java.lang.reflect.Method;

/**
 * @description 设备属性实体类
 */
public class DeviceProperty {

    /**
     * [操作系统类型]
     */
    public int osType = 2;
    /**
     * [操作系统型号]
     */
    public int sysVersionCode;
    /**
     * [操作系统版本]
     */
    public String sysVersionName;
    /**
     * [imei]
     */
    public String imei;
    /**
     * imsi 国际移动用户识别码
     */
    public String imsi;
    /**
     * [AndroidID 稳定标示]
     */
    public String androidId;
    /**
     * [渠道id]
     */
    public String channelId;
    /**
     * [App名称]
     */
    public String appName;
    /**
     * [app包名]
     */
    public String packageName;
    /**
     * [app版本名称]
     */
    public String versionName;
    /**
     * [app版本号]
     */
    public int versionCode;
    /**
     * [密度]
     */
    public int density;
    /**
     * [宽度]
     */
    public int screenWidth;
    /**
     * [高度]
     */
    public int screenHeight;
    /**
     * network 网络类型
     */
    public String network;
    /**
     * [mac地址]
     */
    public String mac;
    /**
     * [手机品牌]
     */
    public String brand;
    /**
     * [手机型号]
     */
    public String model;
    /**
     * serialNo 硬件序列号
     */
    public String serialNo;
    /**
     * [手机cpu架构]
     */
    public String abi;


    private static DeviceProperty instance;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized DeviceProperty getInstance() {
        if (instance == null) {
            instance = new DeviceProperty();
        }
        return instance;
    }

    /**
     * 初始化设备属性
     */
    private DeviceProperty() {
        long startTime = System.currentTimeMillis();

        initPrams();

        Lg.d("DeviceProperty : 耗时 " + (System.currentTimeMillis() - startTime));
    }

    private void initPrams() {
        sysVersionCode = Build.VERSION.SDK_INT;
        sysVersionName = Build.VERSION.RELEASE;
        imei = DeviceUtil.getImei(CwApplication.getInstance());
        imsi = DeviceUtil.getImsi(CwApplication.getInstance());
        androidId =
                Settings.Secure.getString(CwApplication.getInstance().getContentResolver(),
                        Settings.Secure.ANDROID_ID);

        // The channel is hard-coded rather than read from the package or build settings.
        channelId = "anzhi";
        appName = CwApplication.getInstance().getString(R.string.app_name);
        packageName = CwApplication.getInstance().getPackageName();

        PackageManager manager = CwApplication.getInstance().getPackageManager();
        try {
            // Looks up this app's own package with flags 0.
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            versionName = info.versionName;

            // 获取版本号
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        density = ScreenUtils.getScreenDensityDpi();
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        network = DeviceUtil.getNetworkType(CwApplication.getInstance());
        mac = DeviceUtil.getMacAddress(CwApplication.getInstance());

        brand = Build.BRAND;
        model = Build.MODEL;
        serialNo = Build.SERIAL;

        abi = getAbi();
    }

    /**
     * Public and static, so it can be called without building the singleton.
     */
    public static String getAbi() {
        String ret;
        try {
            // Reads the ro.product.cpu.abi property by reflection through SystemProperties.get,
            // with "unknown" as the default value. Any exception falls back to Build.CPU_ABI.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            ret = (String) (get.invoke(c, "ro.product.cpu.abi", "unknown"));
        } catch (Exception e) {
            ret = Build.CPU_ABI;
        }
        return ret;
    }
}
