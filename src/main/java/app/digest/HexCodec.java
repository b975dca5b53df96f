/*
 * Converts between hex strings and byte arrays. decodeHex reads two characters per byte, and
 * encodeHex writes each byte as two uppercase hex digits.
 */
package app.digest;

import kotlin.internal.ProgressionUtilKt;

public final class HexCodec {
   public static final HexCodec INSTANCE = new HexCodec();

   public static byte[] decodeHex(String hex) {
      byte[] bytes = new byte[hex.length() / 2];
      int index = 0;
      // last is the final even index. An empty string gives -1, which skips the loop and returns
      // an empty array.
      int last = ProgressionUtilKt.getProgressionLastElement(0, hex.length() - 1, 2);
      if (last >= 0) {
         while(true) {
            int next = index + 1;
            bytes[index / 2] = (byte)(Character.digit(hex.charAt(index), 16) << 4);
            // The byte cast wraps the value: for "FF", (byte)240 is -16, and adding 15 gives -1,
            // which is 0xFF.
            bytes[index / 2] += (byte)Character.digit(hex.charAt(next), 16);
            if (index == last) {
               break;
            }

            index += 2;
         }
      }

      return bytes;
   }

   public final String encodeHex(byte[] data) {
      StringBuilder builder = new StringBuilder();
      for (byte value : data) {
         builder.append(this.toHexString(value));
      }
      return builder.toString();
   }

   private String toHexString(byte value) {
      return String.format("%02X", value);
   }
}
