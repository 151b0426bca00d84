/*
 * Hides the creation of a CryptoProvider behind one factory method.
 */
package ua.ixrorex.ams.pro.messages;

public interface CryptoProviderFactory {

    CryptoProvider createCryptoProvider();
}
