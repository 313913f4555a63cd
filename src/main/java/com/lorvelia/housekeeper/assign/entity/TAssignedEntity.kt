package com.lorvelia.housekeeper.assign.entity

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments. Serializable lets it
 * travel in an Intent or Bundle, and that requires AssignedButton and TAssignItemEntity to be
 * Serializable too. planStatus stays null until the status is known.
 */
class TAssignedEntity(
     var companyList:List<TAssignItemEntity>?=null,//参与方案的公司列表
     var countDownTime:Long=0,//倒计时
     var createTime:Long=0,//创建时间
     var houseTag :String?=null,//户型标签
     var cityName:String?=null,//城市
     var planId:Int=0,// /planId
     var planStatus: Int?=null,// 1.方案未发布 2.方案已发布 3.方案已更新 4.方案已提交 5.方案已归档(含终止)
     var schemeListButtonMap:Map<String, AssignedButton>?=null,//列表底部按钮
     var schemeListTip:String?=null,//listtop 说明，指派连接中...
     var topFirstTip: String?=null,//已连接设计师，开始装修通话
     var topSecondTip:String?=null,//满意请告诉设计师,或者查看方案，发布方案
     var yid:Int =0,// 业主id
     var housekeeperRouter:String?=null,//点击设计师跳转地址
     val topImage: String = "",//图片
     var topGitImage: String = "",//gif头部图片
     var topFirstTipSecondVersion: String = "",//已连接设计师，开始装修通话
     var topSecondTipSecondVersion: String = "",//满意请告诉设计师,或者查看方案，发布方案
     var rightBottomFirstTip: String = "加微关注方案进度",
     var rightBottomSecondTip: String = "方案进度",
     var backGroupVideoUrl: String? = null,//背景视频url
     var videoPic: String? = null              //背景视频封面
):Serializable
