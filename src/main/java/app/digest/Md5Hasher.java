/*
 * Keeps a running four-word state. update() buffers input into 64-byte blocks and compresses each
 * full block with processBlock(). Each block is read as sixteen little-endian words and run
 * through two parallel 64-step lines. Each line has its own word-order, rotation, boolean-mix and
 * constant choices, and their results are folded back into stateA to stateD.
 */
package app.digest;

public final class Md5Hasher {
   /**
    * These are per-step word indices for the left line. The first 16 entries are the identity,
    * which is why processBlock's first round reads words[step] directly.
    */
   public static final int[] leftWordOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 7, 4, 13, 1, 10,
           6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8, 3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12, 1, 9, 11, 10, 0,
           8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2};
   public static final int[] rightWordOrder = {5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12, 6, 11, 3, 7, 0,
           13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2, 15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13, 8, 6, 4, 1, 3,
           11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14};
   /**
    * Rotation amounts for the left line, one per step; rightRotations does the same for the right
    * line.
    */
   public static final int[] leftRotations = {11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8, 7, 6, 8, 13,
           11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12, 11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5, 11, 12,
           14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12};
   public static final int[] rightRotations = {8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6, 9, 13, 15, 7,
           12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11, 9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5, 15, 5, 8,
           11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8};
   /**
    * The total number of bytes passed to update(); this value modulo 64 is how many bytes are
    * currently waiting in buffer.
    */
   public long byteCount;
   public final byte[] buffer = new byte[64];
   public final int[] words = new int[16];
   public int stateA = 1732584193;
   public int stateB = -271733879;
   public int stateC = -1732584194;
   public int stateD = 271733878;

   // Compresses one 64-byte block into the four-word state, running a left and a right line side by side.
   public final void processBlock(int offset, byte[] bytes) {
      int[] words = this.words;
      for (int index = 0; index < 16; index++) {
         // The top byte needs no mask, because shifting left by 24 pushes its sign-extension bits
         // out of the int.
         words[index] = bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | bytes[offset + 3] << 24;
         offset += 4;
      }

      int a = this.stateA;
      int b = this.stateB;
      int c = this.stateC;
      int d = this.stateD;
      int a2 = a;
      int b2 = b;
      int c2 = c;
      int d2 = d;
      int step = 0;

      for (; step < 16; step++) {
         int left = a + (b ^ c ^ d) + words[step];
         int right = a2 + (~d2 & c2 | b2 & d2) + words[rightWordOrder[step]] + 1352829926;
         a = d;
         d = c;
         c = b;
         b = left << leftRotations[step] | left >>> 32 - leftRotations[step];
         a2 = d2;
         d2 = c2;
         c2 = b2;
         b2 = right << rightRotations[step] | right >>> 32 - rightRotations[step];
      }

      for (; step < 32; step++) {
         int left = a + (b & c | ~b & d) + words[leftWordOrder[step]] + 1518500249;
         int right = a2 + ((~c2 | b2) ^ d2) + words[rightWordOrder[step]] + 1548603684;
         a = d;
         d = c;
         c = b;
         b = left << leftRotations[step] | left >>> 32 - leftRotations[step];
         a2 = d2;
         d2 = c2;
         c2 = b2;
         b2 = right << rightRotations[step] | right >>> 32 - rightRotations[step];
      }

      for (; step < 48; step++) {
         int left = a + ((~c | b) ^ d) + words[leftWordOrder[step]] + 1859775393;
         int right = a2 + (~b2 & d2 | b2 & c2) + words[rightWordOrder[step]] + 1836072691;
         a = d;
         d = c;
         c = b;
         b = left << leftRotations[step] | left >>> 32 - leftRotations[step];
         a2 = d2;
         d2 = c2;
         c2 = b2;
         b2 = right << rightRotations[step] | right >>> 32 - rightRotations[step];
      }

      for (; step < 64; step++) {
         int left = a + (~d & c | b & d) + words[leftWordOrder[step]] - 1894007588;
         int right = a2 + (b2 ^ c2 ^ d2) + words[rightWordOrder[step]];
         a = d;
         d = c;
         c = b;
         b = left << leftRotations[step] | left >>> 32 - leftRotations[step];
         a2 = d2;
         d2 = c2;
         c2 = b2;
         b2 = right << rightRotations[step] | right >>> 32 - rightRotations[step];
      }

      // Each new state word adds the old value of the following word to one left-line register and
      // one right-line register. newA is held aside because stateA is still needed to compute
      // stateD.
      int newA = this.stateB + c + d2;
      this.stateB = this.stateC + d + a2;
      this.stateC = this.stateD + a + b2;
      this.stateD = this.stateA + b + c2;
      this.stateA = newA;
   }

   /**
    * Reads the first length bytes of input, starting at position 0; a zero length changes nothing.
    */
   public final void update(int length, byte[] input) {
      // The number of bytes already buffered from earlier calls.
      int index = (int)(this.byteCount % (long)64);
      this.byteCount += (long)length;
      int consumed = index;
      byte[] buffer = this.buffer;
      // If there is enough input to fill the buffer, it tops the buffer up and compresses it, then
      // compresses further full blocks straight from input without copying them.
      if (length >= 64 - index) {
         System.arraycopy(input, 0, buffer, index, 64 - index);
         this.processBlock(0, buffer);

         int next;
         // The loop runs while a full 64 bytes remain after consumed, that is, while consumed + 63
         // < length.
         for(consumed = 64 - index; consumed + 64 - 1 < length; consumed = next) {
            next = consumed + 64;
            this.processBlock(consumed, input);
         }

         index = 0;
      } else {
         consumed = 0;
      }

      // Leftover bytes go into buffer at index. For example, with 10 bytes buffered and length
      // 100, 54 bytes fill the block, no full block follows, and 46 bytes are stored at position
      // 0, which matches byteCount 110 mod 64.
      if (consumed < length) {
         System.arraycopy(input, consumed, buffer, index, length - consumed);
      }

   }
}
