/*
 * Defines a three-field protocol-buffer message: two strings and an integer state. It is created
 * through its constructor or through `Builder.build()`, which uses that constructor and then calls
 * `setBuilder`. `equals` compares the three fields, and `hashCode` caches its result in the
 * inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WmStoreAccount extends Message
{
  private static final long serialVersionUID = 1L;
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_VERIFY = "";
  public static final Integer DEFAULT_STATE = Integer.valueOf(0);

  /**
   * `state` is declared first but has tag 3. The constructor, `equals` and `hashCode` all handle
   * it last, after `id` (1) and `verify` (2).
   */
  @ProtoField(tag=3, type=Message.Datatype.INT32)
  public Integer state = DEFAULT_STATE;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String verify;

  public WmStoreAccount()
  {
  }

  /**
   * Parameters follow tag order. A null `id` or `verify` stays null, while a null `state` keeps
   * the initializer value 0.
   */
  public WmStoreAccount(String id, String verify, Integer state)
  {
    this.id = id == null ? this.id : id;
    this.verify = verify == null ? this.verify : verify;
    this.state = state == null ? this.state : state;
  }

  private WmStoreAccount(Builder builder)
  {
    this(builder.id, builder.verify, builder.state);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof WmStoreAccount))
      return false;
    WmStoreAccount o = (WmStoreAccount)other;
    return (equals(this.id, o.id)) && (equals(this.verify, o.verify)) && (equals(this.state, o.state));
  }

  public int hashCode()
  {
    // For example, id "a" with null `verify` and `state` 0 gives 97, then 3589, then 132793. A
    // default instance (null, null, 0) computes 0 and is recomputed on every call, because 0 marks
    // "not cached".
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.verify != null ? this.verify.hashCode() : 0);
      result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<WmStoreAccount>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String verify;
    public Integer state;

    public Builder()
    {
    }

    public Builder(WmStoreAccount message)
    {
      super(message);
      // With a null message, all three builder fields stay null, and `build()` then yields `state`
      // 0.
      if (message == null)
        return;
      this.id = message.id;
      this.verify = message.verify;
      this.state = message.state;
    }

    public WmStoreAccount build()
    {
      return new WmStoreAccount(this);
    }
  }
}
