/*
 * Holds a count with two byte arrays, storing the given array references as passed.
 */
package app.bundle;

public final class ByteBundle {
    public final int count;

    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public ByteBundle(int count, byte[] firstBytes, byte[] secondBytes) {
        this.count = count;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
