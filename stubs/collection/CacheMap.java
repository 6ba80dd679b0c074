/* Stand-in for androidx.collection.ArrayMap under the short name the app's code uses. */
package collection;

import androidx.collection.ArrayMap;

public class CacheMap<K, V> extends ArrayMap<K, V> {
}
