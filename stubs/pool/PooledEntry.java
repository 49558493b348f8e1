// Stands in for a pooled key of Glide's caches (private there): its key and value.
package pool;

public class PooledEntry {
    public Object key;
    public Object value;
}
