package app.data.helpers;

import android.app.Activity;

import app.listener2.ActivityProvider;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealmObject;

import java.util.ArrayList;
import java.util.Map;

import transliteration.Transliterator;

import z0.i_2;
import z0.z1_2;

public final class RealmHelpers implements ActivityProvider, RealmObjectSchema.Function {
	public static String appendExceptionMessage(Exception e, StringBuilder builder) {
		builder.append(e.getMessage());
		return builder.toString();
	}
	public static String concatWithLong(String prefix, long value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	/**
	 * capacity only sizes the builder at the start, and it grows past that. A null argument is
	 * appended as "null".
	 */
	public static StringBuilder joinStrings(int capacity, String s1, String s2, String s3, String s4) {
		return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
	}
	/**
	 * Any existing value under key is replaced by the new empty list.
	 */
	public static ArrayList putNewList(Map map, Object key) {
		ArrayList value = new ArrayList<>();
		map.put(key, value);
		return value;
	}
	public static void invokeAndReport(int slotIndex, g1.a_2 block, z1_2 realm, i_2 instance, int flag1, int flag2) {
		// block runs first, then r is called with flag1 and then flag2.
		block.invoke(realm, instance, Integer.valueOf(slotIndex));
		instance.r(flag1);
		instance.r(flag2);
	}
	@Override
	public void apply(DynamicRealmObject object) {
		String sku = object.getString("sku");
		object.setString("skuInsensitive", sku != null ? Transliterator.normalize(sku) : null);
	}
	@Override
	public Activity invoke() {
		final ActivityProvider provider = PlatformFeatureHolder.sharedStore;
		if (provider == null) {
			return null;
		}
		return provider.invoke();
	}
}
