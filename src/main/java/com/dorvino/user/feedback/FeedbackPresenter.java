/*
 * Sends feedback text to the repository off the main thread and reports the outcome to the view.
 * submit shows loading straight away, and the response is delivered on the main thread. There,
 * loading is hidden first, and then either success or the server message is shown.
 */
package com.dorvino.user.feedback;

import android.content.Context;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.dorvino.common.base.BasePresenter;
import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.user.UserRepository;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> {
    public FeedbackPresenter(Context context, FeedbackContract.FeedbackView view) {
        super(context, view);
    }

    public void submit(String content) {
        ((FeedbackContract.FeedbackView)this.view).showLoading();
        this.disposables.add(Flowable.<ApiResponse>create(emitter -> FeedbackPresenter.submitFeedback(content, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.handleSubmitResponse(response)));
    }

    private void handleSubmitResponse(ApiResponse response) {
        // If the view is null by the time the response arrives, the response is dropped without
        // any UI calls.
        if (this.view != null) {
            ((FeedbackContract.FeedbackView)this.view).hideLoading();
            // A code of 200 is success; any other code passes the response message to showError.
            if (response.getCode() == 200) {
                ((FeedbackContract.FeedbackView)this.view).showSuccess();
            } else {
                ((FeedbackContract.FeedbackView)this.view).showError(response.getMessage());
            }
        }

    }

    /**
     * Static because it uses only its arguments. It emits the single repository response and then
     * completes.
     */
    private static void submitFeedback(String content, FlowableEmitter emitter) {
        emitter.onNext(UserRepository.getInstance().sendFeedback(content));
        emitter.onComplete();
    }
}
