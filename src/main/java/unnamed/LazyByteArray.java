/*
 * Caches the array built by the subclass's createBytes behind a weak reference, rebuilding it only
 * after the garbage collector clears it; the lock on this stops concurrent callers from building
 * it at once.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class LazyByteArray extends BinaryData {

    public static final WeakReference<byte[]> emptyRef = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = emptyRef;

    public LazyByteArray(byte[] value) {
        super(value);
    }

    @Override
    public final byte[] getBytes() {
        synchronized(this) {
            byte[] out = cachedBytes.get();
            if (out != null) {
                return out;
            }
            out = createBytes();
            cachedBytes = new WeakReference<byte[]>(out);
            return out;
        }
    }

    public abstract byte[] createBytes();
}
