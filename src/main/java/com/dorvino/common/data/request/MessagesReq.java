package com.dorvino.common.data.request;

/**
 * Paged request for the current user's messages: the same paging as the follow and fan lists.
 * Paging starts at page 1.
 */
public class MessagesReq extends AttentionListReq {
}
