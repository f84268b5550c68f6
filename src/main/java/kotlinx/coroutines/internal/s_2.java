/*
 * No equals is defined, so two symbols with the same text are still distinct objects; toString
 * wraps the name in angle brackets, e.g. a symbol named NONE prints as <NONE>.
 */
package kotlinx.coroutines.internal;

/**
 * kotlinx.coroutines' marker symbol under another name (the library keeps its own internal): a
 * unique value that shows its name.
 */
public final class s_2 {

    public final String symbol;

    public s_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
