package app.data;

/**
 * The database access that AnimalListAssociationDao's provider form hands to the session manager.
 */
public interface DatabaseHelper {
}
