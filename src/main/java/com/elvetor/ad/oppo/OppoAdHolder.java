package com.elvetor.ad.oppo;

/** A loaded OPPO feed, banner, draw or native ad kept by OppoAdFactory until it is destroyed. */
class OppoAdHolder {
}
