// Small stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library), used because the library is not served here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Headless fragment that starts the device picker and turns its result into LocalMedia. */
public class PictureResultFragment extends Fragment {
    private static final String TAG = "PictureSelector";
    private static final int MAX_SIDE = 1280;

    private PictureSelectionModel model;
    private OnResultCallbackListener listener;

    void pick(PictureSelectionModel model, OnResultCallbackListener listener) {
        this.model = model;
        this.listener = listener;
        try {
            startActivityForResult(model.pickIntent(), PictureConfig.CHOOSE_REQUEST);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picture picker on this device", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK || data == null
                || model == null || listener == null) {
            return;
        }
        Context context = requireContext();
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : PictureSelector.uris(data)) {
            // Only maxSelectNum limits the result here, and minSelectNum is never checked, while
            // the library's gallery does not let the user finish below minSelectNum.
            if (result.size() >= model.maxSelectNum) break;
            String mimeType = resolver.getType(uri);
            if (!model.isGif && "image/gif".equals(mimeType)) continue;
            try {
                String name = "IMG_" + System.currentTimeMillis() + "_" + result.size();
                File copy = new File(dir, name + extension(mimeType));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    if (in == null) throw new IOException("cannot open " + uri);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                LocalMedia media = new LocalMedia();
                // Only path, mimeType and the cut and compress fields are set here, whereas the
                // library's items also carry such fields as size, width and height.
                media.setPath(uri.toString());
                media.setMimeType(mimeType);
                File source = copy;
                if (model.enableCrop) {
                    File cut = crop(copy, new File(dir, name + "_cut.jpg"));
                    if (cut != null) {
                        media.setCut(true);
                        media.setCutPath(cut.getAbsolutePath());
                        source = cut;
                    }
                }
                if (model.compress) {
                    media.setCompressed(true);
                    media.setCompressPath(compress(source, new File(dir, name + "_c.jpg")).getAbsolutePath());
                }
                result.add(media);
            } catch (IOException e) {
                Log.w(TAG, "cannot read picked item " + uri, e);
            }
        }
        if (!result.isEmpty()) listener.onResult(result);
    }

    private static String extension(String mimeType) {
        if (mimeType == null || !mimeType.contains("/")) return ".jpg";
        String sub = mimeType.substring(mimeType.indexOf('/') + 1);
        return "." + ("jpeg".equals(sub) ? "jpg" : sub);
    }

    private static Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** The picture cut to a centred square (circleDimmedLayer) or whole, as JPEG; null if it cannot be decoded. */
    private File crop(File source, File target) throws IOException {
        Bitmap bitmap = decode(source);
        if (bitmap == null) return null;
        // Unlike the library, where circleDimmedLayer only gives the crop screen a round frame and
        // the user picks the area, here it alone decides the cut, and no crop screen is shown.
        if (model.circleDimmedLayer) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, model.cutOutQuality, out);
        }
        return target;
    }

    /** A smaller JPEG of the picture, or the picture itself when small enough or not decodable. */
    private File compress(File source, File target) throws IOException {
        if (source.length() <= model.minimumCompressSize * 1024L) return source;
        Bitmap bitmap = decode(source);
        if (bitmap == null) return source;
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target.length() < source.length() ? target : source;
    }
}
