// Stand-in for the Baidu search SDK's CoachInfo: a long-distance coach step. The stand-in city has no
// coaches; never produced.
package com.baidu.mapapi.search.core;

public class CoachInfo extends TransitBaseInfo {
    protected String providerName;

    public String getProviderName() { return providerName; }
}
