package com.daltetia.xdt.data;

/**
 *	微信支付需要使用到的常量
 */
public class Constants {

    //微信支付的AppID，须与微信开发平台帐号下创建的应用中的AppID一致  
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //微信支付的API密钥
    public static final String API_KEY = "YOUR_WECHAT_API_KEY";
    //受理商ID，身份标识  
    public static final String MCH_ID = "YOUR_WECHAT_MCH_ID";
}
