package com.dorvino.common.utils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import android.widget.TextView;

import com.dorvino.common.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs a 59-second SMS code countdown on a TextView. start disables the view, greys it with the
 * disabled colour and subscribes to a per-second timer. onTick writes the remaining seconds, and
 * the completion step re-enables the view with normalText. cancel disposes the timer.
 */
public class SmsCountdown {
    /**
     * Held weakly so the running timer does not keep the view or its screen alive. Each step skips
     * its work once the view has been collected.
     */
    private WeakReference<TextView> textViewRef;
    private int normalColor;
    private int disabledColor;
    private final String unitText;
    private Disposable disposable;

    public SmsCountdown(TextView textView, int normalColor, int disabledColor) {
        this.textViewRef = new WeakReference<>(textView);
        this.normalColor = normalColor;
        this.disabledColor = disabledColor;
        unitText = textView.getResources().getString(R.string.reset_get);
    }

    private void onTick(Long num) {
        // intervalRange emits 0 to 58, the first one at once, so the text counts 59 down to 1
        // before the completion resets it.
        long count = 59 - num;//倒计时
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.setText(count + unitText);
        }
    }

    private static void onError(Throwable e) {
        LogUtils.d("onError：" + e.getMessage());
    }

    private void resetText(String text) {
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.setClickable(true);
            textView.setTextColor(textView.getResources().getColor(normalColor));
            textView.setText(String.valueOf(text));
        }
    }

    /**
     * Disposing also stops the completion step, so resetText does not run after a cancel.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The timer counts on an io thread, but the ticks and the reset are delivered on the main
     * thread, which makes the TextView updates legal.
     */
    public void start(String normalText) {
        TextView textView = textViewRef.get();
        if (textView != null) {
            textView.setClickable(false);
            textView.setTextColor(textView.getResources().getColor(disabledColor));
        }
        //每秒回调一次，共59次，结束后恢复文字
        disposable = Flowable.intervalRange(0L, 59L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> onTick(num), throwable -> onError(throwable), () -> resetText(normalText));
    }
}
