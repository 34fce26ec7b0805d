package com.dravelor.android.util.social_api;

/**
 * Shared pieces of the social logins (FacebookUtil, GoogleUtil).
 */
public class SocialUtil {

    /**
     * Result of a social login. type is 1 for Facebook and 2 for Google; pic is the picture URL.
     */
    public interface Callback {

        void onSuccess(String id, String token, String name, String email, int type, String pic);

        void onError(String error);
    }
}
