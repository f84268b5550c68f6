/*
 * Header i is read from slots 2i and 2i+1, e.g. index 1 reads slots 2 and 3; an index past the end
 * throws ArrayIndexOutOfBoundsException.
 */
package http;

/**
 * HTTP headers as one array of alternating names and values.
 */
public final class HeaderList {

    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
