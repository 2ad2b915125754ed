/*
 * Exposes the message calls through a lazily created singleton. Each call reads the current sign
 * key from UserRepository and hands it, with the caller's arguments, to MessageApi, returning that
 * result unchanged.
 */
package com.dorvino.common.data.message;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.data.request.MessagesReq;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

public class MessageRepository {

    private static MessageRepository instance;
    private final MessageApi messageApi = new MessageApi();
    private final MessageExtras extras = new MessageExtras();

    private MessageRepository() {
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static MessageRepository getInstance() {
        if (null == instance) {
            synchronized (UserRepository.class) {
                if (null == instance) {
                    instance = new MessageRepository();
                }
            }
        }
        return instance;
    }

    public ApiResponse<List<Message>> getMessages(MessagesReq req) {
        return messageApi.getMessages(UserRepository.getInstance().getSignKey(), req);
    }
    public ApiResponse<List<Message>> markMessageRead(String id) {
        return messageApi.markMessageRead(UserRepository.getInstance().getSignKey(), id);
    }

    public ApiResponse<Integer> getUnreadCount() {
        return messageApi.getUnreadCount(UserRepository.getInstance().getSignKey());
    }
}
