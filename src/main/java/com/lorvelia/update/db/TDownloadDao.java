/*
 * Stores per-thread progress of multi-threaded downloads in a LiteOrm database, one
 * TDownloadRecode row per thread id and download path. saveDownloading creates zero-length rows
 * the first time a path is downloaded. updateDownloading copies each runnable's current size into
 * its row, and getDownloadedLength reads the rows back as a thread-id-to-length map so a download
 * can resume. The delete methods clear rows.
 */
package com.lorvelia.update.db;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.lorvelia.update.nativeapp.TDownloadRecode;
import com.lorvelia.update.nativeapp.TDownloadRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TDownloadDao {

	private LiteOrm liteOrm;

	private Context context;

	public TDownloadDao(Context context) {
		// newSingleInstance opens a named database file, so the saved lengths outlive the process.
		this.liteOrm = LiteOrm.newSingleInstance(context, "liteorm.db");
		this.context = context;
	}

	/**
	 * 拿到未下载完成的数据 开始下载的位置到这个位置
	 * 
	 * @param downloadPath
	 */
	public Map<Integer, Integer> getDownloadedLength(String downloadPath) {

		Map<Integer, Integer> maps = new HashMap<Integer, Integer>();

		// Keyed by thread id, so if two rows share a thread id for one path, the later row
		// overwrites the earlier one. A path with no rows yields an empty map.
		QueryBuilder<TDownloadRecode> qb = new QueryBuilder<TDownloadRecode>(TDownloadRecode.class).where("downloadPath=?", new String[] { downloadPath });

		ArrayList<TDownloadRecode> ls = liteOrm.query(qb);

		Iterator<TDownloadRecode> it = ls.iterator();

		while (it.hasNext()) {

			TDownloadRecode record = it.next();

			maps.put(record.getThreadId(), record.getDownloadLength());

		}
		return maps;
	}

	/**
	 * 是否有 下载任务
	 * 
	 * @return
	 */
	public boolean hasSavedDownload(String downloadPath) {

		QueryBuilder<TDownloadRecode> qb = new QueryBuilder<TDownloadRecode>(TDownloadRecode.class).where("downloadPath=?", new String[] { downloadPath });

		ArrayList<TDownloadRecode> ls = liteOrm.query(qb);

		Iterator<TDownloadRecode> it = ls.iterator();

		return it.hasNext();
	}

	/**
	 * 保存 文件的下载路径（第一次下载时创建了多个downloaderRunnable） 保存在数据库
	 * 
	 * @param downloaderRunnable
	 * @param downloadPath
	 */
	public void saveDownloading(TDownloadRunnable[] downloaderRunnable, String downloadPath) {

		// Returns early when any row exists for the path, so a resumed download keeps its saved
		// lengths instead of being reset to 0.
		if (hasSavedDownload(downloadPath)) {
			return;
		}

		for (int i = 0; i < downloaderRunnable.length; i++) {

			TDownloadRecode info = new TDownloadRecode();

			info.setDownloadPath(downloadPath);

			info.setThreadId(downloaderRunnable[i].id);   //id

			info.setDownloadLength(0);

			liteOrm.save(info);
		}

	}

	/**
	 * 修改已下载的长度
	 * 
	 * @param downloaderRunnable
	 * @param downloadPath
	 */
	public void updateDownloading(TDownloadRunnable[] downloaderRunnable, String downloadPath) {
		for (int i = 0; i < downloaderRunnable.length; i++) {

			QueryBuilder<TDownloadRecode> qb = new QueryBuilder<TDownloadRecode>(TDownloadRecode.class).where("threadId=? AND downloadPath=?", new String[] { downloaderRunnable[i].id + "", downloadPath });

			List<TDownloadRecode> ls = liteOrm.query(qb);

			// A runnable without a saved row is skipped, not inserted.
			if (ls != null && ls.size() > 0) {
				TDownloadRecode info = ls.get(0);

				info.setDownloadLength(downloaderRunnable[i].currentDownloadSize);

				liteOrm.update(info);
			}

		}
	}

	/**
	 * 所有的都删除
	 */
	public void deleteAll() {
		liteOrm.deleteAll(TDownloadRecode.class);
	}

	public void deletebykey(String columname, String value) {
		// The column name goes straight into the where clause; only the value is bound as a
		// parameter.
		liteOrm.delete(new WhereBuilder(TDownloadRecode.class).where(columname + " = ?", new String[] { value }));
	}

}
