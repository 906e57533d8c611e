/*
 * Inflates a whole zlib stream into a byte array, 4096 bytes at a time, until the stream's end.
 */
package com.norvofen.library.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Zlib (deflate) decompression of stored data.
 */
public class CompressionUtils {

    public static byte[] decompress(byte[] data) throws IOException, DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        // Twice the input size is only a starting capacity, and the stream grows as needed.
        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // No output while input is exhausted means the stream ended early (empty input
                // too), which would otherwise loop forever.
                if (count == 0 && inflater.needsInput()) {
                    throw new DataFormatException("Truncated data");
                }
                output.write(buffer, 0, count);
            }
        } finally {
            // Frees the inflater's native memory on failure as well.
            inflater.end();
        }
        return output.toByteArray();
    }
}
