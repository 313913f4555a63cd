/*
 * Persists download progress to a temporary file, with the range header first and chunk progress
 * after it, and reads it back. load reads the ranges first because reading the chunks needs their
 * count. save writes both parts again in the same order.
 */
package com.lorvelia.supreme.sdk.update.downloadx.core

import java.io.File
import okio.buffer
import okio.sink
import okio.source
import tk.DownloadProgress

/**
 * 下载文件存储区
 * 文件存储格式：
 * 1. 文件头部是范围头，其后是进度。
 */
class DownloadFileStore(private val tmpFile: File) {
    private val rangeTracker = RangeTracker() // 需要保存的分段
    private val chunkList = ChunkList() // 需要保存的文件进度

    fun hasRange(start: Long, end: Long): Boolean {
        return rangeTracker.contains(start, end)
    }

    fun snapshot(): DownloadProgress {
        val totalSize = rangeTracker.totalSize()
        val downloadedSize = chunkList.downloadedSize()
        return DownloadProgress(downloadedSize, totalSize)
    }

    fun load() {
        tmpFile.source().buffer().use { source ->
            rangeTracker.read(source)
            chunkList.read(source, rangeTracker.rangeCount())
        }
    }

    fun getPendingChunks(): List<Chunk> {
        return chunkList
            .chunks()
            .filter {
                // Only chunks that are not yet completed are returned, because these are the ones
                // left to download.
                !it.isCompleted()
            }
    }

    /**
     * 保存下载进度
     */
    fun save(start: Long, end: Long, since: Long) {
        // append = false truncates the file, so each save writes a full snapshot instead of adding
        // to it.
        tmpFile.sink(append = false).buffer().use { sink ->
            // 1 保存分段
            rangeTracker.write(sink, start, end)
            // 2 保存进度
            chunkList.write(sink, start, end, since)
        }
    }
}
