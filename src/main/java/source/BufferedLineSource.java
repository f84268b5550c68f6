/*
 * Two reads that may block and that report failure as IOException.
 */
package source;

import java.io.IOException;

/**
 * A source of text read a number or a line at a time.
 */
public interface BufferedLineSource {

    long readDecimalLong() throws IOException;

    String readUtf8LineStrict() throws IOException;
}
