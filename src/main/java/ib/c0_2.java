/*
 * Map interface that adds one accessor, e(), returning an Object.
 */
package ib;

import java.util.Map;

public interface c0_2<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    Object e();
}
