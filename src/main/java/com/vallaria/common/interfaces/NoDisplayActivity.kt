package com.vallaria.common.interfaces

/** Marks an activity that only routes on and shows nothing itself (no splash or ads over it). */
interface NoDisplayActivity
