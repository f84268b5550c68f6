/*
 * Room insertion adapter that writes one of five entity types into its table with INSERT OR
 * REPLACE. createQuery supplies the SQL for the chosen table, and bind copies one entity's fields
 * into that statement's parameters in the same column order. Room's insert calls bind once per
 * entity. Text fields are null-checked so that NULL reaches the database, and booleans are stored
 * as 1 or 0. Passing an entity whose type does not match the id fails with a ClassCastException.
 */
package app.login.repo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;
import com.norlevio.enlightmobile.rooms.usersData.market.MarketEntity;
import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity;
import com.norlevio.enlightmobile.rooms.usersData.selections.SelectionsEntity;
import com.norlevio.searchpoint.rooms.results.animalsbycustomerid.AnimalsByCustomerIdEntity;

// The id selects which entity type and table this adapter inserts into.
public final class UserEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed for the adapter's life. bind and createQuery must switch on it the same way, or
     * parameters would land in the wrong columns.
     */
    public final int id;
    public final Object obj;

    public UserEntityInsertAdapter(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.id = i;
        this.obj = obj;
    }

    /**
     * Parameter positions start at 1 and follow the column list that createQuery gives for the
     * same id.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.id) {
            case 0: {
                LoginEntity object = (LoginEntity)obj;
                // A userId of 0 reaches the table as NULL, because the query wraps this parameter
                // in nullif(?, 0).
                statement.bindLong(1, (long)object.userId);
                String tokenType = object.tokenType;
                // bindString does not accept null, so each nullable text field is bound with
                // bindNull instead.
                if (tokenType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tokenType);
                }

                String token = object.token;
                if (token == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, token);
                }

                String text = object.email;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }

                String password = object.password;
                if (password == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, password);
                }

                text = object.expiresIn;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }

                text = object.firstName;
                if (text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, text);
                }

                text = object.lastName;
                if (text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, text);
                }

                text = object.roleId;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, text);
                }

                text = object.marketCode;
                if (text == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, text);
                }

                // One flag variable is reused for the three booleans: true binds 1 and false binds
                // 0. This matches how LoginDao reads them back, where any nonzero value is true.
                long flag;
                if (object.termsAccepted) {
                    flag = 1L;
                } else {
                    flag = 0L;
                }

                statement.bindLong(11, flag);
                if (object.mustRegisterDevice) {
                    flag = 1L;
                } else {
                    flag = 0L;
                }

                statement.bindLong(12, flag);
                if (object.mustValidateDevice) {
                    flag = 1L;
                } else {
                    flag = 0L;
                }

                statement.bindLong(13, flag);
                // selectedCustomerId is bound as it is, so 0 is stored as 0; only parameter 1 goes
                // through nullif.
                statement.bindLong(14, (long)object.selectedCustomerId);
                return;
            }
            case 1: {
                MarketEntity object = (MarketEntity)obj;
                // MarketKey also passes through nullif(?, 0) in the market query, so a key of 0 is
                // stored as NULL.
                statement.bindLong(1, object.MarketKey);
                String text = object.MarketId;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                text = object.PricingUrl;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                text = object.MarketName;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }

                return;
            }
            case 2: {
                SelectionBillingContactEntity object = (SelectionBillingContactEntity)obj;
                // customerId is bound directly, and this table's query has no nullif, so 0 is
                // stored as 0.
                statement.bindLong(1, (long)object.customerId);
                String text = object.selectedCustomerId;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                text = object.ContactName;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                return;
            }
            case 3: {
                SelectionsEntity object = (SelectionsEntity)obj;
                // userId and the four sort and view ids are plain integers; only billingId may be
                // NULL.
                statement.bindLong(1, object.userId);
                String billingId = object.billingId;
                if (billingId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, billingId);
                }

                statement.bindLong(3, (long)object.sortId);
                statement.bindLong(4, (long)object.viewId);
                statement.bindLong(5, (long)object.orderSortId);
                statement.bindLong(6, (long)object.trackSortId);
                return;
            }
            default: {
                // Every id other than 0 to 3 binds an AnimalsByCustomerIdEntity. Its primaryId
                // goes through nullif(?, 0) like the login and market keys.
                AnimalsByCustomerIdEntity object = (AnimalsByCustomerIdEntity)obj;
                statement.bindLong(1, object.primaryId);
                String text = object.customerId;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                text = object.earTag;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                text = object.officialId;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }
            }
        }
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a primary or unique key is deleted and
     * replaced instead of raising an error. Inserting two entities with the same key leaves one
     * row holding the second entity's values.
     */
    @Override
    public final String createQuery() {
        switch (this.id) {
            case 0:
                // The fourteen columns match the fourteen parameters bound in case 0, in the same
                // order.
                return "INSERT OR REPLACE INTO `loginTbl` (`UserId`,`token_type`,`token`,`email`,`password`,`expires_in`,`FirstName`,`LastName`,`RoleId`,`MarketCode`,`TermsAccepted`,`mustRegisterDevice`,`mustValidateDevice`,`selectedCustomerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `marketTbl` (`MarketKey`,`MarketId`,`PricingUrl`,`MarketName`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                // Neither the billing contact query nor the selections query wraps its first key
                // in nullif, so a key of 0 is inserted as a real value.
                return "INSERT OR REPLACE INTO `selectionBillingContact` (`customerId`,`selectedCustomerId`,`ContactName`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `selectionsTbl` (`userId`,`billingId`,`sortId`,`viewId`,`orderSortId`,`trackSortId`) VALUES (?,?,?,?,?,?)";
            // Ids other than 0 to 3 all select this table, matching the default branch in bind.
            default:
                return "INSERT OR REPLACE INTO `resultanimalsbycustid` (`primaryId`,`customerId`,`earTag`,`officialId`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
