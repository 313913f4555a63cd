package com.lorvelia.api.entity.locale;

/**
 * Plain holder of request fields for posting a comment. Snake_case names probably mirror request
 * parameter keys. Nothing here checks which fields are set.
 */
public class TLocaleCommentParameter {
	/**
	 * 该评论所对应的住小帮日记id token 值
	 */
	public String ownerId;
	/**
	 * 父类评论的ID
	 */
	public String parent_comment_id;
	/**
	 * 类型值
	 */
	public String tgt_type;
	/**
	 * 父类评论的用户ID
	 */
	public String parent_comment_user_id;
	/**
	 * 父类评论的用户的名称
	 */
	public String parent_comment_user_name;
	/**
	 * 用户ID
	 */
	public String user_id;
	/**
	 * 内容
	 */
	public String content;
	/**
	 * 评论产品的产品ID
	 */
	public String productId;
	/**
	 * 评论所对应的住小帮日记的ID
	 */
	public String diaryId;
	/**
	 * 评论所引用的评论ID
	 */
	public String ref_comment_id;
	/**
	 * 住小帮ID
	 */
	public String localeId;
	/**
	 * 评论所引用的评论用户ID
	 */
	public String ref_comment_user_id;
}
