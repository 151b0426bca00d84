/*
 * Checks signatures in two trailing layouts and leaves the cryptographic check to SignatureUtil.
 * verifyBinary expects a raw 64-byte signature followed by marker B at the very end. verifyXml
 * expects a closing XML comment holding marker A, 128 hex characters and marker A again; it
 * decodes the hex and verifies the bytes in front of the markers. Both methods first check size
 * and marker bytes, and return false rather than throw on bad input.
 */
package com.avast.android.sdk.engine.obfuscated;

public class SignatureVerifier {

    private static byte[] headerMarkerA = {65, 83, 87, 83, 105, 103, 50, 65}; //ASWSig2A in ASCII
    private static byte[] headerMarkerB = {65, 83, 87, 83, 105, 103, 50, 66}; //ASWSig2B in ASCII
    private static int signatureLength = 64; //512bits

    private static int hexSignatureLength = signatureLength * 2;

    private static byte[] xmlOpenComment = {60, 33, 45, 45, 32}; // "<!-- "
    private static byte[] xmlCloseComment = {32, 45, 45, 62}; // " -->"

    /**
     * With the sizes above this is 5 + 8 + 128 + 8 + 4 = 153 bytes, the whole trailing comment;
     * headerMarkerA counts twice because it brackets the hex signature.
     */
    private static int minXmlLength = xmlOpenComment.length + headerMarkerA.length + hexSignatureLength + headerMarkerA.length
            + xmlCloseComment.length;

    public static boolean verifyBinary(byte[] data) {
        // The minimum of 64 + 8 = 72 bytes fits the signature and marker even when nothing is
        // signed.
        if (data == null || data.length < signatureLength + headerMarkerB.length) {
            Loggers.vpsLog.warn("Null or bad format of binary data to verify");
            return false;
        }
        if (!hasFooterMarker(data)) {
            return false;
        }
        // For 1000 bytes this is 928: the signature sits at bytes 928 to 991 and marker B at 992
        // to 999. The same value is both where the signature starts and how many bytes lie before
        // it.
        int lengthXMLWithoutSignature = data.length - headerMarkerB.length - signatureLength;
        return SignatureUtil.verifyEmbedded(data, lengthXMLWithoutSignature, signatureLength, 0, lengthXMLWithoutSignature);
    }

    /**
     * Verifies definition file in XML format signed by a hex encoded signature comment at its end.
     * @param data definition file in XML format
     * @return true if here is valid signature comment
     */
    public static boolean verifyXml(byte[] data) {
        if (data == null || data.length < minXmlLength) {
            Loggers.vpsLog.warn("Null or bad format of XML data to verify");
            return false;
        }
        if (!hasXmlMarkers(data)) {
            return false;
        }
        // The hex text starts 4 + 8 + 128 = 140 bytes from the end, so offset 860 for 1000 bytes.
        int position = data.length - xmlCloseComment.length - headerMarkerA.length - hexSignatureLength;
        byte[] signatureTmp = decodeHexSignature(data, position, hexSignatureLength);
        if (signatureTmp == null) {
            Loggers.vpsLog.warn("ASCII XML signature coversion failed: data is null");
            return false;
        }
        // Equals data.length - 148, so the signed range ends after the opening comment text and
        // before the first marker. For 1000 bytes it covers bytes 0 to 851, which includes the
        // opener at 847 to 851.
        int signedLength = data.length - minXmlLength + xmlOpenComment.length;
        byte[] signedData = new byte[signedLength];
        System.arraycopy(data, 0, signedData, 0, signedLength);
        return SignatureUtil.verify(signatureTmp, signedData);
    }

    private static byte[] decodeHexSignature(byte[] data, int signatureOffset, int length) {
        byte[] signature = new byte[length / 2];
        int i = 0;
        // The span must end before the last byte of data. From verifyXml it ends 12 bytes before
        // the end, so here only a null array fails.
        if (data == null || signatureOffset + length >= data.length) {
            Loggers.vpsLog.warn("ASCII XML signature is corrupted");
            return null;
        }
        for (int j = signatureOffset; j < signatureOffset + length; j += 2) {
            // Two hex characters make one byte, high nibble first, so 128 characters give the
            // 64-byte signature.
            int ints = (Character.digit(data[j] & 0xFF, 16) << 4) | Character.digit(data[j + 1] & 0xFF, 16);
            signature[i] = (byte) ints;
            i++;
        }
        return signature;
    }

    private static boolean hasFooterMarker(byte[] byteArray) {
        if (!ByteArrayMatcher.matches(byteArray, byteArray.length - headerMarkerB.length, headerMarkerB, 0,
                headerMarkerB.length)) {
            return false;
        }
        return true;
    }

    private static boolean hasXmlMarkers(byte[] byteArray) {
        boolean result;
        // Walks backward from the end: the close comment at length - 4, marker A at length - 12,
        // the other marker A at length - 148 after skipping the 128 hex characters, and the opener
        // at length - 153. The minXmlLength check keeps every offset non-negative.
        int i = byteArray.length - xmlCloseComment.length;
        result = ByteArrayMatcher.matches(byteArray, i, xmlCloseComment, 0, xmlCloseComment.length);
        i = i - headerMarkerA.length;
        result &= ByteArrayMatcher.matches(byteArray, i, headerMarkerA, 0, headerMarkerA.length);
        i = i - hexSignatureLength - headerMarkerA.length;
        result &= ByteArrayMatcher.matches(byteArray, i, headerMarkerA, 0, headerMarkerA.length);
        i = i - xmlOpenComment.length;
        result &= ByteArrayMatcher.matches(byteArray, i, xmlOpenComment, 0, xmlOpenComment.length);
        return result;
    }
}
