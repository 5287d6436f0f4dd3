/*
 * Groups small string and map helpers with two callbacks: a Realm schema transform that fills a
 * normalized sku column, and an activity provider that delegates to a shared holder.
 */
package app.data.helpers;

import android.app.Activity;

import app.listener2.ActivityProvider;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import java.util.ArrayList;
import java.util.Map;

import transliteration.Transliterator;

// (Its static invokeAndReport was library code the shrinker merged in: MergedLibraryCode.java.)
public final class RealmHelpers implements ActivityProvider, RealmObjectSchema.Function {
	public static String appendExceptionMessage(Exception e, StringBuilder builder) {
		builder.append(e.getMessage());
		return builder.toString();
	}
	public static String concatWithLong(String prefix, long value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	/**
	 * The capacity only presizes the builder; the result is s1 through s4 appended in that order.
	 */
	public static StringBuilder joinStrings(int capacity, String s1, String s2, String s3, String s4) {
		return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
	}
	/**
	 * Replaces any existing value for the key with a new empty list and returns that same list.
	 */
	public static ArrayList putNewList(Map map, Object key) {
		ArrayList value = new ArrayList<>();
		map.put(key, value);
		return value;
	}
	@Override
	public void apply(DynamicRealmObject object) {
		String sku = object.getString("sku");
		// For each object the schema transform visits, skuInsensitive gets the transliterated,
		// normalized sku; a null sku leaves the column null instead of reaching the normalizer.
		object.setString("skuInsensitive", sku != null ? Transliterator.normalize(sku) : null);
	}
	@Override
	public Activity invoke() {
		final ActivityProvider provider = PlatformFeatureHolder.activityProvider;
		// While no provider is registered in PlatformFeatureHolder this returns null, so callers
		// must handle a missing activity.
		if (provider == null) {
			return null;
		}
		return provider.invoke();
	}
}
