/*
 * Defines a large protocol-buffer message of 31 fields, tagged 1 through 31. Thirty of them are
 * strings or integers; tag 21 is a repeated list of `WmCate` messages. The all-argument
 * constructor takes fields in tag order and substitutes existing values for null arguments.
 * `Builder` mirrors every field and funnels into that constructor via `build()`. `equals` and
 * `hashCode` both walk the same 31 fields in tag order, and the hash is cached in the inherited
 * `hashCode` field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class WmStore extends Message
{
  private static final long serialVersionUID = 1L;
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_LOGO = "";
  public static final String DEFAULT_STARS = "";
  public static final Integer DEFAULT_SELLCNT = Integer.valueOf(0);
  public static final Integer DEFAULT_STATE = Integer.valueOf(0);
  public static final String DEFAULT_BEGINTIME = "";
  public static final Integer DEFAULT_MINS = Integer.valueOf(0);
  public static final String DEFAULT_DISTANCE = "";
  public static final Integer DEFAULT_STARTPRICE = Integer.valueOf(0);
  public static final String DEFAULT_EXPRESSPRICE = "";
  public static final String DEFAULT_NEWS = "";
  public static final Integer DEFAULT_GOODSCOMMENTCNT = Integer.valueOf(0);
  public static final String DEFAULT_GOODSAVGSTARS = "";
  public static final String DEFAULT_REMARK = "";
  public static final String DEFAULT_OPENTIME = "";
  public static final String DEFAULT_ADDRESS = "";
  public static final String DEFAULT_PHONE = "";
  public static final String DEFAULT_LICENSE = "";
  public static final String DEFAULT_PASSPORT = "";
  /**
   * This constant and the `cate` initializer both come from `immutableCopyOf(null)`, matching what
   * the constructor stores when it is given a null list.
   */
  public static final List<WmCate> DEFAULT_CATE = immutableCopyOf(null);

  @ProtoField(label=Message.Label.REPEATED, messageType=WmCate.class, tag=21)
  public List<WmCate> cate = immutableCopyOf(null);
  /**
   * These constants sit after `cate` only by placement. Tags 22 to 31 continue in the field
   * declarations below.
   */
  public static final Integer DEFAULT_CANIN = Integer.valueOf(0);
  public static final Integer DEFAULT_BUSINESS = Integer.valueOf(0);
  public static final Integer DEFAULT_ISSHUNDAI = Integer.valueOf(0);
  public static final String DEFAULT_LAT = "";
  public static final String DEFAULT_LNG = "";
  public static final Integer DEFAULT_PAYTYPE = Integer.valueOf(0);
  public static final String DEFAULT_ACTINFO = "";
  public static final Integer DEFAULT_STORETYPE = Integer.valueOf(0);
  public static final Integer DEFAULT_ISCOLLECT = Integer.valueOf(0);
  public static final String DEFAULT_CATECODE = "";

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String name;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String logo;

  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public String stars;

  /**
   * Each of the eleven integer fields starts at its `DEFAULT_` value of 0. The string fields have
   * no initializer and start null.
   */
  @ProtoField(tag=5, type=Message.Datatype.INT32)
  public Integer sellCnt = DEFAULT_SELLCNT;

  @ProtoField(tag=6, type=Message.Datatype.INT32)
  public Integer state = DEFAULT_STATE;

  @ProtoField(tag=7, type=Message.Datatype.STRING)
  public String beginTime;

  @ProtoField(tag=8, type=Message.Datatype.INT32)
  public Integer mins = DEFAULT_MINS;

  @ProtoField(tag=9, type=Message.Datatype.STRING)
  public String distance;

  /**
   * `startPrice` is an integer, while `expressPrice` below is a string. Check the type before
   * mixing the two prices.
   */
  @ProtoField(tag=10, type=Message.Datatype.INT32)
  public Integer startPrice = DEFAULT_STARTPRICE;

  @ProtoField(tag=11, type=Message.Datatype.STRING)
  public String expressPrice;

  @ProtoField(tag=12, type=Message.Datatype.STRING)
  public String news;

  @ProtoField(tag=13, type=Message.Datatype.INT32)
  public Integer goodsCommentCnt = DEFAULT_GOODSCOMMENTCNT;

  @ProtoField(tag=14, type=Message.Datatype.STRING)
  public String goodsAvgStars;

  @ProtoField(tag=15, type=Message.Datatype.STRING)
  public String remark;

  @ProtoField(tag=16, type=Message.Datatype.STRING)
  public String openTime;

  @ProtoField(tag=17, type=Message.Datatype.STRING)
  public String address;

  @ProtoField(tag=18, type=Message.Datatype.STRING)
  public String phone;

  @ProtoField(tag=19, type=Message.Datatype.STRING)
  public String license;

  @ProtoField(tag=20, type=Message.Datatype.STRING)
  public String passport;

  @ProtoField(tag=22, type=Message.Datatype.INT32)
  public Integer canIn = DEFAULT_CANIN;

  @ProtoField(tag=23, type=Message.Datatype.INT32)
  public Integer business = DEFAULT_BUSINESS;

  @ProtoField(tag=24, type=Message.Datatype.INT32)
  public Integer isShundai = DEFAULT_ISSHUNDAI;

  @ProtoField(tag=25, type=Message.Datatype.STRING)
  public String lat;

  @ProtoField(tag=26, type=Message.Datatype.STRING)
  public String lng;

  @ProtoField(tag=27, type=Message.Datatype.INT32)
  public Integer payType = DEFAULT_PAYTYPE;

  @ProtoField(tag=28, type=Message.Datatype.STRING)
  public String actInfo;

  @ProtoField(tag=29, type=Message.Datatype.INT32)
  public Integer storeType = DEFAULT_STORETYPE;

  @ProtoField(tag=30, type=Message.Datatype.INT32)
  public Integer isCollect = DEFAULT_ISCOLLECT;

  @ProtoField(tag=31, type=Message.Datatype.STRING)
  public String cateCode;

  public WmStore()
  {
  }

  /**
   * Arguments must be passed in tag order, with `cate` as the 21st. Swapping two same-typed
   * neighbours such as `lat` and `lng` compiles but stores the values in the wrong fields.
   */
  public WmStore(String id, String name, String logo, String stars, Integer sellCnt, Integer state, String beginTime, Integer mins, String distance, Integer startPrice, String expressPrice, String news, Integer goodsCommentCnt, String goodsAvgStars, String remark, String openTime, String address, String phone, String license, String passport, List<WmCate> cate, Integer canIn, Integer business, Integer isShundai, String lat, String lng, Integer payType, String actInfo, Integer storeType, Integer isCollect, String cateCode)
  {
    // A null string argument keeps the field null, because no string field has an initializer.
    this.id = id == null ? this.id : id;
    this.name = name == null ? this.name : name;
    this.logo = logo == null ? this.logo : logo;
    this.stars = stars == null ? this.stars : stars;
    // A null integer argument keeps the initializer value of 0, so `new WmStore()` and a
    // constructor call with all nulls agree on every integer field.
    this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
    this.state = state == null ? this.state : state;
    this.beginTime = beginTime == null ? this.beginTime : beginTime;
    this.mins = mins == null ? this.mins : mins;
    this.distance = distance == null ? this.distance : distance;
    this.startPrice = startPrice == null ? this.startPrice : startPrice;
    this.expressPrice = expressPrice == null ? this.expressPrice : expressPrice;
    this.news = news == null ? this.news : news;
    this.goodsCommentCnt = goodsCommentCnt == null ? this.goodsCommentCnt : goodsCommentCnt;
    this.goodsAvgStars = goodsAvgStars == null ? this.goodsAvgStars : goodsAvgStars;
    this.remark = remark == null ? this.remark : remark;
    this.openTime = openTime == null ? this.openTime : openTime;
    this.address = address == null ? this.address : address;
    this.phone = phone == null ? this.phone : phone;
    this.license = license == null ? this.license : license;
    this.passport = passport == null ? this.passport : passport;
    // Unlike the other fields, `cate` has no null check. It is always replaced by
    // `immutableCopyOf` of the argument, so a null list becomes the same value as `DEFAULT_CATE`.
    this.cate = immutableCopyOf(cate);
    this.canIn = canIn == null ? this.canIn : canIn;
    this.business = business == null ? this.business : business;
    this.isShundai = isShundai == null ? this.isShundai : isShundai;
    this.lat = lat == null ? this.lat : lat;
    this.lng = lng == null ? this.lng : lng;
    this.payType = payType == null ? this.payType : payType;
    this.actInfo = actInfo == null ? this.actInfo : actInfo;
    this.storeType = storeType == null ? this.storeType : storeType;
    this.isCollect = isCollect == null ? this.isCollect : isCollect;
    this.cateCode = cateCode == null ? this.cateCode : cateCode;
  }

  private WmStore(Builder builder)
  {
    // Passes the builder's fields through in the same tag order as the public constructor's
    // parameters, so null builder fields get the same treatment as null arguments.
    this(builder.id, builder.name, builder.logo, builder.stars, builder.sellCnt, builder.state, builder.beginTime, builder.mins, builder.distance, builder.startPrice, builder.expressPrice, builder.news, builder.goodsCommentCnt, builder.goodsAvgStars, builder.remark, builder.openTime, builder.address, builder.phone, builder.license, builder.passport, builder.cate, builder.canIn, builder.business, builder.isShundai, builder.lat, builder.lng, builder.payType, builder.actInfo, builder.storeType, builder.isCollect, builder.cateCode);
    // Runs after the field assignments. The builder reaches the base class only once the message
    // is populated.
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof WmStore))
      return false;
    WmStore o = (WmStore)other;
    // Compares the 31 fields in tag order through the inherited `equals` helper. The short-circuit
    // `&&` stops at the first mismatch, and `cate` is compared as a whole list.
    return (equals(this.id, o.id)) && (equals(this.name, o.name)) && (equals(this.logo, o.logo)) && (equals(this.stars, o.stars)) && (equals(this.sellCnt, o.sellCnt)) && (equals(this.state, o.state)) && (equals(this.beginTime, o.beginTime)) && (equals(this.mins, o.mins)) && (equals(this.distance, o.distance)) && (equals(this.startPrice, o.startPrice)) && (equals(this.expressPrice, o.expressPrice)) && (equals(this.news, o.news)) && (equals(this.goodsCommentCnt, o.goodsCommentCnt)) && (equals(this.goodsAvgStars, o.goodsAvgStars)) && (equals(this.remark, o.remark)) && (equals(this.openTime, o.openTime)) && (equals(this.address, o.address)) && (equals(this.phone, o.phone)) && (equals(this.license, o.license)) && (equals(this.passport, o.passport)) && (equals(this.cate, o.cate)) && (equals(this.canIn, o.canIn)) && (equals(this.business, o.business)) && (equals(this.isShundai, o.isShundai)) && (equals(this.lat, o.lat)) && (equals(this.lng, o.lng)) && (equals(this.payType, o.payType)) && (equals(this.actInfo, o.actInfo)) && (equals(this.storeType, o.storeType)) && (equals(this.isCollect, o.isCollect)) && (equals(this.cateCode, o.cateCode));
  }

  public int hashCode()
  {
    // Zero means "not computed". The 31-step multiply-by-37 chain can overflow and wrap silently
    // under Java int arithmetic, which is harmless for hashing. A result that happens to be 0 is
    // recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      // The order of the steps matters. Moving a line changes every hash value but not equality.
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 37 + (this.logo != null ? this.logo.hashCode() : 0);
      result = result * 37 + (this.stars != null ? this.stars.hashCode() : 0);
      result = result * 37 + (this.sellCnt != null ? this.sellCnt.hashCode() : 0);
      result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
      result = result * 37 + (this.beginTime != null ? this.beginTime.hashCode() : 0);
      result = result * 37 + (this.mins != null ? this.mins.hashCode() : 0);
      result = result * 37 + (this.distance != null ? this.distance.hashCode() : 0);
      result = result * 37 + (this.startPrice != null ? this.startPrice.hashCode() : 0);
      result = result * 37 + (this.expressPrice != null ? this.expressPrice.hashCode() : 0);
      result = result * 37 + (this.news != null ? this.news.hashCode() : 0);
      result = result * 37 + (this.goodsCommentCnt != null ? this.goodsCommentCnt.hashCode() : 0);
      result = result * 37 + (this.goodsAvgStars != null ? this.goodsAvgStars.hashCode() : 0);
      result = result * 37 + (this.remark != null ? this.remark.hashCode() : 0);
      result = result * 37 + (this.openTime != null ? this.openTime.hashCode() : 0);
      result = result * 37 + (this.address != null ? this.address.hashCode() : 0);
      result = result * 37 + (this.phone != null ? this.phone.hashCode() : 0);
      result = result * 37 + (this.license != null ? this.license.hashCode() : 0);
      result = result * 37 + (this.passport != null ? this.passport.hashCode() : 0);
      // repeated fields hash to 1 when absent
      result = result * 37 + (this.cate != null ? this.cate.hashCode() : 1);
      result = result * 37 + (this.canIn != null ? this.canIn.hashCode() : 0);
      result = result * 37 + (this.business != null ? this.business.hashCode() : 0);
      result = result * 37 + (this.isShundai != null ? this.isShundai.hashCode() : 0);
      result = result * 37 + (this.lat != null ? this.lat.hashCode() : 0);
      result = result * 37 + (this.lng != null ? this.lng.hashCode() : 0);
      result = result * 37 + (this.payType != null ? this.payType.hashCode() : 0);
      result = result * 37 + (this.actInfo != null ? this.actInfo.hashCode() : 0);
      result = result * 37 + (this.storeType != null ? this.storeType.hashCode() : 0);
      result = result * 37 + (this.isCollect != null ? this.isCollect.hashCode() : 0);
      result = result * 37 + (this.cateCode != null ? this.cateCode.hashCode() : 0);
      // Nothing resets this cache when a public field is later reassigned, so finish setting
      // fields before the instance is hashed or put in a hash-based collection.
      this.hashCode = result;
    }
    return result;
  }

  /**
   * All 31 builder fields start null, integers included. Defaults only appear once `build()` runs
   * the message constructor.
   */
  public static final class Builder extends Message.Builder<WmStore>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String logo;
    public String stars;
    public Integer sellCnt;
    public Integer state;
    public String beginTime;
    public Integer mins;
    public String distance;
    public Integer startPrice;
    public String expressPrice;
    public String news;
    public Integer goodsCommentCnt;
    public String goodsAvgStars;
    public String remark;
    public String openTime;
    public String address;
    public String phone;
    public String license;
    public String passport;
    /**
     * A list placed here is handed to the constructor, which stores the `immutableCopyOf` result
     * rather than this reference.
     */
    public List<WmCate> cate;
    public Integer canIn;
    public Integer business;
    public Integer isShundai;
    public String lat;
    public String lng;
    public Integer payType;
    public String actInfo;
    public Integer storeType;
    public Integer isCollect;
    public String cateCode;

    public Builder()
    {
    }

    public Builder(WmStore message)
    {
      super(message);
      // A null source message leaves every builder field null, so `build()` then gives the same
      // result as `new WmStore()`.
      if (message == null)
        return;
      this.id = message.id;
      this.name = message.name;
      this.logo = message.logo;
      this.stars = message.stars;
      this.sellCnt = message.sellCnt;
      this.state = message.state;
      this.beginTime = message.beginTime;
      this.mins = message.mins;
      this.distance = message.distance;
      this.startPrice = message.startPrice;
      this.expressPrice = message.expressPrice;
      this.news = message.news;
      this.goodsCommentCnt = message.goodsCommentCnt;
      this.goodsAvgStars = message.goodsAvgStars;
      this.remark = message.remark;
      this.openTime = message.openTime;
      this.address = message.address;
      this.phone = message.phone;
      this.license = message.license;
      this.passport = message.passport;
      // `cate` is the only field routed through `WmStore.copyOf`. The other 30 take the message's
      // values directly.
      this.cate = WmStore.copyOf(message.cate);
      this.canIn = message.canIn;
      this.business = message.business;
      this.isShundai = message.isShundai;
      this.lat = message.lat;
      this.lng = message.lng;
      this.payType = message.payType;
      this.actInfo = message.actInfo;
      this.storeType = message.storeType;
      this.isCollect = message.isCollect;
      this.cateCode = message.cateCode;
    }

    /**
     * Each call creates a new message from the builder's current fields, so one builder can be
     * changed and built again.
     */
    public WmStore build()
    {
      return new WmStore(this);
    }
  }
}
