/*
 * An enum with two constants, CANCEL and TO_TRANSFER, declared in that ordinal order.
 */
package app.transfer;

public enum TransferAction {
    CANCEL,
    TO_TRANSFER
}
