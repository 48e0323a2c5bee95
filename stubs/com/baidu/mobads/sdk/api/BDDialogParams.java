// Stand-in for the Baidu Mobads ad SDK: initialises and answers no ad.
package com.baidu.mobads.sdk.api;

public final class BDDialogParams {
    private BDDialogParams() {
    }

    public static class Builder {
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
