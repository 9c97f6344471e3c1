/*
 * Protobuf message built on the Wire Message base class, carrying three strings (name, phone,
 * address) on tags 1 to 3. Values arrive either through the public three-argument constructor or
 * through Builder, whose build() goes through the private constructor into that same constructor.
 * equals and hashCode both cover exactly these three fields, and the hash is cached in the
 * inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class WmCLientPtAddress extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_ADDRESS = "";

    /**
     * 姓名
     */
    @ProtoField(tag = 1, type = STRING)
    public String name;

    /**
     * 联系方式
     */
    @ProtoField(tag = 2, type = STRING)
    public String phone;

    /**
     * 地址
     */
    @ProtoField(tag = 3, type = STRING)
    public String address;

    public WmCLientPtAddress(String name, String phone, String address) {
        // A null argument keeps the field's current value, which is null here because these fields
        // have no initializer, so the net effect is a plain assignment.
        this.name = name == null ? this.name : name;
        this.phone = phone == null ? this.phone : phone;
        this.address = address == null ? this.address : address;
    }

    private WmCLientPtAddress(Builder builder) {
        this(builder.name, builder.phone, builder.address);
        // setBuilder comes after the field copy because the delegating this(...) call must be the
        // first statement.
        setBuilder(builder);
    }

    public WmCLientPtAddress() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof WmCLientPtAddress))
            return false;
        WmCLientPtAddress o = (WmCLientPtAddress) obj;
        return equals(name, o.name) && equals(phone, o.phone) && equals(address, o.address);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means "not cached yet", so a message whose hash works out to 0 is rehashed on every
        // call. With all fields null the sum is 0, so it is rehashed each time. With name "a"
        // (hash 97) and the rest null, the steps are 97, then 3589, then 132793, which is then
        // cached.
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WmCLientPtAddress> {

        private static final long serialVersionUID = 1L;

        /**
         * 姓名
         */
        public String name;

        /**
         * 联系方式
         */
        public String phone;

        /**
         * 地址
         */
        public String address;

        public Builder() {
            super();
        }

        public Builder(WmCLientPtAddress message) {
            super(message);
            // A null message leaves all three builder fields null after the base constructor has
            // run.
            if (message == null)
                return;
            this.name = message.name;
            this.phone = message.phone;
            this.address = message.address;
        }

        @Override
        public WmCLientPtAddress build() {
            return new WmCLientPtAddress(this);
        }
    }

}
