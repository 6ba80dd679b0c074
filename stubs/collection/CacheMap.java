/* Stand-in for androidx.collection.ArrayMap under the decompiled name the first commit uses. */
package collection;

import androidx.collection.ArrayMap;

public class CacheMap<K, V> extends ArrayMap<K, V> {
}
