/*
 * Defines a two-string protocol-buffer message, created through its constructor or its `Builder`.
 * Both paths end in the same null-tolerant constructor, and `build()` also hands the builder to
 * `setBuilder`. `hashCode` caches its result in the inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmPayInfo extends Message
{
  private static final long serialVersionUID = 1L;
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_PRICE = "";

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String price;

  public WmPayInfo(String id, String price)
  {
    // A null argument leaves the field null, not `DEFAULT_ID` or `DEFAULT_PRICE`.
    this.id = id == null ? this.id : id;
    this.price = price == null ? this.price : price;
  }

  public WmPayInfo()
  {
  }

  private WmPayInfo(Builder builder)
  {
    this(builder.id, builder.price);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof WmPayInfo))
      return false;
    WmPayInfo o = (WmPayInfo)other;
    return (equals(this.id, o.id)) && (equals(this.price, o.price));
  }

  public int hashCode()
  {
    // For example, id "a" with a null price gives 97 * 37 + 0 = 3589. With both fields null the
    // result is 0, which is not cached and is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<WmPayInfo>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String price;

    public Builder()
    {
    }

    public Builder(WmPayInfo message)
    {
      super(message);
      // Returning early keeps both builder fields null.
      if (message == null)
        return;
      this.id = message.id;
      this.price = message.price;
    }

    public WmPayInfo build()
    {
      return new WmPayInfo(this);
    }
  }
}
