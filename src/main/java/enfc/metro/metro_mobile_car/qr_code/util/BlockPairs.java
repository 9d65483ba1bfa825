/*
 * Pairs one block's data bytes with its error-correction bytes. Only code in this package can
 * construct a pair, and the arrays are kept as passed, without copying.
 */
package enfc.metro.metro_mobile_car.qr_code.util;

public class BlockPairs {
    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    BlockPairs(byte[] data, byte[] errorCorrection) {
        dataBytes = data;
        errorCorrectionBytes = errorCorrection;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
