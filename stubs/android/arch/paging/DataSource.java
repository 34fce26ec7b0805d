package android.arch.paging;

import android.support.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the paging library's DataSource (android.arch.paging is not served). A source
 * loads pages for one PagedList; once invalidated, it is replaced by a new one from its Factory.
 */
public abstract class DataSource<Key, Value> {

    private final AtomicBoolean mInvalid = new AtomicBoolean(false);
    private final CopyOnWriteArrayList<InvalidatedCallback> mOnInvalidatedCallbacks =
            new CopyOnWriteArrayList<>();

    DataSource() {
    }

    /**
     * Makes a new source each time the current one is invalidated.
     */
    public abstract static class Factory<Key, Value> {

        public abstract DataSource<Key, Value> create();
    }

    public interface InvalidatedCallback {

        void onInvalidated();
    }

    public void addInvalidatedCallback(@NonNull InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.add(onInvalidatedCallback);
    }

    public void removeInvalidatedCallback(@NonNull InvalidatedCallback onInvalidatedCallback) {
        mOnInvalidatedCallbacks.remove(onInvalidatedCallback);
    }

    /**
     * Only the first call has an effect; it tells every registered callback.
     */
    public void invalidate() {
        if (mInvalid.compareAndSet(false, true)) {
            for (InvalidatedCallback callback : mOnInvalidatedCallbacks) {
                callback.onInvalidated();
            }
        }
    }

    public boolean isInvalid() {
        return mInvalid.get();
    }
}
