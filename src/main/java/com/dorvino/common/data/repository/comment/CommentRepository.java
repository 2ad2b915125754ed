/*
 * Provides comment operations through a lazily created singleton that forwards each call to a
 * package-private CommentApi. Each call reads the current user from UserRepository at call time
 * and passes that user's sign key. When there is no current user it passes an empty string
 * instead, so the request is still sent.
 */
package com.dorvino.common.data.repository.comment;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Comment;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.CommentReq;
import com.dorvino.common.data.request.PublishCommentReq;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

public class CommentRepository {

    private static CommentRepository instance;

    public static CommentRepository getInstance() {
        if (instance == null) {
            // Locks on the UserRepository class object, the same monitor the other repository
            // singletons use.
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new CommentRepository();
                }
            }
        }
        return instance;
    }

    private final CommentApi api;
    private final CommentHolder holder;

    private CommentRepository() {
        this.api = new CommentApi();
        this.holder = new CommentHolder();
    }

    public ApiResponse<List<Comment>> listComments(CommentReq req) {
        UserInfo user = UserRepository.getInstance().getCurrentUser();
        String signKey = user != null ? user.getSignKey() : "";
        return api.listComments(signKey, req);
    }

    public ApiResponse<String> publishComment(PublishCommentReq req) {
        UserInfo user = UserRepository.getInstance().getCurrentUser();
        String signKey = user != null ? user.getSignKey() : "";
        return api.publishComment(signKey, req);
    }

}
