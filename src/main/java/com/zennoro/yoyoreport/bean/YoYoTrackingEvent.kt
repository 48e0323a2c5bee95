/*
 * Room entity for one tracked event. It stores an event code, its content string, creation and
 * update times in milliseconds, a status, a priority, a retry count and a queue type. Leaving id
 * at 0 lets Room assign it on insert. The Kotlin property names differ from some column names:
 * eventData maps to eventContent and createTime maps to timestamp.
 */
package com.zennoro.yoyoreport.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "tracking_events",
    indices = [
        Index(value = ["status", "timestamp"]),  // 复合索引
        Index(value = ["queue_type"])            // queue_type索引
    ]
)
data class YoYoTrackingEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "eventCode")
    val eventCode: String,

    @ColumnInfo(name = "eventContent")
    val eventData: String,

    @ColumnInfo(name = "timestamp")
    val createTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "update_time")
    val updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "status")
    val status: Int = 0,

    @ColumnInfo(name = "priority", defaultValue = "1")
    val priority: Int = 11,

    @ColumnInfo(name = "retry_count")
    val retryCount: Int = 0,

    @ColumnInfo(name = "queue_type")
    val queueType: Int = 0
) {
    companion object {
    }
}
