// Stand-in for the Baidu search SDK's PlaneInfo: a flight step. The stand-in city has no flights; never produced.
package com.baidu.mapapi.search.core;

public class PlaneInfo extends TransitBaseInfo {
}
