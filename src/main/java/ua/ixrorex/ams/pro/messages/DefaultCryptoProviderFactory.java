/*
 * Factory that returns a new AesCryptoProvider on every call.
 */
package ua.ixrorex.ams.pro.messages;

public class DefaultCryptoProviderFactory implements CryptoProviderFactory {

    @Override
    public CryptoProvider createCryptoProvider() {
        return new AesCryptoProvider();
    }
}
