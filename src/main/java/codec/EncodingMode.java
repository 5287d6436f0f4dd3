package codec;

public enum EncodingMode {

   /** Choose the encoding automatically. */
   AUTO,

   /** Encode alpha-numeric text. */
   TEXT,

   /** Encode byte content. */
   BYTE,

   /** Encode numeric content. */
   NUMERIC;
}
