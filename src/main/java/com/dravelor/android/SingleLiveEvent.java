package com.dravelor.android;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * LiveData for one-off events: each value set is delivered once to every observer registered at
 * that time, and never again (not after a rotation, not to an observer added later).
 * getValue() still returns the last value set.
 * <p>
 * Every observer gets its own pending flag, so an event with several observers reaches all of
 * them.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final List<PendingObserver> mObservers = new ArrayList<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        PendingObserver pendingObserver = new PendingObserver(observer);
        mObservers.add(pendingObserver);
        super.observe(owner, pendingObserver);
    }

    /**
     * Takes either the caller's observer or its wrapper; LiveData passes the wrapper when the
     * owner is destroyed.
     */
    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<T> observer) {
        Iterator<PendingObserver> iterator = mObservers.iterator();
        while (iterator.hasNext()) {
            PendingObserver pendingObserver = iterator.next();
            if (pendingObserver == observer || pendingObserver.mObserver == observer) {
                iterator.remove();
                super.removeObserver(pendingObserver);
                return;
            }
        }
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        for (PendingObserver pendingObserver : mObservers) {
            pendingObserver.mPending = true;
        }
        super.setValue(t);
    }

    /**
     * Fires the event without data (value null).
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    private class PendingObserver implements Observer<T> {
        private final Observer<T> mObserver;
        private boolean mPending = false;

        PendingObserver(Observer<T> observer) {
            mObserver = observer;
        }

        @Override
        public void onChanged(@Nullable T t) {
            if (mPending) {
                mPending = false;
                mObserver.onChanged(t);
            }
        }
    }
}
