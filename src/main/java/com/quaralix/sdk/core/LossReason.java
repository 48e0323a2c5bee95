/*
 * Plain int codes; LOSS_OTHER sits apart at 10001, outside the 1 to 3 range.
 */
package com.quaralix.sdk.core;

// 竞价失败原因
public interface LossReason {
    int LOSS_LOW_PRICE = 1;
    int LOSS_TIMEOUT = 2;
    int LOSS_NO_AD = 3;
    int LOSS_OTHER = 10001;
}
