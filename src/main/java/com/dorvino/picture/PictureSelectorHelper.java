package com.dorvino.picture;

import android.graphics.Color;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dorvino.common.base.BaseActivity;

/**
 * Static entry points that open the gallery with a preset configuration. Both methods use the
 * shared GlideImageEngine instance.
 */
public class PictureSelectorHelper {


    /**
     * 打开相册 可选择多图
     * @param activity 发起选择的页面
     * @param maxNum 最大图片选择数量
     * @param callback 结果回调
     * @param <T>
     */
    public static <T extends BaseActivity> void openImageSelector(T activity,  int maxNum,OnResultCallbackListener callback) {
        // Multi-select, images only, no cropping. maxNum is passed through as given; the lower
        // limit stays at 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif true or false
                .minimumCompressSize(100)// 小于多 kb的图片不会被压缩
                .cutOutQuality(90)// 裁剪质量
                .synOrAsy(false)// 同步true或异步false 压缩
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(callback);// 结果回调
    }
    /**
     * 打开相册 单选图片并圆形裁剪
     * @param activity 发起选择的页面
     * @param callback 结果回调
     * @param <T>
     */
    public static <T extends BaseActivity> void openSingleImageSelector(T activity, OnResultCallbackListener callback) {
        // Single-select with a circular crop. Because of isSingleDirectReturn, picking one image
        // goes straight to the crop step without a confirm screen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(6)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .minimumCompressSize(100)// 小于多 kb的图片不会被压缩
                .cutOutQuality(90)// 裁剪质量
                .synOrAsy(false)// 同步true或异步false 压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .setCircleDimmedColor(Color.parseColor("#80222121"))
                .setCircleDimmedBorderColor(Color.WHITE)
                .setCircleStrokeWidth(2)
                .showCropFrame(false)
                .showCropGrid(false)
                .circleDimmedLayer(true)
                .forResult(callback);// 结果回调
    }

}
