package codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {

   /** Text mode alphabet mapped by {@link #encodeLookup}. */
   public static final byte[] encodeAlphabet = {};

   /** Text mode alphabet mapped by {@link #decodeLookup}. */
   public static final byte[] decodeAlphabet = {};

   /** ASCII to {@link #encodeAlphabet} index map, -1 where absent. */
   public static final byte[] encodeLookup = new byte[128];

   /** ASCII to {@link #decodeAlphabet} index map, -1 where absent. */
   public static final byte[] decodeLookup = new byte[128];

   /** ISO-8859-1 Charset. */
   public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

   static {
      Arrays.fill(encodeLookup, (byte) -1);
      for (int in=0; in<encodeAlphabet.length; ++in) {
         final byte value = encodeAlphabet[in];
         if (value > 0) {
            encodeLookup[value] = (byte) in;
         }
      }
      Arrays.fill(decodeLookup, (byte) -1);
      for (int out=0; out<decodeAlphabet.length; ++out) {
         final byte value = decodeAlphabet[out];
         if (value > 0) {
            decodeLookup[value] = (byte) out;
         }
      }
   }

   /**
    * Append the given bytes, read from the start of the array, to the
    * given StringBuilder.
    *
    * @param buffer
    * the raw bytes
    * @param length
    * the number of bytes
    * @param mode
    * the mode in effect before these bytes
    * @param sb
    * the StringBuilder with control codes appended
    */
   public static void appendEncodedBytes(final byte[] buffer, final int length,
    final int mode, final StringBuilder sb) {
      if ((1 == length) && (0 == mode)) {
         sb.append('\u0391');
      } else if (0 == (length % 6)) {
         sb.append('\u039C');
      } else {
         sb.append('\u0385');
      }
      int offset = 0;
      if (length >= 6) {
         final char[] chars = new char[5];
         // Every six bytes are packed into five base-900 codewords.
         while ((length - offset) >= 6) {
            long value = 0;
            for (int i = 0; i < 6; ++i) {
               value = (value << 8) + (0xFF & buffer[offset + i]);
            }
            for (int i = 0; i < 5; ++i) {
               chars[i] = (char) (value % 900);
               value /= 900;
            }
            for (int i = chars.length - 1; i >= 0; --i) {
               sb.append(chars[i]);
            }
            offset += 6;
         }
      }
      for (int i=offset; i<length; ++i) {
         final int value = 0xff & buffer[i];
         sb.append((char) value);
      }
   }

   /**
    * Append numeric groups.
    *
    * @param sb
    * the string builder
    * @param chunkIndex
    * the index
    * @param length
    * the length
    * @param digits
    * the digit string
    */
   public static void appendNumericGroups(final StringBuilder sb,
    final int chunkIndex, final int length, final String digits) {
      final StringBuilder tmp = new StringBuilder(length/3 + 1);
      final BigInteger c900 = BigInteger.valueOf(900);
      final BigInteger c0 = BigInteger.valueOf(0);
      for (int i=0; i<length;) {
         tmp.setLength(0);
         final int subCount = Math.min(44, length - i);
         final String num = "1" + digits.substring(
          chunkIndex + i, chunkIndex + i + subCount);
         BigInteger big = new BigInteger(num);
         do {
            tmp.append((char) big.mod(c900).intValue());
            big = big.divide(c900);
         } while (!big.equals(c0));
         for (int j = tmp.length() - 1; j >= 0; --j) {
            sb.append(tmp.charAt(j));
         }
         i += subCount;
      }
   }

   /**
    * Encode some text content for a segment. The latch passed in is the
    * sub-mode in effect before this segment.
    *
    * @param sb
    * the string builder
    * @param index
    * the CharSequence index
    * @param content
    * the CharSequence
    * @param length
    * the CharSequence length
    * @param latch
    * the latch state
    * @return the sub-mode in effect after the segment
    */
   public static int encodeText(final StringBuilder sb, final int index,
    final CharSequence content, final int length, final int latch) {
      final StringBuilder textBuffer = new StringBuilder(length);
      int state = latch;
      int i = 0;
      // A sub-mode switch re-encodes the same character in the new sub-mode.
      while (true) {
         final char ch = content.charAt(index + i);
         switch (state) {
            case 0: {
               if (TextCodec.isUpperOrSpace(ch)) {
                  if (ch == ' ') {
                     textBuffer.append('\u001A');
                  } else {
                     textBuffer.append((char) (ch - 'A'));
                  }
               } else if (TextCodec.isLowerOrSpace(ch)) {
                  state = 1;
                  textBuffer.append('\u001B');
                  continue;
               } else {
                  final byte value = TextCodec.encodeLookup[ch];
                  if (value != -1) {
                     state = 2;
                     textBuffer.append('\u001C');
                     continue;
                  } else {
                     textBuffer.append('\u001D');
                     textBuffer.append((char) TextCodec.decodeLookup[ch]);
                  }
               }
               break;
            }
            case 1: {
               if (TextCodec.isLowerOrSpace(ch)) {
                  if (ch == ' ') {
                     textBuffer.append('\u001A');
                  } else {
                     textBuffer.append((char) (ch - 'a'));
                  }
               } else if (TextCodec.isUpperOrSpace(ch)) {
                  textBuffer.append('\u001B');
                  textBuffer.append((char) (ch - 'A'));
               } else {
                  final byte value = TextCodec.encodeLookup[ch];
                  if (value != -1) {
                     state = 2;
                     textBuffer.append('\u001C');
                     continue;
                  } else {
                     textBuffer.append('\u001D');
                     textBuffer.append((char) TextCodec.decodeLookup[ch]);
                  }
               }
               break;
            }
            case 2: {
               final byte value = TextCodec.encodeLookup[ch];
               if (value != -1) {
                  textBuffer.append((char) value);
               } else {
                  if (TextCodec.isUpperOrSpace(ch)) {
                     state = 0;
                     textBuffer.append('\u001C');
                     continue;
                  } else if (TextCodec.isLowerOrSpace(ch)) {
                     state = 1;
                     textBuffer.append('\u001B');
                     continue;
                  } else {
                     if (((index + i + 1) < length) && (TextCodec.decodeLookup[content.charAt(index + i + 1)] != -1)) {
                        state = 3;
                        textBuffer.append('\u0019');
                        continue;
                     } else {
                        textBuffer.append('\u001D');
                        textBuffer.append((char) TextCodec.decodeLookup[ch]);
                     }
                  }
               }
               break;
            }
            default: {
               final byte value = TextCodec.decodeLookup[ch];
               if (value != -1) {
                  textBuffer.append((char) value);
               } else {
                  state = 0;
                  textBuffer.append('\u001D');
                  continue;
               }
               break;
            }
         }
         if (++i >= length) {
            break;
         }
      }
      final int bufferLength = textBuffer.length();
      char c = 0;
      for (int j = 0; j < bufferLength; ++j) {
         if (0 == (j % 2)) {
            c = textBuffer.charAt(j);
         } else {
            c = (char) (c * 30 + textBuffer.charAt(j));
            sb.append(c);
         }
      }
      if (0 != (bufferLength % 2)) {
         sb.append((char) (c * 30 + 29));
      }
      return state;
   }

   /**
    * @param c
    * the character
    * @return is the character a space or lower case
    */
   public static boolean isLowerOrSpace(final char c) {
      return (c == ' ') || ((c >= 'a') && (c <= 'z'));
   }

   /**
    * @param c
    * the character
    * @return is the character a space or upper case
    */
   public static boolean isUpperOrSpace(final char c) {
      return (c == ' ') || ((c >= 'A') && (c <= 'Z'));
   }
}
