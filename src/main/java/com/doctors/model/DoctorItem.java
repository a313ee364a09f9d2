/*
 * Holds one entry's name, mobile number and address as fixed strings, which the list adapters read
 * when filling a row; values are stored as given, nulls included.
 */
package com.doctors.model;

/**
 * One listed entry: name, mobile and address.
 */
public class DoctorItem {
    private final String name;
    private final String mobile;
    private final String address;

    public DoctorItem(String name, String mobile, String address) {
        this.name = name;
        this.mobile = mobile;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
