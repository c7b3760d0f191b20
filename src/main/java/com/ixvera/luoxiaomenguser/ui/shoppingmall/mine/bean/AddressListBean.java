/*
 * Holds one delivery address as received, with recipient, phone, province, city, district, street
 * address and default flag, read through getters only. Being Serializable, it can travel as an
 * intent extra.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.io.Serializable;

/**
 * 收货地址; is_default 1 默认地址.
 */
public class AddressListBean implements Serializable {
    private int address_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private int is_default;

    public int getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
