package model;

/**
 * The result filter settings that IxtaBexDao's provider form puts in a FilterBundle.
 */
public interface FilterSettings {
}
