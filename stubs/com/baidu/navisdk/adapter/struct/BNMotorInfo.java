// Stand-in for the Baidu navigation SDK's BNMotorInfo: motorbike settings, accepted and ignored.
package com.baidu.navisdk.adapter.struct;

public class BNMotorInfo {
    public static class Builder {
        public Builder plate(String plate) { return this; }
        public Builder plateType(int type) { return this; }
        public Builder motorType(int type) { return this; }
        public Builder displacement(String displacement) { return this; }

        public BNMotorInfo build() { return new BNMotorInfo(); }
    }
}
