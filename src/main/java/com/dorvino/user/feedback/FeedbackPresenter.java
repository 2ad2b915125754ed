package com.dorvino.user.feedback;

import android.content.Context;

import async.core.FlowEmitter;
import async.core.FlowStream;
import async.core.OverflowStrategy;
import async.core.android.schedulers.MainSchedulers;
import async.core.schedulers.WorkSchedulers;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.user.UserRepository;

/**
 * Sends feedback text and reports success or the server message.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    public FeedbackPresenter(Context context, FeedbackContract.FeedbackView view) {
        super(context, view);
    }

    public void submit(String content) {
        ((FeedbackContract.FeedbackView)this.view).showLoading();
        this.disposables.add(FlowStream.create(emitter -> FeedbackPresenter.submitFeedback(content, emitter), OverflowStrategy.BUFFER)
                .subscribeOn(WorkSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(response -> this.handleSubmitResponse(response)));
    }

    private void handleSubmitResponse(ApiResponse response) {
        if (this.view != null) {
            ((FeedbackContract.FeedbackView)this.view).hideLoading();
            if (response.getCode() == 200) {
                ((FeedbackContract.FeedbackView)this.view).showSuccess();
            } else {
                ((FeedbackContract.FeedbackView)this.view).showError(response.getMessage());
            }
        }

    }

    private static void submitFeedback(String content, FlowEmitter emitter) {
        // Runs on the io scheduler and blocks until the repository returns.
        emitter.onNext(UserRepository.getInstance().updateProfile(content));
        emitter.onComplete();
    }
}
