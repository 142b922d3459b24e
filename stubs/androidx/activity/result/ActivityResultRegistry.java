package androidx.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for AndroidX's activity-result registry of one activity. register gives each key a
 * request code and returns its launcher; launch asks the contract for an immediate result, else
 * starts the contract's Intent for a result; dispatchResult turns a returned result into the
 * contract's output and hands it to the registered callback.
 */
public class ActivityResultRegistry {

    public final ComponentActivity activity;
    public final Map<String, Integer> codes = new HashMap<>();
    public final Map<Integer, ActivityResultContract> contracts = new HashMap<>();
    public final Map<Integer, ActivityResultCallback> callbacks = new HashMap<>();

    public ActivityResultRegistry(ComponentActivity activity) {
        this.activity = activity;
    }

    public ActivityResultLauncher register(String key, Object owner, ActivityResultContract contract, ActivityResultCallback callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Codes here run sequentially from 0x10000 in key order; AndroidX picks random unused
            // codes at or above 0x10000.
            code = 0x10000 + codes.size();
            codes.put(key, code);
        }
        contracts.put(code, contract);
        callbacks.put(code, callback);
        return new ActivityResultLauncher(this, code);
    }

    public void launch(int requestCode, Object input) {
        ActivityResultContract contract = contracts.get(requestCode);
        ActivityResultContract.SynchronousResult immediate = contract.getSynchronousResult(activity, input);
        if (immediate != null) {
            // Delivered at once inside launch, unlike AndroidX, which posts a synchronous result
            // to the main looper.
            callbacks.get(requestCode).onActivityResult(immediate.value);
            return;
        }
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultContract contract = contracts.get(requestCode);
        if (contract == null) {
            return false;
        }
        callbacks.get(requestCode).onActivityResult(contract.parseResult(resultCode, data));
        return true;
    }
}
