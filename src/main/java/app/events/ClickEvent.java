/*
 * An immutable bundle of five collaborators handed in at construction: two SessionHolder
 * references, which may or may not be the same object, plus the storage module, service module and
 * service helper. It has no behaviour of its own, and every field is public and final.
 */
package app.events;

import app.services.ServiceHelper;
import app.services.ServiceModule;
import app.state.SessionHolder;
import app.storage.StorageModule;

/**
 * What RepositoryProvider's provider form builds from its five providers.
 */
public final class ClickEvent {
    public final SessionHolder sessionHolder;
    public final SessionHolder secondSessionHolder;
    public final StorageModule storageModule;
    public final ServiceModule serviceModule;
    public final ServiceHelper serviceHelper;

    public ClickEvent(SessionHolder sessionHolder, SessionHolder secondSessionHolder, StorageModule storageModule, ServiceModule serviceModule, ServiceHelper serviceHelper) {
        this.sessionHolder = sessionHolder;
        this.secondSessionHolder = secondSessionHolder;
        this.storageModule = storageModule;
        this.serviceModule = serviceModule;
        this.serviceHelper = serviceHelper;
    }
}
