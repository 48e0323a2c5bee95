// Stand-in for the Baidu search SDK's TrainInfo: a train step. The stand-in city has no trains; never produced.
package com.baidu.mapapi.search.core;

public class TrainInfo extends TransitBaseInfo {
}
