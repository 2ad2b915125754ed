/*
 * Declares the callbacks CommentPresenter calls on the main thread for the dynamic detail screen.
 * Comments, the dynamic, publishing, deleting and praise each have a success and an error method,
 * and a single showCircle may receive null.
 */
package com.dorvino.dynamic.detail;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.response.UpdatePraiseStatusResp;

import java.util.List;

public interface DynamicDetailContract {

    interface View extends BaseView {

        void showComments(List<CommentItem> data);

        void showCommentsError(String message);

        void showDynamic(Dynamic data);

        void showDynamicError(String message);

        void showCommentSuccess(String message);

        void showCommentError(String message);

        void showCircle(Clique circle);

        void showDeleteError(String message);

        void showPraiseStatus(UpdatePraiseStatusResp data);

        void showPraiseError(String message);

        void onDeleteSuccess();
    }
}
