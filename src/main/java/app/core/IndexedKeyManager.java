package app.core;

/**
 * One of the key managers the crypto configuration registers, told apart by its index
 * (CryptoConfigInitializer creates 0 to 8, CryptoConfigInit 9).
 */
public final class IndexedKeyManager {
    public final int index;

    public IndexedKeyManager(int index) {
        this.index = index;
    }
}
