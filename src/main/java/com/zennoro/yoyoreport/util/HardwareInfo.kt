package com.zennoro.yoyoreport.util

/** The device's hardware and permission state as DeviceInfoUtils reports it; sent with the events. */
data class HardwareInfo(
    val totalMemory: String,
    val totalStorage: String,
    val screenResolution: String,
    val boardPlatform: String,
    val screenSize: String,
    val chargeType: String,
    val batteryCapacity: String,
    val batteryRemaining: String,
    val storageUsed: String,
    val simStatus: String,
    val bluetoothType: String,
    val nfcStatus: String,
    val notificationStatus: String,
    val permStorage: String,
    val permWifi: String,
    val appCount: String,
    val wifiStatus: String
)
