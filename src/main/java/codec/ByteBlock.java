package codec;

public final class ByteBlock {

   /** Raw data of the block. */
   public final byte[] data;

   /** Internal offset within data. */
   public int position;

   /**
    * Create a block of the given size.
    */
   public ByteBlock(final int size) {
      this.data = new byte[size];
      this.position = 0;
   }
}
