/*
 * Keeps the four most recent search terms in a private preferences file, newest first, and fills
 * any slot that was never written with a fixed default term.
 */
package com.dravelor.android.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Provide local data sources for last searched terms
 */
public class SearchLocalDataSource {

    private static SearchLocalDataSource sInstance;

    private final Context mContext;

    private SearchLocalDataSource(Context context) {
        mContext = context;
    }

    /**
     * The first caller's context is stored and reused by every later call.
     */
    public static SearchLocalDataSource getInstance(Context context) {
        if (sInstance == null)
            sInstance = new SearchLocalDataSource(context);
        return sInstance;
    }

    private static final String PREF_LAST_SEARCHED = "last_searched";
    private static final String LAST_SEARCHED_1 = "one";
    private static final String LAST_SEARCHED_2 = "two";
    private static final String LAST_SEARCHED_3 = "three";
    private static final String LAST_SEARCHED_4 = "four";

    private SharedPreferences getLastSearchedPref() {
        return mContext.getSharedPreferences(PREF_LAST_SEARCHED, Context.MODE_PRIVATE);
    }

    public List<String> getLastSearched() {

        List<String> lastSearched = new ArrayList<>();
        SharedPreferences pref = getLastSearchedPref();

        lastSearched.add(pref.getString(LAST_SEARCHED_1, "Car"));
        lastSearched.add(pref.getString(LAST_SEARCHED_2, "Phone"));
        lastSearched.add(pref.getString(LAST_SEARCHED_3, "Comic Books"));
        lastSearched.add(pref.getString(LAST_SEARCHED_4, "Headphones"));

        return lastSearched;

    }

    /**
     * A term that is already present, defaults included, stays where it is, and the match is exact
     * and case-sensitive. A new term goes into slot one, the older terms shift down and slot four
     * drops out: [Car, Phone, Comic Books, Headphones] plus Bike gives [Bike, Car, Phone, Comic
     * Books]. commit writes synchronously on the calling thread.
     */
    public void setLastSearched(String item) {
        if (!getLastSearched().contains(item)) {
            List<String> lastSearched = getLastSearched();
            SharedPreferences.Editor pref = getLastSearchedPref().edit();
            pref.putString(LAST_SEARCHED_1, item);
            pref.putString(LAST_SEARCHED_2, lastSearched.get(0));
            pref.putString(LAST_SEARCHED_3, lastSearched.get(1));
            pref.putString(LAST_SEARCHED_4, lastSearched.get(2));
            pref.commit();
        }
    }

}
