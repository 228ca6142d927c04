/*
 * Tests ActivityResultRegistry through an anonymous subclass, plus ActivityResult's parceling and
 * text. The shared contract turns a result into text such as -1:done, and the callback appends it
 * to results, so deliveries are checked as that list. The tests read and set the registry's maps
 * (mKeyToRc, mLaunchedKeys, mKeyToCallback and mPendingResults) to reach states directly.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import androidx.activity.result.contract.ActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    private final ActivityResultRegistry registry = new ActivityResultRegistry() {
    };
    private final List<String> results = new ArrayList<>();
    private final ActivityResultContract<String, String> contract = new ActivityResultContract<String, String>() {
        @Override
        public String parseResult(int resultCode, Intent intent) {
            // E.g. RESULT_OK (-1) with action done gives -1:done, and a missing intent gives the
            // word null.
            return resultCode + ":" + (intent == null ? null : intent.getAction());
        }
    };
    private final ActivityResultCallback<String> callback = new ActivityResultCallback<String>() {
        @Override
        public void onActivityResult(String result) {
            results.add(result);
        }
    };

    @Test
    public void registeredKeyGetsACodeThatDeliversParsedResults() {
        ActivityResultLauncher<String> launcher = registry.register("pick", contract, callback);
        int code = registry.mKeyToRc.get("pick");
        // The test requires generated codes to lie above 0xFFFF.
        assertTrue(code > 0xFFFF);
        // Registering the same key again keeps its first code.
        registry.register("pick", contract, callback);
        assertEquals(code, (int) registry.mKeyToRc.get("pick"));

        assertTrue(registry.dispatchResult(code, Activity.RESULT_OK, new Intent("done")));
        assertEquals("[-1:done]", results.toString());
        // A code that no key owns is not handled.
        assertFalse(registry.dispatchResult(code + 1, Activity.RESULT_OK, null));

        launcher.unregister();
        // Unregistering frees the code, so a dispatch to it afterwards finds no owner.
        assertNull(registry.mKeyToRc.get("pick"));
        assertFalse(registry.dispatchResult(code, Activity.RESULT_OK, null));
    }

    @Test
    public void resultWithoutCallbackIsHeldForTheNextRegisterOrDroppedWithAWarning() {
        ActivityResultLauncher<String> launcher = registry.register("pick", contract, callback);
        int code = registry.mKeyToRc.get("pick");
        // Marked as launched, the key keeps its code through unregister. The dispatch below
        // therefore still finds it and holds the result, since there is no callback.
        registry.mLaunchedKeys.add("pick");
        launcher.unregister();

        assertTrue(registry.dispatchResult(code, Activity.RESULT_CANCELED, null));
        assertTrue(results.isEmpty());
        registry.register("pick", contract, callback);
        // The first re-register delivers the held RESULT_CANCELED as 0:null and the second finds
        // nothing held, so exactly one entry appears.
        registry.register("pick", contract, callback);
        assertEquals("[0:null]", results.toString());

        // With the callback entry removed by hand, the result with code 7 is held again.
        // unregister then drops it with a warning under the registry's tag.
        registry.mKeyToCallback.remove("pick");
        registry.dispatchResult(code, 7, null);
        registry.unregister("pick");
        assertTrue(ShadowLog.getLogsForTag("ActivityResultRegistry").get(0).msg.startsWith("Dropping pending result for request pick"));
        assertFalse(registry.mPendingResults.containsKey("pick"));
    }

    @Test
    public void activityResultSurvivesAParcelAndNamesItsCode() {
        for (ActivityResult result : new ActivityResult[] {
                new ActivityResult(Activity.RESULT_OK, new Intent("done")), new ActivityResult(5, null)}) {
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            // Rewinds so CREATOR reads from the start of what was written.
            parcel.setDataPosition(0);
            ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
            assertEquals(result.resultCode, read.resultCode);
            assertEquals(result.data == null ? null : "done", read.data == null ? null : read.data.getAction());
        }
        // toString names RESULT_OK (-1) and RESULT_CANCELED (0) and prints any other code as a
        // number, e.g. 5.
        assertTrue(new ActivityResult(Activity.RESULT_OK, null).toString().startsWith("ActivityResult{resultCode=RESULT_OK, data="));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(5, null).toString());
    }
}
