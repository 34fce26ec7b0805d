/*
 * Login request body that Gson serializes under the snake_case keys given in SerializedName, and
 * that can also pass through Java serialization. One constructor covers anonymous sign-in and the
 * other social sign-in; the getters only read fields.
 */
package com.dravelor.android.data.source.remote.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogInBody implements Serializable{

    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("surname")
    @Expose
    private String mSurname;
    @SerializedName("email")
    @Expose
    private String mEmail;
    @SerializedName("location")
    @Expose
    private String mLocation;
    @SerializedName("image")
    @Expose
    private String mImage;
    @SerializedName("social_id")
    @Expose
    private String mSocialId;
    @SerializedName("fcm")
    @Expose
    private String mFcm;
    @SerializedName("type")
    @Expose
    private String mType;


    /**
     * For anonymous sign-in the identity fields are set to empty strings, not null, so Gson still
     * writes them as empty values, and the type is the fixed anonymous marker.
     */
    public LogInBody(String location, String fcm){
        this.mName = "";
        this.mSurname = "";
        this.mEmail = "";
        this.mImage = "";
        this.mSocialId = "";

        this.mLocation = location;
        this.mFcm = fcm;
        this.mType = "ANONYM";
    }

    public LogInBody(String name, String surname, String email, String location, String image, int type, String socialId, String fcm){
        this.mName = name;
        this.mSurname = surname;
        this.mEmail = email;
        this.mSocialId = socialId;

        this.mFcm = fcm;
        // The numeric provider code picks the type string: 1 and 2 select the two provider names,
        // and any other value leaves the type empty, so type 3 sends "".
        if (type == 1){
            this.mType = "FACEBOOK";
        } else if (type == 2){
            this.mType = "GOOGLE";
        } else {
            this.mType = "";
        }
        this.mLocation = location;
        this.mImage = image;
    }

    public String getName() {
        return mName;
    }

    public String getSurname() {
        return mSurname;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getType() {
        return mType;
    }

    public String getLocation(){
        return mLocation;
    }

    public String getImage(){
        return mImage;
    }

    public String getFcm(){
        return mFcm;
    }

    public String getSocialId(){
        return mSocialId;
    }

}
