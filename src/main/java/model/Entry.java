/*
 * A singly linked node whose links are fixed when it is built: next chains entries, and a null
 * next ends the chain.
 */
package model;

/**
 * A key, its value and the next entry of the same chain.
 */
public final class Entry {

    public final Object key;
    public final Object value;
    public final Entry next;

    public Entry(Object key, Object value, Entry next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
