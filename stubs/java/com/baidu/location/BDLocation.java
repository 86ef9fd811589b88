/*
 * Stand-in for the Baidu location SDK's fix (there is no location device here): a fix carries the
 * name of the city it lies in.
 */
package com.baidu.location;

public class BDLocation {

    private final String city;

    public BDLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
