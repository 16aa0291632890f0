/*
 * Wraps a byte array; getBytes returns that same array object, so callers share its contents.
 */
package unnamed;

/**
 * Holds a byte array; subclasses such as LazyByteArray may build their bytes another way.
 */
public class BinaryData {

    public final byte[] value;

    public BinaryData(byte[] value) {
        this.value = value;
    }

    public byte[] getBytes() {
        return value;
    }
}
