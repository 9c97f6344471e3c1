/*
 * Integer type ids for list cards, held as compile-time constants; each card class shown here
 * stores one in its type field from its constructor, for example CardYhq takes CARDID_YHQ, 8032.
 */
package com.daltetia.xdt.commons;

public class CardIDS {
    /**
     * The 51 ids in this class cover 8001 through 8051 with no gap and no repeat, so 8052 is the
     * next unused value; a repeated value would give two card classes the same type.
     */
    public static final int CARDID_RENWUIMG = 8024;
    public static final int CARDID_COMMENT = 8022;
    public static final int CARDID_ADDRESS = 8026;
    public static final int CARDID_CHOOSEYHQ = 8021;
    public static final int CARDID_BANNERIMG = 8001;
    public static final int CARDID_DETAILIMG = 8051;

    /*跑腿*/
    public static final int CARDID_PAOTUI = 8006;
    public static final int CARDID_RENWUXIALADATA = 8004;
    public static final int CARDID_FADANTASK = 8002;
    public static final int CARDID_RENWUKA = 8003;
    public static final int CARDID_TONGXUNLU = 8005;
    public static final int CARDID_SEARCHPEOPLE = 8007;
    public static final int CARDID_COLLECTSTORE = 8008;
    public static final int CARDID_XIAOXI = 8009;
    public static final int CARDID_WODE = 8010;
    public static final int CARDID_WMORDERGOOD = 8011;
    public static final int CARDID_ORDER = 8012;
    public static final int CARDID_SHOUYEBANNER = 8013;
    public static final int CARDID_SHOUYEGONGGAO = 8014;
    public static final int CARDID_SHIWU = 8015;
    public static final int CARDID_FADANFABUZHONG = 8016;
    public static final int CARDID_SEARCHCLASS = 8017;
    public static final int CARDID_MYRENWU = 8018;
    public static final int CARDID_STORENORME = 8019;
    public static final int CARDID_MYPOSTCARD = 8020;
    public static final int CARDID_MYFRIEND = 8023;
    public static final int CARDID_MYSHIWU = 8025;
    public static final int CARDID_NEWFRIEND = 8029;
    /**
     * Values here run backwards, 8032, 8031, 8030, so the order of the lines says nothing about
     * the numbers.
     */
    public static final int CARDID_YHQ = 8032;
    public static final int CARDID_STORECOMMENT = 8031;
    public static final int CARDID_SHOUYEGUANGGAO = 8030;
    public static final int CARDID_YUE = 8027;
    public static final int CARDID_SHOUYECATE = 8028;
    public static final int CARDID_BAOMING = 8035;
    public static final int CARDID_ORDERGOODS = 8033;
    public static final int CARDID_CHOOSESCHOOL = 8038;
    public static final int CARDID_CITYDATA = 8039;

    /*群活动*/
    public static final int CARDID_QUNHUODONG = 8041;
    /*群通知*/
    public static final int CARDID_QUNTONGZHI = 8040;
    /*任务*/
    public static final int CARDID_RENWU = 8042;
    public static final int CARDID_JDIMG = 8043;
    public static final int CARDID_WMORDERDETAILGOOD = 8044;
    public static final int CARDID_FADANJINXINGZHONG = 8046;
    public static final int CARDID_RENWUTASK = 8047;
    public static final int CARDID_HUODONGPEOPLE = 8048;
    public static final int CARDID_FADANQUPINGJIA = 8049;

    /**
     * These five take the values 8034, 8036, 8037, 8045 and 8050, which the ids above skip.
     */
    public static final int CARDID_MYPEISONG = 8034;
    public static final int CARDID_STORE = 8036;
    public static final int CARDID_GOODSCOMMENT = 8037;
    public static final int CARDID_STOREDETAIL = 8045;
    public static final int CARDID_TEHUISHANGPING = 8050;

}
