// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Arguments {
  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new WritableNativeArray();
  }

  /** A JavaScript array: nested lists become arrays, other values are kept as strings. */
  static WritableArray fromList(List<?> list) {
    WritableNativeArray out = new WritableNativeArray();
    for (Object o : list) {
      if (o instanceof List) out.pushArray(fromList((List<?>) o));
      else out.pushString(o == null ? null : o.toString());
    }
    return out;
  }

  public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
    WritableNativeMap out = new WritableNativeMap();
    if (map != null) {
      for (Map.Entry<String, Object> e : map.entrySet()) {
        out.values.put(e.getKey(), toBridgeValue(e.getValue()));
      }
    }
    return out;
  }

  public static WritableMap fromBundle(Bundle bundle) {
    WritableNativeMap out = new WritableNativeMap();
    for (String key : bundle.keySet()) {
      out.values.put(key, toBridgeValue(bundle.get(key)));
    }
    return out;
  }

  /** Numbers travel as doubles, maps and bundles as maps, collections and arrays as lists. */
  @SuppressWarnings("unchecked")
  static Object toBridgeValue(Object v) {
    if (v instanceof Number) return ((Number) v).doubleValue();
    if (v instanceof Bundle) return fromBundle((Bundle) v);
    if (v instanceof Map) return makeNativeMap((Map<String, Object>) v);
    if (v instanceof Collection) {
      List<Object> list = new ArrayList<>();
      for (Object o : (Collection<?>) v) list.add(toBridgeValue(o));
      return list;
    }
    if (v != null && v.getClass().isArray()) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < Array.getLength(v); i++) list.add(toBridgeValue(Array.get(v, i)));
      return list;
    }
    if (v instanceof Character) return v.toString();
    return v;
  }
}
