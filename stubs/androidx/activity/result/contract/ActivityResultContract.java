// Stand-in for androidx's ActivityResultContract; parseResult() turns a result into its output.
package androidx.activity.result.contract;

import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract O parseResult(int resultCode, Intent intent);
}
