package com.ixvilia.zhaoyaojing.homepage.bean;

import java.util.List;

/**
 * One entry of assets/region.json: a province (with an optional city list), a city (with an
 * optional area list) or an area (name only). lng and lat are decimal degrees, 0 when absent.
 */
public class CityBean {
    private String name;
    private double lng;
    private double lat;
    private List<CityBean> city;
    private List<CityBean> area;

    public String getName() {
        return name;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    /** The province's cities; null for a province without a city list. */
    public List<CityBean> getCity() {
        return city;
    }

    /** The city's areas (names only); null when the city has none. */
    public List<CityBean> getArea() {
        return area;
    }
}
