/*
 * Serializable holder for one upgrade package's details: download URL, check value, size,
 * timestamp and version, plus the popup rules (count, interval, force level, title).
 */
package com.lorvelia.housekeeper.base.upgrade.bean

import java.io.Serializable

data class TUpdateInfo(
      var packageCheck:String, //安装包校验加密
      var packageRemark: String,
      var packageSize: String,
      var packageTime: Long, //升级包更新时间戳
      var packageUrl: String, //下载地址
      var strategyId: Int, // 升级策略id
      var windowNum: Int, //最大弹窗次数
      var windowInterval: Int, //弹窗时间间隔
      var updateStatus: Int, //更新强制度
      var version: String,
      var updateType: Int, //更新方式
      var updateTitle: String // 升级弹窗标题

):Serializable
