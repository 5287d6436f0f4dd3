package app.compat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

/**
 * Keeps the {@link Files#write} call in a class of its own.
 */
public final class FileWriteUtil {
  /**
   * Writes the bytes to the path with the given open options; any IOException reaches the caller
   * unchanged.
   */
  public static void write(
      Path path, byte[] bytes, OpenOption[] options) throws IOException {
    Files.write(path, bytes, options);
  }
}
