/*
 * Holds one shared Room migration object per schema step, each built from a VersionedMigration
 * variant number: variant 0 is the 10-to-11 step, and variants 1 to 8 give the steps 2-to-3
 * through 9-to-10.
 */
package app.database.helper;

public abstract class Migrations {
    /**
     * Variant 0 falls outside the 1-8 test in the constructor, so its range is 10 to 11.
     */
    public static final VersionedMigration migration10To11 = new VersionedMigration(0);
    public static final VersionedMigration migration2To3 = new VersionedMigration(1);
    public static final VersionedMigration migration3To4 = new VersionedMigration(2);
    public static final VersionedMigration migration4To5 = new VersionedMigration(3);
    public static final VersionedMigration migration5To6 = new VersionedMigration(4);
    public static final VersionedMigration migration6To7 = new VersionedMigration(5);
    public static final VersionedMigration migration7To8 = new VersionedMigration(6);
    public static final VersionedMigration migration8To9 = new VersionedMigration(7);
    public static final VersionedMigration migration9To10 = new VersionedMigration(8);
}
