// Stand-in for ad SDK library code that can't be had here: declarations only.
package crypto;

public abstract class CryptoKey {
}
