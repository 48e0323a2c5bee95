// Stand-in for the Baidu navigation SDK's BNRoutePlanNode: a navigation start or end point, accepted and
// ignored (the stand-in does not navigate).
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    public static class Builder {
        public Builder latitude(double latitude) { return this; }
        public Builder longitude(double longitude) { return this; }
        public Builder name(String name) { return this; }
        public Builder description(String description) { return this; }
        public Builder id(String id) { return this; }

        public BNRoutePlanNode build() { return new BNRoutePlanNode(); }
    }
}
