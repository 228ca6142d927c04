/*
 * Maps string keys to random request codes and result callbacks, and sends each activity result to
 * the callback registered for its code's key. register gives a key a request code or reuses its
 * old one, and returns a launcher whose unregister releases the key. dispatchResult turns a
 * request code back into a key. It then either passes the parsed result to the callback or keeps
 * the raw result in mPendingResults. A later register for the same key delivers those waiting
 * results, so a result that arrives while no callback is present is kept.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    /**
     * Keys whose launch still waits for a result. While a key is listed here, unregister keeps its
     * request code so a late result can still be matched.
     */
    public ArrayList<String> mLaunchedKeys = new ArrayList<>();
    /**
     * Raw ActivityResults kept per key until a callback is registered, stored as Parcelables.
     */
    public final Bundle mPendingResults = new Bundle();
    public Random mRandom = new Random();
    public final transient Map<String, CallbackAndContract<?>> mKeyToCallback = new HashMap<>();
    /**
     * mRcToKey and mKeyToRc are kept as inverses of each other. register fills both and unregister
     * clears both together.
     */
    public final Map<Integer, String> mRcToKey = new HashMap<>();
    public final Map<String, Integer> mKeyToRc = new HashMap<>();
    public final Map<String, LifecycleContainer> mKeyToLifecycleContainers = new HashMap<>();
    /**
     * Results already parsed per key. register delivers and removes them.
     */
    public final Map<String, Object> mParsedPendingResults = new HashMap<>();

    public static class CallbackAndContract<O> {
        public final ActivityResultContract<?, O> mActivityResultContract;
        public final ActivityResultCallback<O> mCallback;

        public CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.mCallback = callback;
            this.mActivityResultContract = contract;
        }
    }

    public static class LifecycleContainer {
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        // An unknown code means the result belongs to no key here, so false is returned and no
        // state changes.
        String key = this.mRcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        // The launch has finished, so a later unregister may now release this key's request code.
        this.mLaunchedKeys.remove(key);
        CallbackAndContract callbackAndContract = this.mKeyToCallback.get(key);
        if (callbackAndContract != null) {
            ActivityResultCallback callback = callbackAndContract.mCallback;
            if (callback != null) {
                callback.onActivityResult(callbackAndContract.mActivityResultContract.parseResult(resultCode, data));
                return true;
            }
        }
        // no callback registered yet: keep the raw result until one is
        this.mParsedPendingResults.remove(key);
        // Replaces any parsed or raw result already waiting for this key, so the next register
        // delivers only the newest one.
        this.mPendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    public final <I, O> ActivityResultLauncher<I> register(final String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer rc = this.mKeyToRc.get(key);
        int requestCode;
        if (rc == null) {
            // pick a free request code above 0xFFFF
            int nextInt = this.mRandom.nextInt(2147418112);
            // The bound 2147418112 is 2^31 minus 65536, so adding 65536 gives codes from 65536 up
            // to Integer.MAX_VALUE without overflow. A draw of 0 gives 65536, and a code already
            // in use is drawn again.
            while (true) {
                requestCode = nextInt + 65536;
                if (!this.mRcToKey.containsKey(requestCode)) {
                    break;
                }
                nextInt = this.mRandom.nextInt(2147418112);
            }
            this.mRcToKey.put(requestCode, key);
            this.mKeyToRc.put(key, requestCode);
        } else {
            // Registering a key again keeps its earlier request code, so results for a launch made
            // before then still find the key.
            requestCode = rc;
        }
        // A new registration replaces any earlier callback and contract for the key.
        this.mKeyToCallback.put(key, new CallbackAndContract<>(callback, contract));
        // Waiting results are delivered at once, parsed ones first and then raw ones parsed with
        // the new contract. Each is removed before its callback runs.
        if (this.mParsedPendingResults.containsKey(key)) {
            Object obj = this.mParsedPendingResults.get(key);
            this.mParsedPendingResults.remove(key);
            // The stored object is cast without a check to the new callback's output type.
            callback.onActivityResult((O) obj);
        }
        ActivityResult pendingResult = (ActivityResult) this.mPendingResults.getParcelable(key);
        if (pendingResult != null) {
            this.mPendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(pendingResult.resultCode, pendingResult.data));
        }
        return new ActivityResultLauncher<I>() {

            @Override
            public void unregister() {
                // Unregistering through the launcher releases the key captured at registration.
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {
        // A key that still waits for a result keeps its request code mapping, so dispatchResult
        // can still find the key and store the result as pending.
        if (!this.mLaunchedKeys.contains(key)) {
            Integer rc = this.mKeyToRc.remove(key);
            if (rc != null) {
                this.mRcToKey.remove(rc);
            }
        }
        // Results still waiting for the key are logged and dropped, because no callback will
        // receive them after this.
        this.mKeyToCallback.remove(key);
        if (this.mParsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    "Dropping pending result for request " + key + ": " + this.mParsedPendingResults.get(key));
            this.mParsedPendingResults.remove(key);
        }
        if (this.mPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    "Dropping pending result for request " + key + ": " + this.mPendingResults.getParcelable(key));
            this.mPendingResults.remove(key);
        }
        if (this.mKeyToLifecycleContainers.get(key) != null) {
            throw null;
        }
    }
}
