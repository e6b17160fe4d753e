/*
 * Stand-in for OkGo 2.x (com.lzy.net:okgo, not served here): a POST (form, multipart or JSON body).
 */
package com.lzy.okgo.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }
}
