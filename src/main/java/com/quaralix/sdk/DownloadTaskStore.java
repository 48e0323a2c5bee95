/*
 * Keeps download state in memory only, in two maps keyed by task ID. One holds TaskInfo records;
 * the other holds the DownloadRange pieces of each task. Each map is guarded by locking on the map
 * itself. addTask adds ranges, updateTaskValue moves their offsets, getTasks copies them out, and
 * only removeTasks drops them. The lifecycle callbacks (start, progress, completion, errors) do
 * nothing, so none of this outlives the process.
 */
package com.quaralix.sdk;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存版下载状态存储实现。
 */
public final class DownloadTaskStore implements DownloadStore {
  // 任务ID到任务信息映射（内存）
 public final SparseArray<TaskInfo> adMap = new SparseArray<>();

  // 任务ID到多分块任务列表映射（内存）
 public final SparseArray<List<DownloadRange>> taskListMap = new SparseArray<>();

    @Override
    public void addTask(DownloadRange task) {
        // There is no check for duplicates: adding the same connection index twice gives two
        // entries, and updateTaskValue changes only the first.
        int taskId = task.id;
        synchronized (taskListMap) {
            List<DownloadRange> list = taskListMap.get(taskId);
            if (list == null) {
                list = new ArrayList<>();
                taskListMap.put(taskId, list);
            }
            list.add(task);
        }
    }

    @Override
    public void putAd(TaskInfo adModel) {
        if (adModel == null) {
            return;
        }

        // Both branches end with adModel stored under its ID; on a SparseArray, removing before
        // putting gives the same result as a plain put. A null model is ignored.
        TaskInfo oldAd = getAd(adModel.id);
        if (oldAd != null) {
            synchronized (adMap) {
                adMap.remove(adModel.id);
                adMap.put(adModel.id, adModel);
            }
            return;
        }
        synchronized (adMap) {
            adMap.put(adModel.id, adModel);
        }
    }

    @Override
    public void updateTaskValue(int taskId, int index, long currentOffset) {
        synchronized (taskListMap) {
            List<DownloadRange> list = taskListMap.get(taskId);
            // An unknown task ID is ignored. Only the first range whose connectionIndex matches is
            // updated, and none is changed if none matches.
            if (list == null) return;
            for (DownloadRange info : list) {
                if (info.connectionIndex == index) {
                    info.currentOffset = currentOffset;
                    return;
                }
            }
        }
    }

    @Override
    public void onTaskStart(int taskId) {

    }

    @Override
    public void onBlockComplete(int taskId, int blockIndex) {
        // 不做针对性处理
    }

    @Override
    public void onTaskCompleted(int taskId) {
        // 不做移除操作，只在调用removeTasks时才清空
    }

    @Override
    public void onTotalLength(int taskId, long totalLength) {
        // 不做持久化
    }

    @Override
    public void onTaskError(int taskId, long total, String eTag, String filename) {
        // 不做持久化
    }

    @Override
    public void onTaskRetry(int taskId, String url, long total, long SOFar, int responseCode) {
        // 不做持久化
    }

    @Override
    public void onTaskFailed(int taskId, Throwable throwable) {
        // 不做持久化
    }

    @Override
    public void onTaskFailed(int taskId, Throwable throwable, long connectionIndex) {
        // no-op
    }

    @Override
    public void removeTasks(int taskId) {
        // Only the range list is dropped; the task's TaskInfo in adMap stays until removeAd or
        // clearAds.
        synchronized (taskListMap) {
            taskListMap.remove(taskId);
        }
    }

    @Override
    public void onProgress(int taskId, long soFarBytes) {
        // 不做持久化
    }

    @Override
    public List<DownloadRange> getTasks(int taskId) {
        // Returns a new list that is never null and is empty for an unknown task. The
        // DownloadRange objects are shared, so offsets set later by updateTaskValue show through
        // the copy.
        List<DownloadRange> resultList = new ArrayList<>();
        List<DownloadRange> taskList = null;
        synchronized (taskListMap) {
            taskList = taskListMap.get(taskId);
        }
        if (taskList != null) {
            resultList.addAll(taskList);
        }
        return resultList;
    }

    @Override
    public boolean removeAd(int adId) {
        synchronized (adMap) {
            adMap.remove(adId);
        }
        return true;
    }

    @Override
    public TaskInfo getAd(int adId) {
        synchronized (adMap) {
            return adMap.get(adId);
        }
    }

    @Override
    public void clearAds() {
        synchronized (adMap) {
            adMap.clear();
        }
    }

    @Override
    public void clearAd(int adId) {
        // Same as removeAd, with the result discarded.
        removeAd(adId);
    }
}
