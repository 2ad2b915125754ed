/*
 * Backs the publish screen. fetchCircles loads the current user's circles, and publish uploads
 * images and then submits the post. Each runs blocking repository calls inside Flowable.create on
 * an IO thread, emits one ApiResponse and completes, then delivers it to the PublishView on the
 * main thread. The subscriptions are kept in disposables. publish shows the loading dialog and
 * onPublished hides it.
 */
package com.dorvino.publish;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PublishPresenter extends BasePresenter<PublishContract.PublishView> implements PublishContract.Presenter {

    public PublishPresenter(Context context, PublishContract.PublishView view) {
        super(context, view);
    }

    /**
     * The stream is raw-typed, so onCirclesLoaded casts the item back to ApiResponse and its data
     * to List<Clique>.
     */
    public void fetchCircles() {
        disposables.add(Flowable.create(emitter -> emitCircles(emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCirclesLoaded((ApiResponse) response)));
    }

    /**
     * 根据用户信息查询其所有者圈子信息
     *
     * @param emitter 发射器
     */
    private void emitCircles(FlowableEmitter emitter) {
        // Starts from an empty response, so having no current user still yields a list. When a
        // user exists, one page of up to 50 circles is requested for that user's id.
        ApiResponse<List<Clique>> response = new ApiResponse<>();
        SearchCircleReq searchCircleReq = new SearchCircleReq();
        searchCircleReq.setPageSize(50);
        UserInfo userInfo = UserRepository.getInstance().getCurrentUser();
        if (userInfo != null) {
            searchCircleReq.setUserId(userInfo.getUserId());
            response = CliqueRepository.getInstance().searchCliques(searchCircleReq);
        }
        // Null data becomes a new list. A Clique named publish_not_any_clique is then inserted at
        // index 0, so two circles from the server become three items with the placeholder first.
        List<Clique> cliques = response.getData();
        if (cliques == null) {
            cliques = new ArrayList<>();
        }
        Clique clique = new Clique();
        clique.setCircleName(context.getResources().getString(R.string.publish_not_any_clique));
        cliques.add(0, clique);
        response.setData(cliques);
        emitter.onNext(response);
        emitter.onComplete();
    }

    /**
     * 圈子加载完毕
     *
     * @param response 请求结果响应
     */
    private void onCirclesLoaded(ApiResponse response) {
        if (view != null) {
            view.showCircles((List<Clique>) response.getData());
        }
    }

    public void publish(String content, List<String> imgs, Clique clique) {
        // 显示加载框
        view.showLoading();
        // 发起发布请求
        disposables.add(Flowable.create(emitter -> requestPublish(clique, content, imgs, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPublished((ApiResponse) response)));
    }

    /**
     * 发布动态
     *
     * @param clique  圈子
     * @param content 文字内容
     * @param path    图片路径
     * @param emitter 发射器
     */
    private static void requestPublish(Clique clique, String content, List<String> path, FlowableEmitter emitter) {
        // Holds the last upload result, so after a failed upload this is the response emitted to
        // onPublished.
        ApiResponse<String> response = new ApiResponse<>();
        PublishReq publishReq = new PublishReq();
        // A null clique leaves the circle id unset.
        if (clique != null) {
            publishReq.setCircleId(clique.getId());
        }
        publishReq.setText(content);
        UserInfo user = UserRepository.getInstance().getCurrentUser();
        boolean hasError = false;
        // 需要先上传图片
        if (path != null) {
            // Images upload one by one in list order, and the first empty URL stops the loop and
            // skips the publish call. Indexes 0 to 3 fill pictureUrl1 to pictureUrl4, and uploads
            // past the fourth set no field.
            for (int index = 0; index < path.size(); index++) {
                String picturePath = path.get(index);
                response = UserRepository.getInstance().uploadImage(picturePath);
                String pictureUrl = response.getData();
                if (TextUtils.isEmpty(pictureUrl)) {
                    // 失败，终止调用
                    hasError = true;
                    break;
                } else {
                    if (index == 0) {
                        publishReq.setPictureUrl1(pictureUrl);
                    } else if (index == 1) {
                        publishReq.setPictureUrl2(pictureUrl);
                    } else if (index == 2) {
                        publishReq.setPictureUrl3(pictureUrl);
                    } else if (index == 3) {
                        publishReq.setPictureUrl4(pictureUrl);
                    }
                }
            }
        }
        // After a failed upload, that upload's response is emitted. Otherwise the post is
        // submitted with the current user's sign key and the publish response is emitted.
        if (hasError) {
            // 上传图片失败
            emitter.onNext(response);
        } else {
            emitter.onNext(UserRepository.getInstance().publish(user.getSignKey(), publishReq));
        }
        emitter.onComplete();
    }

    /**
     * 发布完毕
     *
     * @param response 请求结果响应
     */
    private void onPublished(ApiResponse response) {
        if (view != null) {
            view.hideLoading();
            // Code 200 shows the publish_success string, and any other code passes the response
            // message to showError.
            if (response.getCode() == 200) {
                view.showMessage(context.getResources().getString(R.string.publish_success));
            } else {
                view.showError(response.getMessage());
            }
        }
    }
}
