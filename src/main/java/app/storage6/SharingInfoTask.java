/*
 * Reads the app storage value through ShareInfoCall and parses it as a JSON object. Under the
 * property named by key, it raises a share count and puts a record of the product at the front of
 * an items list. It then writes the whole object back with ShareInfoPutCall, and get returns
 * Unit.INSTANCE. A 404 on the read counts as an empty object, while a JSON error skips the write.
 */
package app.storage6;

import android.util.Log;

import app.product.model.Product;
import app.util2.RetrofitCallUtils;

import appstorage.AppStorageClient;
import appstorage.ShareInfoCall;
import appstorage.ShareInfoPutCall;

import functions.ThrowingSupplier;

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageStringResponse;
import com.ecwid.android.retrofit.RetrofitError;
import com.ecwid.android.utils.NonFatalExceptionsManager;

import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records a shared product in the app storage entry stored under the given key.
 */
public final class SharingInfoTask implements ThrowingSupplier<Object> {
    /**
     * These are stored as Object; the constructor's parameter types fix what get casts them back
     * to.
     */
    public final Object storage;
    public final Object key;
    public final Object product;

    public SharingInfoTask(AppStorageClient storage, String key, Product product) {
        this.storage = storage;
        this.key = key;
        this.product = product;
    }

    @Override
    public final Object get() throws IOException {
        String key = (String) this.key;
        Product product = (Product) this.product;
        AppStorageClient client = (AppStorageClient) this.storage;
        ShareInfoCall call = new ShareInfoCall(client);
        JSONObject updated = null;
        Object result;
        try {
            result = RetrofitCallUtils.executeWith(call);
        } catch (IOException e) {
            // a missing entry (404) is treated as empty
            Throwable cause = e.getCause();
            RetrofitError error;
            if (cause instanceof RetrofitError) {
                error = (RetrofitError) cause;
            } else {
                error = null;
            }
            Integer code;
            if (error != null) {
                code = error.getStatusCode();
            } else {
                code = null;
            }
            // Any other failure, including one without a RetrofitError cause, is thrown on
            // unchanged.
            if (code == null || code.intValue() != 404) {
                throw e;
            }
            result = null;
        }
        AppStorageStringResponse response = (AppStorageStringResponse) result;
        String value;
        if (response != null) {
            value = response.getValue();
        } else {
            value = null;
        }
        try {
            JSONObject root;
            if (value != null) {
                root = new JSONObject(value);
            } else {
                // When there is no stored value, as after a 404, the update starts from an empty
                // object.
                root = new JSONObject();
            }
            JSONObject info = root.optJSONObject(key);
            if (info == null) {
                info = new JSONObject();
            }
            // optInt gives 0 when count is missing, so the first share writes 1.
            info.put("count", info.optInt("count") + 1);
            JSONArray items = info.optJSONArray("items");
            if (items == null) {
                items = new JSONArray();
            }
            HashMap<String, Object> item = new HashMap<>();
            item.put("productId", product.getProductId());
            // The time is in whole seconds since the epoch, because integer division drops the
            // milliseconds.
            item.put("date", System.currentTimeMillis() / 1000L);
            JSONObject entry = new JSONObject(item);
            // A new array gets the entry first and then the old items, which puts the newest share
            // at index 0.
            JSONArray shifted = new JSONArray();
            shifted.put(entry);
            for (int i = 0; i < items.length(); i++) {
                shifted.put(items.get(i));
            }
            items = shifted;
            // keep the list short by dropping the item at index 20
            if (items.length() > 20) {
                JSONArray trimmed = new JSONArray();
                for (int i = 0; i < items.length(); i++) {
                    if (i != 20) {
                        trimmed.put(items.get(i));
                    }
                }
                items = trimmed;
            }
            info.put("items", items);
            root.put(key, info);
            updated = root;
        } catch (JSONException e) {
            // After this, updated stays null, so nothing is written back and the stored value is
            // left as it was.
            NonFatalExceptionsManager.reportNonFatal(e);
            Log.e("updateSharingInfo", e.getMessage(), e);
        }
        if (updated != null) {
            String json = updated.toString();
            RetrofitCallUtils.executeWith(new ShareInfoPutCall(client, json));
        }
        return Unit.INSTANCE;
    }
}
