/*
 * Permission contract in three steps. getSynchronousResult answers without a launch when nothing
 * is requested or every permission is already held. Otherwise createIntent puts the names on the
 * REQUEST_PERMISSIONS action, and parseResult pairs the returned names with their grant codes and
 * hands the pairs to o.k for the output. The same PERMISSIONS extra key is written by createIntent
 * and read back by parseResult.
 */
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import app.measurement.ExperimentFlags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import n8.d_2;

import o8.k_2;
import o8.o;

import y8.h_2;

/**
 * Permission request contract. The input is a String array and the output is a Map from permission
 * to grant result.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        // The input must be a String array; any other type fails this cast with
        // ClassCastException.
        String[] permissions = (String[]) input;
        h_2.e(context, "context");
        // The names go under the PERMISSIONS extra, the same key parseResult reads the names back
        // from.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        h_2.d(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        h_2.e(context, "context");
        // An empty request returns k_2.t at once and launches nothing.
        if (permissions.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(k_2.t);
        }
        // Example: with CAMERA granted and RECORD_AUDIO denied, the loop stops at RECORD_AUDIO and
        // null is returned, so the request is launched.
        boolean allGranted = true;
        for (String permission : permissions) {
            // One missing permission makes the whole request launch.
            if (compat.PermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            return null;
        }
        int capacity = ExperimentFlags.calculateCapacity(permissions.length);
        // Capacity is never below 16. Insertion order follows the request, and every entry is
        // true.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // A name requested twice collapses into one entry that keeps its first position, because
        // re-putting a key doesn't move it in a LinkedHashMap.
        for (String permission : permissions) {
            map.put(permission, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult<>(map);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map result = k_2.t;
        // Any other code, or a null Intent, yields k_2.t.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // If either array is missing from the returned Intent, result stays k_2.t, as it does
            // for a cancelled request.
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList grantedList = new ArrayList<>(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Each code becomes TRUE only for PERMISSION_GRANTED; every other code, such
                    // as PERMISSION_DENIED, gives FALSE.
                    grantedList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                }
                ArrayList permissionList = new ArrayList<>();
                for (String permission : stringArrayExtra) {
                    // Null names are dropped before pairing, so names pair with results by
                    // position among the non-null names only.
                    if (permission != null) {
                        permissionList.add(permission);
                    }
                }
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = grantedList.iterator();
                // The capacity is the number of pairs the loop below can make.
                ArrayList pairs = new ArrayList<>(Math.min(permissionList.size(), grantedList.size()));
                // Lists of different length are paired up to the shorter one: 3 names and 2
                // results give 2 pairs.
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object granted = grantedIterator.next();
                    pairs.add(new d_2(permission, granted));
                }
                // The pairs follow the order of the non-null names, and o.k's result becomes the
                // output.
                result = o.k(pairs);
            }
        }
        return result;
    }
}
