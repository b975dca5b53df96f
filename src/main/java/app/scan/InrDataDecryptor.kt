package app.scan

import app.digest.HexCodec
import app.result.AppLogger
import scan.DeviceInfo

/**
 * Decrypts the reading packets collected from the meter with the code scanned from it (stored as
 * ENCRYPTION_CODE). The code is the key written as hex digits; each payload byte is XORed with the
 * key byte at the same position, the key repeating. The plain payload is ASCII text
 * "<meter record id>;<INR>", e.g. "A1B2-0007;2.4".
 *
 * Throws when the code is not a hex key or the payload is not in that form; the caller reports
 * that as a failed transfer.
 */
fun decryptInrData(data: ByteArray, encryptCode: String, logger: AppLogger): DeviceInfo {
    val key = HexCodec.decodeHex(encryptCode)
    require(key.isNotEmpty() && key.size * 2 == encryptCode.length) { "Invalid encrypt code" }
    val plain = ByteArray(data.size) { i -> (data[i].toInt() xor key[i % key.size].toInt()).toByte() }
    val text = plain.toString(Charsets.US_ASCII).trimEnd('\u0000')
    val parts = text.split(";")
    require(parts.size == 2 && parts[0].isNotEmpty()) { "Invalid inr data" }
    val inr = parts[1].toFloat()
    logger.info("Decrypted inr data: id = ${parts[0]}, inr = $inr")
    return DeviceInfo(parts[0], inr)
}
