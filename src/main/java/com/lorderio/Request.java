package com.lorderio;

import com.lorderio.transformation.Transformation;

/**
 * One image to load: its URL and, if any, the transformation applied to the decoded bitmap.
 */
public class Request {
    private final String url;
    private final Transformation transformation;

    public Request(String url, Transformation transformation) {
        this.url = url;
        this.transformation = transformation;
    }

    public String getUrl() {
        return url;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    /** The memory-cache key: the URL, plus the transformation's key when there is one. */
    public String getCacheKey() {
        return transformation == null ? url : url + "#" + transformation.key();
    }
}
