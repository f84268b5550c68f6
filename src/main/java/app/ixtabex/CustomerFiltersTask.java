package app.ixtabex;

import android.os.AsyncTask;

import java.util.List;

/**
 * The Class CustomerFiltersTask.
 */
public final class CustomerFiltersTask extends AsyncTask<Void, Void, List> {

  /**
   * The dao.
   */
  public final IxtaBexDao dao;

  /**
   * The customer id.
   */
  public final String customerId;

  /**
   * Instantiates a new customer filters task.
   *
   * @param dao the dao
   * @param customerId the customer id
   */
  public CustomerFiltersTask(final IxtaBexDao dao, final String customerId) {
    // customerId may be null; the wrapped DAO then returns an empty list.
    this.dao = dao;
    this.customerId = customerId;
  }

  /* (non-Javadoc)
   * @see android.os.AsyncTask#doInBackground(Object[])
   */
  @Override
  public final List doInBackground(final Void... params) {
    // Runs the direct query on the DAO in the wrapper's database field, so that field must hold a
    // mode 0 IxtaBexDao.
    return ((IxtaBexDao)this.dao.database)
        .getFiltersByCustomer(this.customerId);
  }
}
