// Stand-in for React Native (com.facebook.react), which is not served here: only what the app calls.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of bridge values (String, Boolean, Double, ReadableMap, List, null), kept in insertion order. */
public class ReadableNativeMap implements ReadableMap {
  protected final Map<String, Object> values = new LinkedHashMap<>();

  @Override
  public String getString(String name) {
    return (String) values.get(name);
  }

  /** Nested maps become HashMaps, as in React Native; numbers are Doubles. */
  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> out = new HashMap<>();
    for (Map.Entry<String, Object> e : values.entrySet()) {
      Object v = e.getValue();
      out.put(e.getKey(), v instanceof ReadableMap ? ((ReadableMap) v).toHashMap() : v);
    }
    return out;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ReadableNativeMap && values.equals(((ReadableNativeMap) o).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
