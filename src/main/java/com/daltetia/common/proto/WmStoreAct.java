/*
 * Defines a four-field protocol-buffer message: three strings and an integer `source`. It is
 * created through its constructor or through `Builder.build()`, which uses that constructor and
 * then calls `setBuilder`. `equals` compares the four fields in tag order, and `hashCode` caches
 * its result in the inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmStoreAct extends Message
{
  private static final long serialVersionUID = 1L;
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_FULL = "";
  public static final String DEFAULT_VALUE = "";
  public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);

  /**
   * Declared first but tagged 4, this field comes last in the constructor, `equals` and
   * `hashCode`. Its initializer gives 0 whenever no value is supplied.
   */
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public Integer source = DEFAULT_SOURCE;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String full;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String value;

  public WmStoreAct()
  {
  }

  /**
   * A null string argument leaves that field null, not the `DEFAULT_` empty string. A null
   * `source` keeps 0.
   */
  public WmStoreAct(String id, String full, String value, Integer source)
  {
    this.id = id == null ? this.id : id;
    this.full = full == null ? this.full : full;
    this.value = value == null ? this.value : value;
    this.source = source == null ? this.source : source;
  }

  private WmStoreAct(Builder builder)
  {
    this(builder.id, builder.full, builder.value, builder.source);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof WmStoreAct))
      return false;
    WmStoreAct o = (WmStoreAct)other;
    return (equals(this.id, o.id)) && (equals(this.full, o.full)) && (equals(this.value, o.value)) && (equals(this.source, o.source));
  }

  public int hashCode()
  {
    // For example, id "a", `full` "b", a null `value` and `source` 0 give 97, then 97 * 37 + 98 =
    // 3687, then 136419, then 5047503. The cache is not cleared if a public field changes
    // afterwards.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.full != null ? this.full.hashCode() : 0);
      result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
      result = result * 37 + (this.source != null ? this.source.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<WmStoreAct>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String full;
    public String value;
    public Integer source;

    public Builder()
    {
    }

    public Builder(WmStoreAct message)
    {
      super(message);
      // A null message leaves every builder field null. Building from it gives null strings and
      // `source` 0.
      if (message == null)
        return;
      this.id = message.id;
      this.full = message.full;
      this.value = message.value;
      this.source = message.source;
    }

    public WmStoreAct build()
    {
      return new WmStoreAct(this);
    }
  }
}
