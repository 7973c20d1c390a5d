/*
 * Copies an input stream into an output stream in 4 KB chunks, then flushes and closes the output;
 * the input is left open.
 */
package co.jalrovex.system

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class OutputStreamWriter @Inject constructor() {
    fun writeToStream(input: InputStream, output: OutputStream) {
        output.use {
            val buffer = ByteArray(4 * 1024) // or other buffer size
            var read: Int
            // The loop stops when read returns -1 at end of stream, and each pass writes only the
            // bytes actually read.
            while (input.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            output.flush()
            output.close()
        }
    }
}
