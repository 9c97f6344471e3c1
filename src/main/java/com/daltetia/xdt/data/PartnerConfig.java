/*
 * Alipay partner id, seller account, merchant private key, Alipay public key and plugin file name,
 * kept as public static strings.
 */
package com.daltetia.xdt.data;

/**
 * Unlike Constants and Constant, these fields are not final, so any code can reassign them at
 * runtime before they are read.
 */
public class PartnerConfig {
    //合作身份者id
    public static String PARTNER  = "YOUR_ALIPAY_PARTNER_ID";
    //收款支付宝账号
    public static String SELLER  = "YOUR_ALIPAY_SELLER_ID"; 	        
    //商户私钥
    public static String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
    
	//支付宝公钥
    public static String RSA_ALIPAY_PUBLIC  = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC27GT+Oz8Gn+baImsSWlfFIyrSBXCCWPML3Mep"
            + " KC4d9u1CBravP9PFK8oloaDYC7pYIhVn3fIBGEzYed502MOpkbQqHTUS1+rPEoLYlYeDHe6jp/Nr"
            + " KfdBB6X5nYVzvoLGit4eNVfWXoNL3gkdRnU26goHTt9L2KYPEWk4RC/FhwIDAQAB";
  	
  	//支付安全插件的文件名
  	public static String ALIPAY_PLUGIN_NAME = "alipay_msp.apk";
}
