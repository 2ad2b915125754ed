/*
 * Drives the dynamic detail screen: loads the dynamic, its paged comments and its circle,
 * publishes comments and praise, and deletes the dynamic. Each public call wraps one blocking
 * repository call in a Flowable that runs on the io scheduler, emits a single ApiResponse and
 * completes. The result is handled on the main thread, where a null view ends handling and code
 * 200 selects the success callback on DynamicDetailContract.View. All handlers except the circle
 * one pass any other code to an error callback. Subscriptions are kept in the inherited
 * disposables.
 */
package com.dorvino.dynamic.detail;

import android.content.Context;
import android.text.TextUtils;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.Comment;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.repository.comment.CommentRepository;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.request.CommentReq;
import com.dorvino.common.data.request.PublishCommentReq;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.request.UpdatePraiseReq;
import com.dorvino.common.data.response.UpdatePraiseStatusResp;
import com.dorvino.dynamic.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Comment paging state lives in the one shared request. Each load overwrites its momentsId, and
 * the page count advances only after a successful, non-empty page.
 */
public class CommentPresenter extends BasePresenter<DynamicDetailContract.View> {
    // 查询评论列表请求参数
    private CommentReq request;

    public CommentPresenter(Context context, DynamicDetailContract.View view) {
        super(context, view);
        initRequest();
    }

    /**
     * Replaces the request, so the next loadComments starts again from CommentReq's initial page
     * count, and isFirstPage reflects that fresh count.
     */
    public void initRequest() {
        request = new CommentReq();
    }


    private void handleCommentsResult(ApiResponse<List<CommentItem>> result) {


        if (view == null) {
            return;
        }


        // The view receives the list before the page count moves, so isFirstPage still describes
        // the page just shown while showComments runs.
        if (result.getCode() == 200) {
            // 回显评论(一级和二级)数据列表/刷新列表
            List<CommentItem> data = result.getData();
            view.showComments(data);

            // 加载更多评论后，请求参数要刷新下次翻页的页码
            if (data != null && !data.isEmpty()) {
                // An empty page leaves the count alone, so the next load asks for the same page
                // again. For example, after page 1 returns ten items the count becomes 2; if page
                // 2 returns none, it stays 2.
                int pageCount = request.getPageCount();
                request.setPageCount(++pageCount);
            }
        } else {
            view.showCommentsError(result.getMessage());
        }

    }

    /**
     * Loaded comments data for appointed dynamic.
     */
    public void loadComments(String dynamicId) {
        // The conversion to CommentItems happens on the io thread inside loadCommentsPage, so the
        // main thread only hands the list to the view.
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse<List<CommentItem>>> subscriber) -> loadCommentsPage(dynamicId, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleCommentsResult(result)));
    }

    /**
     * Copies the code and message unchanged and converts only the data, so handleCommentsResult
     * applies the same success test as for the raw response.
     */
    private void loadCommentsPage(String dynamicId, FlowableEmitter<ApiResponse<List<CommentItem>>> subscriber) {
        request.setMomentsId(dynamicId);
        ApiResponse<List<Comment>> result = CommentRepository.getInstance().listComments(request);
        ApiResponse<List<CommentItem>> dataList = new ApiResponse<>();
        dataList.setCode(result.getCode());
        dataList.setMessage(result.getMessage());
        dataList.setData(toCommentItems(result.getData()));
        subscriber.onNext(dataList);
        subscriber.onComplete();
    }

    /**
     * Never returns null: a null list gives an empty one and null entries are dropped. An empty or
     * null sonUserId makes a plain comment (type 1) and anything else a reply (type 2). For
     * example, entries with sonUserId "" and "u7" become types 1 and 2.
     */
    private List<CommentItem> toCommentItems(List<Comment> data) {
        List<CommentItem> result = new ArrayList<>();

        if (data == null) {
            return result;
        }

        for (Comment c : data) {

            if (c == null) {
                continue;
            }

            CommentItem item;
            if (TextUtils.isEmpty(c.getSonUserId())) {
                item = new CommentItem(1);
            } else {
                item = new CommentItem(2);
            }
            item.setComment(c);

            result.add(item);
        }
        return result;
    }


    /**
     * True only while the shared page count equals 1, which depends on CommentReq's starting value
     * and on how many non-empty pages have loaded since initRequest.
     */
    public boolean isFirstPage() {
        return request.getPageCount() == 1;
    }

    public void publishComment(String dynamicId, String parentId, String content) {
        // The lambda passes content before parentId to match sendComment's parameter order; the
        // parent id is sent as the request's atReplyId.
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse> subscriber) -> sendComment(dynamicId, content, parentId, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleCommentResult(result)));
    }

    private void handleCommentResult(ApiResponse result) {
        if (view == null) {
            return;
        }

        if (result.getCode() == 200) {
            // The success text comes from a string resource, not from the response message.
            view.showCommentSuccess(context.getResources().getString(R.string.dynamic_comment_success));
        } else {
            view.showCommentError(result.getMessage());
        }
    }

    private static void sendComment(String dynamicId, String content, String parentId, FlowableEmitter<ApiResponse> subscriber) {
        PublishCommentReq req = new PublishCommentReq();
        req.setMomentsId(dynamicId);
        req.setText(content);
        req.setAtReplyId(parentId);
        subscriber.onNext(CommentRepository.getInstance().publishComment(req));
        subscriber.onComplete();
    }

    public void deleteDynamic(String momentsId) {
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse> subscriber) -> sendDeleteDynamic(momentsId, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleDeleteResult(result)));
    }

    private void handleDeleteResult(ApiResponse result) {

        if (view == null) {
            return;
        }

        if (result.getCode() == 200) {
            view.onDeleteSuccess();
        } else {
            view.showDeleteError(result.getMessage());
        }
    }

    private static void sendDeleteDynamic(String momentsId, FlowableEmitter<ApiResponse> subscriber) {
        subscriber.onNext(DynamicRepository.getInstance().deleteDynamic(momentsId));
        subscriber.onComplete();
    }

    /**
     * status is sent as given, and the resulting praise state comes back as UpdatePraiseStatusResp
     * for showPraiseStatus.
     */
    public void updatePraise(String momentsId, String status) {
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse<UpdatePraiseStatusResp>> subscriber) -> sendPraise(momentsId, status, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handlePraiseResult(result)));
    }

    private void handlePraiseResult(ApiResponse<UpdatePraiseStatusResp> result) {
        if (view == null) {
            return;
        }

        if (result.getCode() == 200) {
            view.showPraiseStatus(result.getData());
        } else {
            view.showPraiseError(result.getMessage());
        }
    }

    private static void sendPraise(String momentsId, String status, FlowableEmitter<ApiResponse<UpdatePraiseStatusResp>> subscriber) {
        UpdatePraiseReq req = new UpdatePraiseReq();
        req.setMomentsId(momentsId);
        req.setStatus(status);
        subscriber.onNext(DynamicRepository.getInstance().endorseDynamic(req));
        subscriber.onComplete();
    }

    public void searchCircle(String circleId) {
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse<List<Clique>>> subscriber) -> sendSearchCircle(circleId, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleCircleResult(result)));
    }

    private void handleCircleResult(ApiResponse<List<Clique>> result) {

        if (view == null) {
            return;
        }

        // Only the first match is shown, and an empty or null list yields showCircle(null). A
        // non-200 response produces no view call at all.
        if (result.getCode() == 200) {
            List<Clique> data = result.getData();
            Clique circle = (data == null || data.isEmpty()) ? null : data.get(0);
            view.showCircle(circle);
        }
    }

    private static void sendSearchCircle(String circleId, FlowableEmitter<ApiResponse<List<Clique>>> subscriber) {
        SearchCircleReq req = new SearchCircleReq();
        req.setCircleId(circleId);
        subscriber.onNext(CliqueRepository.getInstance().searchCliques(req));
        subscriber.onComplete();
    }

    /**
     * Loads the dynamic itself, separately from its comments; the two requests are independent and
     * may finish in either order.
     */
    public void loadDynamic(String dynamicId) {
        disposables.add(Flowable.create((FlowableEmitter<ApiResponse<Dynamic>> subscriber) -> sendLoadDynamic(dynamicId, subscriber), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleDynamicResult(result)));
    }


    private void handleDynamicResult(ApiResponse<Dynamic> result) {
        if (view == null) {
            return;
        }

        if (result.getCode() == 200) {
            view.showDynamic(result.getData());
        } else {
            view.showDynamicError(result.getMessage());
        }
    }

    private static void sendLoadDynamic(String dynamicId, FlowableEmitter<ApiResponse<Dynamic>> subscriber) {
        subscriber.onNext(DynamicRepository.getInstance().getDynamic(dynamicId));
        subscriber.onComplete();
    }
}
