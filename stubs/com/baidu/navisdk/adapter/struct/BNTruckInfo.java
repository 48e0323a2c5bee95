// Stand-in for the Baidu navigation SDK's BNTruckInfo: truck settings, accepted and ignored.
package com.baidu.navisdk.adapter.struct;

public class BNTruckInfo {
    public static class Builder {
        public Builder truckUsage(int usage) { return this; }
        public Builder plate(String plate) { return this; }
        public Builder axlesNumber(int number) { return this; }
        public Builder axlesWeight(float weight) { return this; }
        public Builder emissionLimit(int limit) { return this; }
        public Builder length(float length) { return this; }
        public Builder weight(float weight) { return this; }
        public Builder loadWeight(float weight) { return this; }
        public Builder oilCost(String cost) { return this; }
        public Builder plateType(int type) { return this; }
        public Builder powerType(int type) { return this; }
        public Builder truckType(int type) { return this; }
        public Builder height(float height) { return this; }
        public Builder width(float width) { return this; }

        public BNTruckInfo build() { return new BNTruckInfo(); }
    }
}
