package com.vallaria.common.interfaces

/** Marks an activity that may show the splash again when the app comes back from the background. */
interface WakeSplashActivity
