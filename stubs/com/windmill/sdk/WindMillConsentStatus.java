// Stand-in for the WindMill (ToBid) ad SDK: initialises and answers no ad.
package com.windmill.sdk;

public enum WindMillConsentStatus {
    ACCEPT
}
