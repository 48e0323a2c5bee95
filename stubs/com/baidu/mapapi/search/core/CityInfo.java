// Stand-in for the Baidu search SDK's CityInfo: a city proposed for an ambiguous keyword. The stand-in
// knows one city, so it never proposes any.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
