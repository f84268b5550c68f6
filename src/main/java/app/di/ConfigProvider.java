package app.di;

/**
 * The configuration that ResultsHeaderTraitsDao's provider form hands to the remote data source.
 */
public interface ConfigProvider {
}
