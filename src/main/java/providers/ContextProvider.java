package providers;

import app.di.InstanceProvider;

/**
 * Provides the application context to ProviderFactory's provider form.
 */
public interface ContextProvider extends InstanceProvider {
}
