// Small stand-in for OkGo 3.x (com.lzy.net:okgo), used because the library is not served here.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

/** Request parameters: plain values and files, in insertion order. Null values are dropped. */
public class HttpParams implements Serializable {
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
    public static final boolean IS_REPLACE = true;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace) values.clear();
        values.add(value);
    }

    public void put(String key, File file, String fileName, boolean isReplace) {
        if (key == null || file == null) return;
        List<FileWrapper> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        if (isReplace) files.clear();
        files.add(new FileWrapper(file, fileName, guessMimeType(fileName)));
    }

    public static MediaType guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // In this stub a null file name gives the octet-stream type; OkGo calls replace on the
        // name directly, so a null name throws there instead.
        String contentType = fileName == null ? null : fileNameMap.getContentTypeFor(fileName.replace("#", ""));
        return contentType == null ? MEDIA_TYPE_STREAM : MediaType.parse(contentType);
    }

    /** One file part of a multipart body. */
    public static class FileWrapper implements Serializable {
        public File file;
        public String fileName;
        public transient MediaType contentType;
        public long fileSize;

        public FileWrapper(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.fileSize = file.length();
        }
    }
}
