/*
 * Room access object for the tracking_events table: it inserts events, changes status, queue and
 * update time by id, deletes by id, and reads or counts rows filtered by queue type and status.
 * Rows are returned in several orders: by priority, by creation timestamp, or by update time.
 * updateRetryCount combines a read and a write in one transaction.
 */
package com.zennoro.yoyoreport.bean

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface TrackingEventDao {

    /** 插入事件 */
    @Insert
    fun insert(event: YoYoTrackingEvent): Long

    /** 更新事件 */
    @Update
    fun update(event: List<YoYoTrackingEvent>)

    /** 更新状态 */
    @Query("UPDATE tracking_events SET status = :status, update_time = :updateTime WHERE id = :id")
    fun updateStatus(id: Long, status: Int, updateTime: Long)

    /**
     * Moves every listed id to the given queue and status in one statement and stamps them all
     * with the same update time.
     */
    @Query("UPDATE tracking_events SET queue_type = :queueType, status = :status, update_time = :updateTime WHERE id IN (:ids)")
    fun updateQueueStatus(ids: List<Long>, queueType: Int, status: Int, updateTime: Long)

    /** 删除事件 */
    @Query("DELETE FROM tracking_events WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)


    /** 根据指定状态和队列查询 */
    @Query("""
        SELECT * FROM tracking_events 
        WHERE queue_type = :queueType 
        AND status IN (:statuses)
        ORDER BY priority DESC
    """)
    /**
     * Rows come back highest priority first; rows with equal priority have no defined order.
     */
    fun getEventsByQueueAndStatuses(
        queueType: Int,
        statuses: List<Int>,
    ): List<YoYoTrackingEvent>


    @Query("SELECT * FROM tracking_events WHERE id = :eventId")
    fun getEventById(eventId: Long): YoYoTrackingEvent?

    @Transaction
    fun updateRetryCount(eventId: Long,retryCount: Int){
        // If no row has this id, nothing is written. Otherwise copy keeps every other column and
        // only replaces status, retry count and update time, and @Transaction keeps the read and
        // the write atomic.
        getEventById(eventId)?.let { event ->
            val updatedEvent = event.copy(
                status = 1,
                retryCount = retryCount,
                updateTime = System.currentTimeMillis()
            )
            // @Update matches the row by its primary key id, so the copied event overwrites the
            // same row.
            update(listOf(updatedEvent))
        }
    }

    /** 批量查询 */
    @Query("""
        SELECT * FROM tracking_events 
        WHERE status = :status 
        AND update_time < :maxUpdateTime
        ORDER BY update_time ASC
    """)
    /**
     * The cutoff is strict, so a row updated exactly at maxUpdateTime is excluded, and the least
     * recently updated rows come first.
     */
    fun getEventsByStatusBefore(
        status: Int, 
        maxUpdateTime: Long,
    ): List<YoYoTrackingEvent>

    /** 获取最老的事件 */
    @Query("SELECT * FROM tracking_events WHERE queue_type = :queueType AND status IN (:statuses) ORDER BY timestamp ASC LIMIT :limit")
    fun getOldestEventsByQueue(
        queueType: Int,
        statuses: List<Int>,
        limit: Int,
    ): List<YoYoTrackingEvent>
    /** 统计数量 */
    @Query("SELECT COUNT(*) FROM tracking_events WHERE queue_type = :queueType AND status IN (:statuses)")
    fun countByQueueAndStatuses(queueType: Int, statuses: List<Int>): Int
}
