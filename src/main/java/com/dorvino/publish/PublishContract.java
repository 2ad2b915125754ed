package com.dorvino.publish;

import com.dorvino.common.base.BaseView;
import com.dorvino.common.data.entity.Clique;

import java.util.List;

/**
 * description: 发布动态契约类
 */
public interface PublishContract {

    interface Presenter extends com.dorvino.common.base.Presenter {
    }

    interface PublishView extends BaseView {

        /**
         * 显示加载框
         */
        void showLoading();

        /**
         * 隐藏加载框
         */
        void hideLoading();

        /**
         * 显示错误提示
         *
         * @param error 错误信息
         */
        void showError(String error);

        /**
         * 显示提示
         *
         * @param message 提示信息
         */
        void showMessage(String message);

        /**
         * 显示圈子
         * @param cliques 圈子列表
         */
        void showCircles(List<Clique> cliques);
    }
}
