package codec;

public final class BlockBuffer {

   /** Blocks. */
   public final ByteBlock[] blocks;

   /** Width. */
   public final int blockWidth;

   /** Height. */
   public final int blockCount;

   /** Current block. */
   public int currentIndex;

   /**
    * Create the buffer with {@code count} blocks, each sized for the
    * given codeword width.
    *
    * @param count
    * the number of blocks in the buffer
    * @param codewordWidth
    * the number of codewords in each block
    */
   public BlockBuffer(final int count, final int codewordWidth) {
      final int size = (17 * (codewordWidth + 4)) + 1;
      this.blocks = new ByteBlock[count];
      for (int blk=0, len=this.blocks.length; blk<len; ++blk) {
         this.blocks[blk] = new ByteBlock(size);
      }
      this.blockWidth = 17 * codewordWidth;
      this.blockCount = count;
      this.currentIndex = -1;
   }

   /**
    * @return the current block
    */
   public final ByteBlock current() {
      return this.blocks[this.currentIndex];
   }

   /**
    * @param scaleFactor
    * each codeword will be expanded to this many bye values
    * @param heightRepeat
    * each block will be repeated this many times vertically
    * @return a byte matrix representation of the buffer
    */
   public final byte[][] buildMatrix(final int scaleFactor, final int heightRepeat) {
      final int height = this.blockCount;
      final int width = this.blockWidth * scaleFactor;
      final byte[][] greyscale = new byte[height*heightRepeat][width];
      final int rows = height*heightRepeat;
      for (int row=0; row<rows; ++row) {
         final int invRow = rows - row - 1;
         final ByteBlock block = this.blocks[row/heightRepeat];
         final byte[] inRow = block.data;
         final byte[] outRow = new byte[inRow.length*scaleFactor];
         for (int col=0, cols=outRow.length; col<cols; ++col) {
            outRow[col] = inRow[col/scaleFactor];
         }
         greyscale[invRow] = outRow;
      }
      return greyscale;
   }
}
