/*
 * Room database at schema version 2, holding only the tracking_events table and handing out its
 * DAO.
 */
package com.zennoro.yoyoreport.bean

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [YoYoTrackingEvent::class], version = 2, exportSchema = false)
abstract class YoYoAppDatabase : RoomDatabase() {

    abstract fun getTrackingEventDao(): TrackingEventDao
}
