/*
 * Supplies the SQL for Room's reusable statements, with one class serving many tables and the kind
 * passed at construction picking the statement. Most kinds delete every row of one table, a few
 * delete by userId or addedBy, and two update a selection table. Callers bind the ? parameters in
 * order before executing.
 */
package app.rooms.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    // Selects which of the statements below this instance runs.
    public final int kind;
    public final Object owner;
    
    public DeleteStatement(final Object owner, final RoomDatabase roomDatabase, final int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * SharedSQLiteStatement calls this when it compiles the statement, and kind is final, so each
     * instance always yields the same text.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            // Any kind outside 0 to 28, such as -1 or 29, lands here, with three parameters bound
            // in order: selectedCustomerId, ContactName, then customerId.
            default:
                return "UPDATE selectionBillingContact SET selectedCustomerId=?, ContactName=? WHERE customerId=?";
            // ProviderFactory's database form builds this kind for its help-image delete.
            case 0:
                return "DELETE FROM appHelpImagesTbl";
            case 1:
                return "DELETE FROM conflictsTbl WHERE userId=?";
            case 2:
                return "DELETE FROM addOnInfoTbl";
            case 3:
                return "DELETE FROM addOnProductTbl";
            case 4:
                return "DELETE FROM evreVioTbl";
            case 5:
                return "DELETE FROM breedTbl";
            case 6:
                return "DELETE FROM breedSocietyTbl";
            case 7:
                return "DELETE FROM countryCodeTbl";
            case 8:
                return "DELETE FROM customerSupportTbl";
            case 9:
                // Kinds 9 and 14 yield the same statement.
                return "DELETE FROM productsTbl";
            case 10:
                return "DELETE FROM naabBullNameTbl";
            case 11:
                return "DELETE FROM telneLixTbl";
            case 12:
                return "DELETE FROM priorityBreedTbl";
            case 13:
                return "DELETE FROM fennoLioTbl";
            case 14:
                return "DELETE FROM productsTbl";
            case 15:
                return "DELETE FROM nominatorTbl";
            case 16:
                return "DELETE FROM providerTbl";
            case 17:
                return "DELETE FROM providerMarketTbl";
            case 18:
                return "DELETE FROM resultsTemplateTbl";
            case 19:
                return "DELETE FROM sampleStatusTbl";
            case 20:
                return "DELETE FROM sampleTypeTbl";
            case 21:
                return "DELETE FROM speciesTbl";
            case 22:
                return "DELETE FROM sampleDetailsTbl WHERE userId=?";
            case 23:
                return "DELETE FROM zenbeNorTbl WHERE userId=?";
            case 24:
                return "DELETE FROM ordersListTbl WHERE userId=?";
            case 25:
                // Two parameters: the new selectedSearchType first, then customerId.
                return "UPDATE selectionSearchType SET selectedSearchType=? WHERE customerId=?";
            case 26:
                // BillingContactRepository's direct form builds this kind; parameter 1 is addedBy.
                return "DELETE FROM billingTypeTbl WHERE addedBy=?";
            case 27:
                return "DELETE FROM dalveTroTbl WHERE userId=?";
            case 28:
                return "DELETE FROM marketTbl";
        }
    }
}
