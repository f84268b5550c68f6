package net.ralmero.platform;

public final class ConscryptSocketPlatform extends ReflectiveSocketPlatform
{
    /**
     * Only the first class reaches the superclass; the other two are accepted but not kept.
     */
    public ConscryptSocketPlatform(final Class<?> conscryptClass, final Class<?> socketFactoryClass, final Class<?> parametersClass) throws NoSuchMethodException {
        super((Class)conscryptClass);
    }
}
