/*
 * Defines a protocol-buffer message with four string fields and one integer state, built on the
 * Wire `Message` base class. You create an instance either by calling the five-argument
 * constructor or by filling a `Builder` and calling `build()`. The builder path goes through the
 * same constructor and then hands the builder to `setBuilder`. `equals` compares all five fields.
 * `hashCode` caches its result in the inherited `hashCode` field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmOrderPsInfo extends Message
{
  private static final long serialVersionUID = 1L;
  public static final String DEFAULT_CODE = "";
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_PHONE = "";
  /**
   * The only default the constructor actually applies is this one, through the `state` field
   * initializer. The `DEFAULT_` string constants are never assigned, so unset string fields stay
   * null.
   */
  public static final Integer DEFAULT_STATE = Integer.valueOf(0);
  public static final String DEFAULT_ID = "";

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String code;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String name;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String phone;

  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public Integer state = DEFAULT_STATE;

  @ProtoField(tag=5, type=Message.Datatype.STRING)
  public String id;

  public WmOrderPsInfo()
  {
  }

  public WmOrderPsInfo(String code, String name, String phone, Integer state, String id)
  {
    // A null argument keeps whatever the field already holds. For the strings that is null. For
    // `state` it is 0, because field initializers run before this body.
    this.code = code == null ? this.code : code;
    this.name = name == null ? this.name : name;
    this.phone = phone == null ? this.phone : phone;
    this.state = state == null ? this.state : state;
    this.id = id == null ? this.id : id;
  }

  private WmOrderPsInfo(Builder builder)
  {
    // A builder whose fields are still null therefore yields null strings and `state` 0.
    this(builder.code, builder.name, builder.phone, builder.state, builder.id);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof WmOrderPsInfo))
      return false;
    WmOrderPsInfo o = (WmOrderPsInfo)other;
    return (equals(this.code, o.code)) && (equals(this.name, o.name)) && (equals(this.phone, o.phone)) && (equals(this.state, o.state)) && (equals(this.id, o.id));
  }

  public int hashCode()
  {
    // Zero means "not yet computed". For example, with only `code` set to "a", the hash is 97,
    // then 3589, 132793, 4913341 and finally 181793617. An all-default instance hashes to 0 and is
    // recomputed on every call. The cache is not cleared when a public field changes, so set
    // fields before the first call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.code != null ? this.code.hashCode() : 0;
      result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 37 + (this.phone != null ? this.phone.hashCode() : 0);
      result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
      result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<WmOrderPsInfo>
  {
    private static final long serialVersionUID = 1L;
    public String code;
    public String name;
    public String phone;
    public Integer state;
    public String id;

    public Builder()
    {
    }

    public Builder(WmOrderPsInfo message)
    {
      super(message);
      // A null message leaves every builder field null.
      if (message == null)
        return;
      this.code = message.code;
      this.name = message.name;
      this.phone = message.phone;
      this.state = message.state;
      this.id = message.id;
    }

    public WmOrderPsInfo build()
    {
      return new WmOrderPsInfo(this);
    }
  }
}
