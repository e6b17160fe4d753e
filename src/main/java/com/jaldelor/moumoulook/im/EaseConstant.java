/*
 * Shared string keys and int codes for the chat layer: message attribute names for expressions,
 * @-mentions and voice or video calls, intent extra names for the peer id and chat type, and chat
 * type values 1 to 3.
 */
package com.jaldelor.moumoulook.im;

public class EaseConstant {

	/*
	 * 表情属性定义
	 */
	public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
	public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
	/**
	 * 消息Attribute 常量标示：@的消息列表，ALL 表示@所有人
	 */
	public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
	public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
	/**
	 * 音视频呼叫
	 */
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

	public static final String EXTRA_USER_ID = "userId";
	public static final String EXTRA_CHAT_TYPE = "chatType";
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3;
}
