/*
 * These are the callbacks for one request; RequestBuilder calls exactly one of them, on the main
 * thread.
 */
package com.telravik.tool.network.response;

/**
 * The answer to a request: the answer's data parsed into T, or why it failed.
 */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String message);
}
